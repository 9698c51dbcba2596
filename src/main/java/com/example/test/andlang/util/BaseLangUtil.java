/*
 * Static helpers with no shared state. They cover text checks, the debuggable flag, manifest
 * meta-data, the screen width, and sizing a ListView to its rows. isApkInDebug and readMetaInfo
 * turn failures into false or "" instead of throwing.
 */
package com.example.test.andlang.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.example.test.andlang.andlangutil.BaseLangApplication;

import java.util.regex.Pattern;

/**
 * Small shared helpers: string checks, build flags, manifest meta-data and view sizes.
 */
public class BaseLangUtil {
    /**
     * Eleven digits: a leading 1, a second digit from 3 to 9, then nine more. For example,
     * "13812345678" matches and "12812345678" does not.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern NUMERIC = Pattern.compile("^[0-9]+$");

    public static boolean isEmpty(String str) {
        // Whitespace-only text and the literal word "null" in any case count as empty. For
        // example, " NULL " gives true.
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean isNumericStr(String str) {
        return str != null && NUMERIC.matcher(str).matches();
    }

    public static boolean isApkInDebug() {
        Context context = BaseLangApplication.getInstance();
        // Without the application instance there is nothing to read, so the app is treated as not
        // debuggable.
        if (context == null) {
            return false;
        }
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reads an application meta-data value from the manifest, or "" when it is not there.
     */
    public static String readMetaInfo(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.get(key) != null) {
                // Values of any type come back as text. For example, an integer meta-data value of
                // 5 gives "5".
                return String.valueOf(metaData.get(key));
            }
        } catch (Exception e) {
            LogUtil.e("0.0", "readMetaInfo: " + e);
        }
        return "";
    }

    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Sets a ListView's height to the sum of its rows, for a list inside a scroll view.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
                listView.getWidth() > 0 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            // An unspecified height lets each row report its full natural height.
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        if (params == null) {
            // Without layout params (not yet attached) nothing is applied, even though the rows
            // were measured.
            return;
        }
        // n rows have n-1 dividers. For example, 3 rows of 100 px with a 2 px divider give 304.
        // Math.max keeps an empty adapter at 0 rather than -1 dividers.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
    }
}
