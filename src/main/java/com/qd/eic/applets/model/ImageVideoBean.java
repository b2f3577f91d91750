/*
 * Pairs a media url with an integer type. The two-argument constructor takes url first, then type.
 */
package com.qd.eic.applets.model;

public class ImageVideoBean {
    public int type;
    public String url;

    public ImageVideoBean(String url, int type) {
        this.type = type;
        this.url = url;
    }

    public ImageVideoBean() {
    }
}
