/*
 * One shared instance keeps one pending listener. requestRunPermission stores the listener and
 * either reports success at once, when every permission is already granted, or asks the system for
 * the missing ones. The activity must pass its onRequestPermissionsResult here, which reports
 * granted or denied and then drops the listener. A second request made before the result replaces
 * the first listener, and requestCode is not checked on the way back.
 */
package com.ellanor.videolab.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.ellanor.videolab.myinteface.PermissionListener;

import java.util.ArrayList;
import java.util.List;

// Runtime permissions of the live screens: asks for the missing ones and reports to the listener.
public class LiveVideoPermissionUtil {
    private static LiveVideoPermissionUtil instance;
    private PermissionListener listener;

    public static synchronized LiveVideoPermissionUtil getInstance() {
        if (instance == null) {
            instance = new LiveVideoPermissionUtil();
        }
        return instance;
    }

    public void requestRunPermission(Activity activity, String[] permissions, int requestCode, PermissionListener listener) {
        this.listener = listener;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // Called synchronously, before requestRunPermission returns.
            listener.onGranted();
        } else {
            // Only the missing permissions are requested, so the result arrays cover just those.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }

    public void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
        if (listener == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        // Bounded by both arrays, so arrays of different lengths cannot index out of range.
        for (int i = 0; i < grantResults.length && i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // The listener is cleared before the callback runs, so a callback that starts a new
        // request keeps its new listener.
        PermissionListener l = listener;
        listener = null;
        // An empty grantResults, as when the request is interrupted, counts as denied, with an
        // empty list.
        if (denied.isEmpty() && grantResults.length > 0) {
            l.onGranted();
        } else {
            l.onDenied(denied);
        }
    }

    //the system page of this app's notification settings
    public void goToNotificationSetting(Activity activity) {
        Intent intent = new Intent();
        // Android 8.0 and later open the app's notification settings page; earlier versions fall
        // back to the app details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }
}
