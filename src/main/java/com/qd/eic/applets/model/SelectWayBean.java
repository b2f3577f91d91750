/*
 * Title, id and image URL triple; the empty constructor leaves all three unset and the other sets
 * them together.
 */
package com.qd.eic.applets.model;

public class SelectWayBean {
    
    public String title;
    public int id;
    public String img_url;
    
    public SelectWayBean() {
    }
    
    public SelectWayBean(String title, int id, String img_url) {
        this.title = title;
        this.id = id;
        this.img_url = img_url;
    }
}
