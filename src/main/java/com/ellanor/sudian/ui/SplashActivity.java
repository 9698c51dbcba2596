/*
 * Shows a splash screen, works out which backend hosts to use, then after a short pause opens
 * either the guide screen or the home screen. initData runs first: it records any "pushUrl" extra,
 * quits early if the activity was only brought to the front, and shows the service dialog until
 * the user has accepted it once. startTask then starts app data and network setup and schedules
 * the background task. That task sleeps about one second and posts to the main-thread handler,
 * which calls goNext. The isStart flag shared by these methods makes sure the task is scheduled
 * only once.
 */
package com.ellanor.sudian.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangApplication;
import com.example.test.andlang.http.ExecutorServiceUtil;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.BaseLangUtil;
import com.example.test.andlang.util.LogUtil;
import com.example.test.andlang.util.MMKVUtil;
import com.example.test.andlang.util.PreferencesUtil;
import com.example.test.andlang.util.imageload.GlideUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.model.local.SplashModel;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.presenter.SplashPresenter;
import com.ellanor.sudian.ui.home.HomeActivity;
import com.ellanor.sudian.ui.widget.dialog.ServiceDialog;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.Constants;
import com.ellanor.videolab.Const;

import java.util.Observable;

public class SplashActivity extends BaseLangActivity<SplashPresenter> {
    /**
     * Request code compared in onRequestPermissionsResult; startTask runs whatever code comes
     * back.
     */
    private static final int REQUEST_PERMISSION = 0;

