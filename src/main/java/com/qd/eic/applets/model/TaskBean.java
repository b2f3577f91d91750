/*
 * Task record mapped from capitalised keys, holding score and limit counters, completion flags and
 * a jump URL.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

public class TaskBean {
    
    @SerializedName("Id")
    public int id;
    @SerializedName("Name")
    public String name;
    /**
     * Object, so any JSON type parses; a string arrives as String, a number as Double.
     */
    @SerializedName("Desc")
    public Object desc;
    @SerializedName("Score")
    public int score;
    @SerializedName("Rule")
    public int rule;
    @SerializedName("IsShareTask")
    public boolean isShareTask;
    /**
     * Limit and CompletedLimit are separate values as sent; nothing here derives one from the
     * other.
     */
    @SerializedName("Limit")
    public int limit;
    @SerializedName("TaskId")
    public int taskId;
    @SerializedName("CompletedLimit")
    public int completedLimit;
    @SerializedName("IsGet")
    public boolean isGet;
    @SerializedName("JumpUrl")
    public String jumpUrl;
    @SerializedName("State")
    public int state;
    @SerializedName("RedeemScore")
    public int redeemScore;
}
