/*
 * Runs one live room page for the id given in the intent. initData sends three presenter requests
 * (detail, past chats, notices) and update handles each reply by its tag; once the detail arrives
 * the page plays the stream if it is live and resends the enter-room command every five seconds
 * until the socket confirms it. Socket messages arrive through a callback added to the shared
 * EchoClient in initView and removed in onDestroy, and are checked against this room's id before
 * they change counts, notices, state or chat. Chat, likes and the exit command all go out through
 * sendCmd.
 */
package com.ellanor.sudian.ui.live;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.BaseLangUtil;
import com.example.test.andlang.util.DateUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.local.LiveModel;
import com.ellanor.sudian.presenter.LivePresenter;
import com.ellanor.sudian.ui.good.ProductInfoActivity;
import com.ellanor.sudian.ui.login.LoginActivity;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.videolab.Const;
import com.ellanor.videolab.adapter.LiveVideoMessageAdapter;
import com.ellanor.videolab.bean.GonggaoBean;
import com.ellanor.videolab.bean.LiveDetial;
import com.ellanor.videolab.bean.LiveVideoBean;
import com.ellanor.videolab.bean.LiveVideoMessage;
import com.ellanor.videolab.bean.LongConnectData;
import com.ellanor.videolab.service.FloatWindowService;
import com.ellanor.videolab.util.GsonUtil;
import com.ellanor.videolab.util.VideoUtil;
import com.ellanor.videolab.util.socket.EchoClient;
import com.ellanor.videolab.util.socket.MessageCallback;
import com.ellanor.videolab.widget.CircleImageView;
import com.ellanor.videolab.widget.dialog.LiveVideoProductListDialog;
import com.lhp.videocore.VideoView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

/**
 * 直播间: watch one live (extra "id") with its chat, notice, goods and likes; the chat runs
 * through the live socket.
 */
public class LiveActivity extends BaseLangActivity<LivePresenter> {

    private CircleImageView civHead;
    private TextView tvNickName;
    private TextView tvLookCount;
    private TextView tvInvateCode;
    private TextView tvStatus;
    private LinearLayout llGonggao;
    private TextView tvLiveGg;
    private RecyclerView rvMessage;
    private EditText etMessageInput;
    private TextView tvProductCount;
    private TextView tvDianzan;

    private String id;
    private LiveVideoBean liveVideoBean;
    private LiveVideoMessageAdapter messageAdapter;
    /**
     * Cleared when the socket confirms entry or when the page is destroyed; sendRoom checks it
     * before every resend.
     */
    private boolean needSend = true;
    /**
     * Kept in a field so onDestroy removes the same instance that initView registered.
     */
    private MessageCallback callback;

    //进直播间：每5秒发一次，直到收到400101
    private Runnable sendRoom = new Runnable() {
        // Does nothing until the detail has loaded; each run posts itself again, so the loop ends
        // only when needSend turns false or the pending run is removed.
        @Override
        public void run() {
            if (needSend && liveVideoBean != null) {
                sendCmd(Const.CMID_INTO_LIVE_ROOM, null);
                handler.postDelayed(sendRoom, 5000);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_live;
    }

    @Override
    public void initView() {
        // Keeps the screen on while this page is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Every request and socket command uses this id; getStringExtra gives null if the extra
        // was not set.
        id = getIntent().getStringExtra("id");
        civHead = (CircleImageView) findViewById(R.id.civ_head);
        tvNickName = (TextView) findViewById(R.id.tv_nick_name);
        tvLookCount = (TextView) findViewById(R.id.tv_look_count);
        tvInvateCode = (TextView) findViewById(R.id.tv_invate_code);
        tvStatus = (TextView) findViewById(R.id.tv_status);
        llGonggao = (LinearLayout) findViewById(R.id.ll_gonggao);
        tvLiveGg = (TextView) findViewById(R.id.tv_live_gg);
        rvMessage = (RecyclerView) findViewById(R.id.rv_message);
        etMessageInput = (EditText) findViewById(R.id.et_message_input);
        tvProductCount = (TextView) findViewById(R.id.tv_product_count);
        tvDianzan = (TextView) findViewById(R.id.tv_dianzan);
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, chat rows added one at a time appear without animation.
        rvMessage.setItemAnimator(null);

        // One listener sends the five clickable views to onViewClicked, which tells them apart by
        // id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        findViewById(R.id.iv_live_close).setOnClickListener(listener);
        findViewById(R.id.tv_small_window).setOnClickListener(listener);
        findViewById(R.id.tv_send).setOnClickListener(listener);
        tvProductCount.setOnClickListener(listener);
        tvDianzan.setOnClickListener(listener);
        etMessageInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's send action sends; returning true consumes it, and other
                // actions get the default handling.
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
                // The socket client is shared, so messages for other rooms reach here too;
                // onSocketMessage filters them out.
                onSocketMessage(s);
            }
        };
        // Registered before any request is made, so room messages can arrive before liveVideoBean
        // is set; onSocketMessage drops them until it is.
        EchoClient.getInstance().addCallback(callback);
    }

