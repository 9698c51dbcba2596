/*
 * Computes the great-circle distance between two latitude/longitude points with the haversine
 * formula on a sphere of radius 6378.137 km, returning metres.
 */
package com.ellanor.sudian.util;

public class LocationUtils {
    private static double EARTH_RADIUS = 6378.137;

    public LocationUtils() {
    }

    private static double rad(double d) {
        return d * 3.141592653589793D / 180.0D;
    }

    // 返回两点间距离，单位：米
    public static double getDistance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lng1) - rad(lng2);
        double s = 2.0D * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2.0D), 2.0D) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2.0D), 2.0D)));
        s *= EARTH_RADIUS;
        // Kilometres are rounded to four decimals before conversion, so the result is quantised to
        // 0.1 m, e.g. 1.23456 km becomes 1.2346 km and then 1234.6 m.
        s = (double)Math.round(s * 10000.0D) / 10000.0D;
        return s * 1000.0D;
    }
}
