/*
 * Bundles page types and page entries in two lists. Numeric fields are Integer, not int, so a key
 * missing from the JSON leaves null rather than zero, and unboxing such a value throws.
 */
package com.qd.eic.applets.model;

import java.io.Serializable;
import java.util.List;

public class PageInfoWBean implements Serializable {
    public List<PageInfoType> pageInfoType;
    public List<PageInfo> pageInfo;

    public static class PageInfo {
        public Integer id;
        public Integer pageInfoTypeId;
        public String title;
        public String introduction;
        public Integer sort;
        public String imageUrl;
        public String jumpUrl;
        public String color;
        public String tags;
        public String moreFieldsValue;
        /**
         * isWxAppShow and isMobileShow are numbers, not booleans.
         */
        public Integer isWxAppShow;
        public Integer isMobileShow;
    }

    public static class PageInfoType {
        public Integer id;
        public String name;
        public String introduction;
        public Integer pId;
        public String imageUrl;
        public String jumpUrl;
        public Integer sort;
    }
}
