/*
 * Test-centre record mapped by Gson, joining the centre's own details with nested lists of
 * adverts, other local centres and TestCenterRemarkBean comments. The outer class, both nested
 * classes and TestCenterRemarkBean all implement Serializable. So Java serialisation of a parsed
 * record also reaches every element of its lists.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TestMarketingBean implements Serializable {

    @SerializedName("Id")
    public String id;
    @SerializedName("Name")
    public String name;
    @SerializedName("Sort")
    public int sort;
    @SerializedName("Path")
    public String path;
    @SerializedName("State")
    public int state;
    @SerializedName("CommentId")
    public String commentId;
    @SerializedName("PutUp")
    public String putUp;
    @SerializedName("Remark")
    public String remark;
    @SerializedName("Location")
    public String location;
    @SerializedName("Lable")
    public String lable;
    @SerializedName("Shortcut")
    public String shortcut;
    /**
     * ExamType arrives as an int beside ExamTypeName; the two are separate keys and are not
     * checked against each other.
     */
    @SerializedName("ExamType")
    public int examType;
    @SerializedName("ExamTypeName")
    public String examTypeName;
    @SerializedName("Abbreviation")
    public String abbreviation;
    @SerializedName("ImageUrl")
    public String imageUrl;
    @SerializedName("VideoUrl")
    public String videoUrl;
    @SerializedName("ShortcutDec")
    public String shortcutDec;
    @SerializedName("SiteLocation")
    public String siteLocation;
    @SerializedName("Mobile")
    public String mobile;
    @SerializedName("ParkingLot")
    public String parkingLot;
    @SerializedName("Repast")
    public String repast;
    @SerializedName("LongDistance")
    public String longDistance;
    @SerializedName("LikeStatus")
    public boolean likeStatus;
    /**
     * Gson builds this class through its implicit no-arg constructor, so -1 stays when
     * CommentStatus is absent, letting callers tell a missing status from a sent 0.
     */
    @SerializedName("CommentStatus")
    public int commentStatus = -1;
    /**
     * Each list is null when its key is absent and empty when the JSON array is empty.
     */
    @SerializedName("AdvertisingList")
    public List<AdvertisingListBean> advertisingList;
    @SerializedName("LocalTestMarketingList")
    public List<LocalTestMarketingListBean> localTestMarketingList;
    @SerializedName("CommentList")
    public List<TestCenterRemarkBean> commentList;
    @SerializedName("AgencyCity")
    public String agencyCity;
    @SerializedName("AgencyCityName")
    public String agencyCityName;
    @SerializedName("Article")
    public String article;
    

    /**
     * One advert entry, with its type code and name side by side.
     */
    public static class AdvertisingListBean implements Serializable {

        @SerializedName("Id")
        public String id;
        @SerializedName("Type")
        public int type;
        @SerializedName("TypeName")
        public String typeName;
        @SerializedName("Title")
        public String title;
        @SerializedName("Remark")
        public String remark;
        /**
         * Kept as raw text; turning it into objects is up to callers.
         */
        @SerializedName("JsonText")
        public String jsonText;
    }

    /**
     * Short summary of another centre: name, exam type, city, location, image and label only, with
     * no comments or adverts.
     */
    public static class LocalTestMarketingListBean implements Serializable {

        @SerializedName("Id")
        public String id;
        @SerializedName("Name")
        public String name;
        @SerializedName("ExamType")
        public int examType;
        @SerializedName("ExamTypeName")
        public String examTypeName;
        @SerializedName("AgencyCity")
        public String agencyCity;
        @SerializedName("AgencyCityName")
        public String agencyCityName;
        @SerializedName("Location")
        public String location;
        @SerializedName("ImageUrl")
        public String imageUrl;
        @SerializedName("Lable")
        public String lable;
    }

}
