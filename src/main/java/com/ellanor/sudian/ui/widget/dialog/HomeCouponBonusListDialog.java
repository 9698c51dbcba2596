/*
 * Shows a dialog that reports a coupon or red packet the user has received, built and shown as
 * soon as it is constructed. The constructor calls initView, which inflates the layout, binds
 * views through ButterKnife, fills them from the HomeCouponBonus and its red packet, and then
 * calls showDialog. If the activity is already destroyed, overdialog stays null, so showDialog and
 * cancelDialog both check for null. The confirm button and the close icon both reach
 * onViewClicked. The red packet's jumpType decides both the button label and whether a press opens
 * its jumpUrl before the dialog closes.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.HomeCouponBonusGoodsAdapter;
import com.ellanor.sudian.model.api.HomeCouponBonus;
import com.ellanor.sudian.ui.widget.CustomListView;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;

public class HomeCouponBonusListDialog {
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.lv_product)
    CustomListView lvProduct;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.iv_bg)
    LinearLayout ivBg;
    @BindView(R.id.tv_yuan)
    TextView tv_yuan;

    @BindView(R.id.view_list)
    View view_list;

    private HomeCouponBonusGoodsAdapter adapter;

    private Activity context;
    private Dialog overdialog;

    private HomeCouponBonus homeCouponBonus;
    private Handler handler;

    /**
     * Construction builds and shows the dialog at once, so callers don't call showDialog
     * themselves; homeCouponBonus and its getRedPacket() result must be non-null.
     */
    public HomeCouponBonusListDialog(Activity context, HomeCouponBonus homeCouponBonus, Handler handler) {
        this.context = context;
        this.homeCouponBonus = homeCouponBonus;
        this.handler = handler;
        initView();
    }

    public void initView() {
        if (context.isDestroyed())
            return;

        View dialogView = View.inflate(context, R.layout.dialog_home_coupon_bonus_list, null);
        ButterKnife.bind(this, dialogView);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(dialogView);

        // The height is written into the params object view_list already holds, so it is set
        // before the dialog is shown rather than through a later setLayoutParams call.
        LinearLayout.LayoutParams linearParams  = (LinearLayout.LayoutParams) view_list.getLayoutParams(); //取控件当前的布局参数
        linearParams.height = (int) context.getResources().getDimension(R.dimen.cirlce_big);

        // A non-null goods list shows the product list and hides the placeholder, otherwise the
        // reverse.
        if (homeCouponBonus.getGoodsList() != null) {
            lvProduct.setVisibility(View.VISIBLE);
            view_list.setVisibility(View.GONE);
            adapter = new HomeCouponBonusGoodsAdapter(context, homeCouponBonus.getGoodsList());
            lvProduct.setAdapter(adapter);
            // The background is picked by list size: 1 uses bg1, 2 uses bg2, and 3 or more use
            // bg3. An empty list matches none of these and keeps the layout's own background.
            if (homeCouponBonus.getGoodsList().size() == 1)
                ivBg.setBackgroundResource(R.mipmap.home_coupon_bonus_list_bg1);
            else if (homeCouponBonus.getGoodsList().size() == 2)
                ivBg.setBackgroundResource(R.mipmap.home_coupon_bonus_list_bg2);
            else if (homeCouponBonus.getGoodsList().size() >= 3)
                ivBg.setBackgroundResource(R.mipmap.home_coupon_bonus_list_bg3);
            tvTag.setVisibility(View.VISIBLE);
        } else {
            lvProduct.setVisibility(View.GONE);
            view_list.setVisibility(View.VISIBLE);
            ivBg.setBackgroundResource(R.mipmap.home_coupon_bonus_list_bg1);
            // INVISIBLE rather than GONE keeps the tag's space in the layout when there is no
            // goods list.
            tvTag.setVisibility(View.INVISIBLE);
        }

        // jumpType 0 means the button only closes the dialog, and it gets the short label; any
        // other value gets the browse label and navigates in onViewClicked.
        if (homeCouponBonus.getRedPacket().getJumpType() == 0)
            btnNext.setText("确定");
        else
            btnNext.setText("查看更多商品");

        // Both branches set the same tag text; only the info line depends on whether type is 1.
        if (homeCouponBonus.getRedPacket().getType() == 1) {
            tvInfo.setText("已存入账户");
            tvTag.setText("可用于以下商品");
        } else {
            tvTag.setText("可用于以下商品");
            tvInfo.setText("优惠券已存入账户");
        }

        // The currency unit is hidden by default and shown again only in the default branch, where
        // a numeric amount is displayed.
        tv_yuan.setVisibility(View.GONE);
        // Categories 2, 3 and 4 show a fixed word in place of an amount; any other category shows
        // the red packet's amount formatted as a double.
        switch (homeCouponBonus.getRedPacket().getCouponCategory()) {
            case 2:
                tvAmount.setText("包邮");
                break;
            case 3:
                tvAmount.setText("免单");
                break;
            case 4:
                tvAmount.setText("包税");
                break;
            default:
                tv_yuan.setVisibility(View.VISIBLE);
                tvAmount.setText(BBCUtil.getDoubleFormat(Double.valueOf(homeCouponBonus.getRedPacket().getAmount())));
                break;
        }

        showDialog();
    }

    public void showDialog() {
        // A finishing activity cannot host a new window, so nothing is shown then.
        if (!context.isFinishing()) {
            if (overdialog != null) {
                // show() runs before the window attributes are changed, so the window exists and
                // the size override is applied to it.
                overdialog.show();
                Window window = overdialog.getWindow();
                context.getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams p = window.getAttributes();
                window.getDecorView().setPadding(0, 0, 0, 0);
                // Both dimensions wrap the content, and the decor padding is cleared so the
                // layout's background fills the window edge to edge.
                p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                p.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(p);
            }
        }
    }

    /**
     * 取消弹框
     */
    private void cancelDialog() {
        if (overdialog != null)
            overdialog.dismiss();
    }

    @OnClick({R.id.btn_next, R.id.iv_close})
    public void onViewClicked(View view) {
        // Both bound views reach this method, so the view id decides the action.
        switch (view.getId()) {
            case R.id.btn_next:
                // A non-zero jumpType opens the jumpUrl first, and the dialog is then dismissed
                // either way.
                if (homeCouponBonus.getRedPacket().getJumpType() != 0)
                    SDJumpUtil.goWhere(context, homeCouponBonus.getRedPacket().getJumpUrl());
                cancelDialog();
                break;
            case R.id.iv_close:
                cancelDialog();
                break;
        }
    }
}
