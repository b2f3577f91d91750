/*
 * A vocabulary word together with its answer options and its study-state flags.
 */
package com.qd.eic.applets.model;

public class VocabularyBean {

    public int id;
    public String name;
    public String paraphrase;
    public String audio;
    public int bookId;
    /**
     * This is the only field with an initializer, so an object built through the implicit
     * no-argument constructor starts with isStop 1 rather than 0.
     */
    public int isStop = 1;
    public int unitId;
    public int isCollect;
    public int isYes;
    public String option;
    public String option1;
    public String option2;
    public String answer;
    public String answer1;
    public String answer2;
    public String option11;
    public String option22;
    public int vocabularyId;
    public int spellStatus;
    public String spellName;
    public int isMemorize;
    public String selectName;
}
