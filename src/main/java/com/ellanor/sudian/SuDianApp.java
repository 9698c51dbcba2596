/*
 * Application class that stores a static instance of itself and sets up the app's third-party
 * services. onCreate only sets that instance. The bulk of setup runs in initMyData: storage,
 * images, crash logs, HTTP codes, analytics, sharing, push, customer service, hotfix, lifecycle
 * tracking, screen adaptation and streaming. A lifecycle callback counts started activities in
 * appCount, and isRunInBackground is set when the count drops to zero. When an activity next
 * starts, the flag is cleared, a floating video window may be restored and the clipboard is
 * checked for a command. The public static fields hold session values that the rest of the app can
 * read.
 */
package com.ellanor.sudian;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.StrictMode;

import com.example.test.andlang.andlangutil.BaseLangApplication;
import com.example.test.andlang.andlangutil.ForegroundCallbacks;
import com.example.test.andlang.cockroach.CrashLog;
import com.example.test.andlang.http.HttpConfig;
import com.example.test.andlang.util.BaseLangUtil;
import com.example.test.andlang.util.LogUtil;
import com.example.test.andlang.util.MMKVUtil;
import com.example.test.andlang.util.PreferencesUtil;
import com.example.test.andlang.util.VersionUtil;
import com.ellanor.sudian.model.api.CommandCheckBean;
import com.ellanor.sudian.myinterface.CommandCheckI;
import com.ellanor.sudian.unicorn.GlideImageLoader;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.NativeHelper;
import com.ellanor.sudian.util.OtherHttpUtil;
import com.ellanor.sudian.util.PushUtil;
import com.ellanor.sudian.util.SDJumpUtil;
import com.ellanor.videolab.Const;
import com.ellanor.videolab.service.FloatWindowService;
import com.qiniu.pili.droid.streaming.StreamingEnv;
import com.qiyukf.unicorn.api.OnMessageItemClickListener;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.interfaces.BetaPatchListener;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.util.Locale;
import java.util.UUID;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.AutoSizeLog;

public class SuDianApp extends BaseLangApplication {
    /**
     * Set in onCreate; it is null before the application has been created.
     */
    public static SuDianApp app;
    /**
     * True from the moment appCount reaches zero until the next activity starts.
     */
    private boolean isRunInBackground;
    /**
     * Number of started minus stopped activities; zero means no activity of the app is visible.
     */
    private int appCount;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    public static String gender = "0";
    public static String PAY_RESULT_TRADE_NO = "";
    public static String PWD_INVIDE_CODE = "";


    public static int receiveId;

    //第三方登录,头像,昵称
    public static String otherHeadImg = "";//第三方登陆的图片
    public static String otherNickName = "";//第三方登陆的昵称

    public void initMyData() {
        // MMKV has to be initialized before any store is opened, so it comes ahead of the
        // PreferencesUtil flag and the MMKVUtil calls below.
        MMKV.initialize(this);
        PreferencesUtil.useMMKV = true;

        //默认图片,显示广告
		if (BaseLangUtil.isEmpty(imageDefUrl)) {
			// Fallback image used only when no default image URL has been set.
			imageDefUrl = "https://image.shop.example/static/img/default.jpg";
		}
        LogUtil.e("0.0","版本号：V"+ VersionUtil.getVersionName(this));
		ForegroundCallbacks.init(this);

        MMKVUtil.changeMMKV(this);
		initImageLoad();
		initCrashLog("/21GO/crash/");
		//捕获程序崩溃
		installCockroach();
		initCacheName("21GO");
		HttpConfig.tmpImageDir = "21GO";
		HttpConfig.imgUpDefName = "pic";
		HttpConfig.cookieName = "JSSIONID";
		HttpConfig.openDns = true;
		//常见异常code
		HttpConfig.addCodeConfig(401, "未登录状态");
		HttpConfig.addCodeConfig(20001, "商品数据不存在");
		HttpConfig.addCodeConfig(200002, "通用数据不存在");
		HttpConfig.addCodeConfig(4901, "版本更新检查code");
		HttpConfig.addCodeConfig(7001, "图形验证码code");

        //友盟统计
        UMConfigure.setLogEnabled(BaseLangUtil.isApkInDebug());
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        PlatformConfig.setWeixin(NativeHelper.getWXAPPID(), NativeHelper.getWXAPPKEY());//微信回调是WXEntryActivity或者WXPayEntryActivity，WXCallbackActivity
        PlatformConfig.setQQZone(NativeHelper.getQQAPPID(), NativeHelper.getQQAPPKEY());
        PlatformConfig.setSinaWeibo(NativeHelper.getWBAPPID(), NativeHelper.getWBSecrt(), "http://sns.whalecloud.com/sina2/callback");
		UMShareAPI.get(this);

		MobclickAgent.enableEncrypt(true);
        // Umeng is told not to catch uncaught exceptions, leaving crash capture to the handlers
        // installed earlier in this method.
        MobclickAgent.setCatchUncaughtExceptions(false);
		//推送
		PushUtil.initPush(this);

		//七鱼咨询
        Unicorn.init(this, NativeHelper.getQYAPPKEY(), options(), new GlideImageLoader(this));

		// Besides the hotfix setup, this also replaces the StrictMode policies, through
		// setStrictMode.
		initHotFix();
		initBackgroundCallBack();
		initAutoSizeScreen();

		//推流环境
		StreamingEnv.init(getApplicationContext());
	}
		
