/*
 * Shows a single material video with its author, text, like button and comment panel, and reports
 * how many seconds the user watched it. Requests go out through PublishSCPresenter, and each
 * result comes back to update as a string tag naming the request; update reads PublishSCModel and
 * refreshes the matching views. The video list is filled only in update, cleared before each add,
 * so it never holds more than one item and VideoAdapter binds at most position 0. startWatch is
 * set when the video arrives or the screen resumes and is consumed in onPause, so each visible
 * stretch is reported once.
 */
package com.ellanor.sudian.ui.sucai;

import android.media.MediaPlayer;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.ShortVideo;
import com.ellanor.sudian.model.api.ShortVideoComment;
import com.ellanor.sudian.model.api.ShortVideoProgress;
import com.ellanor.sudian.model.local.PublishSCModel;
import com.ellanor.sudian.presenter.PublishSCPresenter;
import com.ellanor.sudian.util.BBCUtil;
import com.lmx.library.media.VideoPlayRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * 短视频: plays one material video (extra "id"), with its likes and comments and the user's
 * watching progress of today.
 */
public class ShortVideoActivity extends BaseLangActivity<PublishSCPresenter> {

    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.lv_comment)
    ListView lvComment;
    @BindView(R.id.et_message_input)
    CleanableEditText etMessageInput;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    @BindView(R.id.rl_comment_area)
    LinearLayout rl_comment_area;
    @BindView(R.id.m_statusBar)
    View mStatusBar;
    @BindView(R.id.rvVideo)
    VideoPlayRecyclerView rvVideo;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    @BindView(R.id.tv_float)
    TextView tvFloat;
    @BindView(R.id.rl_float_window)
    RelativeLayout rlFloatWindow;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;

    /**
     * Material id from the "id" extra; every presenter call for the video, its likes and its
     * comments passes it.
     */
    private String id;
    private String watchUserId;
    private List<ShortVideo> videoList = new ArrayList<>();
    private VideoAdapter videoAdapter;
    private CommentAdapter commentAdapter;
    /**
     * Start time in milliseconds of the current watching stretch, or 0 when none is running;
     * onPause treats 0 as nothing to report.
     */
    private long startWatch;

    @Override
    public int getLayoutId() {
        return R.layout.activity_short_video;
    }

    @Override
    public void initView() {
        initLoading();
        initTitleBar("");
        id = getIntent().getStringExtra("id");
        watchUserId = getIntent().getStringExtra("watchUserId");
        mStatusBar.setVisibility(View.GONE);
        ivNoData.setImageResource(R.mipmap.cart_empty);
        tvNoData.setText("视频不见了");
        videoAdapter = new VideoAdapter();
        rvVideo.setAdapter(videoAdapter);
        etMessageInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendComment();
                    return true;
                }
                return false;
            }
        });
        findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendComment();
            }
        });
        lvComment.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //滑到底部加载更多评论
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && presenter.haveMore
                        && rl_comment_area.getVisibility() == View.VISIBLE) {
                    // Reached only when the last row is on screen, the presenter reports more
                    // pages and the panel is open; the totalItemCount > 0 check keeps an empty
                    // list from triggering a load.
                    presenter.reqCommentList(id, true);
                }
            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new PublishSCPresenter(this, PublishSCModel.class);
    }

    @Override
    public void initData() {
        showWaitDialog();
        // Both requests go out together and each answer reaches update separately.
        presenter.reqShortVideo(id, 0, watchUserId, false);
        presenter.reqShortVideoLookProgress();
    }

    @Override
    public void update(Observable o, Object arg) {
        // Every callback closes the wait dialog first, whatever request it answers, so the first
        // answer to arrive closes it.
        dismissWaitDialog();
        PublishSCModel model = presenter.model;
        if ("reqShortVideo".equals(arg)) {
            ShortVideo video = model.getShortVideo();
            // Clearing before the add makes a refresh replace the video instead of appending; a
            // null result leaves the list empty and shows the 视频不见了 placeholder.
            videoList.clear();
            if (video != null) {
                videoList.add(video);
            }
            videoAdapter.notifyDataSetChanged();
            rlNodata.setVisibility(videoList.isEmpty() ? View.VISIBLE : View.GONE);
            startWatch = System.currentTimeMillis();
        } else if ("reqShortVideoLookProgress".equals(arg)) {
            ShortVideoProgress progress = model.getVideoProgress();
            if (progress == null) {
                return;
            }
            rlFloatWindow.setVisibility(View.VISIBLE);
            // Math.max keeps the bar's maximum at 1 or more when the total is 0. Values are
            // treated as seconds and shown in whole minutes by integer division: readTime 150 and
            // totalTime 600 give 今日已看2/10分钟.
            pbProgress.setMax(Math.max(1, progress.getTotalTime()));
            pbProgress.setProgress(progress.getReadTime());
            tvFloat.setText("今日已看" + progress.getReadTime() / 60 + "/" + progress.getTotalTime() / 60 + "分钟");
        } else if ("reqCommentList".equals(arg)) {
            List<ShortVideoComment> list = model.getMessageList();
            // The first answer creates the adapter; later answers swap in the model's current list
            // and redraw, so the panel always shows the list the model holds.
            if (commentAdapter == null) {
                commentAdapter = new CommentAdapter(list);
                lvComment.setAdapter(commentAdapter);
            } else {
                commentAdapter.data = list;
                commentAdapter.notifyDataSetChanged();
            }
            tvCommentCount.setText(model.getTotalComment() + "条评论");
        } else if ("submitComment".equals(arg)) {
            ToastUtil.show(this, "评论成功");
            etMessageInput.setText("");
            // After a successful post the first page is requested again so the new comment
            // appears.
            presenter.reqCommentList(id, false);
        } else if ("reqAddDianzanInfo".equals(arg) || "reqCancelDianzanInfo".equals(arg)) {
            if (!videoList.isEmpty()) {
                ShortVideo video = videoList.get(0);
                boolean like = "reqAddDianzanInfo".equals(arg);
                // Only the request result is known here, so the local copy is changed by hand:
                // liking adds 1 to the count and cancelling subtracts 1. The "like" payload routes
                // to the partial bind, which rewrites only the label and leaves the playing video
                // alone.
                video.setIfSupport(like);
                video.setSupportCount(video.getSupportCount() + (like ? 1 : -1));
                videoAdapter.notifyItemChanged(0, "like");
            }
        }
    }

    private void sendComment() {
        // Reached from the keyboard send action and from the send button; the text is trimmed, so
        // input of only spaces is rejected as empty.
        String content = etMessageInput.getText().toString().trim();
        if (BBCUtil.isEmpty(content)) {
            ToastUtil.show(this, "评论内容不能为空");
            return;
        }
        BBCUtil.hideSoftInputFromWindow(this, etMessageInput);
        showWaitDialog();
        presenter.submitComment(id, content);
    }

    /**
     * Bound to the panel's own area as well as the close icon, so a tap on the panel's background
     * also hides it, together with the keyboard.
     */
    @OnClick({R.id.rl_comment_area, R.id.iv_close})
    public void closeComment() {
        BBCUtil.hideSoftInputFromWindow(this, etMessageInput);
        rl_comment_area.setVisibility(View.GONE);
    }

    private void openComment() {
        rl_comment_area.setVisibility(View.VISIBLE);
        // Each opening requests the first page of comments again.
        presenter.reqCommentList(id, false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //记下本次观看的秒数
        if (startWatch > 0) {
            // Integer division drops the fraction: 95,400 ms gives 95 seconds, and a stretch under
            // one second gives 0 and is not sent. startWatch is reset so a second onPause without
            // a resume reports nothing.
            int seconds = (int) ((System.currentTimeMillis() - startWatch) / 1000);
            startWatch = 0;
            if (seconds > 0) {
                presenter.addVideoLookProgress(id, seconds);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new stretch starts only once a video is loaded; before the first result, update starts
        // the clock instead.
        if (!videoList.isEmpty()) {
            startWatch = System.currentTimeMillis();
        }
    }

    @Override
    public void refreshNet() {
        super.refreshNet();
        // A retry after a network failure repeats both initial requests.
        initData();
    }

    private class VideoAdapter extends RecyclerView.Adapter<VideoHolder> {

        @NonNull
        @Override
        public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VideoHolder(LayoutInflater.from(ShortVideoActivity.this).inflate(R.layout.item_short_video, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
            // The listener holds this item, whose like state update changes in place, so each tap
            // picks liking or cancelling from the state at that moment.
            final ShortVideo video = videoList.get(position);
            holder.tvNickName.setText(video.getNickName());
            holder.tvContent.setText(video.getContent());
            holder.tvLike.setText((video.isIfSupport() ? "已赞 " : "点赞 ") + video.getSupportCount());
            holder.tvLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (video.isIfSupport()) {
                        presenter.reqCancelDianzanInfo(id);
                    } else {
                        presenter.reqAddDianzanInfo(id);
                    }
                }
            });
            holder.tvComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openComment();
                }
            });
            // Setting the URI restarts the clip from the start, which is why like changes use the
            // payload bind instead of a full rebind.
            if (!BBCUtil.isEmpty(video.getVideoUrl())) {
                holder.vvVideo.setVideoURI(Uri.parse(video.getVideoUrl()));
                holder.vvVideo.start();
            }
        }

        @Override
        public void onBindViewHolder(@NonNull VideoHolder holder, int position, @NonNull List<Object> payloads) {
            // An empty payload list means a full rebind; any payload at all is treated as a like
            // change.
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position);
            } else {
                //只刷新点赞，不重新播放
                ShortVideo video = videoList.get(position);
                holder.tvLike.setText((video.isIfSupport() ? "已赞 " : "点赞 ") + video.getSupportCount());
            }
        }

        @Override
        public int getItemCount() {
            return videoList.size();
        }
    }

    private class VideoHolder extends RecyclerView.ViewHolder {
        VideoView vvVideo;
        TextView tvNickName;
        TextView tvContent;
        TextView tvLike;
        TextView tvComment;

        VideoHolder(View view) {
            super(view);
            vvVideo = (VideoView) view.findViewById(R.id.vv_video);
            tvNickName = (TextView) view.findViewById(R.id.tv_nick_name);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            tvLike = (TextView) view.findViewById(R.id.tv_like);
            tvComment = (TextView) view.findViewById(R.id.tv_comment);
            // Returning true marks the error as handled, so VideoView shows only this toast and
            // not its own error dialog.
            vvVideo.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    ToastUtil.show(ShortVideoActivity.this, "视频播放失败");
                    return true;
                }
            });
            //播完重播
            vvVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    vvVideo.start();
                }
            });
        }
    }

    /**
     * Binds each comment row to its nickname and content; update replaces the data field directly
     * when new pages arrive.
     */
    private class CommentAdapter extends BaseLangAdapter<ShortVideoComment> {

        CommentAdapter(List<ShortVideoComment> data) {
            super(ShortVideoActivity.this, R.layout.item_short_video_comment, data);
        }

        @Override
        public void convert(BaseLangViewHolder holder, int position, ShortVideoComment item) {
            holder.setText(R.id.tv_nick_name, item.getNickName());
            holder.setText(R.id.tv_content, item.getContent());
        }
    }
}
