/*
 * Rule entry with a title, button text and a list of MapBean values.
 */
package com.qd.eic.applets.model;

import java.util.List;

public class StaffIconRuleBean {
    
    public int id;
    public String title;
    public String btn;
    public List<MapBean> mapBeans;
}
