package com.ellanor.sudian.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// The app's own push service that Getui runs its connection in (PushManager.initialize).
public class NysoPushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
