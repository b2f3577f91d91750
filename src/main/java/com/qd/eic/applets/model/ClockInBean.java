/*
 * Holds one clock-in quiz result: correct and error counts, score, participation time as text, and
 * the consecutive and total clock-in counts.
 */
package com.qd.eic.applets.model;

public class ClockInBean {

    /**
     * correct : 10
     * error : 0
     * title : 模考挑战
     * participateTime : 2021-04-12 17:12:29
     * score : 10
     * continuousClockTimes : 1
     * clockTimes : 1
     */

    public int correct;
    public int error;
    public String title;
    public String participateTime;
    public int score;
    public int continuousClockTimes;
    public int clockTimes;
}
