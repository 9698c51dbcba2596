/*
 * Shows a full-screen dialog with a product image loaded from the share bean's image URL. From
 * there the user can close it, save the image view's rendering to the gallery, or share that
 * rendering as a bitmap to SHARE_MEDIA.WEIXIN or WEIXIN_CIRCLE. The constructor builds and shows
 * the dialog at once, so callers need no separate showDialog call. Clicks reach onViewClicked
 * through the view binding. The save path reports its outcome through the handler, which shows a
 * toast and dismisses the dialog only on success.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.GlideUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.ShareBean;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.UMShareUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ProductQrcodeDialog {
    @BindView(R.id.iv_product_qrcode)
    ImageView ivProductQrcode;
    private Dialog overdialog;
    private Activity context;
    private ShareBean shareBean;

    /**
     * The no-argument Handler uses the Looper of the thread that builds the dialog. Message 1
     * means the save succeeded, so it toasts and closes the dialog. Message 2 means it failed, so
     * it toasts and leaves the dialog open.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ToastUtil.show(context, "已保存到手机相册");
                    overdialog.dismiss();
                    break;
                case 2:
                    ToastUtil.show(context, "保存截屏失败！");
                    break;
            }
        }
    };

    public ProductQrcodeDialog(Activity context, ShareBean shareBean) {
        this.context = context;
        this.shareBean = shareBean;
        initView();
    }

    private void initView() {
        View view = View.inflate(context, R.layout.dialog_product_qrcode, null);
        // Binding must happen before the image load below reads ivProductQrcode, which is null
        // until then.
        ButterKnife.bind(this, view);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(view);
        // shareBean must be non-null here, because getShareImgUrl is called on it before the
        // dialog is shown.
        GlideUtil.getInstance().displayPlace(context, shareBean.getShareImgUrl(), ivProductQrcode);
        showDialog();
    }

    /**
     * The size is set after show() and taken from the display's pixel size, so a 1080x1920 display
     * gives a 1080x1920 window. Zeroing the decor padding lets the content reach the screen edges.
     */
    public void showDialog() {
        if (overdialog != null) {
            overdialog.show();
            Window window = overdialog.getWindow();
            Display display = context.getWindowManager().getDefaultDisplay();

            WindowManager.LayoutParams lp = window.getAttributes();
            View d = window.getDecorView();
            d.setPadding(0, 0, 0, 0);
            lp.height = (display.getHeight());

            lp.width = (display.getWidth());

            window.setAttributes(lp);
        }
    }

    public void cancelDialog() {
        if (overdialog != null) {
            overdialog.dismiss();
        }
    }

    /**
     * 保存到本地
     */
    private void save() {
        // The boolean result is routed through the handler, so the toast and the dismiss happen in
        // handleMessage rather than here.
        if (BBCUtil.saveScreenshot(context, ivProductQrcode)) {//将布局保存成图片
            handler.sendEmptyMessage(1);
        } else {
            handler.sendEmptyMessage(2);
        }
    }

    /**
     * All five clickable ids share this method and are told apart by view id; iv_close and
     * tv_close fall through to the same close action.
     */
    @OnClick({R.id.tv_close, R.id.ll_save_to_picture, R.id.ll_share_wx, R.id.iv_close, R.id.ll_share_wx_circle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.tv_close:
                cancelDialog();
                break;
            case R.id.ll_share_wx:
                //布局转图
                ivProductQrcode.getRootView();
                // Enabling and building the drawing cache makes getDrawingCache return a bitmap of
                // the image view as last drawn. It returns null when nothing can be captured, for
                // example while the view has no size.
                ivProductQrcode.setDrawingCacheEnabled(true);
                ivProductQrcode.buildDrawingCache();
                Bitmap bitmap = ivProductQrcode.getDrawingCache();
                if (bitmap != null) {
                    // Only a non-null capture is shared. The dialog closes right after the share
                    // call, while a failed capture keeps it open with a toast.
                    bitmap = Bitmap.createBitmap(ivProductQrcode.getDrawingCache());
                    //分享
                    UMShareUtil.getInstance().umengShareImage(context, SHARE_MEDIA.WEIXIN, bitmap, true);
                    overdialog.dismiss();
                } else {
                    ToastUtil.show(context, "无法获取图片信息");
                }

                break;
            // Same capture-and-share steps as the WEIXIN case, differing only in the
            // SHARE_MEDIA.WEIXIN_CIRCLE target.
            case R.id.ll_share_wx_circle:
                //布局转图
                ivProductQrcode.getRootView();
                ivProductQrcode.setDrawingCacheEnabled(true);
                ivProductQrcode.buildDrawingCache();
                Bitmap bitmap2 = ivProductQrcode.getDrawingCache();
                if (bitmap2 != null) {
                    bitmap2 = Bitmap.createBitmap(ivProductQrcode.getDrawingCache());
                    //分享
                    UMShareUtil.getInstance().umengShareImage(context, SHARE_MEDIA.WEIXIN_CIRCLE, bitmap2, true);
                    overdialog.dismiss();
                } else {
                    ToastUtil.show(context, "无法获取图片信息");
                }

                break;
            case R.id.ll_save_to_picture:
                // save runs only when checkStoragePer returns true; otherwise this click does
                // nothing further here.
                if (BBCUtil.checkStoragePer(context)) {
                    save();
                }
                break;
        }
    }
}
