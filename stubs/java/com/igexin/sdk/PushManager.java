// Stand-in for the Getui push SDK's PushManager (not served): initialises quietly, keeping the
// service classes it is given; no push connection is made.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private Class<? extends Service> pushServiceClass;
    private Class<? extends Service> intentServiceClass;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<? extends Service> userServiceClass) {
        this.pushServiceClass = userServiceClass;
    }

    public void registerPushIntentService(Context context, Class<? extends Service> userIntentServiceClass) {
        this.intentServiceClass = userIntentServiceClass;
    }
}
