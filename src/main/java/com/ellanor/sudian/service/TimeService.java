package com.ellanor.sudian.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.util.Constants;

// Clock of the countdowns: every second moves NOW_TIME (seconds) on by one and sends the local
// broadcast SD_TIME_TASK that the countdown screens listen for.
public class TimeService extends Service {
    public static final long TICK_MS = 1000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (SuDianApp.NOW_TIME <= 0) {
                SuDianApp.NOW_TIME = System.currentTimeMillis() / 1000;
            } else {
                SuDianApp.NOW_TIME++;
            }
            LocalBroadcastManager.getInstance(TimeService.this).sendBroadcast(new Intent(Constants.TIME_TASK));
            handler.postDelayed(this, TICK_MS);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    //starting it again keeps the one running clock
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!running) {
            running = true;
            handler.postDelayed(tick, TICK_MS);
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        running = false;
        handler.removeCallbacks(tick);
        super.onDestroy();
    }
}
