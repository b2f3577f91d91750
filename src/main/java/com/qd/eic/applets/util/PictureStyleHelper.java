package com.qd.eic.applets.util;

import android.graphics.Color;

/**
 * The look the media picker is given: the app's theme colour on its title bar and buttons, with
 * white text on them.
 */
public class PictureStyleHelper {
    public int themeColor = Color.parseColor("#2E6BE6");
    public int textColor = Color.WHITE;

    public static PictureStyleHelper create() {
        return new PictureStyleHelper();
    }

    public static PictureStyleHelper getStyle() {
        return create();
    }
}
