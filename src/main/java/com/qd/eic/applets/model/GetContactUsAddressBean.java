package com.qd.eic.applets.model;

import e.d.b.v.c_2;

import java.util.List;

/**
 * A city with its contact addresses. cityNameCn and cityNameEn are kept apart, and each content
 * entry also holds a Chinese and an English address.
 */
public class GetContactUsAddressBean {

    @c_2("CityId")
    public int cityId;
    @c_2("CityNameCn")
    public String cityNameCn;
    @c_2("CityNameEn")
    public String cityNameEn;
    @c_2("ContactUsAddressContent")
    public List<ContactUsAddressContentBean> contactUsAddressContent;

    /**
     * type is an int, image and area are strings; nothing here checks any of them.
     */
    public static class ContactUsAddressContentBean {

        @c_2("Id")
        public int id;
        @c_2("Type")
        public int type;
        @c_2("Image")
        public String image;
        @c_2("EnglishAddress")
        public String englishAddress;
        @c_2("ChineseAddress")
        public String chineseAddress;
        @c_2("Area")
        public String area;
    }
}
