package com.qd.eic.applets.model;

import e.d.b.v.c_2;

import java.util.List;

public class HandbookBean {

    @c_2("Id")
    public int id;
    @c_2("CountryName")
    public String countryName;
    @c_2("CoverImage")
    public String coverImage;
    @c_2("Image")
    public String image;
    @c_2("Desc")
    public String desc;
    /**
     * name has no annotation, unlike every other field here.
     */
    public String name;

    @c_2("DepartureHandbookContentList")
    public List<DepartureHandbookContentListBean> departureHandbookContentList;

    public static class DepartureHandbookContentListBean {
        @c_2("Id")
        public int id;
        @c_2("OneTitleId")
        public int oneTitleId;
        @c_2("OneTitle")
        public String oneTitle;
        @c_2("TwoTitle")
        public String twoTitle;
        @c_2("Content")
        public String content;
        /**
         * sort is an int kept as given; nothing here orders the list by it.
         */
        @c_2("Sort")
        public int sort;
    }
}
