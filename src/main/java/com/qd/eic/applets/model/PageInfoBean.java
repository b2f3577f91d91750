/*
 * Holds one page content entry with its Id, type, title, images, jump address, extra field values,
 * remark, platform, sort and content type. Each field takes a PascalCase key with a camelCase
 * alternate, so Gson accepts either casing.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PageInfoBean implements Serializable {
    /**
     * Id is a string here, while PageInfoTypeBean keeps its id as a long.
     */
    @SerializedName(value = "Id", alternate = "id")
    public String Id;  //主键
    @SerializedName(value = "PageInfoTypeId", alternate = "pageInfoTypeId")
    public int PageInfoTypeId;  //分类表主键
    @SerializedName(value = "Title", alternate = "title")
    public String Title;  //标题
    @SerializedName(value = "ImageArrays", alternate = "imageArrays")
    public String ImageArrays;  //展示图片
    @SerializedName(value = "JumpUrl", alternate = "jumpUrl")
    public String JumpUrl;  //跳转地址
    @SerializedName(value = "MoreFieldsValue", alternate = "moreFieldsValue")
    public String MoreFieldsValue;  //更多字段值
    @SerializedName(value = "Remark", alternate = "remark")
    public String Remark;
    @SerializedName(value = "Platform", alternate = "platform")
    public String Platform;  //平台
    @SerializedName(value = "Sort", alternate = "sort")
    public int Sort;  //排序
    @SerializedName(value = "ContentType", alternate = "contentType")
    public int ContentType;
}
