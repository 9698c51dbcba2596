/*
 * Bottom sheet that lists goods in a ListView through LiveVideoProductListAdapter, under a header
 * that counts them. The constructor builds the dialog hidden, showDialog opens it at the bottom,
 * and setData swaps or refreshes the list. goodList and the adapter's data are kept as the same
 * list, so the header count matches the rows. The handler is passed to the adapter unchanged.
 */
package com.ellanor.videolab.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.ellanor.videolab.R;
import com.ellanor.videolab.adapter.LiveVideoProductListAdapter;
import com.ellanor.videolab.bean.GoodBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with the goods of a live room. The rows post their actions to the handler (see
 * LiveVideoProductListAdapter). type 1 is a VIP viewer. Built hidden; call showDialog().
 */
public class LiveVideoProductListDialog {
    private Activity context;
    private Dialog overdialog;
    private LiveVideoProductListAdapter adapter;
    private TextView tvCount;
    private List<GoodBean> goodList;
    private int type;

    public LiveVideoProductListDialog(Activity context, List<GoodBean> goodList, int type, Handler handler) {
        this.context = context;
        this.type = type;
        // A null list becomes an empty one, so refreshCount and the adapter never see null; the
        // header then reads 全部商品（0）.
        this.goodList = goodList == null ? new ArrayList<GoodBean>() : goodList;
        View view = View.inflate(context, R.layout.dialog_live_video_product_list, null);
        tvCount = view.findViewById(R.id.tv_product_count);
        ListView lvProduct = view.findViewById(R.id.lv_live_product);
        adapter = new LiveVideoProductListAdapter(context, this.goodList, 0, handler);
        lvProduct.setAdapter(adapter);
        refreshCount();
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(view);
    }

    private void refreshCount() {
        tvCount.setText("全部商品（" + goodList.size() + "）");
    }

    public void setFromType(int fromType) {
        adapter.setFromType(fromType);
    }

    /**
     * Shows another list of goods; null keeps the current one.
     */
    public void setData(List<GoodBean> list) {
        // With null the current list stays, but the count and the rows are still redrawn, which
        // picks up changes made to the list in place.
        if (list != null) {
            goodList = list;
            adapter.data = list;
        }
        refreshCount();
        adapter.notifyDataSetChanged();
    }

    public void showDialog() {
        if (overdialog != null && !context.isFinishing()) {
            overdialog.show();
            Window window = overdialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The height is 60% of the screen, 1152 pixels on a 1920-pixel-tall display, and the
            // sheet spans the full width.
            lp.height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.6);
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(lp);
        }
    }

    public void cancelDialog() {
        if (overdialog != null) {
            overdialog.dismiss();
        }
    }
}
