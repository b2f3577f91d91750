/*
 * One tool entry with a label, an image and a target url.
 */
package com.qd.eic.applets.model;

public class ToolBean {
    public String text;
    public int imgId;
    public String img;
    /**
     * 是否需要登录
     */
    public boolean needLogin;
    public String url;

    /**
     * Takes the image as a string, and only this constructor sets needLogin to true.
     */
    public ToolBean(String text, String img, String url) {
        this.text = text;
        this.img = img;
        this.url = url;
        this.needLogin = true;
    }

    /**
     * Takes the image as an int id, so img stays null and needLogin stays false.
     */
    public ToolBean(String text, int imgId, String url) {
        this.text = text;
        this.imgId = imgId;
        this.url = url;
    }

}
