/*
 * Lets a room manager follow one live (extra "id"), keep its chat and act on it. initData sends
 * three presenter requests: the live detail, past chats and notices. Each reply arrives in update,
 * tagged by the request name, and is read from the shared presenter.model. update also handles the
 * replies to later actions: posting a notice, the goods list, share info, a user lookup and a ban.
 * Socket traffic comes from the EchoClient singleton through a callback registered in initView and
 * removed in onDestroy; onSocketMessage keeps only this room's messages and feeds them to the same
 * display methods. A repeating runnable announces entry to the room once the detail has loaded,
 * and the handler carries requests back from the dialogs.
 */
package com.ellanor.sudian.ui.live.anchor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.app.android.hearthikesview.HeartLikeView;
import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.BaseLangUtil;
import com.example.test.andlang.util.ButtonUtil;
import com.example.test.andlang.util.DateUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.Info;
import com.ellanor.sudian.model.local.LiveModel;
import com.ellanor.sudian.presenter.LivePresenter;
import com.ellanor.sudian.ui.widget.dialog.LiveVideoMoreDialog;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.UMShareUtil;
import com.ellanor.videolab.Const;
import com.ellanor.videolab.adapter.LiveVideoMessageAdapter;
import com.ellanor.videolab.bean.GonggaoBean;
import com.ellanor.videolab.bean.LiveDetial;
import com.ellanor.videolab.bean.LiveVideoBean;
import com.ellanor.videolab.bean.LiveVideoMessage;
import com.ellanor.videolab.bean.LongConnectData;
import com.ellanor.videolab.bean.ShareBean;
import com.ellanor.videolab.myinteface.ConfirmOKI;
import com.ellanor.videolab.util.GsonUtil;
import com.ellanor.videolab.util.MediaController;
import com.ellanor.videolab.util.VideoUtil;
import com.ellanor.videolab.util.socket.EchoClient;
import com.ellanor.videolab.util.socket.MessageCallback;
import com.ellanor.videolab.widget.MarqueeView;
import com.ellanor.videolab.widget.MaxHeightRecyclerView;
import com.ellanor.videolab.widget.dialog.JinYanDialog;
import com.ellanor.videolab.widget.dialog.LiveVideoProductListDialog;
import com.ellanor.videolab.widget.dialog.LiveVideoShareDialog;
import com.lhp.videocore.VideoView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

/**
 * 管理直播间: a room manager watches the live (extra "id") and keeps its chat: speaks, posts
 * notices, bans users, sets the sensitive words, and sees and shares the goods.
 */
public class ManagerLiveRoomActivity extends BaseLangActivity<LivePresenter> {

