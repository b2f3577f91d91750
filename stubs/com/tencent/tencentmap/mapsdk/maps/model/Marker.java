package com.tencent.tencentmap.mapsdk.maps.model;

/**
 * Stand-in for the Tencent map SDK's Marker (no map SDK here): a marker on a map, which
 * remove() takes off it.
 */
public class Marker {
    public final MarkerOptions options;
    private final Runnable remover;

    public Marker(MarkerOptions options, Runnable remover) {
        this.options = options;
        this.remover = remover;
    }

    public void remove() {
        remover.run();
    }
}
