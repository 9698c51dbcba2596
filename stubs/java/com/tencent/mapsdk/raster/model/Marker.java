// Stand-in for the Tencent raster map SDK's marker (not served): keeps its position.
package com.tencent.mapsdk.raster.model;

public class Marker {
    private final MarkerOptions options;
    private LatLng position;

    public Marker(MarkerOptions options) {
        this.options = options;
        this.position = options.getPosition();
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}
