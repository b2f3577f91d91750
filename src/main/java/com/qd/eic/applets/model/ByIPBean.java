/*
 * Holds three strings: mobileArea, lxCompany and kpCompany.
 */
package com.qd.eic.applets.model;

public class ByIPBean {

    public String mobileArea;
    public String lxCompany;
    public String kpCompany;
}
