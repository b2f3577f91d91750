/*
 * Wraps a sex string and five SelectInfoBean selections in one nested list object, alongside an
 * integer isLx value.
 */
package com.qd.eic.applets.model;

public class MyProductStrNewBean {

    public ListBean list;

    public static class ListBean {
        public String sex;
        public SelectInfoBean stage;
        public SelectInfoBean country;
        public SelectInfoBean suited_major;
        public SelectInfoBean suited_academy;
        public SelectInfoBean suited_grade;
    }

    public int isLx;
}
