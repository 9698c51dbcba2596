/*
 * Shows a dialog with a QR image decoded from a Base64 string and a title. For beans whose trade
 * property is 2, setQrCodeBean replaces the title with the goods name and reveals the expiry and
 * code-value texts, which start hidden. The constructor only builds the dialog, so callers must
 * call showDialog to display it. Touches outside do not cancel it; the bound close icon or
 * cancelDialog dismisses it.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.QrCodeBean;

public class QrcodeDialog {
    @BindView(R.id.iv_qrcode)
    ImageView iv_qrcode;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_expires)
    TextView tv_expires;
    @BindView(R.id.tv_codevalue)
    TextView tv_codevalue;
    private Dialog overdialog;
    private Activity context;
    private String qrCodeStr;
    private String title;
    private QrCodeBean qrCodeBean;

    public QrcodeDialog(Activity context, String qrCodeStr, String title) {
        this.context = context;
        this.qrCodeStr = qrCodeStr;
        this.title = title;
        initView();
    }

    /**
     * The bean is always stored, but the texts change only for trade property 2. For null or any
     * other value the title passed to the constructor stays and the extra texts stay hidden.
     */
    public void setQrCodeBean(QrCodeBean qrCodeBean) {
        this.qrCodeBean = qrCodeBean;
        if (qrCodeBean != null && qrCodeBean.getTradeProperty() == 2) {
            tv_title.setText(qrCodeBean.getGoodsName());
            tv_expires.setText(qrCodeBean.getExpires());
            tv_codevalue.setText(qrCodeBean.getQrCode());
            tv_expires.setVisibility(View.VISIBLE);
            tv_codevalue.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        View view = View.inflate(context, R.layout.dialog_qrcode, null);
        ButterKnife.bind(this, view);
        overdialog = new Dialog(context, R.style.dialog_lhp2);
        overdialog.setCanceledOnTouchOutside(false);
        overdialog.setContentView(view);
        // Both start hidden so that only setQrCodeBean can reveal them.
        tv_expires.setVisibility(View.GONE);
        tv_codevalue.setVisibility(View.GONE);
        // When decoding fails, stringtoBitmap returns null and the image view is left without a
        // bitmap.
        iv_qrcode.setImageBitmap(stringtoBitmap(qrCodeStr));
        tv_title.setText(title);
    }

    public void showDialog() {
        if (overdialog != null) {
            overdialog.show();
            Window window = overdialog.getWindow();
            context.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = window.getAttributes();
            View d = window.getDecorView();
            d.setPadding(0, 0, 0, 0);//消除边距
            // Both dimensions wrap content, so the window takes the size of the inflated layout
            // instead of the screen.
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    @OnClick(R.id.iv_dialog_close)
    public void cancel() {
        cancelDialog();
    }

    public void cancelDialog() {
        if (overdialog != null) {
            overdialog.dismiss();
        }
    }
    /**
     * Base64转Bitmap
     */
    public  Bitmap stringtoBitmap(String base64) {
        //将字符串转换成Bitmap类型
        Bitmap bitmap=null;
        // Bad Base64 or a null string raises an exception that is caught, leaving bitmap null.
        // Bytes that are not an image make decodeByteArray return null, so in every failing case
        // the caller gets null.
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
