/*
 * Pairs a display name with a value of any type, stored exactly as given.
 */
package com.qd.eic.applets.model;

public class UserInfo2Value {
    public String name;
    public Object value;

    public UserInfo2Value(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
