/*
 * Handles callbacks from the Getui SDK service. A new client id is handed to PushUtil under the
 * "others" device brand. A pass-through payload is turned into a system notification by
 * showNotification, whose tap starts SplashActivity with the link in the "pushUrl" extra. The
 * remaining callbacks are left empty.
 */
package com.ellanor.sudian.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.SplashActivity;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.PushUtil;
import com.example.test.andlang.util.LogUtil;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import org.json.JSONObject;

// Receives Getui events: the client id goes to the server, a pass-through message becomes a
// notification whose tap opens the app at the message's link.
public class NysoIntentService extends GTIntentService {
    /**
     * One channel id is used to create the channel and to build every notification. From Android O
     * on, a notification needs an existing channel to be shown.
     */
    private static final String CHANNEL_ID = "push";

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        // The log shows only whether an id arrived, not the id itself.
        LogUtil.d("0.0", "个推clientId:" + (BBCUtil.isEmpty(clientId) ? "" : "***"));
        PushUtil.updateChannelId(context, clientId, PushUtil.DEVICE_BRAND_OTHERS);
    }

    //payload: {"title":..., "content":..., "url":...} or plain text
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        byte[] payload = msg.getPayload();
        // A message without a payload produces no notification.
        if (payload == null) {
            return;
        }
        // The bytes are decoded with the platform's default charset.
        String data = new String(payload);
        // The app's own label is the fallback title.
        String title = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        String content = data;
        String url = "";
        // If the payload is not a JSON object, the exception is swallowed: the raw text becomes
        // the content under the app label, with no link. If it is JSON, a missing "content" gives
        // empty text rather than the raw payload.
        try {
            JSONObject json = new JSONObject(data);
            title = json.optString("title", title);
            content = json.optString("content", "");
            url = json.optString("url", "");
        } catch (Exception ignored) {
        }
        showNotification(context, title, content, url);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage message) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage message) {
    }

    private void showNotification(Context context, String title, String content, String url) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            return;
        }
        // Channels exist only from API 26. Creating a channel with an existing id does not add a
        // second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "推送消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The extra is added only when the link is non-empty.
        if (!BBCUtil.isEmpty(url)) {
            intent.putExtra("pushUrl", url);
        }
        // Masking with 0x7fffffff keeps the low 31 bits of the time, which gives a non-negative
        // int. It serves as both the PendingIntent request code and the notification id, so each
        // notification keeps its own intent and does not replace an earlier one unless two arrive
        // in the same millisecond.
        int id = (int) (System.currentTimeMillis() & 0x7fffffff);
        PendingIntent pi = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setContentIntent(pi)
                .build();
        nm.notify(id, notification);
    }
}
