/*
 * Runs the anchor side of a live broadcast: it loads the live record through the presenter, asks
 * for notification and camera/microphone access, plays an on-screen countdown, then pushes camera
 * video with the Qiniu MediaStreamingManager to the push URL the record supplies. Presenter
 * results arrive in update() keyed by a string, while the EchoClient long connection delivers join
 * acknowledgements, audience counters, announcements, status changes and chat, and chat passes
 * through a buffering container into the RecyclerView. The shared field count orders the start-up:
 * streaming is only started from onResume or on READY once the countdown has reached 1. After a
 * stream error, a background watchdog thread keeps calling startStreaming every 2 seconds until
 * STREAMING is reported. The Handler is the hub through which the beauty, more, goods, share,
 * announcement and mute dialogs post their choices back.
 */
package com.ellanor.sudian.ui.live.anchor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Xfermode;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.http.ExecutorServiceUtil;
import com.example.test.andlang.util.BaseLangUtil;
import com.example.test.andlang.util.ButtonUtil;
import com.example.test.andlang.util.LogUtil;
import com.example.test.andlang.util.MMKVUtil;
import com.example.test.andlang.util.NetUtil;
import com.example.test.andlang.util.PermissionsCheckerUtil;
import com.example.test.andlang.util.StatusBarUtils;
import com.example.test.andlang.util.TimeCalculate;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.model.api.Info;
import com.ellanor.sudian.model.local.LiveModel;
import com.ellanor.sudian.presenter.LivePresenter;
import com.ellanor.sudian.service.TimeService;
import com.ellanor.sudian.ui.widget.dialog.BatchSetProductDialog;
import com.ellanor.sudian.ui.widget.dialog.BeautyDialog;
import com.ellanor.sudian.ui.widget.dialog.LiveVideoFinishDialog;
import com.ellanor.sudian.ui.widget.dialog.LiveVideoMoreDialog;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.JsonParseUtil;
import com.ellanor.sudian.util.UMShareUtil;
import com.ellanor.videolab.adapter.LiveVideoMessageAdapter;
import com.ellanor.videolab.bean.GonggaoBean;
import com.ellanor.videolab.bean.GoodBean;
import com.ellanor.videolab.bean.LiveDetial;
import com.ellanor.videolab.bean.LiveVideoBean;
import com.ellanor.videolab.bean.LiveVideoMessage;
import com.ellanor.videolab.bean.LongConnectData;
import com.ellanor.videolab.bean.ShareBean;
import com.ellanor.videolab.myinteface.ConfirmOKI;
import com.ellanor.videolab.myinteface.PermissionListener;
import com.ellanor.videolab.util.GsonUtil;
import com.ellanor.videolab.util.LiveVideoPermissionUtil;
import com.ellanor.videolab.util.SDButtonUtil;
import com.ellanor.videolab.util.VideoUtil;
import com.ellanor.videolab.util.socket.EchoClient;
import com.ellanor.videolab.util.socket.MessageCallback;
import com.ellanor.videolab.util.socket.ReConnectCallback;
import com.ellanor.videolab.widget.KeyBordStateUtil;
import com.ellanor.videolab.widget.MarqueeView;
import com.ellanor.videolab.widget.MaxHeightRecyclerView;
import com.ellanor.videolab.widget.chat.BufferChat;
import com.ellanor.videolab.widget.chat.IBufferChat;
import com.ellanor.videolab.widget.chat.IChatRefersh;
import com.ellanor.videolab.widget.dialog.Confirm2Dialog;
import com.ellanor.videolab.widget.dialog.JinYanDialog;
import com.ellanor.videolab.widget.dialog.LiveVideoProductListDialog;
import com.ellanor.videolab.widget.dialog.LiveVideoShareDialog;
import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.AudioSourceCallback;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.FrameCapturedCallback;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.StreamStatusCallback;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingSessionListener;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

/**
 * 直播
 */
public class LiveVideoStreamingActivity extends BaseLangActivity<LivePresenter> implements StreamingStateChangedListener, StreamStatusCallback, AudioSourceCallback, StreamingSessionListener, IChatRefersh<LiveVideoMessage> {

    @BindView(R.id.cameraPreview_surfaceView)  CameraPreviewFrameView mCameraPreviewSurfaceView;

    @BindView(R.id.tv_status)TextView tvStatus;
    @BindView(R.id.btn_refersh) TextView btnRefersh;
    @BindView(R.id.rv_message)MaxHeightRecyclerView recyclerView;
    @BindView(R.id.et_message_input)CleanableEditText etMessageInput;
    //公告
    @BindView(R.id.ll_gonggao)LinearLayout llGonggao;
    @BindView(R.id.tv_live_gg)TextView tvLiveGg;
    @BindView(R.id.mv_live_gg)MarqueeView mvLiveGg;

    //看视频的人数
    @BindView(R.id.tv_look_count)TextView tvLookCount;
    //观看人次
    @BindView(R.id.tv_invate_code)TextView tvInvateCode;
    //昵称
    @BindView(R.id.tv_nick_name)TextView tvNickName;
    //输入框
    @BindView(R.id.ll_input)LinearLayout llInput;
    //美颜按钮
    @BindView(R.id.iv_beauty)ImageView ivBeauty;
    @BindView(R.id.ll_button)LinearLayout ll_button;
    @BindView(R.id.ll_bottom)LinearLayout llBottom;
    //开播
    @BindView(R.id.btn_start_living)TextView btn_start_living;
    @BindView(R.id.iv_cover)View iv_cover;
    @BindView(R.id.iv_sec)ImageView ivSec;
    @BindView(R.id.iv_loading2)ImageView ivLoading2;
    @BindView(R.id.ll_loading)LinearLayout llLoading;
    @BindView(R.id.m_statusBar)View mStatusBar;
    @BindView(R.id.iv_replay_icon) View ivReplayIcon;
    @BindView(R.id.tv_product_count)TextView tvProductCount;
    @BindView(R.id.tv_dianzan)TextView tv_dianzan;
    @BindView(R.id.view_unable)View view_unable;

    /**
     * Created and prepared in initPreview against the preview view; the publish URL is only
     * applied to mProfile when the live detail arrives in update(). onPause, onResume and
     * onDestroy each act on it only when pushUrl is non-empty.
     */
    private MediaStreamingManager mMediaStreamingManager;
    private StreamingProfile mProfile;
    private Switcher mSwitcher = new Switcher();
    /**
     * Starts at 1, the same camera id initPreview passes to setCameraId; Switcher advances it
     * modulo the number of cameras on every switch request.
     */
    private int mCurrentCamFacingIndex = 1;


    public static final String TAG = "LiveStream";
    private CameraStreamingSetting camerasetting;
    private ScreenShooter mScreenShooter = new ScreenShooter();
    //直播放对象
    private LiveVideoBean liveVideoBean;
    /**
     * Gate for the sendRoom repost chain: cleared by the 400101 acknowledgement and in onDestroy,
     * set back to true by reConnectCallback after a reconnect.
     */
    public boolean needSend = true;
    //直播弹幕
    private LiveVideoMessageAdapter messageAdapter;
    /**
     * Set only by a 400905 notification of type 12, so that the next reqLiveVideoDetial result
     * shows the finish dialog instead of re-entering the room; update() resets it after using it.
     */
    private boolean isFinished;
    /**
     * Remembers that the last connectivity broadcast reported no network, so the receiver restarts
     * the push watchdog only on a transition from offline to online, not on every broadcast while
     * connected.
     */
    public boolean noNetWork;
    //结束弹框
    private LiveVideoFinishDialog finishDialog;
    //自定义缓存弹幕容器
    private IBufferChat<LiveVideoMessage> iBufferChat;

    private LiveVideoProductListDialog productListDialog;
    private BatchSetProductDialog batchSetProductDialog;
    private BeautyDialog beautyDialog;
    /**
     * Kept from Handler message 4 so that, when the presenter answers "updateProductsTag", the
     * open product list dialog can be refreshed with the same tagged goods.
     */
    private List<GoodBean> setTagGoods;

