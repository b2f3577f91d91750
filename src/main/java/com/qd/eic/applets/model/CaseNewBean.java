/*
 * Holds one admission case as parsed from JSON by Gson, with field names matching the keys, and
 * nests the counselor's profile in CounselorInfoBean. It implements the xdroidmvp IModel contract
 * with constant answers, and Serializable so a case can be stored or passed as a whole.
 */
package com.qd.eic.applets.model;

import cn.droidlover.xdroidmvp.net.IModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CaseNewBean implements Serializable, IModel {

    public String abilityTest;
    public String admissionId;
    public String applyMajor;
    public String averageScore;
    public String averageType;
    /**
     * Background analysis, and further down the consultant evaluation, each come as a pair of Html
     * and Text strings that are kept separately.
     */
    public String backgroundAnalysisHtml;
    public String backgroundAnalysisText;
    /**
     * The int fields clickNum, counselorId, id and schoolId stay 0 when their keys are absent,
     * while String fields stay null.
     */
    public int clickNum;
    public String consultantEvaluationHtml;
    public String consultantEvaluationText;
    public String consultationMode;
    public String contractNo;
    public int counselorId;
    public CounselorInfoBean counselorInfo;
    public String countryName;
    public String customerId;
    public String educationCounselor;
    public String educationCounselorEmail;
    public String enrollMajor;
    public String enrollMajorCrmId;
    public String enrollTime;
    public String filialeName;
    public String gpa;
    public String guid;
    public int id;
    public String introduction;
    public String isScholarship;
    public String label;
    public String languageTest;
    /**
     * Language results are stored as three parallel slots, languageType1 to 3 beside
     * languageValue1 to 3.
     */
    public String languageType1;
    public String languageType2;
    public String languageType3;
    public String languageValue1;
    public String languageValue2;
    public String languageValue3;
    public String litaId;
    public String notice;
    public String offerUploadTime;
    public String oldMajorId;
    public String oldMajorName;
    public String oldSchoolId;
    public String oldSchoolName;
    public String productLineName;
    public String productName;
    public String releaseTime;
    public String replenishCounselorEmail;
    public String scholarship;
    public String schoolCrmId;
    public int schoolId;
    public String schoolLogo;
    public String schoolName;
    public String schoolNameEn;
    public String seoKeywords;
    public String seoTitle;
    public String serverCounselor;
    public String studentNameCn;
    public String studentNameEn;
    public String studyStageName;
    public String subjectLargeName;
    public String subjectSmallName;
    public String templateImage;
    public String title;
    public String workExperience;

    /**
     * The four IModel answers are constants: no error message, and never null, auth-error or
     * business-error, so nothing in this object marks a response as failed.
     */
    @Override
    public String getErrorMsg() {
        return null;
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public boolean isAuthError() {
        return false;
    }

    @Override
    public boolean isBizError() {
        return false;
    }

    public static class CounselorInfoBean {

        public String counselorFiliale;
        public int id;
        public String eName;
        public String cName;
        public String headImage;
        public String introduction;
        public int blogId;
        public boolean isPlanner;
        /**
         * Only this field needs an explicit key, because its JSON key starts with a capital letter
         * while the other fields are matched by their own names.
         */
        @SerializedName("CounselorProductLineName")
        public String counselorProductLineName;
    }
}
