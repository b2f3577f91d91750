/*
 * One test answer: the question id, the chosen option id and any text content.
 */
package com.qd.eic.applets.model;

/**
 * 测试答案
 */
public class AnswerDataJson {

    public String QuestionId;
    public String OptionId;
    public String Content;
}
