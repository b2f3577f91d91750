package com.qd.eic.applets.model;

import e.d.b.v.c_2;

import java.util.List;

public class GoodSelectBean {

    @c_2("Title")
    public String title;

    /**
     * selectName has no annotation and starts as an empty string, not null.
     */
    public String selectName = "";

    @c_2("SizeList")
    public List<String> sizeList;

    @c_2("SizeImageList")
    public List<SizeImageListBean> sizeImageList;

    public static class SizeImageListBean {
        @c_2("Title")
        public String title;
        @c_2("Url")
        public String url;
    }
}
