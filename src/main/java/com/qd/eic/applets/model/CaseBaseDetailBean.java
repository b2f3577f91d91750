/*
 * Full admission case record with public fields named exactly as their keys, most with a T_
 * prefix: student, school and major, scores and language tests, scholarship, counselor,
 * confirmation and audit data. It has no methods or annotations. CaseBean reads several of the
 * same T_ keys through its alternate names.
 */
package com.qd.eic.applets.model;

/**
 * 升学案例详情
 */
public class CaseBaseDetailBean {


    /**
     * T_IsDel is kept as an int, not a boolean, so it is 0 when no value is set.
     */
    public int T_IsDel;
    /**
     * This field alone uses a lower-case t_ prefix, and a name-based mapper matches only that
     * exact case.
     */
    public String t_ReplenishCaseorEmail;
    public int Id;
    public String CounselorRemark;
    public String CounselorHeadImage;
    public int LxSchoolId;
    public int T_CounselorId;
    public String T_AddTime; //添加时间
    public String T_AddLoginId; //添加
    public int T_AddUserId; //添加用户Id
    public String T_UpdateTime; //更新时间
    public String T_UpdateLoginId; //更新登录id
    public int T_UpdateUserId; //更新用户Id
    public String T_GuId; //录入的Guid
    public int T_States; //录入状态
    public String T_Title;
    public String T_Remark; //备注

    public String T_EnrollTime; //入学时间
    public String T_CountryName; //国家
    public String T_SchoolName; // 学校
    public String T_SchoolCrmId; // 学校CrmId
    public String T_EnrollMajor; // 通读学系
    public String T_EnrollMajorCrmId;
    /**
     * GPA and average scores are strings, so they keep whatever format the source sends.
     */
    public String T_Gpa; // 绩点平均
    public String CounselorNameEn;
    public int T_SubjectLarg;

    public String CounselorName;
    public String CounselorFiliale;
    public int T_SubjectSmall;
    public String T_AverageScore; //均成绩
    /**
     * Up to three language tests are stored as value and type pairs; for example, T_LanguageValue1
     * goes with T_LanguageType1.
     */
    public String T_LanguageValue1; //成绩
    public String T_LanguageType1; //语言1类型
    public String T_LanguageValue2; //语言2
    public String T_LanguageType2; //语言2类型
    public String T_LanguageValue3; //语言3
    public String T_LanguageType3; //语言3类型
    public String T_LanguageTest; //语言其他
    public String T_AverageType; //均语言类型
    public String T_ApplyMajor; //申请专业
    public String T_ProductName; //产品名称
    public String T_OldSchoolName;
    public String T_OldMajorName;
    public String T_StudyStageName; //学习阶段
    public String T_SubjectSmallName; //学科
    public String T_SubjectLargName; //学科
    public String T_AdmissionId;
    public String T_OfferUploadTime; //offer上传时间
    public int T_OldSchoolId; //学校Id
    public int T_OldMajorId; //专业Id
    public String T_StudentName; //学生姓名
    public String T_StudentNameCN; //学生姓名
    public String T_ProductLineName; //产品线
    /**
     * T_IsScholarship is a string, while T_Grant further down is a boolean.
     */
    public String T_IsScholarship; //是否有奖学金
    public String T_Scholarship; //奖学金内容
    public String T_CustomerId; //客人Id
    public String T_ContractNo; //合同号码
    public String T_ConsultationMode;
    public String T_WorkExperience; //工作年限
    public String T_Notice; //预告说明
    public String T_AbilityTest; //学习能力评测
    public boolean T_Grant; //录取状态
    /**
     * The Text and Html pairs hold the same analysis or review, once as plain text and once as
     * markup.
     */
    public String T_BackgroundAnalyisText; //背景分析
    public String T_BackgroundAnalyisHtml; //背景分析Html
    public String T_ConsultantEvaluationText; //顾问点评
    public String T_ConsultantEvaluationHtml; //顾问点评
    /**
     * T_ConFirmTiem keeps its spelling as written, so the key must be spelled the same way.
     */
    public String T_ConFirmTiem; //确定时间
    public String T_LableText;
    public int T_ConFirmUserId; //老生确定人Id
    public String T_AuditTime; //审核时间
    public int T_AuditId; //审核人Id
    public String T_SeoTitle; //SEO标题
    public String T_SeoKeywords; //SEO关键字
    public int T_Count;
    public int T_DataType; //数据类型
    public String T_EducationCounselor; //教务老师
    public String T_EducationCounselorEmail; //教务老师邮箱
    public String CounselorProductLineName;
    public String T_Branch;
    public String T_DeptName;
    public String T_ServerCounselor;

}
