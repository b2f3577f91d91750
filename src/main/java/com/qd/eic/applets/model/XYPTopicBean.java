/*
 * Topic record that Gson fills from PascalCase keys.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

public class XYPTopicBean {

    @SerializedName(value = "PageView")
    public int pageView;
    @SerializedName(value = "AddTime")
    public String addTime;
    @SerializedName(value = "Title")
    public String title;
    @SerializedName(value = "ImgUrl")
    public String imgUrl;
    @SerializedName(value = "DiscussCount")
    public int discussCount;
    @SerializedName(value = "Id")
    public String id;
    /**
     * content is typed Object while contentText is a String, so content can hold any JSON shape
     * and must be type-checked before use.
     */
    @SerializedName(value = "Content")
    public Object content;
    @SerializedName(value = "ContentText")
    public String contentText;
    @SerializedName(value = "State")
    public int state;

}
