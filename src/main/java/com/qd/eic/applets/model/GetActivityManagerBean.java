package com.qd.eic.applets.model;

import e.d.b.v.c_2;

/**
 * Title and Content are not in the sample, so they stay null unless sent.
 */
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

    @c_2("Title")
    public String title;
    @c_2("Content")
    public String content;
    @c_2("EndDate")
    public String endDate;
    @c_2("StartDate")
    public String startDate;
    @c_2("FilialeId")
    public int filialeId;
    @c_2("FilialeName")
    public String filialeName;
    @c_2("LitaId")
    public String litaId;
    @c_2("GuId")
    public String guId;
    @c_2("ActiviType")
    public int activiType;
    @c_2("ActivitySubiType")
    public int activitySubiType;
    /**
     * AdmissionFee and CommentRewards are ints, so they cannot hold fractional amounts.
     */
    @c_2("AdmissionFee")
    public int admissionFee;
    @c_2("CommentRewards")
    public int commentRewards;
    @c_2("BusinessLine")
    public int businessLine;
    @c_2("IsEicShow")
    public boolean isEicShow;
    @c_2("IsComment")
    public boolean isComment;
    @c_2("Place")
    public String place;
    /**
     * Place and ActivityDateTime are text and null in the sample.
     */
    @c_2("ActivityDateTime")
    public String activityDateTime;
    @c_2("Image")
    public String image;
    @c_2("LxImage")
    public String lxImage;
    /**
     * The Object fields had null or empty sample values. Each needs a cast before use.
     */
    @c_2("KeyWord")
    public Object keyWord;
    /**
     * An int, 1007 in the sample. It reads 0 when absent.
     */
    @c_2("Count")
    public int count;
    @c_2("FormProperty")
    public Object formProperty;
    @c_2("FormMoreField")
    public Object formMoreField;
    @c_2("ChannelList")
    public Object channelList;
    @c_2("DeadlineDate")
    public Object deadlineDate;
    /**
     * A display label, not a code, so checking it means matching text.
     */
    @c_2("ShowState")
    public String showState;
    @c_2("Highlights")
    public Object highlights;
    @c_2("Id")
    public int id;
    @c_2("ParameterId")
    public Object parameterId;
}
