// Stand-in for the Tencent raster map SDK's map controller (not served): keeps the markers,
// centre and zoom it is given, and tells its view when they change.
package com.tencent.tencentmap.mapsdk.map;

import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class TencentMap {
    private final MapView mapView;
    private final List<Marker> markers = new ArrayList<>();
    private LatLng mapCenter = new LatLng(0, 0);
    private int zoomLevel = 10;

    TencentMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setZoom(int zoomLevel) {
        this.zoomLevel = zoomLevel;
        mapView.refresh();
    }

    public int getZoomLevel() {
        return zoomLevel;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        mapView.refresh();
        return marker;
    }

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            mapCenter = update.target;
        }
        mapView.refresh();
    }

    public LatLng getMapCenter() {
        return mapCenter;
    }
}
