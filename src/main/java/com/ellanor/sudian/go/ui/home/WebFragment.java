/*
 * Hosts one H5 page in a WebView and bridges it to native features. initData takes the address
 * from the "url" argument, appends versionAndr, topbar=none and imei parameters when they are
 * missing, and hands it to loadUrl. loadUrl swaps in a fresh apptime timestamp, syncs cookies and
 * loads the page behind a wait dialog that onPageFinished dismisses. Page scripts call the object
 * registered as "android"; most of its action methods pack their arguments into a Message whose
 * what code selects a branch in MyHandler. The handler is created at the end of initData, so
 * bridge calls that post messages depend on initData having run.
 */
package com.ellanor.sudian.go.ui.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.cockroach.CrashLog;
import com.example.test.andlang.util.LogUtil;
import com.example.test.andlang.util.StatusBarUtils;
import com.example.test.andlang.util.VersionUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.ui.widget.MyWebChromeClient;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;
import com.ellanor.sudian.util.UMShareUtil;
import com.ellanor.sudian.weexutil.SDModule;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

public class WebFragment extends BaseLangFragment {

    @BindView(R.id.wv_content)
    WebView wv_content;
    /**
     * Holds the address last passed to loadUrl, including its query parameters; pages reached by
     * in-page navigation do not update it.
     */
    private String url = "";

    @BindView(R.id.m_statusBar)
    View mStatusBar;
    @Override
    public void initView() {

        // Hidden by default. On API 19 and up the status bar is made translucent, and this view is
        // shown at the status bar's height with the red background, so the area under the bar is
        // coloured.
        mStatusBar.setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT >= 19) {
            StatusBarUtils.translateStatusBar(activity);
            mStatusBar.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams1 = mStatusBar.getLayoutParams();
            layoutParams1.height = StatusBarUtils.getStatusHeight(activity);
            mStatusBar.setLayoutParams(layoutParams1);
            mStatusBar.setBackgroundResource(R.color.colorRedMain);
            StatusBarUtils.setTextColorStatusBar(activity, true);
        }

