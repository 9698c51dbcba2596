/*
 * Shows one live from its detail. A scheduled live shows its start time and a running one shows a
 * status text; otherwise the recording plays if there is a replay URL. The play position is shared
 * with FloatWindowService through static fields in Const: leaving for the small window stores the
 * URL, live id and position there, and opening the same live again seeks back to that position.
 * The goods list arrives through update, and its dialog sends goods ids back through handler.
 */
package com.ellanor.sudian.ui.live.anchor;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.DateUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.local.LiveModel;
import com.ellanor.sudian.presenter.LivePresenter;
import com.ellanor.sudian.ui.good.ProductInfoActivity;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.videolab.Const;
import com.ellanor.videolab.bean.LiveVideoBean;
import com.ellanor.videolab.service.FloatWindowService;
import com.ellanor.videolab.util.MediaController;
import com.ellanor.videolab.widget.dialog.LiveVideoProductListDialog;

import java.util.Date;
import java.util.Observable;

/**
 * 预告回放: an ended live (extra "id") plays back its recording; a live not yet started shows its
 * cover and start time. Its goods can be looked at and bought.
 */
public class ReplayActivity extends BaseLangActivity<LivePresenter> {

    private VideoView vvReplay;
    private ImageView ivCover;
    private TextView tvNickName;
    private TextView tvTitle;
    private TextView tvStatus;
    private MediaController mediaController;

    private String id;
    /**
     * From extra "isPlayer", default true; false loads the replay without starting it.
     */
    private boolean isPlayer;
    /**
     * Null until the detail reply arrives; the small-window button checks it.
     */
    private LiveVideoBean liveVideoBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_replay;
    }

    @Override
    public void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        id = getIntent().getStringExtra("id");
        isPlayer = getIntent().getBooleanExtra("isPlayer", true);
        vvReplay = (VideoView) findViewById(R.id.vv_replay);
        ivCover = (ImageView) findViewById(R.id.iv_cover);
        tvNickName = (TextView) findViewById(R.id.tv_nick_name);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvStatus = (TextView) findViewById(R.id.tv_status);
        mediaController = (MediaController) findViewById(R.id.media_controller);
        // Hidden until showLive loads a replay URL.
        mediaController.setVisibility(View.GONE);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        findViewById(R.id.iv_live_close).setOnClickListener(listener);
        findViewById(R.id.tv_small_window).setOnClickListener(listener);
        findViewById(R.id.tv_product_count).setOnClickListener(listener);
        vvReplay.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                ToastUtil.show(ReplayActivity.this, "视频播放失败");
                // Returning true marks the error as handled, so VideoView shows no error dialog of
                // its own and the toast is the only notice.
                return true;
            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new LivePresenter(this, LiveModel.class);
    }

    @Override
    public void initData() {
        showWaitDialog();
        presenter.reqLiveVideoDetial(id);
    }

    @Override
    public void update(Observable o, Object arg) {
        dismissWaitDialog();
        if ("reqLiveVideoDetial".equals(arg)) {
            liveVideoBean = presenter.model.getLiveVideoBean();
            if (liveVideoBean != null) {
                showLive();
            }
        } else if ("reqLiveGoodsList".equals(arg)) {
            if (presenter.model.getGoodsList() == null || presenter.model.getGoodsList().size() == 0) {
                ToastUtil.show(this, "暂无直播商品");
                return;
            }
            LiveVideoProductListDialog dialog = new LiveVideoProductListDialog(this, presenter.model.getGoodsList(), BBCUtil.ifBillVip(this) ? 1 : 0, handler);
            // From-type 1 here; the manager screen passes 2.
            dialog.setFromType(1);
            dialog.showDialog();
        }
    }

    private void showLive() {
        tvNickName.setText(liveVideoBean.getNickName());
        tvTitle.setText(liveVideoBean.getTitle());
        ImageLoadUtils.doLoadImageUrl(ivCover, liveVideoBean.getImgUrl());
        // Branches by state. State 2 shows the start time (seconds times 1000 for Date), and state
        // 4 shows a status text. Any other state plays the replay if its URL is not empty.
        if (liveVideoBean.getState() == 2) {
            tvStatus.setText("直播预告\n开播时间：" + DateUtil.getDateTime(new Date(liveVideoBean.getStartTime() * 1000L), "MM月dd日 HH:mm"));
        } else if (liveVideoBean.getState() == 4) {
            tvStatus.setText("正在直播");
        } else if (BBCUtil.isEmpty(liveVideoBean.getReplayUrl())) {
            tvStatus.setText("暂无回放");
        } else {
            tvStatus.setText("");
            ivCover.setVisibility(View.GONE);
            mediaController.setVisibility(View.VISIBLE);
            vvReplay.setVideoURI(Uri.parse(liveVideoBean.getReplayUrl()));
            mediaController.setMediaPlayer(vvReplay);
            // Resumes only for the same live and a stored position above 0: 45000 ms stored for
            // this id seeks to 45 seconds, while a different id starts from 0.
            if (Const.videoPlayPos > 0 && id.equals(Const.liveId)) {
                vvReplay.seekTo(Const.videoPlayPos);
            }
            if (isPlayer) {
                vvReplay.start();
            }
        }
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_live_close:
                goBack();
                break;
            case R.id.tv_product_count:
                showWaitDialog();
                presenter.reqLiveGoodsList(id);
                break;
            case R.id.tv_small_window:
                // The small window needs a state of exactly 0 and a non-empty replay URL.
                if (liveVideoBean == null || liveVideoBean.getState() != 0 || BBCUtil.isEmpty(liveVideoBean.getReplayUrl())) {
                    ToastUtil.show(this, "暂无可播放的回放");
                    return;
                }
                //小窗从当前位置接着播
                Const.videoUrl = liveVideoBean.getReplayUrl();
                Const.isLive = false;
                Const.liveId = id;
                // Position in milliseconds, read while the player still holds it, before onDestroy
                // stops playback.
                Const.videoPlayPos = vvReplay.getCurrentPosition();
                Intent intent = new Intent(this, FloatWindowService.class);
                intent.putExtra("videoUrl", Const.videoUrl);
                intent.putExtra("isLive", false);
                intent.putExtra("id", id);
                startService(intent);
                // Closes this screen so that only the floating window plays.
                goBack();
                break;
        }
    }

    //99 看商品、101 购买，obj为商品id
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 99 and 101 act the same here: both open the product detail, with the string form of
            // obj as goodsId.
            if (msg.what == 99 || msg.what == 101) {
                Intent intent = new Intent(ReplayActivity.this, ProductInfoActivity.class);
                intent.putExtra("goodsId", String.valueOf(msg.obj));
                ActivityUtil.getInstance().start(ReplayActivity.this, intent);
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        if (vvReplay.isPlaying()) {
            // Pauses the replay when the screen leaves the foreground.
            vvReplay.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the controller before stopping playback, so the controller no longer points at
        // this player.
        mediaController.setMediaPlayer(null);
        vvReplay.stopPlayback();
        super.onDestroy();
    }

    @Override
    public void refreshNet() {
        super.refreshNet();
        initData();
    }
}
