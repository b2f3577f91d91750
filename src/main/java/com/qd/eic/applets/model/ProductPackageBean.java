package com.qd.eic.applets.model;

import e.d.b.v.c_2;

import java.io.Serializable;

/**
 * Serializable only while pdfUrl, contentFields and updateTime hold serializable values at
 * runtime.
 */
public class ProductPackageBean implements Serializable {

    @c_2(value = "Content", alternate = "content")
    public String content;
    @c_2(value = "CoverImg", alternate = "coverImg")
    public String coverImg;
    @c_2(value = "DetailsImg", alternate = "detailsImg")
    public String detailsImg;
    @c_2(value = "DetailsNewImg", alternate = "detailsNewImg")
    public String detailsNewImg;
    @c_2(value = "id", alternate = "Id")
    public String id;
    @c_2(value = "PageView", alternate = "pageView")
    public int pageView;
    /**
     * Typed Object, so check for a String before use; nothing here converts it.
     */
    @c_2(value = "PdfUrl", alternate = "pdfUrl")
    public Object pdfUrl;
    public String productLineName;
    @c_2(value = "Subclass", alternate = "subClass")
    public String subclass;
    @c_2(value = "SuitedCity", alternate = "suitedCity")
    public String suitedCity;
    @c_2(value = "SuitedCountry", alternate = "suitedCountry")
    public String suitedCountry;
    @c_2(value = "SuitedCrowd", alternate = "suitedCrowd")
    public String suitedCrowd;
    @c_2(value = "SuitedGrade", alternate = "suitedGrade")
    public String suitedGrade;
    @c_2(value = "SuitedRead", alternate = "suitedRead")
    public String suitedRead;
    @c_2(value = "Title", alternate = "title")
    public String title;
    /**
     * The fields from here down, and productLineName, have no annotation, unlike the others.
     */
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