	/**
	 * Customer service options: a URL clicked inside a message is routed through
	 * SDJumpUtil.goWhere. The cast assumes the callback context is an Activity.
	 */
	private YSFOptions options() {
		YSFOptions options = new YSFOptions();
		options.statusBarNotificationConfig = new StatusBarNotificationConfig();
		options.onMessageItemClickListener = new OnMessageItemClickListener() {
			@Override
			public void onURLClicked(Context context, String url) {
				SDJumpUtil.goWhere((Activity) context, url);
			}
		};
		return options;
	}


	/**
	 * All Beta settings and listeners are assigned before Bugly.init below, so they are in place
	 * when it starts.
	 */
	private void initHotFix() {
		setStrictMode();

		/**
		 * 开启热更新
		 */
		Beta.enableHotfix = true;

		/**
		 * 设置是否自动下载补丁
		 */
		Beta.canAutoDownloadPatch = true;

		/**
		 * 设置是否提示用户重启
		 */
		Beta.canNotifyUserRestart = false;

		/**
		 * 设置是否自动合成补丁
		 */
		Beta.canAutoPatch = true;

		/**
		 * 升级状态回调
		 */
		Beta.upgradeStateListener = new UpgradeStateListener() {
			@Override
			public void onUpgradeFailed(boolean b) {

			}

			@Override
			public void onUpgradeSuccess(boolean b) {

			}

			@Override
			public void onUpgradeNoVersion(boolean b) {

			}

			@Override
			public void onUpgrading(boolean b) {

			}

			@Override
			public void onDownloadCompleted(boolean b) {

			}
		};

		/**
		 * 补丁回调接口，可以监听补丁接收、下载、合成的回调
		 */
		Beta.betaPatchListener = new BetaPatchListener() {
			@Override
			public void onPatchReceived(String patchFile) {

			}

			@Override
			public void onDownloadReceived(long savedLength, long totalLength) {

			}

			@Override
			public void onDownloadSuccess(String patchFile) {

			}

			@Override
			public void onDownloadFailure(String msg) {

			}

			@Override
			public void onApplySuccess(String msg) {
				// A successful patch is reported as a non-fatal exception tagged with the device
				// id. That id comes from getIMEI, which may create a new random id.
				CrashLog.postBuglyException(false, new Exception("补丁修复成功"), "设备Id:" + SuDianApp.getInstance().getIMEI());
			}

			@Override
			public void onApplyFailure(String msg) {

			}

			@Override
			public void onPatchRollback() {

			}
		};

		//设置是否为开发设备
		Bugly.setIsDevelopmentDevice(getApplicationContext(),BaseLangUtil.isApkInDebug());

		//设置渠道
		Bugly.setAppChannel(getApplicationContext(), BaseLangUtil.readMetaInfo(getApplicationContext(), "UMENG_CHANNEL"));

         Bugly.init(this, "YOUR_BUGLY_APP_ID", true);

        //初始化Bugly，附带邀请码和渠道
		initBugly("YOUR_BUGLY_APP_ID",  MMKVUtil.getString("inviteCode"),"UMENG_CHANNEL");
	}

	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	protected void setStrictMode(){
		// The thread policy permits everything, so disk or network work on the main thread is not
		// flagged. The VM policy detects all checks but only logs them.
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
		StrictMode.setVmPolicy(
				new StrictMode.VmPolicy.Builder()
						.detectAll()
						.penaltyLog()
						.build());
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		//安装tinker
        Beta.installTinker();
	}

	private void initBackgroundCallBack() {
		registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			@Override
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

			}

