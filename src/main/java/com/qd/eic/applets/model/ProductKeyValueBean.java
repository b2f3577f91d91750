/*
 * A string key and value with an integer type tag.
 */
package com.qd.eic.applets.model;

public class ProductKeyValueBean {
    public String key;
    public String value;
    public int type;

}
