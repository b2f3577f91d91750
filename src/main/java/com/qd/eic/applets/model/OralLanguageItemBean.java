/*
 * Holds one speaking item with three regional audio links and its model essays.
 */
package com.qd.eic.applets.model;

public class OralLanguageItemBean {
    public int id;
    public String name;
    public int sort;
    public String modelEssayId;
    public int front;
    public int next;
    /**
     * As Object, it becomes Gson's own maps and lists, not ModelEssayListBean, unless converted by
     * the caller.
     */
    public Object modelEssayList;
    public String britainMp3;
    public String americaMp3;
    public String indiaMp3;


    public static class ModelEssayListBean {

        public int id;
        public String audioMp3;
        public String audioName;
        public String audioDuration;
        public String content;
        public String highWords;
        public BehaviorBean behavior;

    }
}
