package com.qd.eic.applets.model;

import e.a.b.a;
import e.d.b.v.c_2;

import java.util.List;

/**
 * Two-level picker data. Each entry holds a childList, and both levels show title as the picker
 * text.
 */
public class CityModelBean implements a {

    /**
     * Id : 0
     * Title : 北京
     * ChildList : [{"Id":97055,"Title":"北京市"}]
     */

    @c_2("Id")
    public int id;
    @c_2("Title")
    public String title;
    @c_2("ChildList")
    public List<ChildListBean> childList;

    /**
     * Returns null when title is absent.
     */
    @Override
    public String getPickerViewText() {
        return title;
    }

    public  static class ChildListBean implements a{
        /**
         * Id : 97055
         * Title : 北京市
         */

        @c_2("Id")
        public int id;
        @c_2("Title")
        public String title;

        @Override
        public String getPickerViewText() {
            return title;
        }
    }
}
