package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

/**
 * Stand-in for the Tencent map SDK's MapView (no map SDK or tiles here): a plain view that draws
 * the map's markers around the camera's target, on a flat projection at the camera's zoom.
 */
public class MapView extends View {
    private final TencentMap map = new TencentMap(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE8, 0xEC, 0xE4));
    }

    public TencentMap getMap() {
        return map;
    }

    public void onResume() {
        invalidate();
    }

    public void onDestroy() {
        map.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (map.camera == null || map.camera.target == null) return;
        LatLng center = map.camera.target;
        // 256 pixels span the world at zoom 0
        double perDegree = 256 * Math.pow(2, map.camera.zoom) / 360;
        for (Marker marker : map.getScreenMarkers()) {
            LatLng at = marker.options.position;
            if (at == null || marker.options.icon == null) continue;
            Bitmap icon = marker.options.icon.bitmap;
            float x = (float) (getWidth() / 2.0 + (at.longitude - center.longitude) * perDegree);
            float y = (float) (getHeight() / 2.0 - (at.latitude - center.latitude) * perDegree);
            canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), null);
        }
    }
}
