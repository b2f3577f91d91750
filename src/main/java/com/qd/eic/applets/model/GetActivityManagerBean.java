/*
 * Holds one activity as read from JSON with capitalized keys, each mapped through @SerializedName:
 * title and content, start, end and deadline dates, branch, counts and fees, display flags and
 * images. Most dates and times are kept as strings, several fields are untyped Object, and any key
 * the JSON omits leaves the field at null, 0 or false.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

public class GetActivityManagerBean {

    /**
     * EndDate : 2023-04-25 11:03:53
     * StartDate : 2023-04-25 11:04:03
     * FilialeId : 1
     * FilialeName : 上海
     * LitaId : urn:lid:80992
     * GuId : f8e290f0-af66-4b20-8ad8-dab04b5fbc48
     * ActiviType : 0
     * ActivitySubiType : 0
     * AdmissionFee : 0
     * CommentRewards : 0
     * BusinessLine : 1
     * IsEicShow : false
     * IsComment : false
     * Place : null
     * ActivityDateTime : null
     * Image : /Upload/Activity/45/20230213084352947514_73b30405-1f24-439e-bb63-81afa68be3ce.png
     * LxImage :
     * KeyWord :
     * Count : 1007
     * FormProperty :
     * FormMoreField : null
     * ChannelList : null
     * DeadlineDate : null
     * ShowState : 关闭中
     * Highlights :
     * Id : 106
     * ParameterId : null
     */

    @SerializedName("Title")
    public String title;
    @SerializedName("Content")
    public String content;
    @SerializedName("EndDate")
    public String endDate;
    @SerializedName("StartDate")
    public String startDate;
    @SerializedName("FilialeId")
    public int filialeId;
    @SerializedName("FilialeName")
    public String filialeName;
    @SerializedName("LitaId")
    public String litaId;
    @SerializedName("GuId")
    public String guId;
    @SerializedName("ActiviType")
    public int activiType;
    @SerializedName("ActivitySubiType")
    public int activitySubiType;
    @SerializedName("AdmissionFee")
    public int admissionFee;
    @SerializedName("CommentRewards")
    public int commentRewards;
    @SerializedName("BusinessLine")
    public int businessLine;
    /**
     * IsEicShow and IsComment are booleans and read false when absent.
     */
    @SerializedName("IsEicShow")
    public boolean isEicShow;
    @SerializedName("IsComment")
    public boolean isComment;
    @SerializedName("Place")
    public String place;
    @SerializedName("ActivityDateTime")
    public String activityDateTime;
    @SerializedName("Image")
    public String image;
    @SerializedName("LxImage")
    public String lxImage;
    /**
     * KeyWord and the other Object fields hold whatever Gson builds: null, a String for text, a
     * Double for numbers, or a map or list for nested JSON.
     */
    @SerializedName("KeyWord")
    public Object keyWord;
    @SerializedName("Count")
    public int count;
    @SerializedName("FormProperty")
    public Object formProperty;
    @SerializedName("FormMoreField")
    public Object formMoreField;
    @SerializedName("ChannelList")
    public Object channelList;
    @SerializedName("DeadlineDate")
    public Object deadlineDate;
    /**
     * ShowState is display text, not a code.
     */
    @SerializedName("ShowState")
    public String showState;
    @SerializedName("Highlights")
    public Object highlights;
    @SerializedName("Id")
    public int id;
    @SerializedName("ParameterId")
    public Object parameterId;
}
