/*
 * Four option lists, each filled by Gson from the JSON key that matches its upper-case field name
 * exactly, and null when that key is missing.
 */
package com.qd.eic.applets.model;

import java.io.Serializable;
import java.util.List;

public class SelectInfoAllBean implements Serializable {

    public List<SelectInfoBean> EICACADEMY;
    public List<SelectInfoBean> EICSUITEDGRADE;
    public List<SelectInfoBean> EICSUITEDREAD;
    public List<SelectInfoBean> EICSUITEDMAJOR;
}