        initWebview();

    }

    @Override
    public void initData() {

        Bundle bundle = getArguments();
        // Without arguments, or with an empty url, nothing is loaded, but the handler is still
        // created below.
        if(null != bundle){
            //H5地址
            url = bundle.getString("url");
            if (!BBCUtil.isEmpty(url)) {
                // Each parameter is added only if its name is not already in the address, with '?'
                // when there is no query yet and '&' otherwise. For example, "/shop" becomes
                // "/shop?versionAndr=<code>&topbar=none&imei=<imei>". The check is a plain
                // substring test, so the name appearing anywhere in the address counts as present.
                if (!url.contains("versionAndr=")) {
                    if(!url.contains("?")){
                        url += "?versionAndr=" + VersionUtil.getVersionCode(activity);
                    }else{
                        url += "&versionAndr=" + VersionUtil.getVersionCode(activity);
                    }
                }
                if(!url.contains("topbar=")){
                    if(!url.contains("?")){
                        url += "?topbar=none";
                    }else{
                        url += "&topbar=none";
                    }
                }
                if(!url.contains("imei=")){
                    if(!url.contains("?")){
                        url += "?imei=" + SuDianApp.getInstance().getIMEI();
                    }else{
                        url += "&imei=" + SuDianApp.getInstance().getIMEI();
                    }
                }
                loadUrl();
            }
        }

        // The bridge's posting methods need this handler. It is bound to the looper of the thread
        // that runs initData.
        handler = new MyHandler(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_web;
    }

    @Override
    public void initPresenter() {

    }
    private void loadUrl(){

        // Shown here and dismissed in the WebViewClient's onPageFinished.
        activity.showWaitDialog();

        // Every load clears the WebView cache and form data, then deletes files in the app cache
        // directory not modified for 100 days.
        wv_content.clearCache(true);
        wv_content.clearFormData();
        clearCacheFolder(activity.getCacheDir(), 100);//清理 100天前的缓存数据

        if (!BBCUtil.isEmpty(url)) {
            // Any old apptime is removed first, trying the three positions it can take. With a
            // value of 5, "/p?a=1&apptime=5" loses "&apptime=5", "/p?apptime=5&a=1" becomes
            // "/p?a=1", and "/p?apptime=5" becomes "/p". A new apptime set to the current
            // milliseconds is then appended, so each load gets a distinct address.
            if (url.contains("apptime=")) {
                String delParma = "apptime=" + BBCUtil.getUrlParma(url, "apptime");
                url = url.replace("&"+delParma,"");
                url = url.replace("?"+delParma+"&","?");
                url = url.replace("?"+delParma,"");
            }
            // If the removal left an apptime in place, a second one is not appended.
            if (!url.contains("apptime=")) {
                if(!url.contains("?")){
                    url += "?apptime=" + System.currentTimeMillis();
                }else{
                    url += "&apptime=" + System.currentTimeMillis();
                }
            }
        }

        //同步Cookie
        BBCUtil.syncH5Cookie(activity, url);

        wv_content.loadUrl(url);

        LogUtil.d("0.0", "h5加载链接：" + url);
    }

    /**
     * Receives the bridge's messages, so their work runs on this handler's looper rather than on
     * the thread that invokes the JavaScript interface methods.
     */
    private MyHandler handler;

    public void initWebview() {

        wv_content.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        //内部js接口，第二个参数就是h5调用的对象名
        wv_content.addJavascriptInterface(new myJavaScriptInterface(), "android");

        wv_content.setVerticalScrollBarEnabled(false);//去掉WebView右边的滚动条

        WebSettings settings = wv_content.getSettings();

        settings.setDefaultTextEncodingName("UTF-8");

        wv_content.setBackgroundColor(Color.WHITE);

        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);

        settings.setSupportZoom(true);
        settings.supportMultipleWindows();
        settings.setAppCacheMaxSize(8 * 1024 * 1024);

        settings.setAppCacheEnabled(true);
        // App cache is enabled, but LOAD_NO_CACHE makes page loads go to the network instead of
        // the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // The database and the app cache share one directory under the app's files dir.
        String dbPath = activity.getApplicationContext().getFilesDir().getAbsolutePath() + "/webcache";
        settings.setDatabasePath(dbPath);
        settings.setAppCachePath(dbPath);

        settings.setAllowContentAccess(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setAllowFileAccess(true);

        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        if (Build.VERSION.SDK_INT >= 21) {
            // Mixed-content mode exists only from API 21. Compatibility mode lets an https page
            // load some http resources.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        wv_content.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                activity.dismissWaitDialog();
            }

            //只放行http/https链接，其它链接拦截；站外页面不挂js接口
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load http and https links itself, after
                // setJsInterfaceFor has been given the target address. Returning true for every
                // other scheme means nothing loads for it.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    LogUtil.d("0.0", "跳转加载链接：" + url);
                    BBCUtil.setJsInterfaceFor(view, url, new myJavaScriptInterface());

                    return false;
                } else {
                    LogUtil.d("0.0", "拦截加载链接：" + url);

                    return true;
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                // Reports the failure through CrashLog with the error code, the description and
                // the failing address; the page is not retried.
                CrashLog.postExcForOther(new Exception("errorCode:" + errorCode + "--" + description), "h5加载失败:" + failingUrl, "WebViewActivity");
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load on any certificate error. Here handler is the
                // SslErrorHandler parameter, not the fragment's field. Since there is no url
                // parameter, url is the fragment's field, so the report names the address last
                // given to loadUrl, not the failing resource.
                handler.cancel();
                CrashLog.postExcForOther(new Exception("onReceivedSslError"), "h5加载失败:" + url, "WebViewActivity");
            }
        });

        MyWebChromeClient webChromeClient = new MyWebChromeClient();
        wv_content.setWebChromeClient(webChromeClient);
        webChromeClient.setWebCall(new MyWebChromeClient.WebCall() {
            @Override
            public void fileChose(ValueCallback<Uri> uploadFile) {
            }

            @Override
            public void fileChose5(ValueCallback<Uri[]> uploadFile) {
            }
        });
        wv_content.requestFocus();
    }

    //跳转链接
    private void jumpUrl(String gotourl) {

        // Reached from the bridge's jumpUrl through message 11, on the handler's looper.
        LogUtil.d("0.0", "H5页面跳转gotype链接：" + gotourl);

        SDJumpUtil.goWhere(activity, gotourl);
    }

    private void goShare(Map<String, Object> map) {

        // Reached through message 10 with the map built by the bridge's goShare.
        SDModule.commonShare(activity, map);
        //友盟设置分享参数
        UMShareUtil.setShareParams("", "");
    }

    private void showShareDialog(Map<String, Object> map) {

        // Reached through message 9 with the map built by the bridge's showShareDialog.
        SDModule.showShareDialog(activity, map);
    }

    //清理缓存方法
    public int clearCacheFolder(File dir, int numDays) {

        int deletedFiles = 0;
        if (dir != null && dir.isDirectory()) {
            // If listFiles returns null, or a deletion throws, the exception is caught and
            // printed, and this level returns the count reached so far.
            try {
                for (File child : dir.listFiles()) {
                    if (child.isDirectory()) {
                        deletedFiles += clearCacheFolder(child, numDays);
                    }
                    // Multiplying by the long DAY_IN_MILLIS widens numDays, so 100 days gives
                    // 8,640,000,000 ms without int overflow.
                    if (child.lastModified() < new Date().getTime() - numDays * DateUtils.DAY_IN_MILLIS) {
                        if (child.delete()) {
                            deletedFiles++;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return deletedFiles;
    }

    public void refreshData() {

        LogUtil.d("0.0", "刷新H5地址:" + url);

        // Reloads whatever page is currently shown, with its old apptime, because loadUrl is not
        // run again. Does nothing while wv_content is null.
        if (wv_content != null) {
            wv_content.reload();
        }
    }

    public void refreshReq() {

        LogUtil.d("0.0", "refreshReq刷新H5地址:" + url);

        // Asks the page to refresh itself by calling its global isRefresh function instead of
        // reloading. Any exception is swallowed.
        try {
            if (wv_content != null) {
                wv_content.loadUrl("javascript:isRefresh()");
            }
        } catch (Exception e) {

        }
    }


    final class myJavaScriptInterface {

        public myJavaScriptInterface() {
        }

        //获取应用软件的版本名
        @JavascriptInterface
        public String getVersionName() {
            return VersionUtil.getVersionName(activity.getApplicationContext());
        }

        @JavascriptInterface
        public String getImei() {
            return SuDianApp.getInstance().getIMEI();
        }

        //获取应用软件的版本码
        @JavascriptInterface
        public int getVersionValue() {
            return VersionUtil.getVersionCode(activity.getApplicationContext());
        }

        @JavascriptInterface
        public void jumpUrl(String gotourl) {

            // Queued as message 11, which MyHandler passes to the fragment's jumpUrl.
            Message message = handler.obtainMessage();
            message.what = 11;
            message.obj = gotourl;//接收参数
            handler.sendMessage(message);
        }

        @JavascriptInterface
        public void modifyTitle(String titles) {

            Message message = handler.obtainMessage();
            message.what = 12;
            message.obj = titles;
            // handleMessage is called directly, so this message is processed at once on the
            // calling thread instead of being queued like the others.
            handler.handleMessage(message);
        }
        @JavascriptInterface
        public void openApp(String packageName) {

            // Message 14: MyHandler passes the package name to BBCUtil.openApp.
            Message message = handler.obtainMessage();
            message.what = 14;
            message.obj = packageName;
            handler.sendMessage(message);
        }

        @JavascriptInterface
        public void downApp(String downloadUrl) {

            // Message 15: MyHandler passes the address to BBCUtil.downApk along with a weak
            // reference to the activity.
            Message message = handler.obtainMessage();
            message.what = 15;
            message.obj = downloadUrl;
            handler.sendMessage(message);
        }

        @JavascriptInterface
        public void goShare(int sharetype, int type, String linkUrl, String title, String imgUrl, String des, String minPath, String minAppId) {

            // Values that BBCUtil.isEmpty judges empty are stored as "", and the two ints go in
            // unchanged. The map is sent as message 10.
            Map<String, Object> map = new HashMap<>();

            map.put("sharetype", sharetype);
            map.put("type", type);
            //链接地址
            linkUrl = BBCUtil.isEmpty(linkUrl) ? "" : linkUrl;
            map.put("linkUrl", linkUrl);
            //显示标题
            title = BBCUtil.isEmpty(title) ? "" : title;
            map.put("title", title);
            //显示图片Url
            imgUrl = BBCUtil.isEmpty(imgUrl) ? "" : imgUrl;
            map.put("imgUrl", imgUrl);

            des = BBCUtil.isEmpty(des) ? "" : des;
            map.put("des", des);

            minPath = BBCUtil.isEmpty(minPath) ? "" : minPath;
            map.put("minPath", minPath);

            minAppId = BBCUtil.isEmpty(minAppId) ? "" : minAppId;
            map.put("minAppId", minAppId);
            Message message = handler.obtainMessage();
            message.what = 10;
            message.obj = map;
            handler.sendMessage(message);
        }

        //显示调用分享弹出对话框
        @JavascriptInterface
        public void showShareDialog(int shareType, String shareLink, String title, String shareIcon, String shareSlogn, String minPath, String minAppId, int ifShowYjfq, String xljw_command, String erCodeIconUrl, String downImgurl, String downVideoUrl) {

            // Several keys differ from the argument names: shareType becomes type, shareIcon
            // becomes imgUrl, shareSlogn becomes des, erCodeIconUrl becomes shareImgUrl, and
            // xljw_command becomes command. Only the link, title, icon, slogan and mini-program
            // values are normalised to ""; the download, QR and command values go in as received.
            Map<String, Object> map = new HashMap<>();
            map.put("type", shareType);
            //保存图片链接
            map.put("downImgUrls", downImgurl);

            map.put("downVideoUrl", downVideoUrl);
            //二维码图片
            map.put("shareImgUrl", erCodeIconUrl);
            map.put("ifShowYjfq", ifShowYjfq);
            map.put("command", xljw_command);
            //链接地址
            String linkUrl = BBCUtil.isEmpty(shareLink) ? "" : shareLink;
            map.put("linkUrl", linkUrl);
            //显示标题
            title = BBCUtil.isEmpty(title) ? "" : title;
            map.put("title", title);
            //显示图片Url
            shareIcon = BBCUtil.isEmpty(shareIcon) ? "" : shareIcon;
            map.put("imgUrl", shareIcon);

            shareSlogn = BBCUtil.isEmpty(shareSlogn) ? "" : shareSlogn;
            map.put("des", shareSlogn);

            minPath = BBCUtil.isEmpty(minPath) ? "" : minPath;
            map.put("minPath", minPath);

            minAppId = BBCUtil.isEmpty(minAppId) ? "" : minAppId;
            map.put("minAppId", minAppId);

            Message message = handler.obtainMessage();
            message.what = 9;
            message.obj = map;
            handler.sendMessage(message);
        }

        @JavascriptInterface
        public void close() {

            Message message = handler.obtainMessage();
            message.what = 13;
            handler.sendMessage(message);
        }

        @JavascriptInterface
        public void saveImgs(String downImgurls) {

            // The page sends all image addresses as one string separated by '|', and MyHandler
            // splits it when handling message 17.
            Map<String, Object> map = new HashMap<>();
            map.put("downImgs", downImgurls);
            Message message = handler.obtainMessage();
            message.what = 17;
            message.obj = map;
            handler.sendMessage(message);
        }

        @JavascriptInterface
        public void postException(String errInfo, String extraMsg) {

            // Page-side errors are forwarded as message 16 and reported through
            // SDModule.postExcForOther with the source "h5".
            Map<String, Object> map = new HashMap<>();
            map.put("errInfo", errInfo);
            map.put("extraMsg", extraMsg);

            Message message = handler.obtainMessage();
            message.what = 16;
            message.obj = map;
            handler.sendMessage(message);
        }

        @JavascriptInterface
        public void copyToClipboard(String slogn) {

            // Runs directly on the bridge thread, without going through the handler.
            BBCUtil.copy(slogn, activity);
        }
    }

    /**
     * Dispatches bridge messages by their what code. It holds the activity only weakly, so once
     * that activity has been collected, every message is dropped. Branches 14, 15 and 17 use this
     * activity, while the others call fragment methods.
     */
    private class MyHandler extends Handler {

        private WeakReference<Context> reference;

        public MyHandler(Context context) {
            reference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {

            Activity activity = (Activity) reference.get();
            if (null != activity) {
                switch (msg.what) {
                    case 9://social share
                        // Branches 9, 10, 16 and 17 expect the Map built by the bridge; any other
                        // obj type would throw ClassCastException.
                        showShareDialog((Map<String, Object>) msg.obj);
                        break;

                    case 10:
                        goShare((Map<String, Object>) msg.obj);
                        break;

                    case 11:
                        jumpUrl(msg.obj.toString());
                        break;

                    case 12:
                        String titles = msg.obj.toString();
                        if (!BBCUtil.isEmpty(titles)) {
                            String newtitles = BBCUtil.getUrlParma(titles, "title");
                            if (!BBCUtil.isEmpty(newtitles)) {
                            }
                        }
                        break;

                    case 14:
                        BBCUtil.openApp(activity, msg.obj.toString());
                        break;

                    case 15:
                        BBCUtil.downApk(new WeakReference<>(activity), msg.obj.toString());
                        break;

                    case 16:

                        // Either string may be null and is passed on as it is.
                        Map<String, Object> errMap = (Map<String, Object>) msg.obj;
                        String errInfo = (String) errMap.get("errInfo");
                        String extraMsg = (String) errMap.get("extraMsg");
                        SDModule.postExcForOther(errInfo, extraMsg, "h5");
                        break;

                    case 17:

                        Map<String, Object> imgMap = (Map<String, Object>) msg.obj;
                        String imgs = (String) imgMap.get("downImgs");

                        if (!BBCUtil.isEmpty(imgs)) {
                            List<String> imgList = new ArrayList<>();
                            // split takes a regex, so '|' is escaped. "a.jpg|b.jpg" gives two
                            // entries; in "a||b" the inner empty piece is kept, while trailing
                            // empty pieces are dropped.
                            String[] imgArr = imgs.split("\\|");

                            if (null != imgArr && imgArr.length > 0) {
                                for (String img : imgArr) {
                                    imgList.add(img);
                                }
                            }
                            //直接保存下载长按保存图片
                            BBCUtil.save9Img(activity, imgList);
                        }
                        break;

                    default:
                        break;
                }
            }
        }
    }

}
