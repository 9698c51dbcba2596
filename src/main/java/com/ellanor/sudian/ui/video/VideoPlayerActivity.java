/*
 * Plays the video at the "videoUrl" extra in a VideoView with the standard MediaController, and
 * the close text leaves through goBack. With an empty URL it shows a toast and leaves the screen
 * blank. Playback is paused in onPause and the player is released in onDestroy; no presenter is
 * set up and update ignores every notification.
 */
package com.ellanor.sudian.ui.video;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.util.BBCUtil;

import java.util.Observable;

/**
 * 视频播放: plays the "videoUrl" extra full screen.
 */
public class VideoPlayerActivity extends BaseLangActivity {
    private VideoView vv_video;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_player;
    }

    @Override
    public void initView() {
        vv_video = (VideoView) findViewById(R.id.vv_video);
        vv_video.setMediaController(new MediaController(this));
        findViewById(R.id.tv_video_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initData() {
        String videoUrl = getIntent().getStringExtra("videoUrl");
        if (BBCUtil.isEmpty(videoUrl)) {
            ToastUtil.show(this, "视频地址为空");
            return;
        }
        vv_video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                ToastUtil.show(VideoPlayerActivity.this, "视频播放失败");
                // Returning true keeps VideoView from showing its own error dialog on top of the
                // toast.
                return true;
            }
        });
        vv_video.setVideoURI(Uri.parse(videoUrl));
        vv_video.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (vv_video != null && vv_video.isPlaying()) {
            vv_video.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (vv_video != null) {
            // stopPlayback releases the media player before the activity goes away.
            vv_video.stopPlayback();
        }
        super.onDestroy();
    }

    @Override
    public void update(Observable o, Object arg) {
    }
}
