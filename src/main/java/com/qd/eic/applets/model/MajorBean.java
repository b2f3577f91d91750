/*
 * Holds one major's full profile as decoded by Gson: fees, deadlines, language and admission
 * requirements, school and major identifiers and names, linked news, material and scholarship
 * notes, a case list, course details and the educational system. Almost every field is a String,
 * including the Is-prefixed ones, so any check on their value is a string comparison.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MajorBean {

    @SerializedName("TuitionFee")
    public String tuitionFee;
    @SerializedName("AdmissionFee")
    public String admissionFee;
    @SerializedName("ApplicationDeadline")
    public String applicationDeadline;
    @SerializedName("ClassType")
    public String classType;
    @SerializedName("Language")
    public String language;
    @SerializedName("LanguageInstruction")
    public String languageInstruction;
    @SerializedName("MajorBackground")
    public String majorBackground;
    @SerializedName("NewStudentsEnrollment")
    public String newStudentsEnrollment;
    /**
     * The key keeps its exact mixed case "SchoolCoursenAME". Gson matches keys case-sensitively,
     * so the annotation string must stay as written.
     */
    @SerializedName("SchoolCoursenAME")
    public String schoolCoursenAME;
    @SerializedName("Authentication")
    public String authentication;
    @SerializedName("IsExperience")
    public String isExperience;
    @SerializedName("IsInterview")
    public String isInterview;
    @SerializedName("CrmSchoolId")
    public String crmSchoolId;
    @SerializedName("CrmSchoolNameCn")
    public String crmSchoolNameCn;
    @SerializedName("CrmSchoolNameEn")
    public String crmSchoolNameEn;
    @SerializedName("CrmContryName")
    public String crmContryName;
    @SerializedName("CrmMajorId")
    public String crmMajorId;
    @SerializedName("CrmMajorMageClassCn")
    public String crmMajorMageClassCn;
    @SerializedName("CrmMajorNameCn")
    public String crmMajorNameCn;
    @SerializedName("CrmMajorNameEn")
    public String crmMajorNameEn;
    @SerializedName("CrmMajorDomain")
    public String crmMajorDomain;
    @SerializedName("NewsId")
    public String newsId;
    @SerializedName("NewsTitle")
    public String newsTitle;
    @SerializedName("NewsDescribe")
    public String newsDescribe;
    @SerializedName("NewsImageArrays")
    public String newsImageArrays;
    @SerializedName("MaterialRequest")
    public String materialRequest;
    /**
     * One of only two int fields here, with id; a missing key leaves it 0.
     */
    @SerializedName("LxSchoolId")
    public int lxSchoolId;
    /**
     * Unlike its neighbours, the primary key is the lower-case "lxSchoolLogo", with "schoolLogo"
     * accepted as an alternate. Serialization writes "lxSchoolLogo".
     */
    @SerializedName(alternate = "schoolLogo", value = "lxSchoolLogo")
    public String lxSchoolLogo;
    @SerializedName("Scholarship")
    public String scholarship;
    @SerializedName("TeachSite")
    public String teachSite;
    @SerializedName("SchoolNature")
    public String schoolNature;

    /**
     * CaseBean items come straight from the CaseList array. When the key is absent, the list stays
     * null rather than empty.
     */
    @SerializedName("CaseList")
    public List<CaseBean> caseList;

    @SerializedName("Id")
    public int id;
    /**
     * Read from the exact key "TearBeginsTime"; any change to that string stops this field from
     * filling.
     */
    @SerializedName("TearBeginsTime")
    public String tearBeginsTime;
    @SerializedName("IsNeedExam")
    public String isNeedExam;
    @SerializedName("IsNeedTaoCi")
    public String isNeedTaoCi;
    @SerializedName("IsNeedWork")
    public String isNeedWork;
    @SerializedName("Remark")
    public String remark;
    @SerializedName("IsApplicationFee")
    public String isApplicationFee;
    @SerializedName("IsGreGmatIelts")
    public String isGreGmatIelts;
    @SerializedName("EnrollCondition")
    public String enrollCondition;

    @SerializedName("CourseDescription")
    public String courseDescription;
    @SerializedName("CurriculumUrl")
    public String curriculumUrl;
    @SerializedName("EducationalSystem")
    public String educationalSystem;
}
