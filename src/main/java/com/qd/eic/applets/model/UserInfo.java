package com.qd.eic.applets.model;

import e.d.b.v.c_2;

import java.io.Serializable;

/**
 * Serializable, yet several fields are declared as Object. Their runtime values must also be
 * serializable, or Java serialization of this object fails.
 */
public class UserInfo implements Serializable {

    @c_2(value = "EicPassId")
    public String eicPassId;
    @c_2(value = "EicMoneyCount")
    public int eicMoneyCount;
    /**
     * employeeMoneyCount is a String, while eicMoneyCount and integralCount are int.
     */
    @c_2(value = "EmployeeMoneyCount")
    public String employeeMoneyCount;
    @c_2(value = "IntegralCount")
    public int integralCount;
    @c_2(value = "StudyPlan")
    public Object studyPlan;

    @c_2(value = "TargetCountry")
    public String targetCountry;
    /**
     * 留学阶段
     */
    @c_2(value = "TargetStage")
    public String targetStage;
    @c_2(value = "IntentionMajor")
    public Object intentionMajor;
    @c_2(value = "IntentionSchoolRank")
    public Object intentionSchoolRank;
    @c_2(value = "EnrollSchoolName")
    public Object enrollSchoolName;
    @c_2(value = "RealName")
    public String realName;
    @c_2(value = "Sex")
    public int sex;
    @c_2(value = "HeadImage")
    public String headImage;
    @c_2(value = "NickName")
    public String nickName;
    @c_2(value = "Email")
    public String email;
    @c_2(value = "Mobile")
    public String mobile;
    @c_2(value = "BirthDate")
    public String birthDate;
    @c_2(value = "Campaign")
    public String campaign;
    @c_2(value = "UnionId")
    public String unionId;
    @c_2(value = "LitaId")
    public Object litaId;
    @c_2(value = "QQKey")
    public Object qQKey;
    @c_2(value = "AreaCode")
    public String areaCode;
    /**
     * 省份
     */
    @c_2(value = "Region")
    public String region;
    @c_2(value = "SignedCountry")
    public Object signedCountry;

    /**
     * Boolean flags read false and int counts read 0 when never set.
     */
    @c_2(value = "IsEicEmpe")
    public boolean isEicEmpe;
    @c_2(value = "AgencyCity")
    public String agencyCity;
    @c_2(value = "WXAppOpenId")
    public Object wXAppOpenId;
    @c_2(value = "IsSigned")
    public boolean isSigned;

    /**
     * 学历
     */
    @c_2(value = "Degree")
    public String degree;
    @c_2(value = "IsPushMessage")
    public boolean isPushMessage;
    @c_2(value = "NoReadMessageCount")
    public int noReadMessageCount;
    @c_2(value = "RoleType")
    public String roleType;
    @c_2(value = "IsBindingWeixin")
    public boolean isBindingWeixin;
    @c_2(value = "Introduction")
    public String introduction;
    @c_2(value = "AddTime")
    public String addTime;
    /**
     * id is a String here, unlike the int id in UserInfoBean.
     */
    @c_2(value = "Id")
    public String id;
}
