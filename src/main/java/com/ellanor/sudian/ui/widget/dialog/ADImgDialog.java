/*
 * Shows a centred dialog holding an image loaded from a URL, with a close button; ButterKnife
 * binds the image view and routes both clicks. The dialog is built and shown in the constructor.
 * Tapping the image closes the dialog and, when a link is set, hands the link to SDJumpUtil.
 * Tapping close also closes it, and notifies the optional listener, which the image tap does not.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;

/**
 * Advertisement picture. Tapping it follows its link through SDJumpUtil; it shows on construction.
 * Closing it tells the listener.
 */
public class ADImgDialog {
    @BindView(R.id.iv_adimg)
    ImageView iv_adimg;
    private Activity context;
    private Dialog overdialog;
    private String linkUrl;
    private CancelDialogI cancelDialogI;

    public ADImgDialog(Activity context, String imgUrl, String linkUrl, CancelDialogI cancelDialogI) {
        this.context = context;
        this.linkUrl = linkUrl;
        this.cancelDialogI = cancelDialogI;
        View view = View.inflate(context, R.layout.dialog_a_d_img, null);
        // The binding must happen before the image load below, since it fills iv_adimg.
        ButterKnife.bind(this, view);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(view);
        ImageLoadUtils.doLoadImageUrl(iv_adimg, imgUrl);
        showDialog();
    }

    public void showDialog() {
        // Nothing is shown while the activity is finishing. The window is sized after show(), with
        // the decor padding cleared.
        if (overdialog != null && !context.isFinishing()) {
            overdialog.show();
            Window window = overdialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // 80% of the display width; a 1080-pixel-wide display gives 864.
            lp.width = (int) (BBCUtil.getDisplayWidth(context) * 0.8);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER);
            window.setAttributes(lp);
        }
    }

    @OnClick(R.id.iv_adimg)
    public void clickADimg() {
        // The image tap closes the dialog without calling cancelDialogI; only the close button
        // reports back.
        cancelDialog();
        if (!BBCUtil.isEmpty(linkUrl)) {
            SDJumpUtil.goWhere(context, linkUrl);
        }
    }

    @OnClick(R.id.iv_close)
    public void clickClose() {
        cancelDialog();
        if (cancelDialogI != null) {
            cancelDialogI.cancelDialog();
        }
    }

    public void cancelDialog() {
        if (overdialog != null) {
            overdialog.dismiss();
        }
    }
}
