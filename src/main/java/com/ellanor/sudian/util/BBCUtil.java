/*
 * Gathers static helpers used across the app. They cover emptiness and login checks, number,
 * distance and date formatting, and two capped search histories kept in preferences. Others handle
 * the clipboard and keyboard, list sizing and tags, image preview and saving, sharing the session
 * cookie with web views, RSA password encryption, and opening other apps or downloads. isEmpty is
 * the shared emptiness rule, and saveBitmap backs both the screenshot path and the image-download
 * path. syncH5Cookie relies on BBCHttpUtil already holding the login cookie in memory.
 */
package com.ellanor.sudian.util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ellanor.sudian.R;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.model.api.RsaBean;
import com.ellanor.sudian.myinterface.CommandCheckI;
import com.ellanor.sudian.ui.widget.PredicateLayout;
import com.example.test.andlang.http.HttpConfig;
import com.example.test.andlang.util.LogUtil;
import com.example.test.andlang.util.MMKVUtil;
import com.example.test.andlang.util.PreferencesUtil;
import com.example.test.andlang.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;

// App-wide helpers: emptiness checks, login state, number/date formatting, screen size and the rest.
public class BBCUtil {
    /**
     * Preferences key of the order-search history; the product search uses
     * Constants.SEARCH_HISTORY instead.
     */
    private static final String ORDER_SEARCH_HISTORY = "orderSearchHistory";
    /**
     * Each history keeps at most this many entries; addHistory drops the oldest beyond it.
     */
    private static final int MAX_HISTORY = 10;
    //userType stored in MMKV: 1 marks a group leader
    private static final int USER_TYPE_LEADER = 1;

    //------------ checks

