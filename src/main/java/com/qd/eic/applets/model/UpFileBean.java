/*
 * Holds one url string, the only field read from its JSON.
 */
package com.qd.eic.applets.model;

public class UpFileBean {

    public String url;

}
