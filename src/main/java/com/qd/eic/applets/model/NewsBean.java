/*
 * Holds one news item as parsed by Gson. Each annotated field accepts either of its listed JSON
 * keys, so one class reads both lower- and upper-camel payloads. relevantContentList nests further
 * items of the same type, and two getters turn loosely typed fields into plain strings.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewsBean implements Serializable {

    @SerializedName(value = "title", alternate = "Title")
    public String title;
    @SerializedName(value = "clickCount", alternate = "ClickCount")
    public int clickCount;
    /**
     * Has no annotation, so Gson fills it only from a key spelled isSelect; otherwise it stays
     * false.
     */
    public boolean isSelect;

    @SerializedName("NewsType")
    public int newsType;
    @SerializedName(value = "labels", alternate = "Labels")
    public Object labels;
    @SerializedName(value = "id", alternate = "Id")
    public String id;
    @SerializedName("CountryIds")
    public String countryIds;
    @SerializedName(value = "contents", alternate = "Contents")
    public String contents;
    @SerializedName("SubTitle")
    public String subTitle;

    @SerializedName(value = "releaseTime", alternate = "ReleaseTime")
    public String releaseTime;
    @SerializedName(value = "imageArrays", alternate = "ImageArrays")
    public Object imageArrays;
    @SerializedName(value = "stageNames", alternate = "StageNames")
    public String stageNames;
    @SerializedName("Source")
    public int source;

    @SerializedName(value = "CountryNames", alternate = "countryNames")
    public String countryNames;

    @SerializedName("Sort")
    public int sort;
    @SerializedName("SourceName")
    public String sourceName;
    @SerializedName("Describe")
    public Object describe;
    @SerializedName("ProductLineId")
    public int productLineId;
    @SerializedName("ProductLineName")
    public String productLineName;
    @SerializedName(value = "newsTypeName", alternate = "NewsTypeName")
    public String newsTypeName;
    @SerializedName("Content")
    public String content;

    public int productLineType;

    @SerializedName(value = "relevantContentList", alternate = "RelevantContentList")
    public List<NewsBean> relevantContentList;

    public String getImageArray() {
        // Returns the value only when Gson produced a String; an array, object, number or null
        // gives an empty string, so callers never receive null.
        return imageArrays instanceof String ? (String) imageArrays : "";
    }

    public String getLabels() {
        return labels instanceof String ? (String) labels : "";
    }
}
