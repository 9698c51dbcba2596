// Stand-in for the Tencent vector map SDK's map controller (not served): keeps the markers,
// camera, zoom limits and gesture listeners it is given, and tells its view when they change.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Gesture listeners are kept but never called, as nothing here produces gestures, and
 * getMapScreenMarkers gives every added marker rather than only those on screen as the SDK does.
 */
public class TencentMap {
    private final MapView mapView;
    private final List<Marker> markers = new ArrayList<>();
    private final List<TencentMapGestureListener> gestureListeners = new ArrayList<>();
    private float minZoom = 3;
    private float maxZoom = 20;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 10);

    TencentMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setMinZoomLevel(int level) {
        minZoom = level;
    }

    public void setMaxZoomLevel(int level) {
        maxZoom = level;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        mapView.refresh();
        return marker;
    }

    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public void moveCamera(CameraUpdate update) {
        LatLng target = update.target != null ? update.target : cameraPosition.target;
        float zoom = update.zoom != null ? update.zoom : cameraPosition.zoom;
        zoom = Math.max(minZoom, Math.min(maxZoom, zoom));
        cameraPosition = new CameraPosition(target, zoom);
        mapView.refresh();
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void addTencentMapGestureListener(TencentMapGestureListener listener) {
        if (listener != null && !gestureListeners.contains(listener)) {
            gestureListeners.add(listener);
        }
    }
}
