/*
 * Holds one message with id, type, title, content and add time from capitalised keys, plus an
 * unannotated boolean state that defaults to false.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessageBean implements Serializable {

    @SerializedName("Id")
    public int id;
    @SerializedName("Type")
    public int type;
    @SerializedName("Title")
    public String title;
    @SerializedName("Content")
    public String content;
    @SerializedName("AddTime")
    public String addTime;
    public boolean state;
}
