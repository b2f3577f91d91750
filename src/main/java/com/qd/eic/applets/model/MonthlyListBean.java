/*
 * Holds one ranked row: filiale name, cut value, name and ranking.
 */
package com.qd.eic.applets.model;

public class MonthlyListBean {

    public String ehrFilialeName;
    public int cut;
    public String name;
    public int ranking;
}
