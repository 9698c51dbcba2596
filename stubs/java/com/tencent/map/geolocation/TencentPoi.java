// Stand-in for the Tencent location SDK's nearby place (not served).
package com.tencent.map.geolocation;

public interface TencentPoi {
    String getName();

    String getAddress();

    double getDistance();

    double getLatitude();

    double getLongitude();
}
