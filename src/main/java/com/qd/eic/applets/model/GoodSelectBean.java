/*
 * Describes one goods choice group: a title, its size names, titled size images and the current
 * selection.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodSelectBean {

    @SerializedName("Title")
    public String title;

    /**
     * Starts as an empty string. Gson builds the object through the implicit no-argument
     * constructor, so the field stays empty when no selectName key arrives.
     */
    public String selectName = "";

    @SerializedName("SizeList")
    public List<String> sizeList;

    @SerializedName("SizeImageList")
    public List<SizeImageListBean> sizeImageList;

    public static class SizeImageListBean {
        @SerializedName("Title")
        public String title;
        @SerializedName("Url")
        public String url;
    }
}
