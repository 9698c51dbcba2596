// Stand-in for the Tencent location SDK's fix (not served).
package com.tencent.map.geolocation;

import java.util.List;

public interface TencentLocation {
    int ERROR_OK = 0;

    double getLatitude();

    double getLongitude();

    String getName();

    String getAddress();

    String getProvince();

    String getCity();

    String getDistrict();

    float getBearing();

    List<TencentPoi> getPoiList();
}
