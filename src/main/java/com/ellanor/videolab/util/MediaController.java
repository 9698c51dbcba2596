/*
 * Builds its row in code: a play/pause text, a seek bar taking the free width and a time text.
 * setMediaPlayer starts a refresh loop that calls update every 500 ms while a player is set, and
 * update copies the duration and position into the seek bar and the time text. Taps and seek-bar
 * drags act on the player directly.
 */
package com.ellanor.videolab.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

// Playback bar of the replay screen: play/pause, position and a seek bar over the player it is given.
public class MediaController extends LinearLayout {
    private static final long REFRESH_MS = 500;
    private final TextView playButton;
    private final TextView timeText;
    private final SeekBar seekBar;
    private android.widget.MediaController.MediaPlayerControl player;

    /**
     * Reposts itself only while a player is set, so setting null ends the loop after its current
     * pass.
     */
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            update();
            if (player != null) {
                postDelayed(this, REFRESH_MS);
            }
        }
    };

    public MediaController(Context context) {
        this(context, null);
    }

    public MediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        playButton = new TextView(context);
        playButton.setText("播放");
        playButton.setPadding(20, 10, 20, 10);
        addView(playButton);
        seekBar = new SeekBar(context);
        // Width 0 with weight 1 gives the seek bar all the space left between the two texts.
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        timeText = new TextView(context);
        timeText.setPadding(20, 10, 20, 10);
        timeText.setText("00:00/00:00");
        addView(timeText);
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (player == null) {
                    return;
                }
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.start();
                }
                // Refreshes the label at once instead of waiting up to 500 ms for the loop.
                update();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Checking fromUser keeps the setProgress calls in update from seeking the player
                // back to where it already is.
                if (fromUser && player != null) {
                    player.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    public void setMediaPlayer(android.widget.MediaController.MediaPlayerControl player) {
        this.player = player;
        // Removing the callback first keeps a single loop running when a player is set again.
        removeCallbacks(refresh);
        if (player != null) {
            post(refresh);
        }
    }

    private void update() {
        if (player == null) {
            return;
        }
        // Negative values are clamped to 0, so a duration of -1 for an unknown length shows 00:00.
        int duration = Math.max(0, player.getDuration());
        int position = Math.max(0, player.getCurrentPosition());
        // Max and progress are in milliseconds, so a drag's progress goes straight to seekTo.
        seekBar.setMax(duration);
        seekBar.setProgress(position);
        timeText.setText(format(position) + "/" + format(duration));
        playButton.setText(player.isPlaying() ? "暂停" : "播放");
    }

    private static String format(int ms) {
        // For example, 125000 ms is 125 s and shows as 02:05. Minutes are not wrapped into hours,
        // so 3725000 ms shows as 62:05.
        int sec = ms / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", sec / 60, sec % 60);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop, which restarts only through another setMediaPlayer call.
        removeCallbacks(refresh);
        super.onDetachedFromWindow();
    }
}
