/*
 * A read count kept as a string, with its label.
 */
package com.qd.eic.applets.model;

public class RankListValueBean {

    public String readcount;
    public String label;
}