    /**
     * Filled from the launching intent's "pushUrl" extra in initData, and passed on to the next
     * screen by goNext when it is not empty.
     */
    private String pushUrl;//推送过来的地址

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The default image URL and the window flags are set up before super.onCreate, so they are
        // in place before the base class starts its own setup.
        SuDianApp.getInstance();
        BaseLangApplication.imageDefUrl = "https://assets.example/stress/image/goods/detail/1548851200910899.png";
        GlideUtil.getInstance().initDefResId(this, BaseLangApplication.imageDefUrl);
        setStatusBar(1, R.color.lang_colorWhite);
        // Lets the layout run under a transparent status bar; older platforms keep only the
        // setStatusBar styling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        super.onCreate(savedInstanceState);

    }

    /**
     * Set by the first startTask call and never reset, so later calls (from the dialog, from
     * permission results) can't queue a second delayed jump.
     */
    boolean isStart;//true 开始  false结束
    /**
     * Created with the no-argument Handler constructor while the activity is built on the main
     * thread, so it is bound to the main looper and goNext runs on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            goNext();
        }

    };
    /**
     * Runs on the ExecutorServiceUtil pool so the one-second wait doesn't block the UI; if the
     * sleep is interrupted it still posts, and the jump just happens sooner.
     */
    private Runnable task = new Runnable() {
        @Override
        public void run() {
            try {
                //让启动页展示一段时间
                Thread.sleep(1 * 1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // The message code 1 is never read; any message reaching the handler triggers goNext.
            handler.sendEmptyMessage(1);
        }
    };

    @Override
    public void initPresenter() {
        presenter = new SplashPresenter(this, SplashModel.class);
    }

    @Override
    public void initData() {
        // The extra is saved before the brought-to-front check, so it is recorded even when the
        // activity finishes at once.
        Intent intent = getIntent();
        if (intent != null) {
            pushUrl = intent.getStringExtra("pushUrl");
        }
        // 如果不是主页面正常启动的SplashActivity,退出
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // GAVE_SERVICE in the private "config" preferences records that the service dialog was
        // accepted; while it is false, each launch shows the dialog again.
        SharedPreferences sharedPreferences = getSharedPreferences("config", MODE_PRIVATE);
        boolean gaveService = sharedPreferences.getBoolean("GAVE_SERVICE", false);
        if (!gaveService) {
            // Only the OK callback writes the flag and moves on. commit writes the value
            // synchronously, so it is stored before the delayed jump starts.
            new ServiceDialog(this, new ConfirmOKI() {
                @Override
                public void executeOk() {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("GAVE_SERVICE", true);
                    editor.commit();
                    startTask();
                }

                // Cancel neither writes the flag nor calls startTask, so the splash stays on
                // screen and the next launch asks again.
                @Override
                public void executeCancel() {

                }
            });
        } else {
            startTask();
        }
    }

    /**
     * Chooses the next screen by comparing the stored "version" with the running app's version
     * name.
     */
    private void goNext() {
        SuDianApp.getInstance().getSpUtil();
        String verson = PreferencesUtil.getString(this, "version");
        Intent intent = new Intent();
        if (!BBCUtil.isEmpty(pushUrl)) {//携带过来的值
            intent.putExtra("pushUrl", pushUrl);
        }
        // An empty stored version or any mismatch goes to the guide. For example, stored "2.1.0"
        // with running "2.2.0" opens GuideActivity, and nothing here updates the stored value on
        // that path.
        if (BBCUtil.isEmpty(verson) || !BBCUtil.getVersionName(SplashActivity.this).equals(verson)) {//跳转引导界面
            intent.setClass(SplashActivity.this, GuideActivity.class);
            ActivityUtil.getInstance().start(SplashActivity.this, intent, R.anim.alpha_in, R.anim.alpha_out);
        } else {//跳转首页
            SuDianApp.getInstance().getSpUtil();
            // Home is reached only when the stored and current versions already match, so this
            // write stores the same string again.
            PreferencesUtil.putString(SplashActivity.this,
                    "version", BBCUtil.getVersionName(SplashActivity.this));
            intent.setClass(SplashActivity.this, HomeActivity.class);
            ActivityUtil.getInstance().start(SplashActivity.this, intent, R.anim.alpha_in, R.anim.alpha_out);
        }
        // 关闭SplashActivity
        finish();
    }

    /**
     * initMyData and initNet run on every call, before the isStart check; only the scheduling of
     * the delayed task is guarded.
     */
    public void startTask() {
        SuDianApp.app.initMyData();
        initNet();

        //判断是否已经开始执行任务
        if (isStart) {
            return;
        } else {
            isStart = true;
        }
        //直接开启任务
        ExecutorServiceUtil.getInstence().execute(task);

    }


    /**
     * Observer callback required by the base class; the splash reacts to no presenter updates.
     */
    @Override
    public void update(Observable o, Object arg) {

    }

    /*复写权限方法*/
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResultes) {
        // Both branches start the task, whether or not permission was granted; only codes other
        // than REQUEST_PERMISSION are passed on to the superclass.
        if (requestCode == REQUEST_PERMISSION) {
            startTask();
        } else {
            startTask();
            super.onRequestPermissionsResult(requestCode, permissions, grantResultes);
        }
    }


    /**
     * Runs only in debug builds. It picks a set of hosts and socket endpoint by looking for a
     * marker substring in the stored "TEST_HOST_TAG", and release builds keep whatever values
     * Constants and Const already hold.
     */
    private void initNet() {
        //debug
        if (BaseLangUtil.isApkInDebug()) {
            SuDianApp.getInstance().getSpUtil();
            String s = PreferencesUtil.getString(this, "TEST_HOST_TAG");
            LogUtil.e("启动环境：" + s);
            // The markers are tested in this order and the first match wins; HOST is always
            // BASTHOST plus "/shop".
            if (s.contains("SplashActivity_debug")) {
                Constants.BASTHOST = "http://test-app.shop.example";
                Constants.H5HOST = "http://test-app.shop.example";
                Constants.WEEX_HOST = "https://image.static.example/sd/static/js-test/index.js";
                Constants.WEEX_SUCAI_HOST = "https://image.static.example/sd/static/js-test/index_material.js";
                Constants.HOST = Constants.BASTHOST + "/shop";
                Constants.MiniprogramType = 1;//微信码类型
                Const.SOCKET_HOST = "192.168.11.242";
                Const.SOCKET_PORT = 31005;
            } else if (s.contains("SplashActivity_prere")) {
                Constants.BASTHOST = "http://prev-m.shop.example";
                Constants.H5HOST = "http://prev-m.shop.example";
                Constants.WEEX_HOST = "https://image.static.example/sd/static/prerelease/index.js";
                Constants.WEEX_SUCAI_HOST = "https://image.static.example/sd/static/prerelease/index_material.js";
                Constants.HOST = Constants.BASTHOST + "/shop";
                Constants.MiniprogramType = 1;//微信码类型
                Const.SOCKET_HOST = "prev-slink.shop.example";
                Const.SOCKET_PORT = 5150;
            } else if (s.contains("SplashActivity_local")) {
                Constants.BASTHOST = "http://dev-app.shop.example";
                Constants.H5HOST = "http://dev-app.shop.example";
                Constants.WEEX_HOST = "https://image.static.example/sd/static/js-test/index.js";
                Constants.WEEX_SUCAI_HOST = "https://image.static.example/sd/static/js-test/index_material.js";
                Constants.HOST = Constants.BASTHOST + "/shop";
                Constants.MiniprogramType = 1;//微信码类型
                Const.SOCKET_HOST = "192.168.11.230";
                Const.SOCKET_PORT = 5150;
            } else if (s.contains("SplashActivity_userlocal")) {
                Constants.BASTHOST = "http://203.0.113.10:7000";
                Constants.H5HOST = "http://203.0.113.10:7000";
                Constants.WEEX_HOST = "https://image.static.example/sd/static/js-test/index.js";
                Constants.WEEX_SUCAI_HOST = "https://image.static.example/sd/static/js-test/index_material.js";
                Constants.HOST = Constants.BASTHOST + "/shop";
                Constants.MiniprogramType = 1;//微信码类型
                Const.SOCKET_HOST = "192.168.11.230";
                Const.SOCKET_PORT = 5150;
            } else if (s.contains("SplashActivity_press")) {
                Constants.BASTHOST = "http://203.0.113.10:10000";
                Constants.H5HOST = "http://203.0.113.10:10000";
                Constants.WEEX_HOST = "https://image.static.example/sd/static/js-test/index.js";
                Constants.WEEX_SUCAI_HOST = "https://image.static.example/sd/static/js-test/index_material.js";
                Constants.HOST = Constants.BASTHOST + "/shop";
                Constants.MiniprogramType = 1;//微信码类型
                Const.SOCKET_HOST = "192.168.11.230";
                Const.SOCKET_PORT = 5150;
            } else {
                // A debug build whose tag matches no marker uses the same hosts as the non-test
                // setup, with MiniprogramType 0 and socket port 80.
                Constants.BASTHOST = "https://m.shop.example";
                Constants.H5HOST = "https://m.shop.example";
                Constants.WEEX_HOST = "https://image.static.example/sd/static/js/index.js";
                Constants.WEEX_SUCAI_HOST = "https://image.static.example/sd/static/js/index_material.js";
                Constants.HOST = Constants.BASTHOST + "/shop";
                Constants.MiniprogramType = 0;//微信码类型
                Const.SOCKET_HOST = "slink.shop.example";
                Const.SOCKET_PORT = 80;
            }

            // A stored -1 is treated as unset and replaced with 0, so the line below always reads
            // a value that has been written.
            if (MMKVUtil.getInt("MIN_MiniprogramType_TAG") == -1) {
                MMKVUtil.putInt("MIN_MiniprogramType_TAG", 0);
            }
            // Replaces the MiniprogramType set in whichever branch ran above with the stored
            // value.
            Constants.MiniprogramType = MMKVUtil.getInt("MIN_MiniprogramType_TAG");
        }
    }

}
