/*
 * Shows a small fixed-size menu of three actions above an anchor view, and reports the chosen
 * action to a Handler as message 2, 3 or 4. The menu closes after each action. showEditPopup
 * measures the content so it can centre the menu horizontally on the anchor, shifted by a
 * 20dp-named dimension, and places it above the anchor with a gap. Calling showEditPopup while the
 * menu is open closes it instead.
 */
package com.ellanor.sudian.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellanor.sudian.R;

public class ProductEditPopupwindow extends PopupWindow {


    @BindView(R.id.tv_twbj)
    TextView tvTwbj;
    @BindView(R.id.tv_ckwl)
    TextView tv_ckwl;
    @BindView(R.id.tv_scdd)
    TextView tv_scdd;
    private View contentView;
    private Activity activity;
    private Handler handler;

    public ProductEditPopupwindow(Activity activity, Handler handler) {
        this.handler = handler;
        this.activity = activity;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 引入窗口配置文件
        contentView = inflater.inflate(R.layout.pop_product, null);
        // 绑定
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setWidth((int) this.activity.getResources().getDimension(R.dimen.pp_width));
        setHeight((int) this.activity.getResources().getDimension(R.dimen.pp_height));
        // The menu is not focusable but is outside-touchable, so an outside touch closes it while
        // focus stays with the activity.
        setFocusable(false);
        setOutsideTouchable(true);
        update();

    }

    public void showEditPopup(View v) {

        // Passing 0 for both specs means UNSPECIFIED, so the content reports its natural size
        // before the window has ever been laid out.
        contentView.measure(0, 0);
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();

        //如果当前未显示则显示，显示在父View的上方
        if (!this.isShowing()) {
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            // Example: an anchor at x 600 that is 200 wide, a menu 300 wide and a 60px offset give
            // x = 600 + 100 - 150 + 60 = 610; y is the anchor's top minus the menu height minus
            // the gap.
            showAtLocation(v, Gravity.NO_GRAVITY,
                    location[0] + v.getWidth() / 2 - popupWidth / 2 + (int)activity.getResources().getDimension(R.dimen.design_20dp),
                    location[1] - popupHeight - (int) activity.getResources().getDimension(R.dimen.padding_12dp));
        } else {
            //如果当前正在弹出就关掉。
            dismiss();
        }
    }

    @OnClick({R.id.tv_scdd, R.id.tv_ckwl, R.id.tv_twbj})
    public void onClick(View view) {
        // Each action id maps to its own what code (2, 3 or 4), and ids outside these three do
        // nothing.
        switch (view.getId()) {
            case R.id.tv_twbj:
                handler.sendEmptyMessage(2);
                dismiss();
                break;
            case R.id.tv_ckwl:
                handler.sendEmptyMessage(3);
                dismiss();
                break;
            case R.id.tv_scdd:
                handler.sendEmptyMessage(4);
                dismiss();
                break;
        }
    }
}
