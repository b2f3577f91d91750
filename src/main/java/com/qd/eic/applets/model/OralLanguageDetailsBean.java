/*
 * Holds one speaking item's title, content, model analysis with its audio link, high-frequency
 * vocabulary, front, next and sort, plus audio name and duration.
 */
package com.qd.eic.applets.model;

public class OralLanguageDetailsBean {
    public int id;
    public int typeId;
    public int stage;
    public String title;
    public String content;
    public String modelTextAnalysis;
    //分析音频
    public String modelTextAnalysisMp3;
    public String highFrequencyVocabulary;
    public int front;
    public int next;
    public int sort;
    public String audioName;
    public String audioDuration;
}
