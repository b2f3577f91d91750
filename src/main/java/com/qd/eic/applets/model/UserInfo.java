/*
 * User profile that Gson fills from PascalCase keys, each field bound by its SerializedName. Keys
 * missing from the JSON leave ints at 0, booleans at false and references at null. Because the
 * class is Serializable, it can be written through Java object serialization as long as the values
 * held in its Object fields are serializable too.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInfo implements Serializable {

    @SerializedName(value = "EicPassId")
    public String eicPassId;
    /**
     * eicMoneyCount is an int, but employeeMoneyCount below is a String. Gson accepts a number or
     * a numeric string for the int and rejects any other text with a JsonSyntaxException, while
     * the String keeps the text exactly as sent and must be parsed before any arithmetic.
     */
    @SerializedName(value = "EicMoneyCount")
    public int eicMoneyCount;
    @SerializedName(value = "EmployeeMoneyCount")
    public String employeeMoneyCount;
    @SerializedName(value = "IntegralCount")
    public int integralCount;
    /**
     * Fields typed Object take whatever JSON value arrives. Under Gson's default handling a number
     * becomes a Double, an object a LinkedTreeMap and an array an ArrayList, so readers must check
     * the runtime type before casting.
     */
    @SerializedName(value = "StudyPlan")
    public Object studyPlan;

    @SerializedName(value = "TargetCountry")
    public String targetCountry;
    /**
     * 留学阶段
     */
    @SerializedName(value = "TargetStage")
    public String targetStage;
    @SerializedName(value = "IntentionMajor")
    public Object intentionMajor;
    @SerializedName(value = "IntentionSchoolRank")
    public Object intentionSchoolRank;
    @SerializedName(value = "EnrollSchoolName")
    public Object enrollSchoolName;
    @SerializedName(value = "RealName")
    public String realName;
    /**
     * sex is an int, and a missing key leaves 0, so an absent value cannot be told apart from a
     * sent 0.
     */
    @SerializedName(value = "Sex")
    public int sex;
    @SerializedName(value = "HeadImage")
    public String headImage;
    @SerializedName(value = "NickName")
    public String nickName;
    @SerializedName(value = "Email")
    public String email;
    @SerializedName(value = "Mobile")
    public String mobile;
    @SerializedName(value = "BirthDate")
    public String birthDate;
    @SerializedName(value = "Campaign")
    public String campaign;
    @SerializedName(value = "UnionId")
    public String unionId;
    @SerializedName(value = "LitaId")
    public Object litaId;
    @SerializedName(value = "QQKey")
    public Object qQKey;
    @SerializedName(value = "AreaCode")
    public String areaCode;
    /**
     * 省份
     */
    @SerializedName(value = "Region")
    public String region;
    @SerializedName(value = "SignedCountry")
    public Object signedCountry;

    /**
     * Like every boolean here, this flag reads false when its key is absent.
     */
    @SerializedName(value = "IsEicEmpe")
    public boolean isEicEmpe;
    @SerializedName(value = "AgencyCity")
    public String agencyCity;
    @SerializedName(value = "WXAppOpenId")
    public Object wXAppOpenId;
    @SerializedName(value = "IsSigned")
    public boolean isSigned;

    /**
     * 学历
     */
    @SerializedName(value = "Degree")
    public String degree;
    @SerializedName(value = "IsPushMessage")
    public boolean isPushMessage;
    @SerializedName(value = "NoReadMessageCount")
    public int noReadMessageCount;
    @SerializedName(value = "RoleType")
    public String roleType;
    @SerializedName(value = "IsBindingWeixin")
    public boolean isBindingWeixin;
    @SerializedName(value = "Introduction")
    public String introduction;
    @SerializedName(value = "AddTime")
    public String addTime;
    /**
     * The id here is a String, unlike the int id of records such as TicketBean.
     */
    @SerializedName(value = "Id")
    public String id;
}
