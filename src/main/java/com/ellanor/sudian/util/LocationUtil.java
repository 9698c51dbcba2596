/*
 * Wraps the Tencent location SDK to get a single position fix and hand it to callers. The
 * constructor fetches the manager and builds the request. locationPos then registers this object
 * as the listener on the main looper. On success, onLocationChanged passes the coordinates to
 * locationI and, when a city is present, the address to locationDetailI. It then saves latitude
 * and longitude through MMKVUtil and unregisters, so each locationPos call delivers at most one
 * successful fix. Status changes and failures only produce log lines.
 */
package com.ellanor.sudian.util;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.example.test.andlang.util.LogUtil;
import com.example.test.andlang.util.MMKVUtil;
import com.ellanor.sudian.myinterface.LocationDetailI;
import com.ellanor.sudian.myinterface.LocationI;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class LocationUtil implements TencentLocationListener {
    /**
     * Created in initLocation, which the constructor calls, so it is always set before locationPos
     * can run.
     */
    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;
    private Context context;
    private LocationI locationI;
    /**
     * Optional and null until setLocationDetailI is called; set it before the fix arrives, or only
     * the coordinate callback fires.
     */
    private LocationDetailI locationDetailI;

    public LocationUtil(Context context, LocationI locationI) {
        this.context = context;
        this.locationI = locationI;
        initLocation();
    }

    public void setLocationDetailI(LocationDetailI locationDetailI) {
        this.locationDetailI = locationDetailI;
    }

    @Override
    public void onLocationChanged(TencentLocation locationDetail, int i, String s) {
        // An error code of 0 means success; any other code only logs the reason text s and does
        // not call removeUpdates.
        if (i == 0) {
            LatLng latLng = new LatLng(locationDetail.getLatitude(), locationDetail.getLongitude());
            if (locationI != null){
                locationI.locationCallBack(locationDetail.getLatitude(), locationDetail.getLongitude());
            }
            // Address details go out only when the fix carries a non-empty city, so a
            // coordinate-only fix reaches locationI but not locationDetailI.
            if (locationDetailI != null && !BBCUtil.isEmpty(locationDetail.getCity())) {
                String province = locationDetail.getProvince();
                String city = locationDetail.getCity();
                String district = locationDetail.getDistrict();
                String address = locationDetail.getAddress();
                locationDetailI.locationCallBack(province, city, district, address);
            }
            // The two values are kept as decimal strings under these keys, e.g. a latitude of
            // 31.23 is stored as "31.23".
            MMKVUtil.putString("LOC_latitude", locationDetail.getLatitude()+"");
            MMKVUtil.putString("LOC_longitude", locationDetail.getLongitude()+ "");
            // Unregistering after the first success makes this a one-shot request; locationPos
            // must be called again for a fresh position.
            locationManager.removeUpdates(this);

        }
        else {
            LogUtil.e("0.0", "location failed:" + s);
        }
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
        String des = "";
        // Maps the SDK status code to a Chinese description for the log line; codes not listed
        // leave des empty.
        switch (status) {
            case 3:
                des = "GPS可用，代表GPS开关打开，且搜星定位成功";
                break;
            case 5:
                des = "位置信息开关关闭，在android M系统中，此时禁止进行wifi扫描";
                break;
            case 4:
                des = "GPS不可用，可能 gps 权限被禁止或无法成功搜星";
                break;
            case 2:
                des = "权限被禁止";
                break;
            case 1:
                des = "模块开启";
                break;
            case 0:
                des = "模块关闭";
                break;
            default:
                break;
        }
        LogUtil.e("0.0", "location status:" + name + ", " + desc + " " + des);
    }

    private void initLocation(){
        locationManager = TencentLocationManager.getInstance(context);
        // 创建定位请求
        locationRequest = TencentLocationRequest.create()
                .setRequestLevel(3)
                .setIndoorLocationMode(true);
    }

    public void locationPos(){
        // Callbacks are delivered on the main looper, so the listener methods run on the UI
        // thread; the return code only picks a log message, and a failed registration is never
        // reported to locationI.
        int error = locationManager.requestLocationUpdates(locationRequest, this, Looper.getMainLooper());
        switch (error) {
            case 0:
                Log.e("location", "成功注册监听器");
                break;
            case 1:
                Log.e("location", "设备缺少使用腾讯定位服务需要的基本条件");
                break;
            case 2:
                Log.e("location", "manifest 中配置的 key 不正确");
                break;
            case 3:
                Log.e("location", "自动加载libtencentloc.so失败");
                break;
            default:
                break;
        }
    }
}
