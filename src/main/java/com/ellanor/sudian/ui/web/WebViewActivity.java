/*
 * Hosts an H5 page in a WebView: initData reads the "url" extra, takes the title and close-button
 * flag from its query string, adds topbar=none unless the URL already contains "topbar=", syncs
 * cookies and loads it. The WebViewClient keeps http and https navigation inside the WebView and
 * passes any other scheme to SDJumpUtil. Page scripts call MyJavaScriptInterface for app details
 * and for actions, which are posted to mainHandler. Back walks the page history before finishing
 * with RESULT_OK, and two static flags set elsewhere make the next onRestart reload the page.
 */
package com.ellanor.sudian.ui.web;

import android.content.Intent;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.cockroach.CrashLog;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.LogUtil;
import com.example.test.andlang.util.VersionUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;

import java.net.URLDecoder;
import java.util.Observable;

/**
 * H5 page: loads the "url" extra (title and haveClose come in its query string). Links that are
 * not http(s) are app links and go through SDJumpUtil.
 */
public class WebViewActivity extends BaseLangActivity {
    //下单、新人礼购买后返回时刷新页面
    public static boolean REQ_NEETREFRESH = false;
    /**
     * Either static flag triggers one reload in onRestart; both are shared by every instance and
     * cleared in initData and after the reload.
     */
    public static boolean needRefersh = false;

    private WebView wv_content;
    private String url;
    private boolean isHaveClose;
    /**
     * Runs bridge actions on the UI thread; onDestroy removes anything still queued.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        wv_content = (WebView) findViewById(R.id.wv_content);
        initWebview();
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initData() {
        // Flags left from an earlier page are cleared so they cannot reload this new one.
        REQ_NEETREFRESH = false;
        needRefersh = false;
        Intent intent = getIntent();
        url = intent != null ? intent.getStringExtra("url") : null;
        if (BBCUtil.isEmpty(url)) {
            initTitleBar("");
            // Without a URL only an empty title bar is shown and nothing loads.
            return;
        }
        //title 为页面标题  haveClose为1时显示关闭按钮
        isHaveClose = "1".equals(BBCUtil.getUrlParma(url, "haveClose"));
        // Both values are read from the URL as received, before topbar is appended; only a
        // haveClose of exactly "1" shows the close button, and the title is URL-decoded.
        initTitleBar(decode(BBCUtil.getUrlParma(url, "title")));
        TextView lang_tv_close = (TextView) findViewById(R.id.lang_tv_close);
        if (lang_tv_close != null) {
            lang_tv_close.setVisibility(isHaveClose ? View.VISIBLE : View.GONE);
            lang_tv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeH5();
                }
            });
        }
        //页面自行增加头部信息
        if (!url.contains("topbar=")) {
            // A URL without a query gets ?topbar=none; one that already has a query gets
            // &topbar=none.
            url += (url.contains("?") ? "&" : "?") + "topbar=none";
        }
        //同步Cookie
        BBCUtil.syncH5Cookie(this, url);
        wv_content.loadUrl(url);
        LogUtil.d("0.0", "h5加载链接：" + url);
    }

    private String decode(String title) {
        // URLDecoder turns '+' into a space and %XX sequences into UTF-8 text; an empty title
        // gives "", and a malformed escape, which makes decode throw, falls back to the raw text.
        if (BBCUtil.isEmpty(title)) {
            return "";
        }
        try {
            return URLDecoder.decode(title, "UTF-8");
        } catch (Exception e) {
            return title;
        }
    }

    private void initWebview() {
        wv_content.setVerticalScrollBarEnabled(false);
        wv_content.setBackgroundColor(Color.WHITE);
        wv_content.addJavascriptInterface(new MyJavaScriptInterface(), "android");
        WebSettings settings = wv_content.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Pages always come from the network rather than the HTTP cache; DOM storage and the
        // database API are turned on for page scripts.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // setMixedContentMode exists only from API 21, hence the version check; compatibility mode
        // lets an https page load some http resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        wv_content.setWebViewClient(new WebViewClient() {
            //http/https链接由webview加载(站外页面不挂js接口)，其它链接按gotype跳转
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    LogUtil.d("0.0", "跳转加载链接：" + url);
                    BBCUtil.setJsInterfaceFor(view, url, new MyJavaScriptInterface());
                    // Returning false lets the WebView load the link itself; returning true below
                    // means the app handled it and the WebView stays on the current page.
                    return false;
                }
                LogUtil.d("0.0", "拦截加载链接：" + url);
                SDJumpUtil.goWhere(WebViewActivity.this, url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Load failures go to CrashLog with the error code, description and failing URL.
                CrashLog.postExcForOther(new Exception("errorCode:" + errorCode + "--" + description),
                        "h5加载失败:" + failingUrl, "WebViewActivity");
            }

            //证书校验失败时取消加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
    }

    public void closeH5() {
        ActivityUtil.getInstance().exit(this);
    }

    @Override
    protected void goBack() {
        if (wv_content != null && wv_content.canGoBack()) {
            wv_content.goBack();
        } else {
            // With no page history left the activity finishes with RESULT_OK and no data.
            ActivityUtil.getInstance().exitResult(this, null, RESULT_OK);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if ((REQ_NEETREFRESH || needRefersh) && wv_content != null) {
            // Flags are cleared before reloading so one request produces exactly one reload.
            REQ_NEETREFRESH = false;
            needRefersh = false;
            wv_content.reload();
        }
    }

    @Override
    protected void onDestroy() {
        mainHandler.removeCallbacksAndMessages(null);
        if (wv_content != null) {
            // The page is blanked and the view detached from its parent before destroy; the field
            // is nulled so goBack and onRestart later see no WebView.
            wv_content.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            ((ViewGroup) wv_content.getParent()).removeView(wv_content);
            wv_content.destroy();
            wv_content = null;
        }
        super.onDestroy();
    }

    @Override
    public void update(Observable o, Object arg) {
    }

    /**
     * Called by the page as window.android; calls arrive off the main thread.
     */
    final class MyJavaScriptInterface {

        @JavascriptInterface
        public String getVersionName() {
            // These getters touch no views, so they answer directly on the thread the bridge call
            // arrives on.
            return VersionUtil.getVersionName(getApplicationContext());
        }

        @JavascriptInterface
        public int getVersionValue() {
            return VersionUtil.getVersionCode(getApplicationContext());
        }

        @JavascriptInterface
        public String getImei() {
            return SuDianApp.getInstance().getIMEI();
        }

        @JavascriptInterface
        public void jumpUrl(final String gotourl) {
            // Bridge calls do not arrive on the UI thread, so navigation, title changes and
            // closing are posted to the main looper.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    SDJumpUtil.goWhere(WebViewActivity.this, gotourl);
                }
            });
        }

        @JavascriptInterface
        public void modifyTitle(final String title) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    initTitleBar(title);
                }
            });
        }

        @JavascriptInterface
        public void closeH5() {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The activity qualifier is needed: an unqualified closeH5() here would call
                    // this bridge method itself and keep posting again.
                    WebViewActivity.this.closeH5();
                }
            });
        }
    }
}
