package com.qd.eic.applets.model;

import e.d.b.v.c_2;

import java.util.List;

public class PageInfoTypeBean {
    public long id; //ID
    @c_2(value = "name", alternate = "title")
    public String name;  //名称
    @c_2(value = "imageUrl", alternate = "imageArrays")
    public String imageUrl;  //图片
    public String code;  //标识
    @c_2(value = "pId", alternate = "pageInfoTypeId")
    public long pId;  //上级标识
    public int sort;    //排序
    public String remark;

    public String moreFields;

    /**
     * Children are PageInfoTypeBean too, so the type forms a tree of any depth; the list stays
     * null unless assigned.
     */
    public List<PageInfoTypeBean> children;

    public boolean isPc, isYd, isApplet;

    public String treeIds;

    public String contentJson;
    public long contentType;

    public String newJumpUrl;

    public String jumpUrl;
}
