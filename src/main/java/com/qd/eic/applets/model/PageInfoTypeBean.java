/*
 * Describes one node in a tree of page types, where children nests the same type.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PageInfoTypeBean {
    public long id; //ID
    /**
     * name, imageUrl and pId also accept title, imageArrays and pageInfoTypeId, so
     * PageInfoBean-style JSON fills them too.
     */
    @SerializedName(value = "name", alternate = "title")
    public String name;  //名称
    @SerializedName(value = "imageUrl", alternate = "imageArrays")
    public String imageUrl;  //图片
    public String code;  //标识
    @SerializedName(value = "pId", alternate = "pageInfoTypeId")
    public long pId;  //上级标识
    public int sort;    //排序
    public String remark;

    public String moreFields;

    public List<PageInfoTypeBean> children;

    public boolean isPc, isYd, isApplet;

    public String treeIds;

    public String contentJson;
    public long contentType;

    public String newJumpUrl;

    public String jumpUrl;
}
