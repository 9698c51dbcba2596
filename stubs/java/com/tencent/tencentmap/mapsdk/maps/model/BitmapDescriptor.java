// Stand-in for the Tencent vector map SDK's marker icon (not served): the drawable resource id.
package com.tencent.tencentmap.mapsdk.maps.model;

public class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
