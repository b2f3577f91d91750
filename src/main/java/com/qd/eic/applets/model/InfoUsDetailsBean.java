/*
 * Holds five text fields describing one item.
 */
package com.qd.eic.applets.model;

public class InfoUsDetailsBean {
    public String title;
    public String size;
    public String intention;
    public String info;
    public String scene;

    /**
     * Arguments arrive as title, info, intention, scene, size, which differs from the order the
     * fields are declared in, so callers must follow this parameter list.
     */
    public InfoUsDetailsBean(String title, String info, String intention, String scene, String size) {
        this.title = title;
        this.info = info;
        this.intention = intention;
        this.scene = scene;
        this.size = size;
    }

    public InfoUsDetailsBean() {
    }
}
