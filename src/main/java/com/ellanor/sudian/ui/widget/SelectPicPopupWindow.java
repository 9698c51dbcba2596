package com.ellanor.sudian.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellanor.sudian.R;

/**
 * Bottom menu to take a photo or pick one from the album. The choice goes to the handler as an
 * empty message with the caller's request code (takeCode or pickCode); the caller starts the
 * camera or the album. The window closes after any choice.
 */
public class SelectPicPopupWindow extends PopupWindow {
    private View mMenuView;
    private Handler handler;
    private int takeCode;
    private int pickCode;

    public SelectPicPopupWindow(Activity context, Handler handler, int takeCode, int pickCode) {
        super(context);
        this.handler = handler;
        this.takeCode = takeCode;
        this.pickCode = pickCode;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_select_pic, null);
        ((TextView) mMenuView.findViewById(R.id.btn_open_camera)).setText("拍照");
        ((TextView) mMenuView.findViewById(R.id.btn_choose_img)).setText("从相册选择");
        ((TextView) mMenuView.findViewById(R.id.btn_cancel)).setText("取消");
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        ButterKnife.bind(this, mMenuView);
    }

    @OnClick(R.id.btn_open_camera)
    public void takePhoto() {
        dismiss();
        if (handler != null) {
            handler.sendEmptyMessage(takeCode);
        }
    }

    @OnClick(R.id.btn_choose_img)
    public void showPicture() {
        dismiss();
        if (handler != null) {
            handler.sendEmptyMessage(pickCode);
        }
    }

    @OnClick(R.id.btn_cancel)
    public void cancel() {
        dismiss();
    }
}