    @Override
    public void initPresenter() {
        presenter = new LivePresenter(this, LiveModel.class);
    }

    @Override
    public void initData() {
        // One wait dialog covers three requests; update dismisses it on the first reply of any
        // kind.
        showWaitDialog();
        presenter.reqLiveVideoDetial(id);
        presenter.reqHisLiveChats(id);
        presenter.reqYjList(id);
    }

    @Override
    public void update(Observable o, Object arg) {
        dismissWaitDialog();
        LiveModel model = presenter.model;
        if ("reqLiveVideoDetial".equals(arg)) {
            liveVideoBean = model.getLiveVideoBean();
            // A null detail leaves the page unchanged and starts no enter-room loop.
            if (liveVideoBean == null) {
                return;
            }
            showLive();
            // Removing before posting keeps a single loop when the detail is loaded again, as
            // after an anchor status message; needSend is raised again so the room is re-entered.
            handler.removeCallbacks(sendRoom);
            needSend = true;
            handler.post(sendRoom);
        } else if ("reqHisLiveChats".equals(arg)) {
            List<LiveVideoMessage> list = model.getLiveVideoMessageList();
            // Past chats are added only when there are some; an empty reply leaves the list as it
            // is.
            if (list != null && list.size() > 0) {
                addMessage(list);
            }
        } else if ("reqYjList".equals(arg)) {
            List<GonggaoBean> ggList = model.getGgList();
            if (ggList != null && ggList.size() > 0) {
                llGonggao.setVisibility(View.VISIBLE);
                // Only the first notice in the list is shown.
                tvLiveGg.setText("公告：" + ggList.get(0).getContent());
            } else {
                llGonggao.setVisibility(View.GONE);
            }
        } else if ("reqLiveGoodsList".equals(arg)) {
            // No goods shows a toast instead of the dialog.
            if (model.getGoodsList() == null || model.getGoodsList().size() == 0) {
                ToastUtil.show(this, "暂无直播商品");
                return;
            }
            // The third argument is 1 when BBCUtil.ifBillVip is true and 0 otherwise; the dialog
            // is given this page's handler, whose what 99 and 101 messages open a product page.
            LiveVideoProductListDialog dialog = new LiveVideoProductListDialog(this, model.getGoodsList(), BBCUtil.ifBillVip(this) ? 1 : 0, handler);
            dialog.setFromType(1);
            dialog.showDialog();
        }
    }

    private void showLive() {
        tvNickName.setText(liveVideoBean.getNickName());
        ImageLoadUtils.doLoadCircleImageUrl(civHead, liveVideoBean.getHeardUrl());
        showDetial(liveVideoBean.getUserLiveDetail());
        // State 4 plays the pull stream, state 2 shows the start time, and every other state reads
        // as ended.
        if (liveVideoBean.getState() == 4) {
            tvStatus.setText("");
            VideoView videoView = (VideoView) findViewById(R.id.video_view);
            videoView.setVideoPath(liveVideoBean.getLivePullUrl());
            videoView.start();
        } else if (liveVideoBean.getState() == 2) {
            // getStartTime is taken as seconds and multiplied by 1000L because Date wants
            // milliseconds; the long factor keeps the product from overflowing int. Example:
            // 1700000000 becomes 1700000000000.
            tvStatus.setText("直播未开始\n开播时间：" + DateUtil.getDateTime(new Date(liveVideoBean.getStartTime() * 1000L), "MM月dd日 HH:mm"));
        } else {
            tvStatus.setText("直播已结束");
        }
    }

