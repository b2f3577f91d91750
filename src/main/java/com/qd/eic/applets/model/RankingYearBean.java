/*
 * A ranking year as an int with its RankTop text.
 */
package com.qd.eic.applets.model;

//排行榜
public class RankingYearBean {

    public String RankTop;
    public int RankYear;

}
