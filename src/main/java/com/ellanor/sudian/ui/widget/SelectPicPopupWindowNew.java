/*
 * Photo-choice menu shown at the bottom of the screen, with button labels set in code. Both
 * choices close the window before handing the activity, the caller's request code and the callback
 * to the shared PhotoUtil instance.
 */
package com.ellanor.sudian.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.test.andlang.util.PhotoUtil;
import com.ellanor.sudian.R;

/**
 * Bottom menu to take a photo or pick one from the album through PhotoUtil, which hands the file
 * to the callback. The caller forwards its activity results and permission answers to PhotoUtil.
 */
public class SelectPicPopupWindowNew extends PopupWindow {
    private View mMenuView;
    private Activity activity;
    private int takeCode;
    private int pickCode;
    /**
     * Stored in the constructor and passed to PhotoUtil on either choice.
     */
    private PhotoUtil.PhotoCallback callback;

    public SelectPicPopupWindowNew(Activity activity, int takeCode, int pickCode, PhotoUtil.PhotoCallback callback) {
        super(activity);
        this.activity = activity;
        this.takeCode = takeCode;
        this.pickCode = pickCode;
        this.callback = callback;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout must contain the three button ids, since the labels are set through casts to
        // TextView and the click bindings look for the same ids.
        mMenuView = inflater.inflate(R.layout.view_select_pic_popup_window_new, null);
        ((TextView) mMenuView.findViewById(R.id.btn_open_camera)).setText("拍照");
        ((TextView) mMenuView.findViewById(R.id.btn_choose_img)).setText("从相册选择");
        ((TextView) mMenuView.findViewById(R.id.btn_cancel)).setText("取消");
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the pop-up can take key events, such as Back to close it.
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // Binding runs after the view is inflated and wires the three @OnClick methods below to
        // the buttons.
        ButterKnife.bind(this, mMenuView);
    }

    @OnClick(R.id.btn_open_camera)
    public void takePhoto() {
        // The window is closed first, so the camera or album screen opens with the menu already
        // gone.
        dismiss();
        // takeCode goes to PhotoUtil as the request code; the caller passes the matching activity
        // result back to PhotoUtil.
        PhotoUtil.getInstance().takePhoto(activity, takeCode, callback);
    }

    @OnClick(R.id.btn_choose_img)
    public void showPicture() {
        dismiss();
        // The album pick uses pickCode, kept apart from takeCode so that the two results can be
        // told apart.
        PhotoUtil.getInstance().selectPhoto(activity, pickCode, callback);
    }

    @OnClick(R.id.btn_cancel)
    public void cancel() {
        // Closing without a choice starts nothing, and the callback is never called.
        dismiss();
    }
}
