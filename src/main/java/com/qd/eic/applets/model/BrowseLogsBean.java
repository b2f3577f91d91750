/*
 * Browsing log entry: a module type, a content id, a JSON payload as text, and add and update
 * times, read by Gson from capitalized keys.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

public class BrowseLogsBean {

    @SerializedName("Id")
    public int id;
    @SerializedName("ModuleType")
    public int moduleType;
    @SerializedName("ContentId")
    public String contentId;
    /**
     * JsonStr holds JSON as plain text, not as a parsed object.
     */
    @SerializedName("JsonStr")
    public String jsonStr;
    @SerializedName("AddTime")
    public String addTime;
    @SerializedName("UpdateTime")
    public Object updateTime;
}
