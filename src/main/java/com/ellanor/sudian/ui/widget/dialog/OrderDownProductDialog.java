/*
 * Shows a centered list of goods built from GoodBuyStateBean records, each row with an image, a
 * name and a quantity. Two buttons close the dialog and report to a ConfirmOKI callback. The
 * private adapter reads the goodList field directly, which holds the caller's list or an empty one
 * when null was passed. Touches outside the dialog do not close it.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.GoodBuyStateBean;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.util.BBCUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the goods of an order that can no longer be bought. Confirming adds the remaining goods to
 * the cart through executeOk. Shows on construction.
 */
public class OrderDownProductDialog {
    private Activity context;
    private Dialog overdialog;
    private ConfirmOKI confirmOKI;
    private List<GoodBuyStateBean> goodList;

    public OrderDownProductDialog(Activity context, List<GoodBuyStateBean> goodList, ConfirmOKI confirmOKI) {
        this.context = context;
        this.confirmOKI = confirmOKI;
        // Replacing null with an empty list lets getCount return 0 instead of failing on
        // goodList.size().
        this.goodList = goodList == null ? new ArrayList<GoodBuyStateBean>() : goodList;
        View view = View.inflate(context, R.layout.dialog_order_down_product, null);
        ListView lvGoods = view.findViewById(R.id.lv_down_goods);
        // The adapter reads goodList and context from the outer instance, and both are assigned
        // above before it is attached.
        lvGoods.setAdapter(new GoodAdapter());
        view.findViewById(R.id.btn_down_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons dismiss before calling back; with a null callback, a tap only
                // closes the dialog.
                cancelDialog();
                if (OrderDownProductDialog.this.confirmOKI != null) {
                    OrderDownProductDialog.this.confirmOKI.executeOk();
                }
            }
        });
        view.findViewById(R.id.btn_down_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog();
                if (OrderDownProductDialog.this.confirmOKI != null) {
                    OrderDownProductDialog.this.confirmOKI.executeCancel();
                }
            }
        });
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(view);
        // Outside touches cannot close the dialog, so the buttons remain the usual way out.
        overdialog.setCanceledOnTouchOutside(false);
        showDialog();
    }

    public void showDialog() {
        if (overdialog != null && !context.isFinishing()) {
            overdialog.show();
            Window window = overdialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (BBCUtil.getDisplayWidth(context) * 0.85);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER);
            window.setAttributes(lp);
        }
    }

    public void cancelDialog() {
        if (overdialog != null) {
            overdialog.dismiss();
        }
    }

    /**
     * A non-static inner class, so it can read goodList and context of the enclosing dialog.
     * Positions map one to one onto the list.
     */
    private class GoodAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return goodList.size();
        }

        @Override
        public GoodBuyStateBean getItem(int position) {
            return goodList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id because the rows have no stable key of their own.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused and only a missing one is inflated. parent is passed for
            // layout params, while attachToRoot is false because ListView attaches rows itself.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_order_down_product, parent, false);
            }
            GoodBuyStateBean bean = getItem(position);
            ImageView ivImg = convertView.findViewById(R.id.iv_product_img);
            TextView tvName = convertView.findViewById(R.id.tv_product_name);
            TextView tvNum = convertView.findViewById(R.id.tv_product_num);
            ImageLoadUtils.doLoadImageUrl(ivImg, bean.getImgUrl());
            tvName.setText(bean.getGoodsName());
            // The quantity is shown with an x prefix; a num of 3 reads x3.
            tvNum.setText("x" + bean.getNum());
            return convertView;
        }
    }
}
