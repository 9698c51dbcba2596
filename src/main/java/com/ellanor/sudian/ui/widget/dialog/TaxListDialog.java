/*
 * The constructor copies the given rows into the dialog's own taxList, attaches a TaxAdapter and
 * shows the sheet at the bottom. The adapter reads taxList on every call. Because of that,
 * updateData() only needs to clear the list, add the new rows and notify the adapter to update the
 * screen. The cancel button dismisses the sheet, then calls ConfirmOKI.executeCancel() when a
 * listener was given.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.test.andlang.widget.CustomListView;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.TaxDetailBean;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.util.BBCUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the taxes of an order (title and amount per row) with an explanation under
 * the list. Shows on construction; updateData() replaces the rows.
 */
public class TaxListDialog {
    @BindView(R.id.dialog_cancel_btn)
    Button dialogCancelBtn;
    @BindView(R.id.ll_confirm)
    LinearLayout ll_confirm;
    @BindView(R.id.TextTip)
    TextView tvTitle;
    @BindView(R.id.lv_dialog_tax)
    CustomListView lv_dialog_tax;
    @BindView(R.id.dialog_content)
    TextView dialog_content;
    private Activity context;
    private Dialog overdialog;
    private ConfirmOKI confirmOKI;
    /**
     * Owned by the dialog. Rows are added to this list rather than adopting the caller's list, so
     * later changes to the caller's list do not alter what is shown until updateData() runs.
     */
    private List<TaxDetailBean> taxList = new ArrayList<>();
    private TaxAdapter adapter;

    public TaxListDialog(Activity context, String title, List<TaxDetailBean> taxDetailBeanList, String content, ConfirmOKI confirmOKI) {
        this.context = context;
        this.confirmOKI = confirmOKI;
        View view = View.inflate(context, R.layout.dialog_tax_list, null);
        ButterKnife.bind(this, view);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(view);
        tvTitle.setText(title);
        dialog_content.setText(content);
        dialogCancelBtn.setText("我知道了");
        // A null list leaves the sheet with no rows but still shows the title and content.
        if (taxDetailBeanList != null) {
            taxList.addAll(taxDetailBeanList);
        }
        adapter = new TaxAdapter();
        lv_dialog_tax.setAdapter(adapter);
        showDialog();
    }

    /**
     * Needs the adapter built in the constructor. Clearing first makes the new rows replace the
     * old ones; a null argument leaves the list empty.
     */
    public void updateData(List<TaxDetailBean> taxDetailBeanList) {
        taxList.clear();
        if (taxDetailBeanList != null) {
            taxList.addAll(taxDetailBeanList);
        }
        adapter.notifyDataSetChanged();
    }

    public void showDialog() {
        if (overdialog != null && !context.isFinishing()) {
            overdialog.show();
            Window window = overdialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(lp);
        }
    }

    /**
     * Dismisses first, then notifies, so the callback runs with the sheet already closed.
     */
    @OnClick(R.id.dialog_cancel_btn)
    public void cancel() {
        if (overdialog != null) {
            overdialog.dismiss();
        }
        if (confirmOKI != null) {
            confirmOKI.executeCancel();
        }
    }

    /**
     * Positions index taxList directly, and the item id is just the position.
     */
    private class TaxAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return taxList.size();
        }

        @Override
        public TaxDetailBean getItem(int position) {
            return taxList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycles convertView when the ListView offers one. It inflates with the parent for
            // layout params but without attaching, because the ListView adds the row itself.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_tax_detail, parent, false);
            }
            TaxDetailBean bean = getItem(position);
            // The text views are looked up on every call, since no holder is kept on the row.
            TextView tvTaxTitle = convertView.findViewById(R.id.tv_tax_title);
            TextView tvTaxAmount = convertView.findViewById(R.id.tv_tax_amount);
            tvTaxTitle.setText(bean.getTaxTitle());
            // The amount is formatted with getDoubleFormat2 and prefixed with the yuan sign.
            tvTaxAmount.setText("¥" + BBCUtil.getDoubleFormat2(bean.getTaxAmount()));
            return convertView;
        }
    }
}
