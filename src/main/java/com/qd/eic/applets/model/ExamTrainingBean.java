/*
 * Pairs an image with an id for exam training items; the nested VideoBean separately holds a
 * double top value, image, video URL and text.
 */
package com.qd.eic.applets.model;

import java.io.Serializable;

public class ExamTrainingBean implements Serializable {
    public String img;
    public String id;
    public ExamTrainingBean(String img, String id) {
        this.img = img;
        this.id = id;
    }

    public static class VideoBean implements Serializable {
        public double top;
        public String image;
        public String videoUrl;
        public String text;
    }
}
