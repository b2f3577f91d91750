/*
 * Holds one city's contact-us data as decoded by Gson: a city id with Chinese and English names,
 * and a list of address entries for that city, each with its own id, type, image, bilingual
 * address and area.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetContactUsAddressBean {

    @SerializedName("CityId")
    public int cityId;
    @SerializedName("CityNameCn")
    public String cityNameCn;
    @SerializedName("CityNameEn")
    public String cityNameEn;
    @SerializedName("ContactUsAddressContent")
    public List<ContactUsAddressContentBean> contactUsAddressContent;

    public static class ContactUsAddressContentBean {

        @SerializedName("Id")
        public int id;
        @SerializedName("Type")
        public int type;
        @SerializedName("Image")
        public String image;
        @SerializedName("EnglishAddress")
        public String englishAddress;
        @SerializedName("ChineseAddress")
        public String chineseAddress;
        @SerializedName("Area")
        public String area;
    }
}
