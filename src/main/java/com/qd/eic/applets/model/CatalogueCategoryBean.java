/*
 * A titled category holding a list of catalogue items, each with a title, an image-list string and
 * an optional sort number, all reached through getters and setters.
 */
package com.qd.eic.applets.model;

import java.util.ArrayList;
import java.util.List;

public class CatalogueCategoryBean {
    private String title;
    /**
     * Starts as an empty list so getItems returns a usable list before any setter runs; setItems
     * replaces it, including with null.
     */
    private List<CatalogueItem> items = new ArrayList<>();

    public List<CatalogueItem> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public void setItems(List<CatalogueItem> items) {
        this.items = items;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private int type;


    public static class CatalogueItem {
        private String title;
        private String imageList;
        /**
         * Boxed so that an unset sort number reads as null rather than 0.
         */
        private Integer customSortNum;

        public Integer getCustomSortNum() {
            return customSortNum;
        }

        public String getImageList() {
            return imageList;
        }

        public String getTitle() {
            return title;
        }

        public void setCustomSortNum(Integer customSortNum) {
            this.customSortNum = customSortNum;
        }

        public void setImageList(String imageList) {
            this.imageList = imageList;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
