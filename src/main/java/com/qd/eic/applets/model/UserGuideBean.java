/*
 * A guide page with a title, a count and a list of titled images.
 */
package com.qd.eic.applets.model;

import java.util.List;

/**
 * 用户指导
 */
public class UserGuideBean {

    public String title;
    public List<ImgListBean> imgList;
    /**
     * length is set on its own, and nothing here keeps it equal to imgList.size().
     */
    public int length;

    public UserGuideBean() {
    }

    /**
     * Stores the caller's list itself rather than a copy, so later edits to that list show through
     * this bean.
     */
    public UserGuideBean(String title, int length, List<ImgListBean> imgList) {
        this.title = title;
        this.length = length;
        this.imgList = imgList;
    }

    public static class ImgListBean {
        public String id;
        public String tit;
        public String img;

        public ImgListBean(String id, String tit, String img) {
            this.id = id;
            this.tit = tit;
            this.img = img;
        }

        /**
         * Getters exist only for id and tit, so img is read through the public field.
         */
        public String getId() {
            return id;
        }

        public String getTit() {
            return tit;
        }
    }

}
