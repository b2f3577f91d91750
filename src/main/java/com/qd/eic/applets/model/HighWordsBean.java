/*
 * Holds one entry as a pair of English and Chinese text.
 */
package com.qd.eic.applets.model;

public class HighWordsBean {
    public String english;
    public String chinese;
}
