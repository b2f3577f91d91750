/*
 * Describes one selection filter that can nest further MySelectBean entries and child code groups.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MySelectBean {
    public String name;
    public String[] list;
    public String def1;
    public String def2;
    public int type;
    public List<MySelectBean> mySelectBeans;

    public List<MySelectBeanChild> selectBeanChildren;

    /**
     * Sets type to 1 and def1 to the fixed label literal. The no-argument constructor instead
     * leaves type at 0 and both defaults null.
     */
    public MySelectBean(String name, String[] list) {
        this.name = name;
        this.list = list;
        type = 1;
        def1 = "全部";
    }

    public MySelectBean() {

    }

    /**
     * Each child pairs a list of names with one code.
     */
    public static class MySelectBeanChild {

        @SerializedName("Name")
        public List<String> name;
        @SerializedName("Code")
        public String code;
    }
}
