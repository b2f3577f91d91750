/*
 * Case introduction record with school, product and branch data, exam date and place, notes,
 * target colleges and subject scores, where each later score carries an _After suffix. It has no
 * annotations or methods.
 */
package com.qd.eic.applets.model;

/**
 * 升学案例介绍
 */
public class CaseKpBean {

    public String id;
    public String label;
    public int subjectType;
    public String serviceImg;
    /**
     * name, teacherContent and remark are Object, so any JSON value type loads into them.
     */
    public Object name;
    public Object teacherContent;
    public Object remark;
    public String schoolName;
    public String shortName;
    public String accountId;
    public int status;
    public String buyProduct;
    public String branchSchool;
    public int branchSchoolId;
    public boolean isOptimization;
    public boolean isShowProduct;
    public boolean isScholarship;
    public boolean isPostpone;
    /**
     * These score fields are Object and accept any JSON type, while the subject scores below are
     * floats that read 0 when absent.
     */
    public Object vocabularyScore;
    public Object writeAndListenScore;
    public Object vocabularyAndListenAndReadScore;
    public Object vocabularyScore_After;
    public Object writeAndListenScore_After;
    public Object vocabularyAndListenAndReadScore_After;
    public Object dataInsightsScore;
    public Object dataInsightsScore_After;
    /**
     * Each float score pairs with an _After field of the same stem; for example, mathScore goes
     * with mathScore_After.
     */
    public float chineseScore;
    public float englishScore;
    public float mathScore;
    public float languageScore;
    public float listenScore;
    public float readScore;
    public float writeScore;
    public float scienceReasonScore;
    public float totalScore;
    public float chineseScore_After;
    public float englishScore_After;
    public float mathScore_After;
    public float languageScore_After;
    public float listenScore_After;
    public float readScore_After;
    public float writeScore_After;
    public float scienceReasonScore_After;
    public float totalScore_After;
    public String examDate;
    public String examPlace;
    public String scoreContent;
    public String teachingReport;
    public String studyNotes;
    public String targetColleges;
    /**
     * caseList is an untyped Object here, not a list of cases.
     */
    public Object caseList;
    public String title;
    public String addTime;//提交时间
    public Object contractNO;//合同号
    public Object classEndTime;//课程结束日期
    public String subjectName;//学科

}
