/*
 * Title and value pair for display, optionally with an image parameter and a display type.
 */
package com.qd.eic.applets.model;

public class CaseItemBean {

    public String title;
    public String name;
    public String url; //图片中传的参数
    public int type; //0文本；1图片；2文本/图片都有  ，用于区分是否展示文本和图片

    public CaseItemBean(String title, String name,String url,int type) {
        this.title = title;
        this.name = name;
        this.url = url;
        this.type = type;
    }
    /**
     * Leaves url null and type 0, which the type field's comment marks as text only.
     */
    public CaseItemBean(String title, String name) {
        this.title = title;
        this.name = name;
    }
}
