/*
 * Popup that either saves the image at a given URL to the gallery or closes. The constructor
 * inflates the dialog layout, makes it full width, focusable and translucent, and dismisses it
 * when a touch is released above the pop_layout panel. It then binds the two buttons through
 * ButterKnife. savePhoto checks storage permission and the URL, then downloads on a background
 * thread. Both buttons end by dismissing the window.
 */
package com.ellanor.sudian.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.util.BBCHttpUtil;
import com.ellanor.sudian.util.BBCUtil;

public class SavePicPopupWindow extends PopupWindow {
    private View mMenuView;
    /**
     * Kept for the permission check, the toast and the download call.
     */
    private Activity activity;
    /**
     * May be null or empty; savePhoto then saves nothing but still closes.
     */
    private String imgUrl;

    public SavePicPopupWindow(final Activity context, String imgUrl) {
        super(context);
        this.activity = context;
        this.imgUrl = imgUrl;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the size comes from the setWidth and setHeight calls
        // below, not from the layout root.
        mMenuView = inflater.inflate(R.layout.dialog_save_picture, null);
        // 设置SavePicPopupWindow的View
        this.setContentView(mMenuView);
        // 设置SavePicPopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置SavePicPopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置SavePicPopupWindow弹出窗体可点击
        this.setFocusable(true);
        // 设置SavePicPopupWindow弹出窗体的半透明背景
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // getTop is relative to mMenuView, the same frame as event.getY(); with the panel
                // top at 900 px, releasing at y=400 dismisses and releasing at y=1000 does not.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true claims the gesture at ACTION_DOWN, which is needed for the later
                // ACTION_UP to reach this listener.
                return true;
            }
        });
        // Binding needs btn_save_img and btn_cancel to exist in the inflated layout.
        ButterKnife.bind(this, mMenuView);
    }

    @OnClick(R.id.btn_save_img)
    public void savePhoto() {
        // Without storage permission nothing is downloaded, but the window still closes below.
        if (BBCUtil.checkStoragePer(this.activity)) {
            // The prefix test accepts both http and https URLs.
            if (!BBCUtil.isEmpty(imgUrl) && imgUrl.startsWith("http")) {
                // The toast appears as soon as the thread is started, before download9Picture
                // runs.
                ToastUtil.show(this.activity, "已保存到相册");
                // The network download runs off the UI thread so the popup can close at once.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        BBCHttpUtil.download9Picture(activity, imgUrl);
                    }
                }.start();
            }
        }
        dismiss();
    }

    @OnClick(R.id.btn_cancel)
    public void cancel() {
        dismiss();
    }
}
