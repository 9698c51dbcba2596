/*
 * Shows a poster dialog at 75% of display width and loads the poster from the ShareBean's image
 * URL as soon as it is constructed. Saving hands the poster view to VideoUtil.saveScreenshot and
 * reports the result through innerHandler, which closes the dialog only on success. Sharing copies
 * the poster's drawing cache into a bitmap and stores it through VideoUtil. It then writes the
 * returned path back into the same ShareBean and posts that bean with what 88 to the caller's
 * handler before dismissing.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.ShareBean;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.videolab.util.VideoUtil;

/**
 * 分享的海报弹框
 */
public class SharePostersDialog {
    @BindView(R.id.iv_group_leader_head)
    ImageView ivGroupLeaderHead;
    @BindView(R.id.iv_share_posters)
    ImageView ivSharePosters;

    private Dialog overdialog;
    private Activity context;
    private ShareBean shareBean;
    /**
     * Supplied by the caller and must be non-null, since sharing calls obtainMessage on it.
     */
    private Handler handler;

    public SharePostersDialog(Activity context, ShareBean shareBean, Handler handler) {
        this.context = context;
        this.shareBean = shareBean;
        this.handler = handler;
        initView();
    }

    private void initView() {
        View view = View.inflate(context, R.layout.dialog_share_posters, null);
        ButterKnife.bind(this, view);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(view);
        // shareBean must be non-null here; its image URL is what the poster view shows.
        ImageLoadUtils.doLoadImageUrl(ivSharePosters, shareBean.getShareImgUrl());
        showDialog();
    }

    public void showDialog() {
        if (overdialog != null) {
            overdialog.show();
            Window window = overdialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);   //消除边距

            WindowManager.LayoutParams lp = window.getAttributes();
            // For example, a width of 1080 gives 810. Cancelability is left at the Dialog default,
            // so the back key can close it.
            lp.width = (int) (BBCUtil.getDisplayWidth(context) * 0.75);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    public void cancelDialog() {
        if (overdialog != null) {
            overdialog.dismiss();
        }
    }

    @OnClick({R.id.btn_save_img, R.id.btn_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save_img:
                //保存海报到相册
                save();
                break;
            case R.id.btn_share:
                //分享海报
                //截屏将背景保存本地
                ivSharePosters.getRootView();
                // Enabling and then building the cache lets getDrawingCache return the view as
                // drawn. It can still be null, for example when the view has no size yet.
                ivSharePosters.setDrawingCacheEnabled(true);
                ivSharePosters.buildDrawingCache();
                Bitmap bitmap_temp = ivSharePosters.getDrawingCache();
                if (bitmap_temp != null) {
                    // A separate bitmap is made from the cache before it is saved.
                    Bitmap bitmap = Bitmap.createBitmap(ivSharePosters.getDrawingCache());
                    String path = VideoUtil.saveImageToGallery(context, "temp", bitmap);
                    Message msg = handler.obtainMessage();
                    msg.what = 88;
                    // The caller's ShareBean object itself is changed: its image URL now holds the
                    // saved file's path.
                    shareBean.setShareImgUrl(path);
                    msg.obj = shareBean;
                    handler.sendMessage(msg);
                    cancelDialog();
                } else {
                    ToastUtil.show(context,"无法获取图片信息");
                }
                break;
        }
    }
    /**
     * Built with the no-argument Handler constructor, so it is tied to the looper of the thread
     * that creates the dialog. What 1 shows the saved toast and closes the dialog. What 2 shows
     * the permission hint and leaves the dialog open.
     */
    private Handler innerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ToastUtil.show(context, "已保存到手机相册");
                    cancelDialog();
                    break;
                case 2:
                    ToastUtil.show(context, "图片保存失败，请到设置隐私中打开权限");
                    break;
            }
        }
    };

    /**
     * The save itself runs at once on the clicking thread. Only the result goes through
     * innerHandler, so the toast comes on a later message-loop turn.
     */
    private void save() {
        //保存海报到本地
        if (VideoUtil.saveScreenshot(context, ivSharePosters)) {
            innerHandler.sendEmptyMessage(1);
        } else {
            innerHandler.sendEmptyMessage(2);
        }
    }
}