			@Override
			public void onActivityStarted(Activity activity) {
				// The count is raised before the background check, so it stays balanced with the
				// decrement in onActivityStopped.
				appCount++;
				// Only a return from the background gets past this check. On a cold start the flag
				// is still false, so no window restore or clipboard check happens.
				if (isRunInBackground) {
					//切换到前台
                    if (Const.needShowWindow) {
                        Const.needShowWindow = false;
                        Intent intent = new Intent(activity, FloatWindowService.class);
                        intent.putExtra("videoUrl", Const.videoUrl);
                        intent.putExtra("isLive", Const.isLive);
                        intent.putExtra("id", Const.liveId);
                        startService(intent);
                    }
					// Clears isRunInBackground, so further activity starts in this foreground
					// session skip this block.
					back2App(activity);

					String currPath = activity.getLocalClassName();
					LogUtil.d("0.0","从后台回到前台:"+currPath);
					// When the app is brought back through OuterStartAppActivity, the clipboard
					// command check is skipped.
					if (currPath.contains("OuterStartAppActivity")){
						return;
					}

					// On API levels above 28 (Android 10 and later) the clipboard is read through
					// BBCUtil's view-based path, and the method returns without the direct read
					// below.
					if (Build.VERSION.SDK_INT > 28){
						LogUtil.d("0.0","系统是Android 10");
						BBCUtil.getCopyTextFromView(activity, new CommandCheckI() {
							@Override
							public void commandCallBack(CommandCheckBean bean) {
								if (null != bean){
									SDJumpUtil.jumpPwdWord(activity, bean);
								}
							}

							@Override
							public void emptyCopy() {

							}
						});

						return;
					}

					// The text is cleared once read, so the same command is not sent for checking
					// again on the next return. A non-null result from the check opens the
					// matching page.
					String pwdWorld = BBCUtil.getCopyText(getApplicationContext());
					if (!BBCUtil.isEmpty(pwdWorld)) {
						//清空
						BBCUtil.copy("", getApplicationContext());
						LogUtil.d("0.0", "粘贴板内容：" + pwdWorld);

						OtherHttpUtil.commandCheck(activity, pwdWorld, new CommandCheckI() {
							@Override
							public void commandCallBack(CommandCheckBean bean) {
								if (null != bean){
									SDJumpUtil.jumpPwdWord(activity, bean);
								}
							}

							@Override
							public void emptyCopy() {

							}
						});
					}
				}
			}

			@Override
			public void onActivityResumed(Activity activity) {
				if(activity==null){
					return;
				}
				// Forces fontScale back to 1 on every resume, so a system font size of, say, 1.3
				// is drawn at 1.0 and layouts keep their size.
				Resources resources = activity.getResources();
				Configuration configuration = resources.getConfiguration();
				//字体标准
				configuration.fontScale=1;
				resources.updateConfiguration(configuration,resources.getDisplayMetrics());
				LogUtil.e("0.0","onActivityResumedonActivityResumed");
			}

			@Override
			public void onActivityPaused(Activity activity) {

			}

			@Override
			public void onActivityStopped(Activity activity) {
				// Reaching zero means the last visible activity has stopped, so the app is treated
				// as being in the background.
				appCount--;
				if(appCount == 0){
					leaveApp(activity);

					PowerManager pManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
					boolean isScreenOn = pManager.isScreenOn();
					// The float window is stopped only while the screen is on, that is, when the
					// user has switched away. If the screen turned off, the window is left running
					// and no restore is needed.
					if (isScreenOn){
						if (FloatWindowService.mIsFloatWindowShown){
							Intent intent = new Intent(activity, FloatWindowService.class);
							stopService(intent);
							Const.needShowWindow = true;
						}
					}
					LogUtil.d("0.0","从前台回到后台");

				}
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

			}

			@Override
			public void onActivityDestroyed(Activity activity) {

			}
		});


	}

	private void back2App(Activity activity) {
		this.isRunInBackground = false;
	}

	private void leaveApp(Activity activity) {
		this.isRunInBackground = true;
	}

    //imei无效时生成随机ID并保存
    @Override
    public String getIMEI() {
        // If the base value fails the validity check, a new random UUID is made and saved under
        // the "imei" key. This happens on each call where the check fails.
        String imeiStr = super.getIMEI();
        if (!BBCUtil.isValidIMEI(imeiStr)){
            imeiStr = UUID.randomUUID().toString();
            MMKVUtil.putString("imei", imeiStr);
        }
        return imeiStr;
    }

    //今日头条屏幕适配
    public void initAutoSizeScreen(){
        AutoSize.initCompatMultiProcess(this);
        // setExcludeFontScale(true) stops AutoSize from applying the system font scale, in line
        // with the fontScale reset in onActivityResumed. The listener only logs the target class
        // before and after each adaptation.
        AutoSizeConfig.getInstance()
                .setExcludeFontScale(true)
                .setOnAdaptListener(new onAdaptListener() {

                    @Override
                    public void onAdaptBefore(Object target, Activity activity) {
                        AutoSizeLog.d(String.format(Locale.ENGLISH, "%s onAdaptBefore!", target.getClass().getName()));
                    }

                    @Override
                    public void onAdaptAfter(Object target, Activity activity) {
                        AutoSizeLog.d(String.format(Locale.ENGLISH, "%s onAdaptAfter!", target.getClass().getName()));
                    }
                });
    }
}
