/*
 * Shows a popup listing gift goods. The constructor inflates the layout, binds the views and
 * builds the Dialog without showing it. setGoodList then fills the ListView or shows the
 * placeholder view, and showDialog displays the window at content size. showDialog reads goodList,
 * so the list height is only capped when the list was set before showing. Closing, directly or
 * through the next button, dismisses the dialog and notifies the CancelDialogI callback; the next
 * button also sends message 20 to the shared Handler.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.go.GiftDailogGoodAdapter;
import com.ellanor.sudian.model.api.ADBean;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.util.BBCUtil;

import java.util.List;

public class GiftGoodDialog {

    private Activity activity;
    private GiftDailogGoodAdapter adapter;
    private Handler handler;
    private List<GoodBean> goodList;
    private Dialog overdialog;
    private CancelDialogI cancelDialogI;
    private ADBean adBean;
    /**
     * Passed unchanged to each adapter built in setGoodList.
     */
    private int loadMore;
    @BindView(R.id.lv_product)
    ListView lvProduct;
    @BindView(R.id.view_list)
    View view_list;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.iv_bg)
    LinearLayout ivBg;

    /**
     * adBean, cancelDialogI and handler may be null, since each is checked before use.
     */
    public GiftGoodDialog(Activity context, ADBean adBean, CancelDialogI cancelDialogI, Handler handler, int loadMore) {
        this.activity = context;
        this.cancelDialogI = cancelDialogI;
        this.handler = handler;
        this.adBean = adBean;
        this.loadMore = loadMore;
        initView();
    }

    private void initView() {
        // A destroyed activity cannot host a dialog, so nothing is built; overdialog then stays
        // null, showDialog does nothing and ifShowing reports false.
        if (activity.isDestroyed()) return;
        View view = View.inflate(activity, R.layout.dialog_home_gift_list, null);
        ButterKnife.bind(this, view);
        overdialog = new Dialog(activity, R.style.dialog_lhp);
        overdialog.setContentView(view);
        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) view_list.getLayoutParams();
        // Writes the cirlce_big dimension, converted to pixels and truncated to int, as the
        // placeholder height in its existing params object.
        llp.height = (int) activity.getResources().getDimension(R.dimen.cirlce_big);
        // The tag keeps the layout's own text when adBean is null or its name is empty.
        if (adBean != null && !BBCUtil.isEmpty(adBean.getName())) {
            tv_tag.setText(adBean.getName());
        }
    }

    public void setGoodList(List<GoodBean> goodList) {
        List<GoodBean> previousList = this.goodList;
        this.goodList = goodList;
        if (goodList != null) {
            lvProduct.setVisibility(View.VISIBLE);
            view_list.setVisibility(View.GONE);
            // The adapter is built from the list it is given and rebuilt when a different list
            // instance arrives. A call with the same instance only notifies it.
            if (adapter == null || goodList != previousList) {
                adapter = new GiftDailogGoodAdapter(this.activity, goodList, this.handler, loadMore);
                lvProduct.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            // Background by item count: 1 gives bg1, 2 gives bg2, and 3 or more gives bg3. An
            // empty list matches none of these and keeps the background set before.
            if (goodList.size() == 1) {
                ivBg.setBackgroundResource(R.mipmap.home_gift_list_bg1);
            } else if (goodList.size() == 2) {
                ivBg.setBackgroundResource(R.mipmap.home_gift_list_bg2);
            } else if (goodList.size() >= 3) {
                ivBg.setBackgroundResource(R.mipmap.home_gift_list_bg3);
            }
        } else {
            // A null list hides the ListView, shows the placeholder and falls back to the
            // single-item background.
            lvProduct.setVisibility(View.GONE);
            view_list.setVisibility(View.VISIBLE);
            ivBg.setBackgroundResource(R.mipmap.home_gift_list_bg1);
        }
    }

    public void showDialog() {
        // Nothing is shown once the activity is finishing.
        if (activity.isFinishing()) return;
        if (overdialog != null) {
            overdialog.show();
            Window window = overdialog.getWindow();
            activity.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams p = window.getAttributes();
            window.getDecorView().setPadding(0, 0, 0, 0);
            // With 3 or more goods the list is fixed at the height_284dp dimension, so it stops
            // growing with more items; shorter lists keep the layout's height.
            if (goodList != null) {
                if (goodList.size() >= 3) {
                    LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) lvProduct.getLayoutParams();
                    llp.height = (int) activity.getResources().getDimension(R.dimen.height_284dp);
                    lvProduct.setLayoutParams(llp);
                }
            }
            // Both window dimensions wrap the content, so the dialog's size follows the layout and
            // the list height set above.
            p.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            p.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            window.setAttributes(p);
        }
    }

    @OnClick(R.id.iv_close)
    public void clickClose() {
        // Dismisses first and only then tells the callback, which is skipped when null.
        overdialog.dismiss();
        if (cancelDialogI != null)
            cancelDialogI.cancelDialog();
    }

    @OnClick(R.id.btn_next)
    public void clickNext() {
        // Message 20 is queued before clickClose dismisses the dialog and calls the cancel
        // callback.
        if (handler != null) handler.sendEmptyMessage(20);
        clickClose();
    }

    /**
     * Reports false when the dialog was never built.
     */
    public boolean ifShowing() {
        return overdialog != null ? overdialog.isShowing() : false;
    }
}
