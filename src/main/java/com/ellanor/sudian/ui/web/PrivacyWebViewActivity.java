/*
 * Shows the page named by the intent's "url" extra in a WebView under a native title bar. onCreate
 * binds the views, configures the WebView, then calls initData. initData reads the title and
 * haveClose query parameters, appends topbar=none and loads the page. goBack uses haveClose and
 * backTarget to choose between walking back through web history, returning home and finishing. The
 * static REQ_NEETREFRESH flag, reset in initData and checked in onRestart, decides whether the
 * page reloads when the activity comes back.
 */
package com.ellanor.sudian.ui.web;

import android.content.Intent;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.test.andlang.cockroach.CrashLog;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.LogUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;

import java.io.File;
import java.net.URLDecoder;

public class PrivacyWebViewActivity extends AppCompatActivity {
    private String url;
    /**
     * Both flags are public static, so they are shared by every instance and can be set from
     * outside. Each initData resets them to false.
     */
    public static boolean needRefersh = false;
    @BindView(R.id.wv_content)
    WebView wv_content;
    public static boolean REQ_NEETREFRESH = false;
    private File imagefile;
    private int reqCode;
    private int backTarget;

    /**
     * Set only when the url carries haveClose=1. It shows the close button and makes goBack step
     * through the page's own history first.
     */
    private boolean isHaveClose = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);

        // initWebview must run before initData, because the settings and the client have to be in
        // place before loadUrl.
        initWebview();

        initData();
    }

    public void initData() {
        REQ_NEETREFRESH = false;
        Intent intent = getIntent();
        if(intent != null){
            url = intent.getStringExtra("url");
            // A value of 1 sends goBack to the home screen when web history is not being walked,
            // and any other value finishes the activity.
            backTarget = intent.getIntExtra("backTarget",0);
            boolean noChangeStatus = intent.getBooleanExtra("noChangeStatus",false);
            // With an empty url nothing is loaded and initTitleBar is never called, so the title
            // bar keeps its layout defaults and no click listeners.
            if(!BBCUtil.isEmpty(url)){
                //可能嵌套了头部信息：title 为页面标题  haveClose为是否开启关闭按钮可关闭所有关窗口
                String title = BBCUtil.getUrlParma(url,"title");
                String haveClose = BBCUtil.getUrlParma(url,"haveClose");
                isHaveClose = false;
                // Only the exact string "1" enables the close button, so "true" or "01" leave it
                // off.
                if("1".equals(haveClose)){
                    isHaveClose = true;
                }
                if(!BBCUtil.isEmpty(title)){
                    initTitleBar(true,isHaveClose,title,noChangeStatus);
                }else{
                    // A missing title clears the title text to "" rather than keeping the layout's
                    // text.
                    initTitleBar(true,isHaveClose,"",noChangeStatus);
                }
                //页面自行增加头部信息：
                if(!url.contains("topbar=")){
                    if(!url.contains("?")){
                        url = url + "?topbar=none";
                    }else{
                        url = url + "&topbar=none";
                    }
                }
                wv_content.loadUrl(url);
                LogUtil.d("0.0","h5加载链接："+url);
            }
        }
        needRefersh = false;
    }

    public void initWebview(){
        // 设置webview
        wv_content.clearCache(true);
        // Cache and form data are cleared every time the activity sets up its WebView.
        wv_content.clearFormData();
        //设置渲染使用硬件加速
        wv_content.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        wv_content.setVerticalScrollBarEnabled(false);//垂直方向滚动条不显示
        WebSettings webSettings = wv_content.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        wv_content.setBackgroundColor(Color.WHITE);//设置背景颜色
        // 默认情况下，Android 的 WebView 是不支持 JavaScript 脚本的，如果想要让 WebView 支持此功能，需要进行以下设置：
        webSettings.setJavaScriptEnabled(true);
        // 设置可以支持缩放
        webSettings.setBuiltInZoomControls(true);
        // 设置是否启用画面缩放机制
        webSettings.setSupportZoom(true);
        webSettings.supportMultipleWindows();
        // 设置最大缓存内存
        webSettings.setAppCacheMaxSize(8388608L);
        // 开启缓存机制
        webSettings.setAppCacheEnabled(true);
        // 设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存，只从网络获取数据
        // 设置 dom storage
        webSettings.setDomStorageEnabled(true);
        // 设置webview数据库缓存
        webSettings.setDatabaseEnabled(true);
        // 设置缓存路径
        String catchePath = getApplicationContext().getFilesDir().getAbsolutePath() + "/webcache";
        // The database and the app cache share one webcache directory under the app's files dir.
        webSettings.setDatabasePath(catchePath);
        webSettings.setAppCachePath(catchePath);
        webSettings.setAllowContentAccess(true);
        // 设置是否允许在file:url下执行脚本
        webSettings.setAllowFileAccessFromFileURLs(false);
        // 设置是否允许访问文件资源
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
        webSettings.setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);  //支持内容重新布局
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // 添加webview客户端
        wv_content.setWebViewClient(new WebViewClient() {
            // The client below only affects navigation, error reporting and certificate failures,
            // and page-finished keeps the default behaviour.
            @Override
            public void onPageFinished(WebView view, String url) {
                //加载完成
                super.onPageFinished(view, url);
            }

            // http and https links load in this WebView, while any other scheme, such as
            // "tel:123", is logged and swallowed with nothing opened.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //如果链接需要特殊处理拦截： 返回true 如果走webview自己初始化加载返回false
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    LogUtil.d("0.0", "跳转加载链接：" + url);
                    return false;
                }
                LogUtil.d("0.0", "拦截加载链接：" + url);
                return true;
            }

            //接收到错误
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Load errors are only reported through CrashLog with the code, description and
                // failing url. The page itself is left as the WebView shows it.
                CrashLog.postExcForOther(new Exception("errorCode:" + errorCode + "--" + description),
                        "h5加载失败:" + failingUrl,
                        "WebViewActivity");
            }

            //证书校验失败时取消加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error stops that load, with no option to proceed.
                handler.cancel();
            }
        });
    }
    @Override
    protected void onDestroy() {
        if (wv_content != null) {
            // The page is blanked, the view is detached from its parent and then destroyed.
            // Nulling the field makes the null checks in onResume and onRestart skip it
            // afterwards.
            wv_content.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            ((ViewGroup)wv_content.getParent()).removeView(wv_content);
            wv_content.destroy();
            wv_content = null;
        }
        super.onDestroy();
    }

    public void closeH5(){
        ActivityUtil.getInstance().exit(this);
    }

    /**
     * The title bar views are looked up by id rather than bound. Each may be absent from the
     * layout, so each use is null-checked. initData always passes canBack as true.
     */
    public void initTitleBar(final boolean canBack,boolean isHaveClose,String title,boolean noChangeStatus){
        final LinearLayout langLlBack = (LinearLayout) ButterKnife.findById(this, R.id.lang_ll_back);
        final ImageView lang_iv_back = (ImageView) ButterKnife.findById(this, R.id.lang_iv_back);
        final TextView lang_tv_title = (TextView) ButterKnife.findById(this, R.id.lang_tv_title);
        final TextView lang_tv_close = (TextView) ButterKnife.findById(this, R.id.lang_tv_close);
        if(lang_tv_title != null && title != null){
            lang_tv_title.setText(title);
            // Alpha is forced to fully opaque: 1f for the title and 255 for the back icon.
            lang_tv_title.setAlpha(1f);
        }
        if(lang_tv_close != null){
            if(!isHaveClose){
                lang_tv_close.setVisibility(View.GONE);
            }else{
                lang_tv_close.setVisibility(View.VISIBLE);
                lang_tv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeH5();
                    }
                });
            }
        }
        if(langLlBack != null){
            if (!canBack) {
                langLlBack.setVisibility(View.GONE);
            } else {
                langLlBack.setVisibility(View.VISIBLE);
                lang_iv_back.getDrawable().setAlpha(255);
                langLlBack.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        goBack();
                    }
                });
            }
        }
    }

    protected void goBack() {
        // When web history is being walked, a page other than the starting url goes back one step.
        // On the starting url the activity finishes. noChangeStatus is not read here.
        if(isHaveClose && wv_content.canGoBack()){//如果本地h5控制返回的话  需要回退所有自己的页面
            if(!wv_content.getUrl().equals(url)){
                wv_content.goBack();
                // The title is refreshed after 500 ms, giving goBack time to change getUrl. The
                // title parameter is URL-decoded, so "title=My%20Page" shows "My Page". Any
                // failure leaves the old title.
                wv_content.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            LogUtil.d("0.0","回退链接："+wv_content.getUrl());
                            String title = BBCUtil.getUrlParma(wv_content.getUrl(),"title");
                            if(!BBCUtil.isEmpty(title)){
                                title = URLDecoder.decode(title,"UTF-8");
                            }
                            TextView lang_tv_title = (TextView) ButterKnife.findById(PrivacyWebViewActivity.this, R.id.lang_tv_title);
                            if(lang_tv_title != null){
                                lang_tv_title.setText(BBCUtil.isEmpty(title) ? "" : title);
                            }
                        }catch (Exception e){}
                    }
                },500);
            }else{
                ActivityUtil.getInstance().exitResult(this, null,-1);
            }
        }else{
            // For example, backTarget 1 opens the home screen with argument 0, and 0 finishes the
            // activity.
            if(backTarget == 1){
                SDJumpUtil.goHomeActivity(this,0);
            }else {
                ActivityUtil.getInstance().exitResult(this, null,-1);
            }
        }
    }

    @Override
    protected void onResume() {
        try {
            if(wv_content != null){
                // The page's isRefresh script runs on every resume, including the first. Any
                // exception from the call is swallowed.
                wv_content.loadUrl("javascript:isRefresh()");
            }
        }catch (Exception e){

        }
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The page reloads only when REQ_NEETREFRESH was set to true after initData ran.
        if(REQ_NEETREFRESH){
            if(wv_content != null){
                wv_content.reload();
            }
        }
    }
}
