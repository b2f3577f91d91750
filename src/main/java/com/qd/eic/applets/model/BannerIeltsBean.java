/*
 * Banner entry with an image address, a jump address, a type code and an int end time.
 */
package com.qd.eic.applets.model;

public class BannerIeltsBean {

    public int id;
    public String url;
    public String jump_url;
    public int url_type;
    public int end_time;
}
