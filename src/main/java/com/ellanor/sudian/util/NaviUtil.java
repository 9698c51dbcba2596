/*
 * Starts navigation in an installed third-party map app from a coordinate string. toNavi checks
 * and splits the string, picks the provider and checks that its app is installed. It then calls
 * the matching builder, which formats a URI-scheme request and starts an activity with it. If the
 * app is missing, only a toast is shown.
 */
package com.ellanor.sudian.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.example.test.andlang.util.ToastUtil;

/**
 * 导航工具类
 */

public class NaviUtil {
    // 系统默认地图导航
    public final static int NAVI_DEFAULT = 0;
    // 百度地图导航
    public final static int NAVI_BAIDU = 1;
    // 高德地图导航
    public final static int NAVI_GAODE = 2;

    /**
     * app内使用统一导航
     *
     * @param latlng 经纬度，以逗号分隔
     * @param name 目的地名称
     */
    public static void toNavi(Context context, String latlng, String name) {

        if (TextUtils.isEmpty(latlng)) {
            ToastUtil.show(context, "未知的目的地");
            return;
        }
        // The comma is escaped for the regex. The first part is passed as longitude and the second
        // as latitude, e.g. "121.47,31.23" gives lat "31.23" and lng "121.47". Anything other than
        // exactly two parts shows the unknown-destination toast.
        String[] splits = latlng.split("\\,");
        if (splits != null && splits.length == 2) {
            // The provider is fixed here, so only the Gaode branch runs; this value decides which
            // app is used.
            int navi = NAVI_GAODE;
            switch (navi) {
                case NAVI_BAIDU:
                    if (BBCUtil.isAppInstalled(context, "com.baidu.BaiduMap")) {
                        naviBaidu(context, splits[1], splits[0], name);
                    } else {
                        ToastUtil.show(context, "您没有安装百度地图，已为你开启默认地图导航");
                    }
                    break;
                case NAVI_GAODE:
                    if (BBCUtil.isAppInstalled(context, "com.autonavi.minimap")) {
                        naviByGaode(context, splits[1], splits[0], name);
                    } else {
                        ToastUtil.show(context, "您没有安装高德地图，已为你开启默认地图导航");
                    }
                    break;
            }

        } else {
            ToastUtil.show(context, "未知的目的地");
        }
    }

    /**
     * 高德地图
     *
     * @param lat 纬度
     * @param lng 经度
     * @param name 目的地名称
     */
    public static void naviByGaode(Context context, String lat, String lng, String name) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        // Only the name is escaped, while lat and lng are inserted as given; startActivity throws
        // ActivityNotFoundException if nothing handles the amapuri scheme, and this method does
        // not check installation itself.
        intent.setData(Uri.parse(String.format("amapuri://route/plan?sourceApplication=%s&dname=%s&dlat=%s&dlon=%s&dev=0&style=2", "21GO", escapeQuery(name), lat, lng)));
        context.startActivity(intent);
    }

    /**
     * 百度地图
     *
     * @param lat 纬度
     * @param lng 经度
     * @param name 目的地名称
     */
    public static void naviBaidu(Context context, String lat, String lng, String name) {
        String uri = "baidumap://map/direction?src=%s&coord_type=%s" +
                "&destination=%s,%s&destination=%s&mode=driving";
        // The five placeholders take the source, the coordinate system gcj02, latitude, longitude
        // and the escaped name, in that order.
        String str = String.format(uri, "21GO", "gcj02",
                lat, lng, escapeQuery(name));

        Intent intent = new Intent();
        intent.setData(Uri.parse(str));

        context.startActivity(intent);
    }

    /**
     * Escapes the characters that would end a query value early, so a name such as "A&B" or
     * "A#B" reaches the map app whole.
     */
    private static String escapeQuery(String value) {
        // Percent is replaced first so the %26 and %23 made by the later steps are not escaped
        // again; a null name passes through and String.format then writes "null".
        return value == null ? null : value.replace("%", "%25").replace("&", "%26").replace("#", "%23");
    }

}
