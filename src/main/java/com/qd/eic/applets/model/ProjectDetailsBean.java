package com.qd.eic.applets.model;

import e.a.b.a;
import e.d.b.v.c_2;

import java.util.ArrayList;
import java.util.List;

public class ProjectDetailsBean {

    @c_2("Id")
    public String id;
    @c_2("ProjectType")
    public int projectType;
    @c_2("ProjectTypeName")
    public String projectTypeName;
    @c_2("AddTime")
    public String addTime;
    @c_2("BackGroundImg")
    public String backGroundImg;
    @c_2("Title")
    public String title;
    @c_2("Remark")
    public String remark;
    @c_2("CallBackUrl")
    public String callBackUrl;
    @c_2("DataFileUrl")
    public String dataFileUrl;

    @c_2("QuestionList")
    public List<QuestionListBean> questionList;

    public static class QuestionListBean {

        @c_2("Id")
        public String id;
        @c_2("Title")
        public String title;
        /**
         * Remark is Object here but String in the option and child question beans.
         */
        @c_2("Remark")
        public Object remark;
        @c_2("OptionType")
        public int optionType;
        @c_2("QuestionType")
        public int questionType;
        @c_2("QuestionTypeName")
        public String questionTypeName;
        @c_2("IsRequired")
        public boolean isRequired;
        @c_2("OptionCount")
        public int optionCount;
        /**
         * Neither list is initialised here, so both are null until assigned.
         */
        @c_2("OptionList")
        public List<OptionListBean> optionList;
        @c_2("ChildQuestionList")
        public List<ChildQuestionListBean> childQuestionList;

        /**
         * 选择后的值
         */
        public String selectId;

        /**
         * Prints only child questions, options and selectId; ids and titles are left out.
         */
        @Override
        public String toString() {
            return "QuestionListBean{" +
                    "childQuestionList=" + childQuestionList +
                    ", optionList=" + optionList +
                    ", selectId='" + selectId + '\'' +
                    '}';
        }

        public static class OptionListBean implements a {

            @c_2("Id")
            public String id;
            @c_2("QId")
            public String qId;
            @c_2("Title")
            public String title;
            @c_2("Remark")
            public String remark;
            @c_2("IsShowText")
            public boolean isShowText;
            @c_2("JumpQId")
            public String jumpQId;
            /**
             * selected has no annotation, unlike the fields above, and defaults to false.
             */
            public boolean selected;

            /**
             * Display text is the title, returned as is even when null.
             */
            @Override
            public String getPickerViewText() {
                return title;
            }

            /**
             * Prints only selected, so two different options can print identically.
             */
            @Override
            public String toString() {
                return "OptionListBean{" +
                        "selected=" + selected +
                        '}';
            }
        }

        public static class ChildQuestionListBean {

            @c_2("Id")
            public String id;
            @c_2("Title")
            public String title;
            @c_2("Remark")
            public String remark;
            /**
             * Starts as an empty list, so it is non-null until something reassigns it.
             */
            public List<String> optionList = new ArrayList<>();
            public String selectId;

            @Override
            public String toString() {
                return "ChildQuestionListBean{" +
                        "optionList=" + optionList +
                        ", selectId='" + selectId + '\'' +
                        '}';
            }
        }
    }
}
