/*
 * Static helpers for the live screens: short count and decimal formats, a today/tomorrow/date
 * label for timestamps in seconds, and saving bitmaps as JPEG files. saveScreenshot renders a view
 * into a bitmap and passes it to saveImageToGallery, which writes the file, asks the media scanner
 * to index it and returns its path. An empty path signals failure, and saveScreenshot turns that
 * into false.
 */
package com.ellanor.videolab.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.videolab.Const;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

// Formatting and image saving for the live module.
public class VideoUtil {

    //10000 and above in units of unit with one decimal: 12345 -> 1.2万
    public static String getWanFormat(long count, String unit) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        // The quotient is cut to one decimal by rounding down, so 19999 gives 1.9 rather than 2.0,
        // and the "0.#" pattern drops a zero decimal, so 20000 gives "2" plus unit.
        return new DecimalFormat("0.#").format(new BigDecimal(count).divide(new BigDecimal(10000), 1, BigDecimal.ROUND_DOWN)) + unit;
    }

    //at most two decimals, no trailing zeros
    public static String getDoubleFormat(double d) {
        // String.valueOf keeps the short decimal form of the double, so 1.005 rounds half-up to
        // 1.01, then 2.50 prints as "2.5" and 3.0 as "3".
        return new DecimalFormat("0.##").format(new BigDecimal(String.valueOf(d)).setScale(2, BigDecimal.ROUND_HALF_UP));
    }

    //"今天", "明天" or the month and day of time, both in seconds
    public static String checkTimeIsToday(long nowTime, long time) {
        // A nowTime of zero or below falls back to the device clock; both inputs are seconds and
        // are turned into milliseconds here.
        long now = nowTime > 0 ? nowTime * 1000L : System.currentTimeMillis();
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time * 1000L);
        if (sameDay(today, day)) {
            return "今天";
        }
        // Calendar.add carries over month and year ends, so on December 31 the next day is January
        // 1 and sameDay still matches.
        today.add(Calendar.DAY_OF_MONTH, 1);
        if (sameDay(today, day)) {
            return "明天";
        }
        // Any other day, including yesterday, gets month and day with no year, such as "03月05日".
        return new SimpleDateFormat("MM月dd日", Locale.CHINA).format(new Date(time * 1000L));
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        // Fields are read in the calendars' default time zone, so "same day" means the device's
        // local date.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isGroupLeader() {
        return BBCUtil.isGroupLeader();
    }

    //saves the bitmap as name_time.jpg in the app's picture folder; its path, or "" on failure
    public static String saveImageToGallery(Context context, String name, Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        // The folder lives under the public Pictures directory; if mkdirs fails, opening the
        // stream throws and the method returns "".
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), Const.qrImageDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The millisecond suffix keeps repeated saves under the same name from overwriting each
        // other.
        File file = new File(dir, name + "_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (Exception e) {
            return "";
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
        // Reached only after the write succeeded; the scan broadcast lets the gallery list the new
        // file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file.getPath();
    }

    //draws the view into a bitmap and saves it to the gallery
    public static boolean saveScreenshot(Context context, View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        // The bitmap matches the view's current laid-out size, which is why a view with zero width
        // or height is rejected first.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return !saveImageToGallery(context, "poster", bitmap).isEmpty();
    }
}
