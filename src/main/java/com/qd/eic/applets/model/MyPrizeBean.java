/*
 * Holds one prize record: number, prize, creation time and name, all strings.
 */
package com.qd.eic.applets.model;

public class MyPrizeBean {

    public String number;
    public String prize;
    public String createTime;
    public String name;
}