    public static final int LIVE_VIDEO_PERMISSION_REQUEST_CODE = 1001;
    private static final int LIVE_VIDEO_NOTIFY_REQUEST_CODE = 111;
    /**
     * Both runtime permissions are checked before the countdown can start and again on every timer
     * broadcast; while either is missing the pre-live timer text is not updated.
     */
    public static final String[] PERMISSIONS = {
            "android.permission.RECORD_AUDIO", "android.permission.CAMERA"
    };
    private String id;

    private MessageCallback callback;

    /**
     * Last announcement text sent through Handler message 6; public, so other code can read what
     * was published.
     */
    public String publishGg;

    private String pushUrl;

    /**
     * One-shot flag set by Handler message 3 just before opening the keyboard; the keyboard
     * listener consumes it so only a keyboard opened for chat shows the input row.
     */
    private boolean needShowInput;
    private KeyBordStateUtil keyBordStateUtil;
    private Paint mPaint;//这个是画笔
    private LinearGradient linearGradient;
    /**
     * Written in onDraw when the layer is saved and read in onDrawOver of the same frame, so the
     * two callbacks must always run in that order.
     */
    private int layerId;

    /**
     * The running watchdog compares this reference with itself on each loop; replacing or nulling
     * it makes an older thread stop at its next check, so at most one thread keeps retrying.
     */
    private volatile Thread pushStreamThread;
    private volatile boolean runTread = true;
    private volatile boolean rePushStream;

