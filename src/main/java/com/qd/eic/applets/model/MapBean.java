/*
 * Pairs a Name and a Value string, both set by the constructor.
 */
package com.qd.eic.applets.model;

public class MapBean {

    public MapBean(String name, String value) {
        Name = name;
        Value = value;
    }

    public String Name;
    public String Value;
}
