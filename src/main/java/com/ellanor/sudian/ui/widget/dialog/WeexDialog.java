/*
 * Shows a dialog built from the dialog_weex layout, using a URL normalized against WEEX_HOST. The
 * constructor calls initView, which inflates and binds the layout, creates the Dialog and rewrites
 * url. showDialog then displays the dialog at full display width, pinned to the bottom when
 * ifShowBottom is set, and cancelDialog dismisses it. If the activity is already destroyed at
 * construction, adDialog stays null, the URL is left as passed, and both later calls do nothing.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.test.andlang.util.LogUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.Constants;
import com.ellanor.sudian.weexutil.WXSDK;

public class WeexDialog {
    private Activity activity;
    private String url = "";
    private boolean ifShowBottom = false;

    @BindView(R.id.dialog_weex)
    LinearLayout dialog_weex;

    private Dialog adDialog;
    private int reTimeCount;
    private WXSDK mWXSDKInstance;

    private boolean isShow;

    public WeexDialog(Activity activity, String url, boolean ifShowBottom) {
        this.activity = activity;
        this.url = url;
        this.ifShowBottom = ifShowBottom;
        initView();
    }

    public void initView() {
        if (this.activity.isDestroyed())
            return;
        View contentView = View.inflate(activity, R.layout.dialog_weex, null);
        ButterKnife.bind(this, contentView);

        adDialog = new Dialog(activity, R.style.dialog_lhp);
        adDialog.setContentView(contentView);

        // 仅有查询参数的地址拼接到 WEEX_HOST 后面
        if (!BBCUtil.isEmpty(url) && url.contains("?") && BBCUtil.isEmpty(url.substring(0, url.indexOf("?"))) ) {
                // The outer condition holds only when the URL starts with "?", for example
                // "?id=5". If WEEX_HOST already has its own "?", every "?" in the URL becomes "&",
                // so "&id=5" is appended instead of a second query marker.
                if (Constants.WEEX_HOST.contains("?") && url.startsWith("?")){
                    url = url.replace("?", "&");
                }
                url = Constants.WEEX_HOST + url;
        }
        // An empty URL falls back to WEEX_HOST itself.
        if (BBCUtil.isEmpty(url)){
            url = Constants.WEEX_HOST;
        }
    }

    public void showDialog() {
        if (activity.isFinishing())
            return;
        // The dialog is shown and its window sized only when the dialog exists and isShow is true.
        if (null != adDialog && isShow) {
            adDialog.show();
            Window dialogWin = adDialog.getWindow();
            Display d = activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
            WindowManager.LayoutParams lp = dialogWin.getAttributes(); // 获取对话框当前的参数值
            // Zeroing the decor padding lets the width set below reach the screen edges; any
            // padding on the decor view would inset the content.
            dialogWin.getDecorView().setPadding(0, 0, 0, 0);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.width = d.getWidth();
            if (ifShowBottom) {
            dialogWin.setGravity(Gravity.BOTTOM);
            }
            dialogWin.setAttributes(lp);
        }
    }

    public void cancelDialog() {
        if (null != adDialog) {
            adDialog.dismiss();
        }
    }

    public void refreshUrl() {
    	LogUtil.d("0.0", "刷新weex");
    }

}
