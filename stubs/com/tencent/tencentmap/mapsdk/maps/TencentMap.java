package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent map SDK's TencentMap (no map SDK here): the camera and the markers,
 * kept in a list and drawn by MapView. Location, traffic and gestures are only switches here.
 */
public class TencentMap {
    private final MapView view;
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    CameraPosition camera;
    boolean myLocationEnabled;
    boolean trafficEnabled;

    TencentMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.position;
        view.invalidate();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker[] added = new Marker[1];
        added[0] = new Marker(options, () -> {
            markers.remove(added[0]);
            view.invalidate();
        });
        markers.add(added[0]);
        view.invalidate();
        return added[0];
    }

    /** The markers in the order they were added. */
    public List<Marker> getScreenMarkers() {
        return new ArrayList<>(markers);
    }

    void clear() {
        markers.clear();
    }

    /** Stand-in for the Tencent map SDK's UiSettings. */
    public static class UiSettings {
        boolean zoomGesturesEnabled;

        public void setZoomGesturesEnabled(boolean enabled) {
            zoomGesturesEnabled = enabled;
        }
    }
}