    public static boolean isEmpty(Object obj) {
        // Null, blank text, the text "null" in any case after trimming, and empty collections,
        // maps and object arrays are all empty. Any other object counts as non-empty, 0 and an
        // empty int[] included, since a primitive array is not an Object[].
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            String str = obj.toString().trim();
            return str.length() == 0 || "null".equalsIgnoreCase(str);
        }
        if (obj instanceof Collection) {
            return ((Collection) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map) obj).isEmpty();
        }
        if (obj instanceof Object[]) {
            return ((Object[]) obj).length == 0;
        }
        return false;
    }

    public static boolean isLogin(Context context) {
        return PreferencesUtil.getBoolean(context, Constants.ISLOGIN, false);
    }

    public static boolean ifBillVip(Context context) {
        // Only a stored 1 counts; clearData writes 0.
        return PreferencesUtil.getInt(context, Constants.IFBILLVIP) == 1;
    }

    public static boolean isGroupLeader() {
        return MMKVUtil.getInt(Constants.userType) == USER_TYPE_LEADER;
    }

    //the app is newer than 1.2.1
    public static boolean isBigVer121(Context context) {
        return compareVersion(getVersionName(context), "1.2.1") > 0;
    }

    /**
     * Compares dot-separated parts as numbers, with missing parts as 0: "1.2" equals "1.2.0", and
     * "1.10" is above "1.9", unlike a text compare.
     */
    private static int compareVersion(String v1, String v2) {
        String[] a = v1.split("\\.");
        String[] b = v2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parseIntSafe(a[i]) : 0;
            int y = i < b.length ? parseIntSafe(b[i]) : 0;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }

    private static int parseIntSafe(String s) {
        try {
            // Non-digits are stripped first, so "3beta" reads as 3. A part with no digits, a null
            // part, or one too long for an int all give 0.
            return Integer.parseInt(s.replaceAll("[^0-9]", ""));
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean isAlive(Context context) {
        if (context == null) {
            return false;
        }
        // Only an activity can be dead here; any other non-null context counts as alive.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    public static boolean isColorStr(String colorStr) {
        // After trimming, only #RRGGBB or #AARRGGBB pass, e.g. "#FF4A4A"; colour names and the
        // #RGB short form are refused.
        return colorStr != null && colorStr.trim().matches("^#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})$");
    }

    //an IMEI is valid when it has some digit other than 0
    public static boolean isValidIMEI(String imei) {
        if (isEmpty(imei) || "unknown".equalsIgnoreCase(imei.trim())) {
            return false;
        }
        // After trimming, a value made only of zeros and dashes, such as "000-000", fails; any
        // other character passes, letters included.
        return !imei.trim().matches("^[0\\-]*$");
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws for an absent package, and any exception is read as not
            // installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isWXAppInstalledAndSupported(Context context) {
        // A new API object is made on every call, using the app id from NativeHelper.
        IWXAPI api = WXAPIFactory.createWXAPI(context, NativeHelper.getWXAPPID());
        return api.isWXAppInstalled();
    }

    public static boolean checkStoragePer(Context context) {
        boolean granted = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
        // Returns the state before asking. When the permission is missing, an activity gets the
        // system dialog (request code 1) and false comes back, so the caller must act again after
        // the result; any other context just gets false.
        if (!granted && context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        return granted;
    }

    //------------ app info

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A failed lookup or a missing versionName gives "", which compareVersion reads as 0.
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int sp2px(Context context, float sp) {
        // 0.5 is added before truncating, so at a scaled density of 1.5, 13 sp gives 20 (19.5 +
        // 0.5) and 14 sp gives 21.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    //------------ urls

    //value of a query parameter of the url, "" when it is absent
    public static String getUrlParma(String url, String name) {
        if (isEmpty(url) || isEmpty(name) || !url.contains("?")) {
            return "";
        }
        // Only the text after the first '?' and before any '#' is searched. The first matching key
        // wins, a key without '=' gives "", and the value comes back still percent-encoded: in
        // "a?x=1&y=%20#z", the name "y" gives "%20".
        String query = url.substring(url.indexOf("?") + 1);
        if (query.contains("#")) {
            query = query.substring(0, query.indexOf("#"));
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf("=");
            String key = eq >= 0 ? pair.substring(0, eq) : pair;
            if (name.equals(key)) {
                return eq >= 0 ? pair.substring(eq + 1) : "";
            }
        }
        return "";
    }

    public static Map<String, Object> getMap(String key, String value) {
        // The map has the literal keys "key" and "value"; it is not a key-to-value pair.
        Map<String, Object> map = new HashMap<>();
        map.put("key", key);
        map.put("value", value);
        return map;
    }

    //------------ numbers

    //at most two decimals, no trailing zeros: 12.50 -> 12.5
    public static String getDoubleFormat(double d) {
        // String.valueOf makes the double's shortest text the thing that is rounded, so 2.675
        // becomes 2.68 half-up rather than 2.67. The "0.##" pattern then drops trailing zeros
        // (3.00 gives "3"), and the decimal mark follows the default locale.
        return new DecimalFormat("0.##").format(new BigDecimal(String.valueOf(d)).setScale(2, BigDecimal.ROUND_HALF_UP));
    }

    //always two decimals: 12.5 -> 12.50
    public static String getDoubleFormat2(double d) {
        // toPlainString always uses '.' and never an exponent: 1.0E7 gives "10000000.00".
        return new BigDecimal(String.valueOf(d)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    //two decimals rounded down: 1.2369 -> 1.23
    public static String getDoubleFormat3(double d) {
        // ROUND_DOWN truncates toward zero, so -1.239 gives "-1.23".
        return new BigDecimal(String.valueOf(d)).setScale(2, BigDecimal.ROUND_DOWN).toPlainString();
    }

    public static double getDoubleRoundOf(double d) {
        // The same half-up rounding as getDoubleFormat2, returned as the nearest double, so 2.675
        // gives 2.68.
        return new BigDecimal(String.valueOf(d)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String getTaxFormat(double d) {
        return getDoubleFormat2(d);
    }

    //rate as a percentage: 0.091 -> 9.1%
    public static String getBFB(double rate) {
        // The product is rounded to two decimals, so a binary tail in rate * 100 never shows; 0.5
        // gives "50%".
        return getDoubleFormat(rate * 100) + "%";
    }

    //digits grouped by thousands: 1234567.8 -> 1,234,567.8
    public static String num2thousand00(String num) {
        if (isEmpty(num)) {
            return "0";
        }
        try {
            // BigDecimal keeps long amounts exact. More than two decimals round half-even,
            // DecimalFormat's default, so "1.005" gives "1" and "1.015" gives "1.02". Text that is
            // not a number comes back unchanged, and blank or "null" gives "0".
            return new DecimalFormat("#,##0.##").format(new BigDecimal(num.trim()));
        } catch (Exception e) {
            return num;
        }
    }

    //distance in metres: 860 -> 860m, 1234 -> 1.2km
    public static String getDistanceStr(double distance) {
        if (distance < 0) {
            return "";
        }
        if (distance < 1000) {
            // Metres are truncated, not rounded: 999.9 shows "999m".
            return (int) distance + "m";
        }
        // From 1000 m the kilometres round half-up to one decimal: 1250 gives "1.3km", 1000 gives
        // "1.0km".
        return new BigDecimal(String.valueOf(distance / 1000)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "km";
    }

    public static int findMin(int[] values) {
        // An empty array gives 0, which need not be one of its values.
        int min = values.length > 0 ? values[0] : 0;
        for (int v : values) {
            if (v < min) {
                min = v;
            }
        }
        return min;
    }

    //card number in groups of four: 6222000011112222 -> 6222 0000 1111 2222
    public static String getFileAddSpace(String str) {
        // Existing spaces are removed first, so already-grouped input regroups the same way: "6222
        // 00001111" gives "6222 0000 1111".
        String plain = str.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < plain.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(plain.charAt(i));
        }
        return sb.toString();
    }

    //colour between from and to; offset runs 0..1 toward "to", or 1..0 when isNext
    public static int colorOffset(String fromColor, String toColor, float offset, boolean isNext) {
        // An invalid from colour falls back to white, but toColor has no fallback and must be a
        // colour that Color.parseColor accepts.
        int from = isColorStr(fromColor) ? Color.parseColor(fromColor) : Color.WHITE;
        int to = Color.parseColor(toColor);
        float f = isNext ? 1 - offset : offset;
        // f is clamped to 0..1, then each channel, alpha included, is interpolated and truncated.
        // White to #000000 at 0.5 gives 127 per channel (255 - 127.5).
        f = Math.max(0, Math.min(1, f));
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * f);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * f);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * f);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f);
        return Color.argb(a, r, g, b);
    }

    //------------ dates (yyyy-MM-dd)

    private static String formatDate(Calendar calendar) {
        // A fresh SimpleDateFormat on every call, so callers on different threads never share one.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    //today plus the given number of days: -6 -> six days ago
    public static String getBeforeDataStr(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return formatDate(calendar);
    }

    public static String getBeforMonthFirstDateStr() {
        Calendar calendar = Calendar.getInstance();
        // The month moves back before day 1 is set. On the 31st, add first clamps to the last day
        // of the shorter month before, and setting day 1 then gives that month's first day either
        // way.
        calendar.add(Calendar.MONTH, -1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return formatDate(calendar);
    }

    public static String getBeforMonthLastDateStr() {
        Calendar calendar = Calendar.getInstance();
        // Day 1 of this month minus one day lands on the last day of the month before, whatever
        // its length and across a year boundary.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return formatDate(calendar);
    }

    //monday of this week
    public static String getWeekFirstDateStr() {
        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Counts back to Monday whatever the locale's first day of the week: Sunday goes back 6
        // days, Wednesday (4) goes back 2.
        int back = dayOfWeek == Calendar.SUNDAY ? 6 : dayOfWeek - Calendar.MONDAY;
        calendar.add(Calendar.DAY_OF_MONTH, -back);
        return formatDate(calendar);
    }

    public static String getMonthFirstDateStr() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return formatDate(calendar);
    }

    public static String getYearFirstDateStr() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        return formatDate(calendar);
    }

    //------------ search history (oldest first)

    public static List<String> getSearchHistory(Context context) {
        return readHistory(context, Constants.SEARCH_HISTORY);
    }

    public static void addSearchRecord(Context context, String key) {
        addHistory(context, Constants.SEARCH_HISTORY, key);
    }

    public static void clearAllRecoder(Context context) {
        PreferencesUtil.putString(context, Constants.SEARCH_HISTORY, "");
    }

    public static List<String> getOrderSearchHistory(Context context) {
        return readHistory(context, ORDER_SEARCH_HISTORY);
    }

    public static void addOrderSearchRecord(Context context, String key) {
        addHistory(context, ORDER_SEARCH_HISTORY, key);
    }

    public static void clearAllOrderRecoder(Context context) {
        PreferencesUtil.putString(context, ORDER_SEARCH_HISTORY, "");
    }

    private static List<String> readHistory(Context context, String prefKey) {
        String json = PreferencesUtil.getString(context, prefKey);
        List<String> list = null;
        if (!isEmpty(json)) {
            // Stored as a JSON array of strings. Cleared, blank or unreadable data gives a new
            // empty list, never null.
            try {
                list = new Gson().fromJson(json, new TypeToken<List<String>>() {
                }.getType());
            } catch (Exception e) {
                list = null;
            }
        }
        return list == null ? new ArrayList<String>() : list;
    }

    //the newest key goes last; a repeated key moves to the end
    private static void addHistory(Context context, String prefKey, String key) {
        if (isEmpty(key)) {
            return;
        }
        List<String> list = readHistory(context, prefKey);
        // remove drops the first equal entry before the key is appended, so adding "a" to [a, b]
        // gives [b, a]. Keys match exactly, so "a" and "A" are kept apart.
        list.remove(key);
        list.add(key);
        // Over ten entries, the oldest are dropped from index 0 until ten remain.
        while (list.size() > MAX_HISTORY) {
            list.remove(0);
        }
        PreferencesUtil.putString(context, prefKey, new Gson().toJson(list));
    }

    //------------ clipboard

    public static void copy(String text, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) {
            return;
        }
        // A null text is copied as an empty clip instead of failing.
        cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
    }

    public static String getCopyText(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || !cm.hasPrimaryClip() || cm.getPrimaryClip() == null
                || cm.getPrimaryClip().getItemCount() == 0) {
            return "";
        }
        // Only the first item's text is read; a clip holding only a uri or an intent gives "".
        CharSequence text = cm.getPrimaryClip().getItemAt(0).getText();
        return text == null ? "" : text.toString();
    }

    //from Android 10 the clipboard is readable only once the window has focus
    public static void getCopyTextFromView(final Activity activity, final CommandCheckI commandCheckI) {
        // Posting to the decor view delays the read until the view is attached. Non-empty text
        // goes to OtherHttpUtil.commandCheck, otherwise emptyCopy is called.
        activity.getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                String text = getCopyText(activity);
                if (isEmpty(text)) {
                    commandCheckI.emptyCopy();
                } else {
                    OtherHttpUtil.commandCheck(activity, text, commandCheckI);
                }
            }
        });
    }

    //------------ keyboard

    public static void hideSoftInputFromWindow(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showSoftInputFromWindow(Activity activity, View view) {
        // The view is made focusable and focused before showSoftInput, since the input method
        // attaches only to the focused view.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    //------------ views

    //a ListView inside a scroll view: height of all its rows
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        // Rows are measured at the list's width, or at the screen width before the list is laid
        // out. AT_MOST lets text wrap, and the height is left unconstrained.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth() > 0 ? listView.getWidth()
                : getDisplayWidth(listView.getContext()), View.MeasureSpec.AT_MOST);
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing null makes the adapter build a fresh row for every item, so the cost grows
            // with the item count.
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        }
        // Dividers sit only between rows: 3 rows of 50 px with a 2 px divider give 154 px.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }

    //one small tag per name, replacing the layout's children
    public static void addGoodTagFromList(Context context, PredicateLayout layout, List<String> tags) {
        // Old tags are removed first, so a null list leaves the layout empty; blank names are
        // skipped.
        layout.removeAllViews();
        if (tags == null) {
            return;
        }
        // 4 dp of horizontal padding, converted to pixels for the current density.
        int hPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
        for (String tag : tags) {
            if (isEmpty(tag)) {
                continue;
            }
            TextView tv = new TextView(context);
            tv.setText(tag.trim());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            tv.setTextColor(Color.parseColor("#FF4A4A"));
            tv.setSingleLine(true);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(hPadding, 0, hPadding, 0);
            tv.setBackgroundResource(R.drawable.tv_key_normal_bg);
            layout.addView(tv);
        }
    }

    //full-screen pager over the images; a long press saves the image when canSave
    public static void openImgPreview(final Context context, int position, final List<String> imgs, final boolean canSave) {
        if (isEmpty(imgs)) {
            return;
        }
        // Every page captures this dialog, so a tap on any image closes the whole preview.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgs.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int pos) {
                ImageView iv = new ImageView(context);
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(context).load(imgs.get(pos)).into(iv);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Saving needs an activity, since save9Img reports back through runOnUiThread.
                if (canSave && context instanceof Activity) {
                    iv.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            List<String> one = new ArrayList<>();
                            one.add(imgs.get(pos));
                            save9Img((Activity) context, one);
                            return true;
                        }
                    });
                }
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int pos, Object object) {
                container.removeView((View) object);
            }
        });
        // Out-of-range positions are clamped: -3 shows the first image, and 10 with 4 images shows
        // the last.
        pager.setCurrentItem(Math.max(0, Math.min(position, imgs.size() - 1)));
        dialog.setContentView(pager);
        dialog.show();
    }

    //------------ files and images

    private static File getPictureDir() {
        // A sudian folder under the public Pictures directory. A failed mkdirs shows up later as a
        // write error, which saveBitmap catches.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "sudian");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static boolean saveBitmap(Context context, Bitmap bitmap, String name) {
        File file = new File(getPictureDir(), name);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // JPEG at quality 90. The media-scanner broadcast goes out after the flush, so the
            // gallery picks the file up, and it is sent only when writing succeeded.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            return true;
        } catch (Exception e) {
            LogUtil.e("0.0", "保存图片失败:" + e.getMessage());
            return false;
        } finally {
            // The stream is closed on every path; a failing close is ignored.
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    //draws the view into a bitmap and saves it to the pictures folder
    public static boolean saveScreenshot(Context context, View view) {
        // A view that has not been laid out has zero size and is refused before any bitmap is
        // allocated.
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return saveBitmap(context, bitmap, "screenshot_" + System.currentTimeMillis() + ".jpg");
    }

    //downloads each image off the main thread, saves it and reports the count
    public static void save9Img(final Activity activity, final List<String> imgs) {
        if (isEmpty(imgs)) {
            return;
        }
        // A plain thread per call; Glide's get() blocks it for each image in turn.
        new Thread() {
            @Override
            public void run() {
                int saved = 0;
                for (int i = 0; i < imgs.size(); i++) {
                    try {
                        // The application context ties Glide's request to the app's lifetime
                        // rather than the activity's.
                        Bitmap bitmap = Glide.with(activity.getApplicationContext()).load(imgs.get(i)).asBitmap()
                                .into(-1, -1).get();
                        // The index follows the time in the name, so two images saved in the same
                        // millisecond still get different files.
                        if (bitmap != null && saveBitmap(activity, bitmap, "img_" + System.currentTimeMillis() + "_" + i + ".jpg")) {
                            saved++;
                        }
                    } catch (Exception e) {
                        LogUtil.e("0.0", "下载图片失败:" + e.getMessage());
                    }
                }
                final int count = saved;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // One toast sums up the batch: the number saved when at least one
                        // succeeded, otherwise the failure text.
                        ToastUtil.show(activity, count > 0 ? "已保存" + count + "张图片到相册" : "图片保存失败");
                    }
                });
            }
        }.start();
    }

    public static String getFilePathFromContentUri(Uri uri, ContentResolver contentResolver) {
        if (uri == null) {
            return null;
        }
        // A file uri carries its path directly. Other uris are queried for the MediaStore DATA
        // column, giving null when there is no row or no such column.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Exception e) {
            path = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }

    //removes the app's cache files
    public static void clearSysCache() {
        // Uses the application instance, so no context is needed; the files inside are removed,
        // but the cache directories themselves stay.
        Context context = SuDianApp.getInstance();
        deleteFiles(context.getCacheDir());
        if (context.getExternalCacheDir() != null) {
            deleteFiles(context.getExternalCacheDir());
        }
    }

    private static void deleteFiles(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            // Children go before their directory, since File.delete fails on a non-empty
            // directory; failed deletes are ignored.
            if (f.isDirectory()) {
                deleteFiles(f);
            }
            f.delete();
        }
    }

    //------------ login session

    //after a logout: forgets the user and the web pages' cookies
    public static void clearData(Context context) {
        // Resets the flags read by isLogin and ifBillVip, the stored profile fields, and the MMKV
        // userType read by isGroupLeader. It also removes every web-view cookie.
        PreferencesUtil.putBoolean(context, Constants.ISLOGIN, false);
        PreferencesUtil.putInt(context, Constants.IFBILLVIP, 0);
        PreferencesUtil.putString(context, Constants.NICK_NAME, "");
        PreferencesUtil.putString(context, Constants.USER_HEADIMG, "");
        PreferencesUtil.putString(context, Constants.PHONE_NUMBER, "");
        MMKVUtil.putInt(Constants.userType, 0);
        CookieManager.getInstance().removeAllCookies(null);
    }

    //after a login: the web pages get the session
    public static void syncLogin(Context context) {
        syncH5Cookie(context, Constants.H5HOST);
    }

    //gives the url's pages the login session cookie of the http layer
    public static void syncH5Cookie(Context context, String url) {
        // Takes the session from BBCHttpUtil's memory. Before a login answer has set it, or before
        // the stored cookie has been loaded, nothing is written.
        String sessionId = BBCHttpUtil.getSessionId();
        if (isEmpty(url) || isEmpty(sessionId)) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, HttpConfig.cookieName + "=" + sessionId);
        // flush writes the cookie to persistent storage at once, not on the cookie manager's own
        // schedule.
        cookieManager.flush();
    }

    //the page that the view loads next gets the app's js interface only on the shop's own web or api host
    public static void setJsInterfaceFor(WebView view, String url, Object jsInterface) {
        // Only exact host matches count, so a subdomain of the web host gets no interface. A url
        // without a host has the "android" interface removed.
        String host = Uri.parse(url).getHost();
        if (host != null && (host.equals(Uri.parse(Constants.H5HOST).getHost())
                || host.equals(Uri.parse(Constants.BASTHOST).getHost()))) {
            view.addJavascriptInterface(jsInterface, "android");
        } else {
            view.removeJavascriptInterface("android");
        }
    }

    //password encrypted with the server's RSA public key (Base64), "" when it cannot be
    public static String getRSAPwd(String password, RsaBean rsaBean) {
        if (isEmpty(password) || rsaBean == null || isEmpty(rsaBean.getPublicKey())) {
            return "";
        }
        try {
            // The key is the Base64 of an X.509 public key. PKCS#1 v1.5 padding is random, so the
            // same password encrypts differently each time. With a 2048-bit key, the password may
            // be at most 245 UTF-8 bytes; a longer one throws and gives "". The output is one
            // line, with no newlines.
            byte[] keyBytes = Base64.decode(rsaBean.getPublicKey(), Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(password.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtil.e("0.0", "RSA加密失败:" + e.getMessage());
            return "";
        }
    }

    //------------ other apps

    public static void openApp(Activity activity, String packageName) {
        // Uses the package's launcher intent; a blank name, an absent app, or an app without a
        // launcher activity all give the same toast.
        Intent intent = isEmpty(packageName) ? null
                : activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            ToastUtil.show(activity, "未安装该应用");
            return;
        }
        activity.startActivity(intent);
    }

    public static void openAppPermSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package: uri on the details-settings action opens this app's own system page, where
        // permissions can be changed.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    //hands the apk to the system download manager
    public static void downApk(WeakReference<Activity> activityRef, String url) {
        // Goes through a weak reference, so a delayed call does not keep a finished activity
        // alive; a cleared reference does nothing.
        Activity activity = activityRef.get();
        if (activity == null || isEmpty(url)) {
            return;
        }
        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        if (dm == null) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // A name stamped with the time keeps successive downloads from overwriting each other. The
        // file lands in public Downloads, and a notification shows when it completes.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                "app_" + System.currentTimeMillis() + ".apk");
        dm.enqueue(request);
        ToastUtil.show(activity, "开始下载");
    }
}
