package com.tencent.tencentmap.mapsdk.maps.model;

import java.io.Serializable;

/**
 * Stand-in for the Tencent map SDK's LatLng (no map SDK here): a point in degrees.
 */
public class LatLng implements Serializable {
    public double latitude;
    public double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
