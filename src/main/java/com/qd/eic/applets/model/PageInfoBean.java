package com.qd.eic.applets.model;

import e.d.b.v.c_2;

import java.io.Serializable;

public class PageInfoBean implements Serializable {
    @c_2(value = "Id", alternate = "id")
    public String Id;  //主键
    @c_2(value = "PageInfoTypeId", alternate = "pageInfoTypeId")
    public int PageInfoTypeId;  //分类表主键
    @c_2(value = "Title", alternate = "title")
    public String Title;  //标题
    /**
     * Here ImageArrays is a String, whereas NewsBean types its image field as Object.
     */
    @c_2(value = "ImageArrays", alternate = "imageArrays")
    public String ImageArrays;  //展示图片
    @c_2(value = "JumpUrl", alternate = "jumpUrl")
    public String JumpUrl;  //跳转地址
    @c_2(value = "MoreFieldsValue", alternate = "moreFieldsValue")
    public String MoreFieldsValue;  //更多字段值
    @c_2(value = "Remark", alternate = "remark")
    public String Remark;
    @c_2(value = "Platform", alternate = "platform")
    public String Platform;  //平台
    @c_2(value = "Sort", alternate = "sort")
    public int Sort;  //排序
    /**
     * ContentType is a raw int with no named values defined here.
     */
    @c_2(value = "ContentType", alternate = "contentType")
    public int ContentType;
}
