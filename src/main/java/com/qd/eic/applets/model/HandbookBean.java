/*
 * Holds one country's departure handbook: id, country name, cover and image, description, and a
 * flat list of content entries decoded by Gson.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HandbookBean {

    @SerializedName("Id")
    public int id;
    @SerializedName("CountryName")
    public String countryName;
    @SerializedName("CoverImage")
    public String coverImage;
    @SerializedName("Image")
    public String image;
    @SerializedName("Desc")
    public String desc;
    /**
     * This field has no annotation, so under Gson's default naming it binds only to a lower-case
     * name key.
     */
    public String name;

    @SerializedName("DepartureHandbookContentList")
    public List<DepartureHandbookContentListBean> departureHandbookContentList;

    /**
     * Each entry carries its own first-level id and title, second-level title and sort value, so
     * grouping and ordering are left to whoever reads the list.
     */
    public static class DepartureHandbookContentListBean {
        @SerializedName("Id")
        public int id;
        @SerializedName("OneTitleId")
        public int oneTitleId;
        @SerializedName("OneTitle")
        public String oneTitle;
        @SerializedName("TwoTitle")
        public String twoTitle;
        @SerializedName("Content")
        public String content;
        @SerializedName("Sort")
        public int sort;
    }
}
