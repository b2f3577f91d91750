/*
 * Describes one speaking stage with its topic totals and topics, each holding content, flags and
 * nested question names.
 */
package com.qd.eic.applets.model;

import java.util.List;

//口语
public class OralLanguageBean {

    public String stageName;
    public int totalCount;
    public int practiceCount;
    public List<ListBean> list;

    public static class ListBean {

        public int id;
        public String name;
        public String title;
        public String content;
        public int sort;
        /**
         * These three flags are ints, so Gson expects numeric JSON for them, not true or false.
         */
        public int isNewTopic;
        public int isPractice;
        public int isModelEssay;
        public List<QuestionListBean> questionList;

        public static class QuestionListBean {

            public String name;
        }
    }
}
