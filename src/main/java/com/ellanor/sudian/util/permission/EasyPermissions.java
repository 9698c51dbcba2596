/*
 * Checks and requests Android runtime permissions. hasPermissions reports whether every permission
 * in a list is already granted, and requestPermissions asks the system to show the grant prompt
 * for a list.
 */
package com.ellanor.sudian.util.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Size;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class EasyPermissions {

    public EasyPermissions() {
    }

    public static boolean hasPermissions(@NonNull Context context, @NonNull @Size(min = 1L) String... perms) {
        // Below API 23 permissions are granted at install time, so this returns true at once. It
        // skips the null check, so even a null context passes on those versions.
        if(Build.VERSION.SDK_INT < 23) {
            return true;
        } else if(context == null) {
            throw new IllegalArgumentException("Can\'t check permissions for null context");
        } else {
            String[] permList = perms;
            int count = perms.length;

            // The loop stops at the first permission that is not granted. For ["CAMERA", "AUDIO"]
            // with only AUDIO granted, it returns false after the first check.
            for(int i = 0; i < count; ++i) {
                String perm = permList[i];
                if(ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * The user's answer comes back later through the activity's permission-result callback, tagged
     * with requestCode.
     */
    public static void requestPermissions(@NonNull Activity activity, int requestCode, @NonNull @Size(min = 1L) String... perms) {
        ActivityCompat.requestPermissions(activity, perms, requestCode);
    }

}
