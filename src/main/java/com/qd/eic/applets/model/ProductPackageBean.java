/*
 * Holds one product package: content, cover and detail images, page views, suitability by city,
 * country, crowd, grade and reading, title and category names. Annotated fields accept a
 * PascalCase key or a lower-case alternate; the rest match only their own field names.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductPackageBean implements Serializable {

    @SerializedName(value = "Content", alternate = "content")
    public String content;
    @SerializedName(value = "CoverImg", alternate = "coverImg")
    public String coverImg;
    @SerializedName(value = "DetailsImg", alternate = "detailsImg")
    public String detailsImg;
    @SerializedName(value = "DetailsNewImg", alternate = "detailsNewImg")
    public String detailsNewImg;
    /**
     * The primary name is lower-case id here, which only changes the key used when writing JSON.
     */
    @SerializedName(value = "id", alternate = "Id")
    public String id;
    @SerializedName(value = "PageView", alternate = "pageView")
    public int pageView;
    /**
     * pdfUrl, contentFields and updateTime are Object, so any JSON shape parses into Gson's maps,
     * lists, strings or numbers.
     */
    @SerializedName(value = "PdfUrl", alternate = "pdfUrl")
    public Object pdfUrl;
    public String productLineName;
    /**
     * The alternate is subClass with a capital C, so a key spelled subclass is not matched.
     */
    @SerializedName(value = "Subclass", alternate = "subClass")
    public String subclass;
    @SerializedName(value = "SuitedCity", alternate = "suitedCity")
    public String suitedCity;
    @SerializedName(value = "SuitedCountry", alternate = "suitedCountry")
    public String suitedCountry;
    @SerializedName(value = "SuitedCrowd", alternate = "suitedCrowd")
    public String suitedCrowd;
    @SerializedName(value = "SuitedGrade", alternate = "suitedGrade")
    public String suitedGrade;
    @SerializedName(value = "SuitedRead", alternate = "suitedRead")
    public String suitedRead;
    @SerializedName(value = "Title", alternate = "title")
    public String title;
    public Object contentFields;
    public String productCategoryName;//产品分类名称
    public String productGroupName;//产品大类名称

    public boolean isSelected;
    public Object updateTime;//编辑文章时间
    public String suitedCrowdName; //应用对象名称
    public String suitedReadName; //年龄阶段名称
    public String label;//标签
    public String suitedServiceLine;
}
