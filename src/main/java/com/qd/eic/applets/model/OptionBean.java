/*
 * One named choice with a selected flag and a value of any JSON type.
 */
package com.qd.eic.applets.model;

public class OptionBean {
    public String name;

    public boolean select;

    public Object value;
}
