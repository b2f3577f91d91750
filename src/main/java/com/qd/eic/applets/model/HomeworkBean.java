/*
 * Describes one lesson's homework record: class, lesson and curricula codes, attendance count and
 * duration. Its evaluation reuses the HomeworksBean type.
 */
package com.qd.eic.applets.model;

public class HomeworkBean {

    public int id;
    public String code;
    public String class_code;
    public String lesson_code;
    public String eic_questionnaire_id;
    public int attending_student_count;
    public HomeworksBean homework_evaluation;
    public int homework_id;
    public String curricula_code;
    public String curricula_name;
    public String lesson_duration;

}