    /**
     * Listens for connectivity broadcasts registered in initView. When the network comes back
     * after noNetWork was set, it starts the push watchdog so streaming is retried without user
     * action; while still connected it only clears the flag.
     */
    private BroadcastReceiver netBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                if (NetUtil.isConnected(LiveVideoStreamingActivity.this)) {
                    if (noNetWork) {
                        startPush();
                    }
                    noNetWork = false;
                } else {
                    noNetWork = true;
                }
            }
        }
    };
    /**
     * Sends the enter-room packet (cmid 400100 with liveId) and reposts itself every 5000 ms while
     * needSend is true and the live detail is loaded. It stops only when the socket callback gets
     * cmid 400101, onDestroy clears needSend, or the detail is not loaded yet.
     */
    private Runnable sendRoom = new Runnable() {
        @Override
        public void run() {
            if (needSend && liveVideoBean != null) {
                LongConnectData data = new LongConnectData();
                data.setCmid(400100);
                Map<String, String> map = new HashMap<>();
                map.put("liveId", liveVideoBean.getId());
                data.setData(GsonUtil.getInstance().toJson(map));
                EchoClient.getInstance().sendMsg(GsonUtil.getInstance().toJson(data));
                handler.postDelayed(sendRoom, 5000);
            }
        }
    };

    /**
     * Callback from the buffering chat container: each flushed batch goes through addMessage,
     * which creates the adapter on the first batch and appends afterwards.
     */
    @Override
    public void updateChatView(List<LiveVideoMessage> liveVideoMessages) {
        addMessage(liveVideoMessages);
    }

    /**
     * Posting runs the first send on the main thread; update() removes any pending repost before
     * calling this so only one 5000 ms chain is active.
     */
    public void sendInRoom() {
        handler.post(sendRoom);
    }

    /**
     * Hides the whole announcement bar; scheduled 30000 ms after a short announcement is shown and
     * cancelled before each new one and in onDestroy.
     */
    private Runnable gonggao = new Runnable() {
        @Override
        public void run() {
            llGonggao.setVisibility(View.GONE);
        }
    };
    /**
     * Countdown state shared by postTime, goInitStart, timeReceiver, onResume and READY: 6 means
     * not started, 5 to 1 while counting, 0 when finished. The checks for 6 keep the countdown
     * from starting twice, and the checks for 1 or less hold streaming back until the countdown is
     * almost done.
     */
    private int count = 6;
    /**
     * Reused on every timer tick and cleared first, so one builder serves each second's text.
     */
    private StringBuilder sb = new StringBuilder();
    /**
     * Receives the per-tick "SD_TIME_TASK" local broadcast, registered only when the record is in
     * state 2, and shows the time left until the scheduled start. For example, a map of hour 0,
     * min 5, sec 9 skips the hour part and shows "距开始 5分9秒"; seconds are always shown, even 0.
     */
    private BroadcastReceiver timeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (PermissionsCheckerUtil.lacksPermissions(LiveVideoStreamingActivity.this, PERMISSIONS)) {
                return;
            }
            if (liveVideoBean == null) {
                return;
            }
            if (liveVideoBean.getState() != 2) {
                return;
            }
            Map<String, String> timeMap = TimeCalculate.getTimeMap(SuDianApp.NOW_TIME, liveVideoBean.getStartTime());
            // A null or empty map from TimeCalculate is taken as the start time having been
            // reached, which leads to the else branch below.
            if (timeMap != null && timeMap.size() > 0) {
                int hour = Integer.parseInt(timeMap.get("hour"));
                int min = Integer.parseInt(timeMap.get("min"));
                int sec = Integer.parseInt(timeMap.get("sec"));
                sb.delete(0, sb.length());
                tvStatus.setVisibility(View.VISIBLE);
                sb.append("距开始 ");
                if (hour > 0) {
                    sb.append(hour);
                    sb.append("小时");
                }
                if (min > 0) {
                    sb.append(min);
                    sb.append("分");
                }
                sb.append(sec);
                sb.append("秒");
                tvStatus.setText(sb.toString());
            } else {
                // Starts the countdown only once, and only while the activity is still alive,
                // since broadcasts keep arriving every tick after the start time.
                if (count == 6 && BBCUtil.isAlive(LiveVideoStreamingActivity.this)) {
                    LogUtil.i("0.0","timeReceiver==========" + count);
                    postTime();
                }
                tvStatus.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Only reacts to reconnects reported under this activity's name. It removes and re-adds both
     * callbacks so none is registered twice, and sets needSend back to true while dropping any
     * pending join repost. The join chain itself starts again the next time sendInRoom runs, for
     * example on cmid 1101 or a new detail result.
     */
    private ReConnectCallback reConnectCallback = new ReConnectCallback() {
        @Override
        public void connectSuccess(String callBackName, Map<String, Object> params) {
            if ("LiveVideoStreamingActivity".equals(callBackName)) {
                EchoClient.getInstance().removeCallback(callback);
                EchoClient.getInstance().addCallback(callback);
                EchoClient.getInstance().removeReConnectCallback("LiveVideoStreamingActivity");
                EchoClient.getInstance().addReConnectCallback("LiveVideoStreamingActivity",reConnectCallback);
                LogUtil.i(TAG,"connectSuccess");
                needSend = true;
                handler.removeCallbacks(sendRoom);
            }
        }
    };


    /**
     * Receives every presenter result keyed by the request name and updates the screen. The detail
     * result drives the whole flow: it can end the live, or set the push URL, rejoin the room and
     * branch on state 2 (scheduled) or 4 (live); the countdown requests the detail again at count
     * 1, so this branch runs more than once.
     */
    @Override
    public void update(Observable o, Object arg) {
        //观察者的接受
        if ("reqLiveVideoDetial".equals(arg)) {
            liveVideoBean = presenter.model.getLiveVideoBean();
            if (liveVideoBean == null) {
                return;
            }
            // A detail fetched after an end notification: streaming is paused, the loading overlay
            // hidden and the finish dialog shown once, with a preview frame captured 100 ms later
            // as its background; nothing else in this branch runs.
            if (isFinished) {
                mMediaStreamingManager.pause();
                dissWaitDialog2();
                isFinished = false;
                mStatusBar.setBackgroundResource(R.color.colorBlackText);
                if (finishDialog == null) {
                    finishDialog = new LiveVideoFinishDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("live", liveVideoBean);
                    finishDialog.setArguments(bundle);
                    finishDialog.show(getFragmentManager(), "finishDialog");
                    new Handler(getMainLooper()).postDelayed(mScreenShooter,100);
                }
                return;
            }
            // pushUrl here is what later gates resume, pause, destroy and the READY auto-start;
            // the wait dialog is closed elsewhere, for example by dissWaitDialog2 once streaming
            // begins.
            pushUrl = liveVideoBean.getLivePushUrl();
            showWaitDialog();
            //进入直播间
            handler.removeCallbacks(sendRoom);
            sendInRoom();
            // A malformed push URL is only printed, and setStreamingProfile is then skipped for
            // this result.
            try {
                mProfile.setPublishUrl(pushUrl);
                mMediaStreamingManager.setStreamingProfile(mProfile);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            // Likes and goods count are shown only when above zero; online and view counts are
            // always written. VideoUtil.getWanFormat formats the like count with the "万" unit.
            if (liveVideoBean.getUserLiveDetail() != null) {
                if (liveVideoBean.getUserLiveDetail().getSupportCount() > 0) {
                    tv_dianzan.setVisibility(View.VISIBLE);
                    tv_dianzan.setText(VideoUtil.getWanFormat(liveVideoBean.getUserLiveDetail().getSupportCount(),"万"));
                } else {
                    tv_dianzan.setVisibility(View.GONE);
                }

                tvLookCount.setText(liveVideoBean.getUserLiveDetail().getPeopleCount() + "人在线");
                tvInvateCode.setText(liveVideoBean.getUserLiveDetail().getViewCount() + "人次观看");
                if (liveVideoBean.getUserLiveDetail().getGoodsCount() > 0) {
                    tvProductCount.setVisibility(View.VISIBLE);
                    tvProductCount.setText(""+liveVideoBean.getUserLiveDetail().getGoodsCount());
                } else {
                    tvProductCount.setVisibility(View.GONE);
                }


            }

            // State 2 registers the timer receiver, starts TimeService and begins with the
            // notification prompt; state 4 goes straight to the camera/microphone check. Any other
            // state changes neither.
            if (liveVideoBean.getState() == 2) {
                //预播放
                LocalBroadcastManager.getInstance(this).registerReceiver(timeReceiver,new IntentFilter("SD_TIME_TASK"));
                try {
                    startService(new Intent(this, TimeService.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tvNickName.setText("直播未开始");
                ivReplayIcon.setBackgroundResource(R.drawable.icon_pre_live);
                goLiveNotifycationPermissionCheck();
            } else if (liveVideoBean.getState() == 4) {
                tvNickName.setText("直播中");
                ivReplayIcon.setBackgroundResource(R.drawable.icon_living);
                goLivePermissionCheck();
            }
        } else if ("reqLiveGoodsList".equals(arg)) {
            //直播商品列表
            liveVideoBean.setLiveGoods(presenter.model.getGoodsList());
            // The goods are stored on the live record first so Handler message 10100 can later
            // open the batch tag dialog with the same list; the dialog gets 1 or 0 for the VIP
            // flag and from-type 2.
            if (liveVideoBean.getLiveGoods() == null) {
                return;
            }
            boolean ifBillVip = BBCUtil.ifBillVip(this);
            productListDialog = new LiveVideoProductListDialog(this, liveVideoBean.getLiveGoods(), ifBillVip ? 1 : 0, handler);
            productListDialog.setFromType(2);
            productListDialog.showDialog();
            if (presenter.model.getGoodsList().size() > 0) {
                tvProductCount.setVisibility(View.VISIBLE);
                tvProductCount.setText(""+liveVideoBean.getLiveGoods().size());
            } else {
                tvProductCount.setVisibility(View.GONE);
            }
        } else if ("updateProductsTag".equals(arg)) {
            //更新商品是否被打标
            if (productListDialog != null) {
                // The tag update finished, so the list dialog is refreshed with the goods that
                // Handler message 4 sent.
                productListDialog.setData(setTagGoods);
            }
        } else if ("reqFinishLiveVideo".equals(arg)) {
            //结束直播
            liveVideoBean = presenter.model.getLiveVideoBean();
            // Shown directly, unlike the detail branch, because this is the anchor's own end
            // request; the preview frame is captured 100 ms after showing, then streaming stops.
            finishDialog = new LiveVideoFinishDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable("live", liveVideoBean);
            finishDialog.setArguments(bundle);
            finishDialog.show(getFragmentManager(), "finishDialog");
            new Handler(getMainLooper()).postDelayed(mScreenShooter,100);
            mMediaStreamingManager.stopStreaming();
        } else if ("publishGonggao".equals(arg)) {
            //隐藏键盘
            BBCUtil.hideSoftInputFromWindow(this,llGonggao);
        } else if ("reqShareInfo".equals(arg)) {
            //直播分享
            new LiveVideoShareDialog(this, presenter.model.getShareBean(), handler);
        } else if ("reqInvitePInfo".equals(arg)) {
            //邀请码加禁言
            new JinYanDialog(this, presenter.model.getLiveAnchor(), new ConfirmOKI() {
                @Override
                public void executeOk() {
                    // Confirming mutes the user found by invite code in this live, using the
                    // anchor data the presenter just loaded.
                    presenter.addJY(presenter.model.getLiveAnchor().getInviteCode(),liveVideoBean.getId());
                }

                @Override
                public void executeCancel() {

                }
            });
        } else if ("addJY".equals(arg)) {
            //添加禁言成功
            ToastUtil.show(this,"禁言成功");
        } else if ("reqYjList".equals(arg)) {
            // Only the first announcement is shown. The text is laid out invisibly first so its
            // full width can be measured, and any pending 30 s hide is cancelled before choosing
            // the display mode.
            List<GonggaoBean> ggList = presenter.model.getGgList();
            if (ggList != null && ggList.size() > 0) {
                mvLiveGg.stopRoll();
                llGonggao.setVisibility(View.VISIBLE);
                mvLiveGg.setVisibility(View.GONE);
                tvLiveGg.setVisibility(View.INVISIBLE);
                tvLiveGg.setText(ggList.get(0).getContent());
                // measure(0, 0) passes UNSPECIFIED specs, so the measured width is the unwrapped
                // text width; at 200dp or more the text goes into the marquee, otherwise it stays
                // static.
                tvLiveGg.measure(0,0);
                int width = tvLiveGg.getMeasuredWidth();
                tvLiveGg.removeCallbacks(gonggao);
                if (width >= getResources().getDimension(R.dimen.width_200dp)) {
                    tvLiveGg.setVisibility(View.GONE);
                    mvLiveGg.setVisibility(View.VISIBLE);
                    mvLiveGg.setContent(ggList.get(0).getContent());
                    mvLiveGg.setOnOnceRepetListener(new MarqueeView.OnOnceRepetListener() {
                        @Override
                        public void onFinish(int i) {
                            // The marquee reports each completed pass; on the pass numbered 3 it
                            // stops and hides the bar.
                            if (i == 3) {
                                mvLiveGg.stopRoll();
                                llGonggao.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    mvLiveGg.setVisibility(View.GONE);
                    tvLiveGg.setVisibility(View.VISIBLE);
                    tvLiveGg.postDelayed(gonggao,30000);
                }
            }
        } else if ("reqHisLiveChats".equals(arg)) {
            List<LiveVideoMessage> liveVideoMessageList = presenter.model.getLiveVideoMessageList();
            if (liveVideoMessageList != null && liveVideoMessageList.size() > 0 && iBufferChat != null) {
                // History is put at the front of the buffer so chat that arrives live stays after
                // it.
                iBufferChat.addChatListToFirst(liveVideoMessageList);
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Time is resynced and TimeService restarted on every resume, since the countdown and
        // pre-live timer depend on SuDianApp.NOW_TIME. A startService failure is ignored.
        presenter.syncTime();
        try {
            startService(new Intent(this, TimeService.class));
        } catch (Exception e) {

        }
        // Streaming restarts on the executor only after the countdown has reached 1 and a push URL
        // exists, so returning to the screen before the start keeps the preview paused.
        if (mMediaStreamingManager != null && !BBCUtil.isEmpty(pushUrl) && count <= 1) {
            mMediaStreamingManager.resume();
            ExecutorServiceUtil.getInstence().execute(startStreaming);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume: the preview and push pause while the activity is hidden, only once
        // a push URL has been set.
        if (mMediaStreamingManager != null && !BBCUtil.isEmpty(pushUrl)) {
            mMediaStreamingManager.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // The watchdog is stopped first so it cannot call startStreaming on a manager that is
        // about to be destroyed.
        stopPush();
        if (mMediaStreamingManager != null && !BBCUtil.isEmpty(pushUrl)) {
            mMediaStreamingManager.destroy();
        }
        if (iBufferChat != null) {
            iBufferChat.release();
        }
        // Receivers, the announcement timer, the join chain and both socket callbacks are removed
        // here; if one call throws, the rest of the block is skipped and the error is printed, but
        // super.onDestroy still runs.
        try {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(timeReceiver);
        unregisterReceiver(netBroadcastReceiver);
        handler.removeCallbacks(gonggao);
        needSend = false;
        handler.removeCallbacks(sendRoom);
        EchoClient.getInstance().removeReConnectCallback("LiveVideoStreamingActivity");
        EchoClient.getInstance().removeCallback(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Prompts only when the start is at least 180 units of SuDianApp.NOW_TIME away and
     * notifications are off; otherwise it goes on to the camera check. The dialog's ok button
     * ("暂不") shows a toast and continues, while its cancel button ("立即开启") opens the notification
     * settings; a later result with request code 10100 runs this check again.
     */
    private void goLiveNotifycationPermissionCheck() {
        if (liveVideoBean.getStartTime() - SuDianApp.NOW_TIME >= 180 && !NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            Confirm2Dialog dialog = new Confirm2Dialog(this, "请打开消息提醒，提前\n进入直播间准备", new ConfirmOKI() {
                @Override
                public void executeOk() {
                    ToastUtil.show(LiveVideoStreamingActivity.this,"提醒设置失败");
                    goLivePermissionCheck();
                }

                @Override
                public void executeCancel() {
                    LiveVideoPermissionUtil.getInstance().goToNotificationSetting(LiveVideoStreamingActivity.this);
                }
            });
            dialog.setDialogCancelBtnText("立即开启");
            dialog.setDialogOkBtnText("暂不");
        } else {
            goLivePermissionCheck();
        }
    }

    private void goLivePermissionCheck() {
        //权限检测
        if (PermissionsCheckerUtil.lacksPermissions(this, PERMISSIONS)) {
            // Missing permissions are requested through LiveVideoPermissionUtil, which gets the
            // result from onRequestPermissionsResult. A denial shows a hint and the refresh
            // button, which opens app settings; onActivityResult then rechecks with the same
            // request code.
            LiveVideoPermissionUtil.getInstance().requestRunPermission(this, PERMISSIONS, LIVE_VIDEO_PERMISSION_REQUEST_CODE, new PermissionListener() {
                @Override
                public void onGranted() {
                    tvStatus.setVisibility(View.GONE);
                    btnRefersh.setVisibility(View.GONE);
                    goInitStart();
                }

                @Override
                public void onDenied(List<String> deniedPermission) {
                    tvStatus.setText("开启相机和麦克风权限才能直播哦");
                    btnRefersh.setVisibility(View.VISIBLE);
                    tvStatus.setVisibility(View.VISIBLE);
                }
            });
        } else {
            goInitStart();
        }
    }

    /**
     * Shows the chat list. A scheduled live (state 2) only reveals the start button; any other
     * state starts the countdown, guarded by count == 6 so a second call does nothing.
     */
    private void goInitStart() {
        recyclerView.setVisibility(View.VISIBLE);
        if (liveVideoBean.getState() == 2) {
            //等待开播
            btn_start_living.setVisibility(View.VISIBLE);
        } else {
            if (count == 6) {
                LogUtil.i("0.0","goInitStart==========" + count);
                postTime();
            }
            tvStatus.setVisibility(View.GONE);
        }
    }

    private void initBufferChat() {
        iBufferChat = new BufferChat<>(this);
        iBufferChat.play();
    }



    /**
     * Registers the network receiver and both socket callbacks, sets up a transparent status bar
     * with a spacer of the real status-bar height, reads the live id from the intent, and prepares
     * input, preview and the fading chat list. initData later uses the id read here.
     */
    @Override
    public void initView() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netBroadcastReceiver,filter);
        initBufferChat();
        // Handles every long-connection packet for this screen. Malformed JSON or empty bodies are
        // dropped silently; 400101 and 1101 are handled before the body checks, and everything
        // else needs a JSON body for this live.
        this.callback = new MessageCallback() {
            @Override
            public void callBack(String s) {
                if (BaseLangUtil.isEmpty(s)) {
                    return;
                }
                LongConnectData data = null;
                try {
                    data = GsonUtil.getInstance().fromJson(s, LongConnectData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (data == null) {
                    return;
                }
                switch (data.getCmid()) {
                    // 400101 acknowledges the room join, so the 5 s resend chain stops and nothing
                    // else is done with the packet.
                    case 400101:
                        needSend = false;
                        handler.removeCallbacks(sendRoom);
                        return;
                    case 1101:
                        // 1101 triggers a fresh room join, then the packet falls through to the
                        // body checks below.
                        sendInRoom();
                        break;
                }
                if (BaseLangUtil.isEmpty(data.getData())) {
                    return;
                }
                JSONObject obj = null;
                try {
                    obj = JSONObject.parseObject(data.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (obj == null) {
                    return;
                }

                String liveId = obj.getString("liveId");
                // A packet must name the current live id unless its code is -1001, which is
                // accepted whatever its liveId, even before the detail has loaded.
                if (data.getCode() != -1001 && (liveVideoBean == null || BaseLangUtil.isEmpty(liveId) || !liveId.equals(liveVideoBean.getId()))) {
                    return;
                }
                switch (data.getCmid()) {
                    // Live counters pushed by the server; the same show and hide rules as the
                    // detail result apply, so both sources render identically.
                    case 400900:
                        //直播同时查看人数等
                        LiveDetial liveDetial = null;
                        try {
                            liveDetial = GsonUtil.getInstance().fromJson(data.getData(), LiveDetial.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (liveDetial != null) {
                            tvLookCount.setText(liveDetial.getPeopleCount() + "人在线");
                            tvInvateCode.setText(liveDetial.getViewCount() + "人次观看");
                            if (liveDetial.getGoodsCount() > 0) {
                                tvProductCount.setVisibility(View.VISIBLE);
                                tvProductCount.setText("" + liveDetial.getGoodsCount());
                            } else {
                                tvProductCount.setVisibility(View.GONE);
                            }
                            if (liveDetial.getSupportCount() > 0) {
                                tv_dianzan.setText(VideoUtil.getWanFormat(liveDetial.getSupportCount(), "万"));
                                tv_dianzan.setVisibility(View.VISIBLE);
                            } else {
                                tv_dianzan.setVisibility(View.GONE);
                            }

                        }
                        break;
                    case 400901:
                        LiveVideoMessage livemsg = null;
                        try {
                            livemsg = GsonUtil.getInstance().fromJson(data.getData(), LiveVideoMessage.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The announcement list is re-requested with the message's own live id
                        // when the payload parses, else with the id from the envelope.
                        if (livemsg != null) {
                            liveId = livemsg.getLiveId();
                        }
                        //更新公告
                        presenter.reqYjList(liveId);
                        break;
                    case 400905:
                        //直播状态通知
                        LiveVideoBean bean = null;
                        try {
                            bean = GsonUtil.getInstance().fromJson(data.getData(), LiveVideoBean.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (bean == null) {
                            return;
                        }
                        // Type 12 ends the live: the timer receiver is dropped and isFinished
                        // makes the next detail result show the finish dialog. Type 13 clears the
                        // flag and reloads the detail, which re-enters the state branches in
                        // update().
                        if (bean.getNotifyType() == 12) {
                            //直播结束
                            LocalBroadcastManager.getInstance(LiveVideoStreamingActivity.this).unregisterReceiver(timeReceiver);
                            isFinished = true;
                            showWaitDialog();
                            presenter.reqLiveVideoDetial(liveId);
                        } else if (bean.getNotifyType() == 13) {
                            isFinished = false;
                            showWaitDialog();
                            presenter.reqLiveVideoDetial(liveId);
                        }
                        break;
                    case 400930:
                    case 400931:
                        // Chat is shown only while the record is in state 4. Code 1406 asks the
                        // client to verify its token again and tells the anchor to resend, instead
                        // of showing anything.
                        if (liveVideoBean.getState() == 4) {
                            if (data.getCode() == 1406) {
                                EchoClient.getInstance().sendTokenVerify();
                                ToastUtil.show(LiveVideoStreamingActivity.this,"消息发送失败，请重新发送");
                                return;
                            }
                            LiveVideoMessage msg = null;
                            try {
                                msg = GsonUtil.getInstance().fromJson(data.getData(), LiveVideoMessage.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Messages normally go through the buffer; the direct path builds a
                            // one-item list for addMessage when no buffer exists.
                            if (iBufferChat != null) {
                                iBufferChat.addChat(msg);
                            } else {
                                List<LiveVideoMessage> list = new ArrayList<>();
                                list.add(msg);
                                addMessage(list);
                            }
                        }
                        break;
                }
            }
        };
        EchoClient.getInstance().addCallback(callback);
        EchoClient.getInstance().addReConnectCallback("LiveVideoStreamingActivity",reConnectCallback);
        // Keeps the screen on during the broadcast; from Lollipop the translucent flag set just
        // before is replaced by a transparent, drawable status bar, with content laid out
        // underneath.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
//                                取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
//                                需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
//                                设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // The spacer view takes the status-bar height from KitKat on, so the top controls sit
        // below the bar that content is drawn under.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mStatusBar.setVisibility(View.VISIBLE);
            //状态栏背景
            mStatusBar.setBackgroundResource(R.color.transparent);
            //获取状态栏高度
            ViewGroup.LayoutParams layoutParams;
            layoutParams = mStatusBar.getLayoutParams();
            layoutParams.height = StatusBarUtils.getStatusHeight(this);
        } else {
            mStatusBar.setVisibility(View.GONE);
        }
        mCameraPreviewSurfaceView.setVisibility(View.VISIBLE);
        id = getIntent().getStringExtra("id");
        // Consuming every touch makes this overlay block the controls while it is visible, which
        // postTime arranges during the countdown.
        view_unable.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        initInput();
        initPreview();
        doTopGradualEffect();
        //去除item更新动画
        recyclerView.setItemAnimator(null);
    }

    /**
     * Fades the top of the chat list. A layer is saved before the items are drawn, and after them
     * a gradient is drawn with DST_IN, which keeps the existing pixels scaled by the gradient's
     * alpha: transparent at y = 0, opaque from the fab_margin dimension down, held there by CLAMP.
     * Restoring the layer then composites the result.
     */
    public void doTopGradualEffect() {
        if (recyclerView == null) {
            return;
        }
        mPaint = new Paint();
        //设置渐变模式为DST_IN
        final Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        mPaint.setXfermode(xfermode);
        //设置渐变效果为从上到下，从透明到不透明
        linearGradient = new LinearGradient(0, 0, 0, getResources().getDimension(R.dimen.fab_margin),
                new int[] {0x00000000, 0xff000000}, null, Shader.TileMode.CLAMP);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            //重写onDrawOver方法，在canvas绘制内容后将渐变效果绘制上去
            @Override
            public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
                // Only a strip 200 px high at the top is covered by the gradient; the xfermode is
                // cleared afterwards so the shared paint can be used again next frame.
                super.onDrawOver(c, parent, state);
                //设置渐变模式
                mPaint.setXfermode(xfermode);
                //设置渐变器
                mPaint.setShader(linearGradient);
                //把渐变效果绘制到指定的区域
                c.drawRect(0, 0, parent.getRight(), 200, mPaint);
                mPaint.setXfermode(null);
                //使用之前计算的图层恢复之前的图层，使渐变的效果应用到canvas上
                c.restoreToCount(layerId);
            }

            //重写onDraw方法，在drawChildren之前添加一个图层，目的是为了在最后的时候将渐变的效果应用到canvas上
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                // The layer covers the whole list and its id is kept in layerId for the matching
                // restoreToCount in onDrawOver.
                super.onDraw(c, parent, state);
                //在drawChildren绘制之前添加一个图层
                layerId = c.saveLayer(0, 0, parent.getWidth(), parent.getHeight(), mPaint, Canvas.ALL_SAVE_FLAG);
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                       RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        });
    }

    /**
     * Wires the keyboard listener and the send action of the chat field; returning true for the
     * send action consumes it, so the IME does not handle it further.
     */
    private void initInput() {
        keyBordStateUtil = new KeyBordStateUtil(this);
        keyBordStateUtil.addOnKeyBordStateListener(mOnKeyBordStateListener);
        etMessageInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A send is refused when repeated within 500 ms, when empty after trimming, or
                // when longer than 100 characters after trimming, for example 101; each refusal
                // shows a toast and keeps the text.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (SDButtonUtil.isFastDoubleClick(500L)) {
                        ToastUtil.show(LiveVideoStreamingActivity.this, R.string.tip_btn_fast);
                        return true;
                    }
                    if (BaseLangUtil.isEmpty(etMessageInput.getText().toString().trim())) {
                        ToastUtil.show(LiveVideoStreamingActivity.this,"聊天内容不能为空");
                        return true;
                    }

                    if (etMessageInput.getText().toString().trim().length() > 100) {
                        ToastUtil.show(LiveVideoStreamingActivity.this,"聊天内容不能超过100字");
                        return true;
                    }
                    BBCUtil.hideSoftInputFromWindow(LiveVideoStreamingActivity.this, etMessageInput);
                    // Chat is sent as cmid 400400 carrying liveId and the trimmed content; the
                    // field is cleared afterwards and the list scrolled to its end.
                    LongConnectData data = new LongConnectData();
                    data.setCmid(400400);
                    Map<String, String> map = new HashMap<>();
                    map.put("liveId", liveVideoBean.getId());
                    map.put("content", etMessageInput.getText().toString().trim());
                    data.setData(GsonUtil.getInstance().toJson(map));
                    EchoClient.getInstance().sendMsg(GsonUtil.getInstance().toJson(data));
                    etMessageInput.setText("");
                    scrollMessage();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * When the keyboard opens for chat, the input row is placed bottomMargin above the screen
     * bottom and the chat list is raised by the same amount over its 10dp gap. On hide, the
     * margins go back, the input row is hidden and the bottom bar returns.
     */
    private KeyBordStateUtil.onKeyBordStateListener mOnKeyBordStateListener = new KeyBordStateUtil.onKeyBordStateListener() {
        @Override
        public void onSoftKeyBoardShow(int bottomMargin) {
            if (needShowInput) {
                needShowInput = false;
                llInput.setVisibility(View.VISIBLE);
                ((RelativeLayout.LayoutParams) llInput.getLayoutParams()).bottomMargin = bottomMargin;
                ((RelativeLayout.LayoutParams) recyclerView.getLayoutParams()).setMargins((int)getResources().getDimension(R.dimen.design_15dp),0,(int)getResources().getDimension(R.dimen.design_15dp),(int)getResources().getDimension(R.dimen.design_10dp)+bottomMargin);
            }
        }

        @Override
        public void onSoftKeyBoardHide() {
            ((RelativeLayout.LayoutParams) recyclerView.getLayoutParams()).setMargins((int)getResources().getDimension(R.dimen.design_15dp),0,(int)getResources().getDimension(R.dimen.design_15dp),(int)getResources().getDimension(R.dimen.design_10dp));
            llInput.setVisibility(View.GONE);
            llBottom.setVisibility(View.VISIBLE);
        }
    };


    /**
     * Builds the streaming profile and camera settings, then prepares the manager and registers
     * this activity for state, session, status and audio callbacks. Beauty levels are stored as 0
     * to 100 and divided by 100; a stored -1 is treated as unset and replaced by 60, 55 and 40,
     * giving 0.6, 0.55 and 0.4.
     */
    private void initPreview() {
        mProfile = new StreamingProfile();
        mProfile.setVideoQuality(22)
                .setAudioQuality(11)
                .setEncodingSizeLevel(4)
                .setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY);
        int savedBeautyLevel = MMKVUtil.getInt("BEAUTY_MP");
        if (savedBeautyLevel == -1) {
            savedBeautyLevel = 60;
        }
        int savedBeautyLevel1 = MMKVUtil.getInt("BEAUTY_MB");
        if (savedBeautyLevel1 == -1) {
            savedBeautyLevel1 = 55;
        }
        int savedBeautyLevel2 = MMKVUtil.getInt("BEAUTY_HR");
        if (savedBeautyLevel2 == -1) {
            savedBeautyLevel2 = 40;
        }
        camerasetting = new CameraStreamingSetting();
        camerasetting.setCameraId(1)
                .setContinuousFocusModeEnabled(true)
                .setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM)
                .setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9)
                .setFaceBeautySetting(new CameraStreamingSetting.FaceBeautySetting((float) (savedBeautyLevel / 100.0), (float) (savedBeautyLevel1 / 100.0), (float) (savedBeautyLevel2 / 100.0)))
                .setVideoFilter(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY);
        camerasetting.setBuiltInFaceBeautyEnabled(true);
        camerasetting.setFrontCameraMirror(true);
        // Software video and audio encoding are chosen, and the preview view is bound to the
        // manager here, before prepare.
        mMediaStreamingManager = new MediaStreamingManager(this, mCameraPreviewSurfaceView, AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC);
        mMediaStreamingManager.prepare(camerasetting, mProfile);
        mMediaStreamingManager.setStreamingStateListener(this);
        mMediaStreamingManager.setStreamingSessionListener(this);
        mMediaStreamingManager.setStreamStatusCallback(this);
        mMediaStreamingManager.setAudioSourceCallback(this);
        mMediaStreamingManager.setNativeLoggingEnabled(true);
    }

    /**
     * Each call lowers count and, 800 ms later, shrinks the digit over 200 ms; when the animation
     * ends it shows the next image and calls itself again. Traced from 6: the calls run at counts
     * 5, 4, 3, 2, 1 and 0, showing secondImages[0] to [4] (4, 3, 2, 1, go). At 0 it stops, shows
     * the live label and picks the beauty icon from the stored levels.
     */
    private void postTime() {
        btn_start_living.setVisibility(View.GONE);
        view_unable.setVisibility(View.VISIBLE);
        count--;
        ivSec.setVisibility(View.VISIBLE);
        ivSec.postDelayed(new Runnable() {
            @Override
            public void run() {
                ivSec.animate().scaleX(0).scaleY(0).setDuration(200).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (count == 0) {
                            ivSec.setVisibility(View.GONE);
                            ivReplayIcon.setBackgroundResource(R.drawable.icon_living);
                            tvNickName.setText("直播中");
                            view_unable.setVisibility(View.GONE);
                            int savedBeautyLevel = MMKVUtil.getInt("BEAUTY_MP");
                            int savedBeautyLevel1 = MMKVUtil.getInt("BEAUTY_MB");
                            int savedBeautyLevel2 = MMKVUtil.getInt("BEAUTY_HR");
                            if (savedBeautyLevel <= 0 && savedBeautyLevel1 <= 0 && savedBeautyLevel2 <= 0) {
                                ivBeauty.setImageResource(R.mipmap.live_video_beauty);
                            } else {
                                ivBeauty.setImageResource(R.mipmap.live_video_beauty_open);
                            }
                            return;
                        }
                        // At count 1 the cover is removed, the preview resumed and the detail
                        // fetched again, so streaming is enabled one step before "go" finishes.
                        if (count == 1) {
                            iv_cover.setVisibility(View.GONE);
                            mMediaStreamingManager.resume();
                            presenter.reqLiveVideoDetial(id);
                        }
                        ivSec.setScaleX(1);
                        ivSec.setScaleY(1);
                        // 5 - count maps counts 5 to 1 onto indexes 0 to 4; the scale is reset
                        // first because the previous animation left the image at 0.
                        ivSec.setImageResource(secondImages[5 - count]);
                        LogUtil.i("0.0","postTime==========" + count);
                        postTime();
                    }
                });
            }
        },800);
    }



    /**
     * Must hold exactly five images, since postTime indexes it with 5 - count for counts 5 to 1.
     */
    private int[] secondImages = {R.mipmap.sec_4,R.mipmap.sec_3,R.mipmap.sec_2,R.mipmap.sec_1,R.mipmap.sec_go};

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case LIVE_VIDEO_PERMISSION_REQUEST_CODE:
                // Only the camera/microphone request is forwarded, so the PermissionListener given
                // in goLivePermissionCheck gets its result.
                LiveVideoPermissionUtil.getInstance().onRequestPermissionsResult(permissions, grantResults);
                break;
        }
    }

    @Override
    public void initPresenter() {
        this.presenter = new LivePresenter(this,LiveModel.class);
    }

    @Override
    public void initData() {
        // The detail result drives everything else; history chat is requested in parallel and
        // prepended to the buffer when it arrives.
        showWaitDialog();
        presenter.reqLiveVideoDetial(id);
        presenter.reqHisLiveChats(id);
    }

    /**
     * The first batch creates the adapter from a copy of the list and scrolls inside
     * initMessageAdapter; later batches append and scroll here.
     */
    private void addMessage(List<LiveVideoMessage> message) {
        if (messageAdapter == null) {
            List<LiveVideoMessage> adapterList = new ArrayList<>();
            adapterList.addAll(message);
            initMessageAdapter(adapterList);
        } else {
            messageAdapter.addData(message);
            scrollMessage();
        }
    }

    /**
     * Scrolling is posted 50 ms later, giving the adapter time to add the rows, then the buffer is
     * told the list is at its bottom.
     */
    public void scrollMessage() {
        if (messageAdapter == null || recyclerView == null) {
            return;
        }
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
                if (iBufferChat != null) {
                    ((BufferChat) iBufferChat).setBottom(true);
                }
            }
        },50);
    }

    private void initMessageAdapter(List<LiveVideoMessage> messageList) {
        // Tracks whether the newest message is visible: settling with the last item shown marks
        // the buffer at bottom, any drag clears it, and scrollMessage sets it again.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Log.i("0.0","SCROLL_STATE_IDLE");
                        int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                        if (iBufferChat != null) {
                            if (lastVisibleItemPosition == messageAdapter.getItemCount() - 1) {
                                ((BufferChat) iBufferChat).setBottom(true);
                            } else {
                                ((BufferChat) iBufferChat).setBottom(false);
                            }
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        if (iBufferChat != null) {
                            ((BufferChat) iBufferChat).setBottom(false);
                        }
                        Log.i("0.0","SCROLL_STATE_DRAGGING");
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Log.i("0.0","SCROLL_STATE_SETTLING");
                        break;
                }
            }
        });
        messageAdapter = new LiveVideoMessageAdapter(this, messageList);
        messageAdapter.setHandler(handler);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setAdapter(messageAdapter);
        scrollMessage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LIVE_VIDEO_PERMISSION_REQUEST_CODE) {
            // Returning from app settings rechecks the permissions, because the result code does
            // not say whether they were granted.
            if (!PermissionsCheckerUtil.lacksPermissions(this, PERMISSIONS)) {
                tvStatus.setVisibility(View.GONE);
                btnRefersh.setVisibility(View.GONE);
                goInitStart();
            } else {
                tvStatus.setText("开启相机和麦克风权限才能直播哦");
                btnRefersh.setVisibility(View.VISIBLE);
                tvStatus.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == 10100) {
            goLiveNotifycationPermissionCheck();
        }
    }

    @Override
    public boolean onRestartStreamingHandled(int i) {
        Log.i(TAG, "onRestartStreamingHandled");
        startPush();
        return false;
    }

    @Override
    public Camera.Size onPreviewSizeSelected(List<Camera.Size> list) {
        return null;
    }

    @Override
    public int onPreviewFpsSelected(List<int[]> list) {
        return -1;
    }

    @Override
    public void onStateChanged(StreamingState streamingState, Object o) {
        Log.e(TAG, "streamingState = " + streamingState + "extra = " + o);
        switch (streamingState) {
            case PREPARING:
                Log.e(TAG, "PREPARING");
                break;
            case READY:
                Log.e(TAG, "READY");
                // READY starts the push off the main thread, but only with a push URL and once the
                // countdown has reached 1; an earlier READY waits for onResume.
                if (!BBCUtil.isEmpty(pushUrl) && count <= 1) {
                    ExecutorServiceUtil.getInstence().execute(startStreaming);
                }
                break;
            case CONNECTING:
                Log.e(TAG, "连接中");
                break;
            case STREAMING:
                // Success hides the overlay and stops the watchdog, ending any retry loop started
                // by an error.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dissWaitDialog2();
                        stopPush();
                    }
                });

                Log.e(TAG, "推流中");
                break;
            // SHUTDOWN, IOERROR, DISCONNECTED and SENDING_BUFFER_FULL all show the loading overlay.
            // All but SHUTDOWN arm the 2 s retry watchdog, until STREAMING is reported again;
            // SHUTDOWN stops it.
            case SHUTDOWN:
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showWaitDialog2();
                        stopPush();
                    }
                });
                Log.e(TAG, "直播中断");
                break;
            case IOERROR:
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showWaitDialog2();
                        startPush();
                    }
                });
                Log.e(TAG, "网络连接失败");
                break;
            case OPEN_CAMERA_FAIL:
                Log.e(TAG, "摄像头打开失败");
                break;
            case DISCONNECTED:
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showWaitDialog2();
                        startPush();
                    }
                });
                Log.e(TAG, "已经断开连接");
                break;
            case TORCH_INFO:
                Log.e(TAG, "开启闪光灯");
                break;
            case SENDING_BUFFER_FULL:
                Log.e(TAG, "发送队列满了");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showWaitDialog2();
                        startPush();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Shared by onResume and READY so startStreaming always runs on the executor rather than the
     * main thread.
     */
    private Runnable startStreaming = new Runnable() {
        @Override
        public void run() {
            mMediaStreamingManager.startStreaming();
        }
    };


    @Override
    public void onAudioSourceAvailable(ByteBuffer byteBuffer, int i, long l, boolean b) {

    }

    @Override
    public boolean onRecordAudioFailedHandled(int i) {
        return false;
    }

    @Override
    public void notifyStreamStatusChanged(StreamingProfile.StreamStatus streamStatus) {

    }


    @OnClick({R.id.iv_live_close, R.id.iv_share, R.id.iv_more, R.id.iv_live_video_product_icon, R.id.rl_live_video_product_icon, R.id.btn_refersh,R.id.btn_start_living,R.id.iv_beauty})
    public void onViewClicked(View view) {
        // One tap per view is accepted within the ButtonUtil interval; faster taps only show a
        // toast.
        if (ButtonUtil.isFastDoubleClick(view.getId())) {
            ToastUtil.show(this,R.string.tip_btn_fast);
            return;
        }
        switch (view.getId()) {
            case R.id.iv_live_close:
                goBack();
                break;
            case R.id.iv_share:
                showWaitDialog();
                presenter.reqShareInfo(id);
                break;
            case R.id.iv_more:
                new LiveVideoMoreDialog(this, getMoreData(), liveVideoBean,handler);
                break;
            case R.id.iv_live_video_product_icon:
            case R.id.rl_live_video_product_icon:
                showWaitDialog();
                presenter.reqLiveGoodsList(id);
                break;
            case R.id.btn_refersh:
                // Opens this app's details page in system settings; its result comes back through
                // onActivityResult with the permission request code so the check reruns.
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivityForResult(intent,LIVE_VIDEO_PERMISSION_REQUEST_CODE);
                break;
            case R.id.btn_start_living:
                //显示直播
                showWaitDialog();
                presenter.startLiving(id);
                break;
            case R.id.iv_beauty:
                // The first tap only constructs the dialog with the handler; later taps show the
                // same instance again.
                if (beautyDialog == null) {
                    beautyDialog = new BeautyDialog(this,handler);
                } else {
                    beautyDialog.showDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the seven "more" menu entries with types 1 to 7 in display order; the dialog receives
     * this list along with the live record and the handler.
     */
    private List<Info> getMoreData() {
        List<Info> list = new ArrayList<>();
        Info item = new Info();
        item.setTitle("发言");
        item.setIcon(R.mipmap.live_video_more_fy);
        item.setType(1);
        list.add(item);

        item = new Info();
        item.setTitle("发公告");
        item.setIcon(R.mipmap.live_video_more_gg);
        item.setType(2);
        list.add(item);

        item = new Info();
        item.setTitle("翻转相机");
        item.setIcon(R.mipmap.live_video_more_fz);
        item.setType(3);
        list.add(item);

        item = new Info();
        item.setTitle("敏感词");
        item.setIcon(R.mipmap.live_video_more_mgc);
        item.setType(4);
        list.add(item);

        item = new Info();
        item.setTitle("禁言");
        item.setIcon(R.mipmap.live_video_more_jy);
        item.setType(5);
        list.add(item);

        item = new Info();
        item.setTitle("管理员");
        item.setIcon(R.mipmap.live_video_more_gly);
        item.setType(6);
        list.add(item);

        item = new Info();
        item.setTitle("设置");
        item.setIcon(R.mipmap.live_video_more_sz);
        item.setType(7);
        list.add(item);
        return list;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_live_video_streaming;
    }

    /**
     * Receives dialog results by message code: 1 beauty icon, 2 beauty level, 3 open chat input, 4
     * goods tags, 5 camera switch, 6 announcement, 88 share, 100 mute by invite code, 10100 batch
     * goods dialog.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    boolean isBeautyOpen = (boolean) msg.obj;
                    if (isBeautyOpen) {
                        ivBeauty.setImageResource(R.mipmap.live_video_beauty_open);
                    } else {
                        ivBeauty.setImageResource(R.mipmap.live_video_beauty);
                    }
                    break;
                case 2:
                    // arg1 picks the level (1 smoothing, 2 whitening, any other value reddening)
                    // and obj is 0 to 100; for example 60 becomes 0.6 on the live setting and 60
                    // is stored for the next session.
                    CameraStreamingSetting.FaceBeautySetting fb = camerasetting.getFaceBeautySetting();
                    if (msg.arg1 == 1) {
                        fb.beautyLevel = (int)msg.obj / 100.0f;
                        MMKVUtil.putInt("BEAUTY_MP",(int)msg.obj);
                    } else if (msg.arg1 == 2) {
                        fb.whiten = (int)msg.obj/100.0f;
                        MMKVUtil.putInt("BEAUTY_MB",(int)msg.obj);
                    } else {
                        fb.redden = (int)msg.obj/100.0f;
                        MMKVUtil.putInt("BEAUTY_HR",(int)msg.obj);
                    }
                    mMediaStreamingManager.updateFaceBeautySetting(fb);
                    break;
                case 3:
                    // After 500 ms the keyboard opens with needShowInput set, so the keyboard
                    // listener shows and positions the input row.
                    etMessageInput.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            needShowInput = true;
                            BBCUtil.showSoftInputFromWindow(LiveVideoStreamingActivity.this, etMessageInput);
                            etMessageInput.setVisibility(View.VISIBLE);
                        }
                    }, 500);
                    break;
                case 4:
                    setTagGoods = (List<GoodBean>) msg.obj;
                    if (setTagGoods != null && setTagGoods.size() > 0) {
                        // Each good becomes a {tagName, id} map, serialized into one JSON array
                        // for the presenter; an empty or null list sends nothing.
                        List tagArray = new ArrayList<>();
                        for (GoodBean goodBean : setTagGoods) {
                            Map tagMap = new HashMap();
                            tagMap.put("tagName", goodBean.getTagName());
                            tagMap.put("id", goodBean.getId());
                            tagArray.add(tagMap);
                        }
                        presenter.updateProductsTag(JsonParseUtil.gson3.toJson(tagArray));
                    }
                    break;
                case 5:
                    // Repeated switch requests within 100 ms collapse into one camera switch.
                    handler.removeCallbacks(mSwitcher);
                    handler.postDelayed(mSwitcher, 100);
                    break;
                case 6:
                    //发公告
                    showWaitDialog();
                    publishGg = msg.obj.toString();
                    presenter.publishGonggao(liveVideoBean.getId(),publishGg);
                    break;
                case 88:
                    goShare(msg.arg1, (ShareBean) msg.obj);
                    break;
                case 100:
                    //邀请码禁言
                    showWaitDialog();
                    presenter.reqInvitePInfo(msg.obj.toString());
                    break;
                case 10100:
                    batchSetProductDialog = new BatchSetProductDialog(LiveVideoStreamingActivity.this,liveVideoBean.getLiveGoods(),handler);
                    break;
            }
        }
    };

    /**
     * Builds a web share. A null link becomes an empty string, a missing image falls back to the
     * launcher icon, and Weibo gets the link appended to its title.
     */
    private void share(Activity activity, SHARE_MEDIA platform, ShareBean model) {
        if (model != null) {
            if (BaseLangUtil.isEmpty(model.getLinkUrl())){
                model.setLinkUrl("");
            }
            UMWeb web = new UMWeb(model.getLinkUrl());//链接
            if (BBCUtil.isEmpty(model.getImgUrl())) {
                web.setThumb(new UMImage(activity, R.mipmap.ic_launcher));//缩略图
            } else {
                web.setThumb(new UMImage(activity, model.getImgUrl()));//缩略图
            }
            if (SHARE_MEDIA.SINA == platform) {
                web.setTitle(model.getTitle() + model.getLinkUrl());
            } else {
                web.setTitle(model.getTitle());//标题
            }

            web.setDescription(model.getDes());//描述
            UMShareUtil.getInstance().umengSharePlatform(activity, web, null,platform);
        }
    }



    /**
     * type selects the channel: 1 WeChat (a share bean of type 3 is sent as a mini program using
     * the app's own share bean), 2 WeChat moments, 3 Weibo, 4 QQ, 5 a WeChat image. Each channel
     * first checks that its client is installed, else shows a toast.
     */
    public void goShare(int type, ShareBean bean) {
        switch (type) {
            case 1:
                if (BBCUtil.isWXAppInstalledAndSupported(this)) {
                    if (bean.getType() == 3) {
                        //小程序
                        com.ellanor.sudian.model.api.ShareBean shareBean = new com.ellanor.sudian.model.api.ShareBean();
                        shareBean.setMinAppId(bean.getMinAppId());
                        shareBean.setMinPath(bean.getMinPath());
                        shareBean.setLinkUrl(bean.getLinkUrl());
                        shareBean.setTitle(bean.getTitle());
                        shareBean.setDes(bean.getDes());
                        shareBean.setImgUrl(bean.getImgUrl());
                        UMShareUtil.getInstance().umengShareMin(this, shareBean, SHARE_MEDIA.WEIXIN,0);
                    } else {
                        share(this,SHARE_MEDIA.WEIXIN,bean);
                    }
                } else {
                    ToastUtil.show(this,"未检测到微信客户端，请安装");
                }
                break;
            case 2:
                if (BBCUtil.isWXAppInstalledAndSupported(this)) {
                    share(this,SHARE_MEDIA.WEIXIN_CIRCLE,bean);
                } else {
                    ToastUtil.show(this,"未检测到微信客户端，请安装");
                }
                break;
            case 3:
                if (UMShareAPI.get(this).isInstall(this,SHARE_MEDIA.SINA)) {
                    share(this,SHARE_MEDIA.SINA,bean);
                } else {
                    ToastUtil.show(this,"未检测到微博客户端，请安装");
                }
                break;
            case 4:
                if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                    share(this,SHARE_MEDIA.QQ,bean);
                } else {
                    ToastUtil.show(this,"未检测到QQ客户端，请安装");
                }
                break;
            case 5:
                if (BBCUtil.isWXAppInstalledAndSupported(this)) {
                    // getShareImgUrl is decoded as a local file path here, not downloaded.
                    Bitmap bitmap = BitmapFactory.decodeFile(bean.getShareImgUrl());
                    UMShareUtil.getInstance().umengShareImage(this, SHARE_MEDIA.WEIXIN,bitmap);
                } else {
                    ToastUtil.show(this,"未检测到微信客户端，请安装");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void goBack() {
        // During a live (state 4) leaving asks for confirmation; the dialog's cancel button is
        // labelled "结束直播" and ends the live, while its ok button ("取消") does nothing. Any other
        // state just leaves.
        if (liveVideoBean != null && liveVideoBean.getState() == 4) {
            Confirm2Dialog confirm2Dialog = new Confirm2Dialog(this, "是否确认结束直播？", new ConfirmOKI() {
                @Override
                public void executeOk() {

                }

                @Override
                public void executeCancel() {
                    showWaitDialog();
                    presenter.reqFinishLiveVideo(liveVideoBean.getId());
                }
            });
            confirm2Dialog.setDialogCancelBtnText("结束直播");
            confirm2Dialog.setDialogOkBtnText("取消");
        } else {
            super.goBack();
        }
    }

    /**
     * The loading overlay used while the stream reconnects; the animation start is posted to the
     * handler, and the cover is removed so the preview shows behind it.
     */
    public void showWaitDialog2() {
        final Animation operatingAnim2 = AnimationUtils.loadAnimation(this, R.anim.loading);
        operatingAnim2.setInterpolator(new LinearInterpolator());
        handler.post(new Runnable() {
            @Override
            public void run() {
                ivLoading2.startAnimation(operatingAnim2);
            }
        });
        llLoading.setVisibility(View.VISIBLE);
        iv_cover.setVisibility(View.GONE);
    }

    public void dissWaitDialog2() {
        ivLoading2.clearAnimation();
        llLoading.setVisibility(View.GONE);
        iv_cover.setVisibility(View.GONE);
    }

    /**
     * Arms the retry flags and starts a thread only when none is referenced; a call while one runs
     * just keeps it retrying.
     */
    public void startPush() {
        runTread = true;
        rePushStream = true;
        if (pushStreamThread == null) {
            LogUtil.e(TAG,"启动保护线程");
            pushStreamThread  = new Thread(new Runnable() {
                @Override
                public void run() {
                    // The thread ends on runTread becoming false or when it is no longer the
                    // referenced thread; after stopPush it may still sleep up to 2 s before it
                    // exits.
                    while (runTread && pushStreamThread == Thread.currentThread()) {
                        if (rePushStream && mMediaStreamingManager != null) {
                            LogUtil.e(TAG,"尝试推流============");
                            mMediaStreamingManager.startStreaming();
                        }
                        try {
                            Thread.sleep(2000);
                        } catch (Exception e) {

                        }
                    }
                }
            });
            pushStreamThread.start();
        }
    }

    /**
     * Nulling the reference lets a later startPush create a new thread, while the old one stops at
     * its next check.
     */
    public void stopPush() {
        LogUtil.e(TAG,"关闭保护线程");
        runTread = false;
        rePushStream = false;
        pushStreamThread = null;
    }

    /**
     * Grabs a preview-sized frame for the finish dialog's background; if no frame comes back, a
     * black bitmap of the same size is used.
     */
    private class ScreenShooter implements Runnable {
        @Override
        public void run() {
            mMediaStreamingManager.captureFrame(mCameraPreviewSurfaceView.getWidth(), mCameraPreviewSurfaceView.getHeight(), new FrameCapturedCallback() {
                private Bitmap bitmap;
                @Override
                public void onFrameCaptured(Bitmap b) {
                    if (b == null) {
                        bitmap = Bitmap.createBitmap(mCameraPreviewSurfaceView.getWidth(), mCameraPreviewSurfaceView.getHeight(), Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(Color.parseColor("#000000"));
                    } else {
                        bitmap = b;
                    }
                    if (finishDialog != null) {
                        finishDialog.setBackgroud(bitmap);
                    }
                }
            });
        }
    }

    /**
     * Cycles the index through the available cameras and maps it onto the facing enum by ordinal;
     * with two cameras, starting from 1 the index alternates 0, 1, 0.
     */
    private class Switcher implements Runnable {
        @Override
        public void run() {
            mCurrentCamFacingIndex = (mCurrentCamFacingIndex + 1) % CameraStreamingSetting.getNumberOfCameras();
            CameraStreamingSetting.CAMERA_FACING_ID facingId;
            if (mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK.ordinal()) {
                facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
            } else if (mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT.ordinal()) {
                facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
            } else {
                facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD;
            }
            Log.i(TAG, "switchCamera:" + facingId);
            mMediaStreamingManager.switchCamera(facingId);
        }
    }

}
