package com.qd.eic.applets.model;

import e.d.b.v.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable only while every runtime value in labels, imageArrays, describe and
 * relevantContentList is itself serializable.
 */
public class NewsBean implements Serializable {

    @c_2(value = "title", alternate = "Title")
    public String title;
    @c_2(value = "clickCount", alternate = "ClickCount")
    public int clickCount;
    public boolean isSelect;

    @c_2("NewsType")
    public int newsType;
    @c_2(value = "labels", alternate = "Labels")
    public Object labels;
    @c_2(value = "id", alternate = "Id")
    public String id;
    @c_2("CountryIds")
    public String countryIds;
    @c_2(value = "contents", alternate = "Contents")
    public String contents;
    @c_2("SubTitle")
    public String subTitle;

    @c_2(value = "releaseTime", alternate = "ReleaseTime")
    public String releaseTime;
    @c_2(value = "imageArrays", alternate = "ImageArrays")
    public Object imageArrays;
    @c_2(value = "stageNames", alternate = "StageNames")
    public String stageNames;
    @c_2("Source")
    public int source;

    @c_2(value = "CountryNames", alternate = "countryNames")
    public String countryNames;

    @c_2("Sort")
    public int sort;
    @c_2("SourceName")
    public String sourceName;
    @c_2("Describe")
    public Object describe;
    @c_2("ProductLineId")
    public int productLineId;
    @c_2("ProductLineName")
    public String productLineName;
    @c_2(value = "newsTypeName", alternate = "NewsTypeName")
    public String newsTypeName;
    @c_2("Content")
    public String content;

    public int productLineType;

    /**
     * Each nested item is a full NewsBean, so it may carry its own relevantContentList.
     */
    @c_2(value = "relevantContentList", alternate = "RelevantContentList")
    public List<NewsBean> relevantContentList;

    /**
     * Returns imageArrays only when it holds a String; null or any other value, such as a list,
     * gives an empty string.
     */
    public String getImageArray() {
        return imageArrays instanceof String ? (String) imageArrays : "";
    }

    /**
     * Same rule as getImageArray: null or non-String labels come back as "".
     */
    public String getLabels() {
        return labels instanceof String ? (String) labels : "";
    }
}
