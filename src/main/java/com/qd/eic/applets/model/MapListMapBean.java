/*
 * Groups Tencent location-search results under a title and an image.
 */
package com.qd.eic.applets.model;

import com.tencent.lbssearch.object.result.SearchResultObject;

import java.util.List;

public class MapListMapBean {
    /**
     * The constructor stores the given list reference itself, so later changes to that list show
     * through this bean.
     */
    public MapListMapBean(String title, String img, List<SearchResultObject.SearchResultData> list) {
        this.title = title;
        this.img = img;
        this.list = list;
    }

    public String title;
    public String img;
    public List<SearchResultObject.SearchResultData> list;
}
