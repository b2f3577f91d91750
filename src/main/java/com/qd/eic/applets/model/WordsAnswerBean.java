/*
 * Holds a name and a mandatory value, both kept as strings.
 */
package com.qd.eic.applets.model;

public class WordsAnswerBean {

    public String name;
    public String mandatory;


}
