// Stand-in for the Tencent location SDK's request settings (not served).
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    /** Level 4 asks for nearby places with the fix. */
    public static final int REQUEST_LEVEL_POI = 4;

    private int requestLevel;
    private boolean indoorLocationMode;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }

    public TencentLocationRequest setIndoorLocationMode(boolean indoorLocationMode) {
        this.indoorLocationMode = indoorLocationMode;
        return this;
    }

    public int getRequestLevel() {
        return requestLevel;
    }
}
