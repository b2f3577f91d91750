/*
 * Plain holder of a title, an image string and content text, all null until set.
 */
package com.qd.eic.applets.model;

public class SchoolInfoBean {
    public String title;
    public String img;
    public String content;
}
