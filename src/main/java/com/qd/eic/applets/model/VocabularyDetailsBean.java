/*
 * Detailed word record with the fields of a list entry, plus a phonetic spelling, a unit name,
 * explanations and a list of example entries.
 */
package com.qd.eic.applets.model;

import java.util.List;

public class VocabularyDetailsBean {

    public int id;
    public String name;
    public String paraphrase;
    public String audio;
    public int bookId;
    public int unitId;
    public int isCollect;
    public String option;
    public String option1;
    public String option2;
    public String answer;
    public String answer1;
    public String answer2;
    public String option11;
    public String option22;
    public int vocabularyId;
    public String usPhonetic;
    public String selectName;
    public String unitName;
    public int isMemorize;
    public String explains;
    public String wfs;
    /**
     * Stays null, not empty, when the key is absent.
     */
    public List<EsINfoBean> esINfo;


    /**
     * One example entry: a name, its translation, a sentence and an audio reference.
     */
    public static class EsINfoBean {

        public String name;
        public String translates;
        public String sentence;
        public String audio;
    }
}
