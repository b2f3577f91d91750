/*
 * One record entry with id, answer, created_at time and duration string.
 */
package com.qd.eic.applets.model;

public class RecordListBean {

    public int id;
    public String answer;
    public String created_at;
    public String duration;

}