    @BindView(R.id.VideoView)
    VideoView mVideoView;
    @BindView(R.id.media_controller)
    MediaController mMediaController;
    @BindView(R.id.iv_bg2)
    ImageView iv_bg2;
    @BindView(R.id.m_statusBar)
    View mStatusBar;
    @BindView(R.id.iv_live_close)
    ImageView ivLiveClose;
    @BindView(R.id.iv_replay_icon)
    View ivReplayIcon;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_look_count)
    TextView tvLookCount;
    @BindView(R.id.tv_invate_code)
    TextView tvInvateCode;
    @BindView(R.id.tv_live_gg)
    TextView tvLiveGg;
    @BindView(R.id.mv_live_gg)
    MarqueeView mvLiveGg;
    @BindView(R.id.ll_gonggao)
    LinearLayout llGonggao;
    @BindView(R.id.rv_message)
    MaxHeightRecyclerView recyclerView;
    @BindView(R.id.iv_live_video_product_icon)
    ImageView ivLiveVideoProductIcon;
    @BindView(R.id.tv_product_count)
    TextView tvProductCount;
    @BindView(R.id.rl_live_video_product_icon)
    RelativeLayout rlLiveVideoProductIcon;
    @BindView(R.id.tv_input)
    TextView tv_input;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_dianzan)
    TextView tv_dianzan;
    @BindView(R.id.ll_button)
    LinearLayout ll_button;
    @BindView(R.id.et_message_input)
    CleanableEditText etMessageInput;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.btn_refersh)
    TextView btnRefersh;
    @BindView(R.id.iv_loading2)
    ImageView ivLoading2;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.ll_input_outside)
    View ll_input_outside;
    @BindView(R.id.rl_likeview)
    RelativeLayout rl_likeview;
    @BindView(R.id.likeview)
    HeartLikeView likeview;

    /**
     * Live id from the intent extra "id". It is sent as liveId in every socket command and passed
     * to every presenter request.
     */
    private String id;
    /**
     * Live detail, null until a detail reply carries a bean. Socket handling, sending chat, the
     * more dialog and the exit command all check it before use.
     */
    private LiveVideoBean liveVideoBean;
    /**
     * Created lazily by the first addMessage call, so it stays null until the first message
     * arrives.
     */
    private LiveVideoMessageAdapter messageAdapter;
    /**
     * Gate for the sendRoom loop: set true when a detail reply arrives, and false when the
     * room-entry reply comes back or the screen is destroyed.
     */
    private boolean needSend = true;
    /**
     * Kept in a field so onDestroy can remove this same instance from the EchoClient singleton;
     * otherwise the singleton would keep calling into the destroyed screen.
     */
    private MessageCallback callback;

    //进直播间：每5秒发一次，直到收到400101
    private Runnable sendRoom = new Runnable() {
        @Override
        public void run() {
            // Checked on every tick, so clearing needSend ends the loop at the next run. With no
            // detail loaded, nothing is sent and the loop stops.
            if (needSend && liveVideoBean != null) {
                sendCmd(Const.CMID_INTO_LIVE_ROOM, null);
                // Reposts itself; if the reply takes 12 seconds, the entry command goes out at 0,
                // 5 and 10 seconds.
                handler.postDelayed(sendRoom, 5000);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_manager_live_room;
    }

    @Override
    public void initView() {
        // Keeps the screen on while the manager watches.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initLoading();
        id = getIntent().getStringExtra("id");
        mStatusBar.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, appended chat rows appear without animation.
        recyclerView.setItemAnimator(null);
        tv_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInput(true);
            }
        });
        ll_input_outside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInput(false);
            }
        });
        findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMessage();
            }
        });
        btnRefersh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reruns all three loads, so the detail is fetched again and the entry loop
                // restarts.
                initData();
            }
        });
        etMessageInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's send action posts a message; any other editor action returns
                // false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendMessage();
                    return true;
                }
                return false;
            }
        });
        callback = new MessageCallback() {
            @Override
            public void callBack(String s) {
                onSocketMessage(s);
            }
        };
        // Messages that arrive before the detail has loaded are dropped by onSocketMessage,
        // because liveVideoBean is still null.
        EchoClient.getInstance().addCallback(callback);
    }

    @Override
    public void initPresenter() {
        presenter = new LivePresenter(this, LiveModel.class);
    }

    @Override
    public void initData() {
        showWaitDialog();
        // The three replies come back separately through update in no fixed order, and the first
        // one dismisses the single wait dialog.
        presenter.reqLiveVideoDetial(id);
        presenter.reqHisLiveChats(id);
        presenter.reqYjList(id);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Dismissed on every reply, whichever request it answers.
        dismissWaitDialog();
        LiveModel model = presenter.model;
        if ("reqLiveVideoDetial".equals(arg)) {
            liveVideoBean = model.getLiveVideoBean();
            if (liveVideoBean == null) {
                // A reply without a bean leaves the earlier screen state in place and does not
                // start the entry loop.
                return;
            }
            showLive();
            // Removing before posting keeps only one loop running when the detail is fetched
            // again, for example after an anchor-status socket message or a refresh.
            handler.removeCallbacks(sendRoom);
            needSend = true;
            handler.post(sendRoom);
        } else if ("reqHisLiveChats".equals(arg)) {
            List<LiveVideoMessage> list = model.getLiveVideoMessageList();
            if (list != null && list.size() > 0) {
                // History goes through the same path as live chat, so the first batch creates the
                // adapter.
                addMessage(list);
            }
        } else if ("reqYjList".equals(arg)) {
            List<GonggaoBean> ggList = model.getGgList();
            if (ggList != null && ggList.size() > 0) {
                llGonggao.setVisibility(View.VISIBLE);
                // Only the first notice of the list is shown.
                tvLiveGg.setText("公告：" + ggList.get(0).getContent());
            } else {
                llGonggao.setVisibility(View.GONE);
            }
        } else if ("publishGonggao".equals(arg)) {
            ToastUtil.show(this, "公告已发布");
            // Reloads the notices so that the one just posted appears in the banner.
            presenter.reqYjList(id);
        } else if ("reqLiveGoodsList".equals(arg)) {
            if (model.getGoodsList() == null || model.getGoodsList().size() == 0) {
                ToastUtil.show(this, "暂无直播商品");
                return;
            }
            //管理员看商品的提成，不购买
            LiveVideoProductListDialog dialog = new LiveVideoProductListDialog(this, model.getGoodsList(), BBCUtil.ifBillVip(this) ? 1 : 0, handler);
            // The manager screen passes from-type 2; ReplayActivity passes 1.
            dialog.setFromType(2);
            dialog.showDialog();
        } else if ("reqShareInfo".equals(arg)) {
            if (model.getShareBean() != null) {
                // handler is passed to the dialog; message 88 on that handler runs goShare.
                new LiveVideoShareDialog(this, model.getShareBean(), handler);
            }
        } else if ("reqInvitePInfo".equals(arg)) {
            // Reply to message 100, which looks up a user by invite code. If the reply has no
            // anchor, there is nothing to ban.
            if (model.getLiveAnchor() == null) {
                return;
            }
            new JinYanDialog(this, model.getLiveAnchor(), new ConfirmOKI() {
                @Override
                public void executeOk() {
                    showWaitDialog();
                    // Reads the invite code from presenter.model when the manager confirms, not
                    // when the dialog opened.
                    presenter.addJY(presenter.model.getLiveAnchor().getInviteCode(), id);
                }

                @Override
                public void executeCancel() {
                }
            });
        } else if ("addJY".equals(arg)) {
            // Only shows a toast; the chat list is left unchanged.
            ToastUtil.show(this, "禁言成功");
        }
    }

    /**
     * Fills the header from the detail and picks the view by state. State 4 plays the pull URL in
     * the video view. State 2 hides the video and shows the scheduled start. Any other value shows
     * the ended text and the refresh button.
     */
    private void showLive() {
        tvNickName.setText(liveVideoBean.getNickName());
        ImageLoadUtils.doLoadImageUrl(iv_bg, liveVideoBean.getImgUrl());
        showDetial(liveVideoBean.getUserLiveDetail());
        btnRefersh.setVisibility(View.GONE);
        if (liveVideoBean.getState() == 4) {
            tvStatus.setText("");
            mVideoView.setVisibility(View.VISIBLE);
            mVideoView.setVideoPath(liveVideoBean.getLivePullUrl());
            mVideoView.start();
        } else if (liveVideoBean.getState() == 2) {
            mVideoView.setVisibility(View.GONE);
            // The start time is in seconds and is multiplied by 1000 for Date. The 1000L literal
            // makes this a long multiplication, so a value above 2,147,483 seconds does not
            // overflow int.
            tvStatus.setText("直播未开始\n开播时间：" + DateUtil.getDateTime(new Date(liveVideoBean.getStartTime() * 1000L), "MM月dd日 HH:mm"));
        } else {
            mVideoView.setVisibility(View.GONE);
            tvStatus.setText("直播已结束");
            btnRefersh.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used both for the detail inside the bean and for one parsed from a CMID_GET_LIVE_INFO socket
     * message. A null detail leaves the header unchanged.
     */
    private void showDetial(LiveDetial detial) {
        if (detial == null) {
            return;
        }
        tvLookCount.setText(detial.getPeopleCount() + "人在线");
        tvInvateCode.setText(detial.getViewCount() + "人次观看");
        // A count of zero or less hides the badge instead of showing 0.
        if (detial.getGoodsCount() > 0) {
            tvProductCount.setVisibility(View.VISIBLE);
            tvProductCount.setText("" + detial.getGoodsCount());
        } else {
            tvProductCount.setVisibility(View.GONE);
        }
        if (detial.getSupportCount() > 0) {
            tv_dianzan.setVisibility(View.VISIBLE);
            tv_dianzan.setText(VideoUtil.getWanFormat(detial.getSupportCount(), "万"));
        } else {
            tv_dianzan.setVisibility(View.GONE);
        }
    }

    /**
     * Parses each socket frame into LongConnectData and then works in order: the room-entry reply
     * ends the entry loop, frames with no data or for another live are dropped, and the rest are
     * dispatched by cmid.
     */
    private void onSocketMessage(String s) {
        if (BaseLangUtil.isEmpty(s)) {
            return;
        }
        LongConnectData data = null;
        try {
            // A frame that fails to parse is printed and dropped instead of being thrown back to
            // EchoClient.
            data = GsonUtil.getInstance().fromJson(s, LongConnectData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (data == null) {
            return;
        }
        // Checked before the data and liveId tests, so this reply stops the loop even when it
        // carries no data.
        if (data.getCmid() == Const.CMID_INTO_LIVE_ROOM_RETURN) {
            needSend = false;
            handler.removeCallbacks(sendRoom);
            return;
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
        //只处理本直播间的消息
        if (obj == null || liveVideoBean == null || !liveVideoBean.getId().equals(obj.getString("liveId"))) {
            return;
        }
        try {
            // Any exception while handling a command is printed and not passed back to EchoClient.
            switch (data.getCmid()) {
                case Const.CMID_GET_LIVE_INFO:
                    showDetial(GsonUtil.getInstance().fromJson(data.getData(), LiveDetial.class));
                    break;
                case Const.CMID_GET_GG_INFO:
                    // A notice change only triggers a refetch; update then redraws the banner.
                    presenter.reqYjList(id);
                    break;
                case Const.CMID_GET_ANCHOR_STATUS:
                    // An anchor status change refetches the detail, which redraws the state and
                    // restarts the entry loop.
                    presenter.reqLiveVideoDetial(id);
                    break;
                case Const.CMID_GET_INTO_INFO:
                case Const.CMID_GET_CHAT_INFO:
                    // On code 1406, token verification is run again, the message is not shown, and
                    // the manager is asked to send it again.
                    if (data.getCode() == 1406) {
                        EchoClient.getInstance().sendTokenVerify();
                        ToastUtil.show(this, "消息发送失败，请重新发送");
                        return;
                    }
                    // Entry and chat messages are both added to the chat list as a one-item batch.
                    LiveVideoMessage msg = GsonUtil.getInstance().fromJson(data.getData(), LiveVideoMessage.class);
                    if (msg != null) {
                        List<LiveVideoMessage> list = new ArrayList<>();
                        list.add(msg);
                        addMessage(list);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends a batch and scrolls to the newest row. Callers only pass non-empty lists, so the
     * scroll index is at least 0.
     */
    private void addMessage(List<LiveVideoMessage> list) {
        if (messageAdapter == null) {
            // Copies the list so that later appends do not touch the list the caller passed in.
            messageAdapter = new LiveVideoMessageAdapter(this, new ArrayList<>(list));
            //点弹幕可禁言该用户
            messageAdapter.setHandler(handler);
            recyclerView.setAdapter(messageAdapter);
        } else {
            messageAdapter.addData(list);
        }
        recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
    }

    /**
     * Builds a socket frame. A map holding liveId, plus content when given, is turned into JSON
     * and stored as a string in the frame's data field; the whole frame is then turned into JSON
     * again. A chat "hi" therefore sends data holding liveId and content as an escaped JSON
     * string.
     */
    private void sendCmd(int cmid, String content) {
        LongConnectData data = new LongConnectData();
        data.setCmid(cmid);
        Map<String, String> map = new HashMap<>();
        map.put("liveId", id);
        if (content != null) {
            map.put("content", content);
        }
        data.setData(GsonUtil.getInstance().toJson(map));
        EchoClient.getInstance().sendMsg(GsonUtil.getInstance().toJson(data));
    }

    /**
     * Switches between input mode and button mode: the input bar and the outside-tap layer show
     * together while the button row hides, and the soft keyboard follows.
     */
    private void showInput(boolean show) {
        llInput.setVisibility(show ? View.VISIBLE : View.GONE);
        ll_input_outside.setVisibility(show ? View.VISIBLE : View.GONE);
        ll_button.setVisibility(show ? View.GONE : View.VISIBLE);
        if (show) {
            etMessageInput.requestFocus();
            BBCUtil.showSoftInputFromWindow(this, etMessageInput);
        } else {
            BBCUtil.hideSoftInputFromWindow(this, etMessageInput);
        }
    }

    /**
     * Checks in order: empty after trimming, longer than 100 characters, live not in state 4. For
     * example, "  hello  " trims to 5 characters and is sent only while the live is in state 4.
     * The text is not added to the list here; the list grows only from history and socket
     * messages.
     */
    private void sendMessage() {
        String content = etMessageInput.getText().toString().trim();
        if (BaseLangUtil.isEmpty(content)) {
            ToastUtil.show(this, "聊天内容不能为空");
            return;
        }
        if (content.length() > 100) {
            ToastUtil.show(this, "聊天内容不能超过100字");
            return;
        }
        if (liveVideoBean == null || liveVideoBean.getState() != 4) {
            ToastUtil.show(this, "直播未开始，暂不可用");
            return;
        }
        sendCmd(Const.CMID_COMMENT, content);
        // Cleared only after a send, so rejected text stays in the box for editing.
        etMessageInput.setText("");
        showInput(false);
    }

    @OnClick({R.id.iv_live_close, R.id.iv_live_video_product_icon, R.id.rl_live_video_product_icon, R.id.iv_more, R.id.iv_share})
    public void onViewClicked(View view) {
        // A second fast tap on the same view is rejected with a toast.
        if (ButtonUtil.isFastDoubleClick(view.getId())) {
            ToastUtil.show(this, R.string.tip_btn_fast);
            return;
        }
        switch (view.getId()) {
            case R.id.iv_live_close:
                goBack();
                break;
            case R.id.iv_live_video_product_icon:
            case R.id.rl_live_video_product_icon:
                showWaitDialog();
                // Goods are fetched again on each tap, and the dialog opens from update.
                presenter.reqLiveGoodsList(id);
                break;
            case R.id.iv_more:
                if (liveVideoBean != null) {
                    // The menu items come from getMoreData, and the dialog is given handler.
                    new LiveVideoMoreDialog(this, getMoreData(), liveVideoBean, handler);
                }
                break;
            case R.id.iv_share:
                showWaitDialog();
                presenter.reqShareInfo(id);
                break;
        }
    }

    //管理员可用的功能：发言、发公告、敏感词、禁言
    private List<Info> getMoreData() {
        List<Info> list = new ArrayList<>();
        list.add(newInfo("发言", R.mipmap.live_video_more_fy, 1));
        list.add(newInfo("发公告", R.mipmap.live_video_more_gg, 2));
        list.add(newInfo("敏感词", R.mipmap.live_video_more_mgc, 4));
        list.add(newInfo("禁言", R.mipmap.live_video_more_jy, 5));
        return list;
    }

    private Info newInfo(String title, int icon, int type) {
        Info item = new Info();
        item.setTitle(title);
        item.setIcon(icon);
        item.setType(type);
        return item;
    }

    /**
     * 3 open the input, 6 post the notice in obj, 88 share (platform in arg1), 100 ban the user whose
     * invite code is in obj.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 3:
                    showInput(true);
                    break;
                case 6:
                    showWaitDialog();
                    // msg.obj must be non-null; its string form is the notice text, and toString
                    // on null would throw.
                    presenter.publishGonggao(id, msg.obj.toString());
                    break;
                case 88:
                    goShare(msg.arg1, (ShareBean) msg.obj);
                    break;
                case 100:
                    showWaitDialog();
                    // msg.obj must be non-null; its string form is the invite code looked up.
                    presenter.reqInvitePInfo(msg.obj.toString());
                    break;
            }
            super.handleMessage(msg);
        }
    };

    //1微信 2朋友圈 3微博 4QQ 5分享图
    private void goShare(int type, ShareBean bean) {
        // A null bean ends the share. Types 1, 2 and 5 first need isWXAppInstalledAndSupported to
        // pass.
        if (bean == null) {
            return;
        }
        if ((type == 1 || type == 2 || type == 5) && !BBCUtil.isWXAppInstalledAndSupported(this)) {
            ToastUtil.show(this, "未检测到微信客户端，请安装");
            return;
        }
        if (type == 5) {
            // Type 5 decodes a bitmap from the file path in getShareImgUrl and shares that image.
            // BitmapFactory.decodeFile returns null when the file cannot be decoded.
            Bitmap bitmap = BitmapFactory.decodeFile(bean.getShareImgUrl());
            UMShareUtil.getInstance().umengShareImage(this, SHARE_MEDIA.WEIXIN, bitmap);
            return;
        }
        // 1 maps to WEIXIN, 2 to WEIXIN_CIRCLE and 3 to SINA; any other value, such as 4 or 7,
        // falls through to QQ.
        SHARE_MEDIA platform = type == 1 ? SHARE_MEDIA.WEIXIN : type == 2 ? SHARE_MEDIA.WEIXIN_CIRCLE
                : type == 3 ? SHARE_MEDIA.SINA : SHARE_MEDIA.QQ;
        // An empty link becomes an empty URL rather than null.
        UMWeb web = new UMWeb(BaseLangUtil.isEmpty(bean.getLinkUrl()) ? "" : bean.getLinkUrl());
        if (BBCUtil.isEmpty(bean.getImgUrl())) {
            // Without an image URL, the launcher icon is used as the thumbnail.
            web.setThumb(new UMImage(this, R.mipmap.ic_launcher));
        } else {
            web.setThumb(new UMImage(this, bean.getImgUrl()));
        }
        web.setTitle(bean.getTitle());
        web.setDescription(bean.getDes());
        UMShareUtil.getInstance().umengSharePlatform(this, web, null, platform);
    }

    @Override
    protected void onDestroy() {
        // Stops the entry loop before sending the exit command, so no entry command follows the
        // exit.
        needSend = false;
        handler.removeCallbacks(sendRoom);
        if (liveVideoBean != null) {
            // The exit command is sent only if a detail was loaded, the same condition the entry
            // loop needs.
            sendCmd(Const.CMID_EXIT_LIVE_ROOM, null);
        }
        EchoClient.getInstance().removeCallback(callback);
        super.onDestroy();
    }

    @Override
    public void refreshNet() {
        super.refreshNet();
        // After the network comes back, the three loads run again.
        initData();
    }
}
