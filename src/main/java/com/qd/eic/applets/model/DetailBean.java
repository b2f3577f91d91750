package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

public class DetailBean {

    /**
     * id : 29
     * coverPhoto : 测试图片
     * name : 托福考试详细介绍分配
     * mode : 2
     * discountType : 1
     * status : 3
     * isCollect : false
     * backVideo : 0
     * viewTimes : 0
     * liveTime : 0
     * endTime : 0
     * introduction : 托福考试详细介绍
     * createTime : 2020-09-17 11:15:31
     * seoTitle :
     * seoKeywords :
     * seoDescription :
     * abstract : 托福考试
     * tags : [{"tagId":62,"creator":24,"created_at":10,"tagName":"托福听力","pId":44}]
     * price : 0.05
     * price1 : 0.08
     * price2 : 0.09
     * price3 : 0.1
     * price4 : 0.1
     * categoryName :
     * countryName :
     * gradeName :
     * subscribeCount : 0
     */

    public int id;
    public String coverPhoto;
    public String name;
    public int mode;
    public int discountType;
    public int status;
    public boolean isCollect;
    public int backVideo;
    public int viewTimes;
    /**
     * Both are 0 in the sample. Ints cannot signal a missing value.
     */
    public int liveTime;
    public int endTime;
    public String introduction;
    public String createTime;
    public String seoTitle;
    public String seoKeywords;
    public String seoDescription;
    /**
     * abstract is a Java keyword, so this field is named abstractX instead.
     */
    @SerializedName("abstract")
    public String abstractX;
    public String tags;
    /**
     * The prices are text, such as price1 0.08 in the sample, so parse them before any arithmetic.
     */
    public String price;
    public String price1;
    public String price2;
    public String price3;
    public String price4;
    public String categoryName;
    public String countryName;
    public String gradeName;
    public int subscribeCount;
    /**
     * These fields are not in the sample. They read false or null when absent.
     */
    public boolean isFreeLimit;
    public boolean isSubscribe;
    public String freeEndTime;
    public String permission;
}
