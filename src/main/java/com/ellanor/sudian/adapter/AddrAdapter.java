/*
 * Binds each saved address to a list row that shows name and phone, an address line and a
 * default-address marker; tapping the marker asks the presenter to save the address again with 1
 * as its last argument. Two booleans choose one of three row modes. In the modes where either flag
 * is set, an edit button opens the detail screen for a result. Otherwise a delete button asks for
 * confirmation and then calls the presenter's delete request. selectAddr is tested first, so when
 * both flags are true the red update prefix for order selection is never drawn.
 */
package com.ellanor.sudian.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.example.test.andlang.util.ActivityUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.AddrBean;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.presenter.SettingPresenter;
import com.ellanor.sudian.ui.mine.AddrDetailActivity;
import com.ellanor.sudian.ui.widget.dialog.ConfirmDialog;
import com.ellanor.sudian.util.BBCUtil;

import java.util.List;

public class AddrAdapter extends BaseLangAdapter<AddrBean> {
    private SettingPresenter presenter;
    private boolean selectAddr;         //設置或選擇地址
    /**
     * When true (and selectAddr false), rows show the edit button and prefix the address with the
     * item's update text in red.
     */
    private boolean selectOrderAddr;

    public AddrAdapter(Activity c, List<AddrBean> list, SettingPresenter presenter, boolean selectAddr, boolean selectOrderAddr) {
        super(c, R.layout.listview_addr_item, list);
        this.presenter = presenter;
        this.selectAddr = selectAddr;
        this.selectOrderAddr = selectOrderAddr;
    }

    @Override
    public void convert(BaseLangViewHolder viewHolder, final int postion, final AddrBean item) {
        final TextView tvNamePhone = viewHolder.getView(R.id.tv_name_phone);
        TextView tvSfcard = viewHolder.getView(R.id.tv_sfcard);
        ImageView ivCheck = viewHolder.getView(R.id.iv_check);
        TextView tvCheck = viewHolder.getView(R.id.tv_check);
        LinearLayout llDefAddress = viewHolder.getView(R.id.ll_def_address);
        LinearLayout llDelete = viewHolder.getView(R.id.ll_delete);
        LinearLayout llEdit = viewHolder.getView(R.id.ll_edit);

        // Name and phone are joined by two spaces into one line.
        tvNamePhone.setText(item.getPersonName() + "  " + item.getServNum());
        // The address line uses the cell name when it is non-empty and falls back to the full
        // address otherwise.
        String str = "";
        if (!BBCUtil.isEmpty(item.getCellName())) {
            str = item.getCellName();
        } else {
            str = item.getAddress();
        }
        // The house number is appended with no separator, so cell name "A" and house number
        // "3-201" give "A3-201".
        if (!BBCUtil.isEmpty(item.getHouseNumber())) {
            str += item.getHouseNumber();
        }
        tvSfcard.setText(str);
        // Only flag 1 counts as the default address; any other value shows the unchecked icon and
        // the set-as-default label.
        if (item.getFlag() == 1) {
            ivCheck.setImageResource(R.mipmap.red_checked);
            tvCheck.setText("默认地址");
        } else {
            ivCheck.setImageResource(R.mipmap.black_uncheck);
            tvCheck.setText("设为默认");
        }
        // Sends all of the item's current fields back unchanged with 1 as the final argument,
        // which matches the flag value that marks the default row above.
        llDefAddress.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //设为默认
                presenter.reqEditAddress(item.getId(), item.getPersonName(), item.getServNum(), item.getProvince(),
                        item.getCity(), item.getArea(), item.getHouseNumber(), item.getCellName()
                        , item.getLongitude(), item.getLatitude(), item.getAddress(), 1);
            }
        });
        // Each branch sets the visibility of both buttons explicitly, so a row never shows edit
        // and delete together.
        if (selectAddr) {
            llEdit.setVisibility(View.VISIBLE);
            llDelete.setVisibility(View.GONE);

            llEdit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    //编辑
                    Intent intent = new Intent(context, AddrDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("addrBean", item);
                    intent.putExtras(bundle);
                    // The edited address travels as a serializable extra under "addrBean", and
                    // request code 100 lets the calling activity recognise the result.
                    ActivityUtil.getInstance().startResult(context, intent, 100);
                }
            });
        } else if(selectOrderAddr) {
            String updateAdrStr = item.getUpdateAdrStr();
            if (!BBCUtil.isEmpty(updateAdrStr)) {
                // The prefix is placed before the address text already set above, so the whole
                // line becomes prefix plus address.
                SpannableString spannableString = new SpannableString(updateAdrStr + tvSfcard.getText().toString());
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.rgb(255, 19, 65));  //设置文字的前景色
                // The red span covers only the prefix range, so a 4-character prefix colours
                // indices 0 to 3 and the address stays in the default colour.
                spannableString.setSpan(colorSpan, 0, updateAdrStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  //设置前景色
                tvSfcard.setText(spannableString);
            }
            llEdit.setVisibility(View.VISIBLE);
            llDelete.setVisibility(View.GONE);

            llEdit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    //编辑
                    Intent intent = new Intent(context, AddrDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("addrBean", item);
                    intent.putExtras(bundle);
                    ActivityUtil.getInstance().startResult(context, intent, 100);
                }
            });
        } else {
            llEdit.setVisibility(View.GONE);
            llDelete.setVisibility(View.VISIBLE);
            llDelete.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Deletion happens only from the OK callback; cancel leaves the list
                    // untouched.
                    new ConfirmDialog(context, "确定删除该地址吗？", "确认", "取消", new ConfirmOKI() {
                        @Override
                        public void executeOk() {
                            presenter.reqDelAddress(item.getId());
                        }

                        @Override
                        public void executeCancel() {

                        }
                    });
                }
            });
        }

    }
}
