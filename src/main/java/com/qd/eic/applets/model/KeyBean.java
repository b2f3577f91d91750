/*
 * Holds a single capitalised Key field, matched by that name.
 */
package com.qd.eic.applets.model;

public class KeyBean {
    public String Key;
}
