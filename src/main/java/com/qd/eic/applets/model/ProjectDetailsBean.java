/*
 * Models a questionnaire project: header fields plus a list of questions, each with options and
 * child questions. Annotated keys are PascalCase with no alternate. The unannotated selectId and
 * selected fields hold chosen values beside the parsed data. OptionListBean feeds the picker by
 * returning its title as display text.
 */
package com.qd.eic.applets.model;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProjectDetailsBean {

    @SerializedName("Id")
    public String id;
    @SerializedName("ProjectType")
    public int projectType;
    @SerializedName("ProjectTypeName")
    public String projectTypeName;
    @SerializedName("AddTime")
    public String addTime;
    @SerializedName("BackGroundImg")
    public String backGroundImg;
    @SerializedName("Title")
    public String title;
    @SerializedName("Remark")
    public String remark;
    @SerializedName("CallBackUrl")
    public String callBackUrl;
    @SerializedName("DataFileUrl")
    public String dataFileUrl;

    @SerializedName("QuestionList")
    public List<QuestionListBean> questionList;

    public static class QuestionListBean {

        @SerializedName("Id")
        public String id;
        @SerializedName("Title")
        public String title;
        /**
         * Remark is Object here but String in the option and child classes.
         */
        @SerializedName("Remark")
        public Object remark;
        @SerializedName("OptionType")
        public int optionType;
        @SerializedName("QuestionType")
        public int questionType;
        @SerializedName("QuestionTypeName")
        public String questionTypeName;
        /**
         * Gson accepts only JSON booleans here, not 0 or 1.
         */
        @SerializedName("IsRequired")
        public boolean isRequired;
        @SerializedName("OptionCount")
        public int optionCount;
        @SerializedName("OptionList")
        public List<OptionListBean> optionList;
        @SerializedName("ChildQuestionList")
        public List<ChildQuestionListBean> childQuestionList;

        /**
         * 选择后的值
         */
        public String selectId;

        /**
         * Prints only child questions, options and selectId, leaving out ids and titles; the lists
         * print through their elements' toString.
         */
        @Override
        public String toString() {
            return "QuestionListBean{" +
                    "childQuestionList=" + childQuestionList +
                    ", optionList=" + optionList +
                    ", selectId='" + selectId + '\'' +
                    '}';
        }

        public static class OptionListBean implements IPickerViewData {

            @SerializedName("Id")
            public String id;
            @SerializedName("QId")
            public String qId;
            @SerializedName("Title")
            public String title;
            @SerializedName("Remark")
            public String remark;
            @SerializedName("IsShowText")
            public boolean isShowText;
            @SerializedName("JumpQId")
            public String jumpQId;
            public boolean selected;

            /**
             * Returns title, so the picker labels each option with its title.
             */
            @Override
            public String getPickerViewText() {
                return title;
            }

            @Override
            public String toString() {
                // Prints only the selected flag, so list output shows which options are chosen.
                return "OptionListBean{" +
                        "selected=" + selected +
                        '}';
            }
        }

        public static class ChildQuestionListBean {

            @SerializedName("Id")
            public String id;
            @SerializedName("Title")
            public String title;
            @SerializedName("Remark")
            public String remark;
            /**
             * Unannotated, so Gson fills it only from a key optionList. If that key is absent the
             * list stays empty, but an explicit JSON null sets it to null.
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
