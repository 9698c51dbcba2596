/*
 * onStartCommand reads the video URL and the isLive flag from the intent and removes any window
 * already shown. When the overlay may be drawn, showWindow then builds a new window. The window is
 * a black FrameLayout holding a VideoView and a close mark; dragging moves it, and a tap brings
 * the app back. removeWindow tears everything down on each start and in onDestroy, saving a
 * replay's position in Const.videoPlayPos so the next showWindow can seek to it.
 */
package com.ellanor.videolab.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.ellanor.videolab.Const;

// Small floating window over other apps that keeps playing the live or replay video the user left.
// It needs the overlay permission; without it the service stops at once.
public class FloatWindowService extends Service {
    /**
     * Public and static so other classes can ask whether the window is up without binding to the
     * service; it is set true after addView and false in removeWindow.
     */
    public static boolean mIsFloatWindowShown = false;

    private WindowManager windowManager;
    private FrameLayout floatView;
    private VideoView videoView;
    private boolean isLive;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent counts as having no URL, which stops the service.
        String videoUrl = intent == null ? null : intent.getStringExtra("videoUrl");
        // Runs before isLive is reassigned, so the old video's position is saved or skipped by the
        // old flag, not the new one.
        removeWindow();
        isLive = intent != null && intent.getBooleanExtra("isLive", false);
        // Before Android 6.0 there is no runtime overlay check, so drawing is taken as allowed.
        boolean canDraw = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this);
        if (videoUrl == null || videoUrl.length() == 0 || !canDraw) {
            stopSelf();
            return START_NOT_STICKY;
        }
        showWindow(videoUrl);
        return START_NOT_STICKY;
    }

    private void showWindow(String videoUrl) {
        removeWindow();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        float density = getResources().getDisplayMetrics().density;
        // 120 by 200 dp is turned into pixels, for example 360 by 600 at density 3. Android 8.0
        // and later need TYPE_APPLICATION_OVERLAY, and FLAG_NOT_FOCUSABLE leaves key input to the
        // app below.
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                (int) (120 * density), (int) (200 * density),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // With END gravity, params.x counts from the right edge, which is why dragging subtracts
        // the horizontal move.
        params.gravity = Gravity.TOP | Gravity.END;
        params.y = (int) (100 * density);

        floatView = new FrameLayout(this);
        floatView.setBackgroundColor(Color.BLACK);
        videoView = new VideoView(this);
        floatView.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        TextView close = new TextView(this);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setTextSize(20);
        // 12 * density / 2 is 6 dp, for example 18 px on each side at density 3.
        close.setPadding((int) (12 * density / 2), 0, (int) (12 * density / 2), 0);
        floatView.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // stopSelf leads to onDestroy, which removes the window.
                stopSelf();
            }
        });
        //dragging moves the window; a tap brings the app back
        floatView.setOnTouchListener(new View.OnTouchListener() {
            private float downX, downY;
            private int startX, startY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        startX = params.x;
                        startY = params.y;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // A drag of 50 px to the right lowers x by 50, moving the window 50 px
                        // toward the right edge; y grows with a downward drag.
                        params.x = startX - (int) (event.getRawX() - downX);
                        params.y = startY + (int) (event.getRawY() - downY);
                        windowManager.updateViewLayout(floatView, params);
                        return true;
                    case MotionEvent.ACTION_UP:
                        // A move of less than 10 px on both axes counts as a tap. NEW_TASK is
                        // needed because the launch intent is started from a service, not from an
                        // activity.
                        if (Math.abs(event.getRawX() - downX) < 10 && Math.abs(event.getRawY() - downY) < 10) {
                            Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
                            if (launch != null) {
                                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(launch);
                            }
                        }
                        return true;
                    default:
                        return false;
                }
            }
        });
        windowManager.addView(floatView, params);
        mIsFloatWindowShown = true;

        videoView.setVideoPath(videoUrl);
        // A live stream starts wherever it is now; a replay seeks to the saved position when that
        // is above 0.
        if (!isLive && Const.videoPlayPos > 0) {
            videoView.seekTo(Const.videoPlayPos);
        }
        videoView.start();
    }

    private void removeWindow() {
        if (videoView != null) {
            //a replay resumes where it was
            if (!isLive) {
                Const.videoPlayPos = videoView.getCurrentPosition();
            }
            videoView.stopPlayback();
            videoView = null;
        }
        // The view is removed only when both are set, but floatView is cleared either way.
        if (windowManager != null && floatView != null) {
            windowManager.removeView(floatView);
        }
        floatView = null;
        mIsFloatWindowShown = false;
    }

    @Override
    public void onDestroy() {
        removeWindow();
        super.onDestroy();
    }
}
