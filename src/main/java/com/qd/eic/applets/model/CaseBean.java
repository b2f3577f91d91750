/*
 * Admission case summary read by Gson. Several fields also accept the T_-prefixed keys of the
 * detail record through alternate names, so either key spelling loads. CaseList nests further
 * CaseBean entries, which gives a tree of this same type.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CaseBean {

    /**
     * ImageArrays has no annotation and maps only from a key spelled exactly like the field.
     */
    public String ImageArrays;
    @SerializedName("Id")
    public int id;
    @SerializedName("GuId")
    public String guId;
    @SerializedName("CrmMajorId")
    public int crmMajorId;
    @SerializedName("SchoolId")
    public int schoolId;

    /**
     * Title and T_Title both fill this field; if a JSON object holds both, the one that appears
     * later wins.
     */
    @SerializedName(alternate = "T_Title", value = "Title")
    public String title;
    @SerializedName("Notice")
    public String notice;
    /**
     * Self-typed list, so a case can carry nested cases to any depth; it is null when the key is
     * absent.
     */
    @SerializedName("CaseList")
    public List<CaseBean> caseList;
    @SerializedName("AverageScore")
    public String averageScore;
    @SerializedName("LxSchoolLogo")
    public String lxSchoolLogo;
    @SerializedName("LableText")
    public String lableText;
    /**
     * Read as a float, whereas the detail record keeps scholarship as text; a missing key gives 0,
     * and the key must hold a number or a numeric string.
     */
    @SerializedName("Scholarship")
    public float scholarship;
    @SerializedName(alternate = "T_StudyStageName", value = "StudyStageName")
    public String studyStageName;
    @SerializedName("AverageType")
    public String averageType;
    @SerializedName(alternate = "T_EnrollTime", value = "EnrollTime")
    public String enrollTime;
    @SerializedName("CounselorName")
    public String counselorName;
    @SerializedName(alternate = "T_EnrollMajor", value = "EnrollMajor")
    public String enrollMajor;
    @SerializedName(alternate = "T_CountryName", value = "CountryName")
    public String countryName;
    @SerializedName("SchoolName")
    public String schoolName;
    @SerializedName("OldMajorName")
    public String oldMajorName;
    @SerializedName("OldSchoolName")
    public String oldSchoolName;
    @SerializedName("CounselorHeadImage")
    public String counselorHeadImage;
    @SerializedName("EnrollMajorId")
    public String enrollMajorId;
    /**
     * State is a plain int, so it is 0 when the key is absent.
     */
    @SerializedName("State")
    public int state;
    @SerializedName("ProductName")
    public String productName;
    @SerializedName("CounselorRemark")
    public String counselorRemark;
    @SerializedName("CounselorFiliale")
    public String counselorFiliale;
    @SerializedName("LanguageValue1")
    public String languageValue1;
    /**
     * Typed Object, so a string, a number, an object or null all load.
     */
    @SerializedName("LanguageTest")
    public Object languageTest;
    @SerializedName("LanguageValue2")
    public String languageValue2;
    @SerializedName("LanguageValue3")
    public String languageValue3;
    @SerializedName("FilialeName")
    public String filialeName;
    @SerializedName(alternate = "T_StudentName", value = "StudentName")
    public String studentName;
    @SerializedName("LanguageType1")
    public String languageType1;
    @SerializedName("LanguageType2")
    public String languageType2;
    @SerializedName("LanguageType3")
    public String languageType3;
    @SerializedName("CounselorNameEn")
    public String counselorNameEn;
    @SerializedName("CounselorProductLineName")
    public String counselorProductLineName;
    @SerializedName("BackgroundAnalyisText")
    public String backgroundAnalyisText;
    @SerializedName("ConsultantEvaluationText")
    public String consultantEvaluationText;
    @SerializedName("SubjectLargName")
    public String subjectLargName;
    @SerializedName("SubjectSmallName")
    public String subjectSmallName;
}