    private void showDetial(LiveDetial detial) {
        // A null detail, from the bean or from a socket message, leaves the counters as they are.
        if (detial == null) {
            return;
        }
        tvLookCount.setText(detial.getPeopleCount() + "人在线");
        tvInvateCode.setText(detial.getViewCount() + "人次观看");
        // A zero count shows the bare label and a positive one is appended, so 3 gives "商品 3".
        tvProductCount.setText(detial.getGoodsCount() > 0 ? "商品 " + detial.getGoodsCount() : "商品");
        // Likes above zero are formatted by VideoUtil.getWanFormat with the 万 unit.
        tvDianzan.setText(detial.getSupportCount() > 0 ? "点赞 " + VideoUtil.getWanFormat(detial.getSupportCount(), "万") : "点赞");
    }

    private void onSocketMessage(String s) {
        if (BaseLangUtil.isEmpty(s)) {
            return;
        }
        LongConnectData data = null;
        // Malformed JSON is logged and then handled like an empty message.
        try {
            data = GsonUtil.getInstance().fromJson(s, LongConnectData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (data == null) {
            return;
        }
        // The enter-room reply is handled before the data check and the room filter, so it stops
        // the resend loop even without room data.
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
            // Messages are also dropped while the detail has not loaded, because there is no room
            // id to compare yet.
            return;
        }
        switch (data.getCmid()) {
            case Const.CMID_GET_LIVE_INFO:
                try {
                    // The same data string is parsed again as LiveDetial to refresh the counters.
                    showDetial(GsonUtil.getInstance().fromJson(data.getData(), LiveDetial.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case Const.CMID_GET_GG_INFO:
                // The notice text is not read from the message; the notice list is fetched again.
                presenter.reqYjList(id);
                break;
            case Const.CMID_GET_ANCHOR_STATUS:
                //开播、结束后重新取直播状态
                presenter.reqLiveVideoDetial(id);
                break;
            case Const.CMID_GET_INTO_INFO:
            case Const.CMID_GET_CHAT_INFO:
                // Code 1406 on an enter or chat message makes the client send its token check
                // again and asks the user to resend; that message is not added to the chat.
                if (data.getCode() == 1406) {
                    EchoClient.getInstance().sendTokenVerify();
                    ToastUtil.show(this, "消息发送失败，请重新发送");
                    return;
                }
                LiveVideoMessage msg = null;
                try {
                    msg = GsonUtil.getInstance().fromJson(data.getData(), LiveVideoMessage.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (msg != null) {
                    // A single message is wrapped in a list so it takes the same addMessage path
                    // as past chats.
                    List<LiveVideoMessage> list = new ArrayList<>();
                    list.add(msg);
                    addMessage(list);
                }
                break;
        }
    }

    private void addMessage(List<LiveVideoMessage> list) {
        // The first batch builds the adapter over a copy of the list; later batches are appended
        // through addData.
        if (messageAdapter == null) {
            messageAdapter = new LiveVideoMessageAdapter(this, new ArrayList<>(list));
            rvMessage.setAdapter(messageAdapter);
        } else {
            messageAdapter.addData(list);
        }
        // Scrolls to the newest row: with n rows that is position n - 1.
        rvMessage.scrollToPosition(messageAdapter.getItemCount() - 1);
    }

    /**
     * Builds a map with liveId and, when given, content, encodes it as JSON into the data field,
     * then encodes the whole envelope again before sending. Example: sendCmd(Const.CMID_COMMENT,
     * "hi") sends data as a string holding liveId and content "hi".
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

    private void sendMessage() {
        // Without login, opens the login page for a result; onActivityResult calls sendMessage
        // again on RESULT_OK, so the typed text is sent then.
        if (!BBCUtil.isLogin(this)) {
            ActivityUtil.getInstance().startResult(this, new Intent(this, LoginActivity.class), Const.REQ_LIVE_SEND_MESSAGE_LOGIN_REQUEST);
            return;
        }
        String content = etMessageInput.getText().toString().trim();
        if (BaseLangUtil.isEmpty(content)) {
            ToastUtil.show(this, "聊天内容不能为空");
            return;
        }
        // The limit counts chars of the trimmed text: 100 chars are sent, 101 are refused.
        if (content.length() > 100) {
            ToastUtil.show(this, "聊天内容不能超过100字");
            return;
        }
        // Chat goes out only while the live is in state 4.
        if (liveVideoBean == null || liveVideoBean.getState() != 4) {
            ToastUtil.show(this, "直播未开始，暂不可用");
            return;
        }
        BBCUtil.hideSoftInputFromWindow(this, etMessageInput);
        sendCmd(Const.CMID_COMMENT, content);
        // The input is cleared once the command is handed to the socket; the list only gains the
        // message when a chat message comes back on the socket.
        etMessageInput.setText("");
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_live_close:
                goBack();
                break;
            case R.id.tv_send:
                sendMessage();
                break;
            case R.id.tv_product_count:
                showWaitDialog();
                // The goods dialog is opened later, by update, when the reqLiveGoodsList reply
                // arrives.
                presenter.reqLiveGoodsList(id);
                break;
            case R.id.tv_dianzan:
                if (liveVideoBean == null || liveVideoBean.getState() != 4) {
                    ToastUtil.show(this, "直播未开始，暂不可用");
                    return;
                }
                // A like only sends a command; the like count on tvDianzan changes only through
                // showDetial.
                sendCmd(Const.CMID_DIAN_ZAN, null);
                break;
            case R.id.tv_small_window:
                if (liveVideoBean == null || BBCUtil.isEmpty(liveVideoBean.getLivePullUrl())) {
                    ToastUtil.show(this, "暂无可播放的直播");
                    return;
                }
                //离开直播间，用小窗继续看
                Const.videoUrl = liveVideoBean.getLivePullUrl();
                // The stream url, live flag and id go into shared Const fields and the service
                // intent; the page then closes, and onDestroy still sends the exit command.
                Const.isLive = true;
                Const.liveId = id;
                Intent intent = new Intent(this, FloatWindowService.class);
                intent.putExtra("videoUrl", Const.videoUrl);
                intent.putExtra("isLive", true);
                intent.putExtra("id", id);
                startService(intent);
                goBack();
                break;
        }
    }

    //99 看商品、101 购买，obj为商品id
    private Handler handler = new Handler() {
        // Created along with the activity, so it uses that thread's looper; sendRoom is posted to
        // it as well.
        @Override
        public void handleMessage(Message msg) {
            // Both codes do the same thing: open ProductInfoActivity with obj as the goodsId
            // string.
            if (msg.what == 99 || msg.what == 101) {
                Intent intent = new Intent(LiveActivity.this, ProductInfoActivity.class);
                intent.putExtra("goodsId", String.valueOf(msg.obj));
                ActivityUtil.getInstance().start(LiveActivity.this, intent);
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful login for the chat request sends the message again.
        if (requestCode == Const.REQ_LIVE_SEND_MESSAGE_LOGIN_REQUEST && resultCode == RESULT_OK) {
            sendMessage();
        }
    }

    @Override
    protected void onDestroy() {
        // The flag is cleared and the pending resend removed first, so no enter-room command can
        // follow the exit one.
        needSend = false;
        handler.removeCallbacks(sendRoom);
        // The exit command is sent only when the detail loaded, the same condition the enter loop
        // needs.
        if (liveVideoBean != null) {
            sendCmd(Const.CMID_EXIT_LIVE_ROOM, null);
        }
        // Removing the same callback instance stops socket messages from reaching this page once
        // it is gone.
        EchoClient.getInstance().removeCallback(callback);
        super.onDestroy();
    }

    @Override
    public void refreshNet() {
        super.refreshNet();
        // A network retry repeats all three requests of initData.
        initData();
    }
}
