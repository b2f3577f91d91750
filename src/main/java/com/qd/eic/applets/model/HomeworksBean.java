/*
 * Models a homework submission for the xdroidmvp layer: content, score and read status, student,
 * teacher and class references, the lesson, and lists of WeChat, image, audio and video files. The
 * type nests itself twice, as homework_evaluation and homework, so one object can carry another of
 * the same shape under either name.
 */
package com.qd.eic.applets.model;

import cn.droidlover.xdroidmvp.net.IModel;

import java.io.Serializable;
import java.util.List;

public class HomeworksBean implements Serializable, IModel {

    public int id;
    public String content;
    public double score;
    public String status;
    public String student_read_at;
    public boolean is_student_read;
    public ChildBean student;
    public String student_code;
    public String teacher_code;
    public ChildBean teacher;
    public LessonBean lesson;

    public List<WechatFilesBean> wechat_files;

    public ChildBean school_class;
    public String cs_item_code;

    public List<ImageFilesBean> image_files;

    public List<AudioFilesBean> audio_files;
    public List<VideoFilesBean> video_files;

    public HomeworksBean homework_evaluation;
    public HomeworksBean homework;

    /**
     * Every IModel check returns a constant, so the framework never reports this model as empty or
     * failed.
     */
    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public String getErrorMsg() {
        return null;
    }

    @Override
    public boolean isAuthError() {
        return false;
    }

    @Override
    public boolean isBizError() {
        return false;
    }

    /**
     * Apart from url, each field is a plain flag or counter. When a field is absent from the JSON
     * it keeps the Java default, false or 0.
     */
    public static class VideoFilesBean {

        public String url;

        public boolean showPlay;

        public int progress;

        public boolean showCover;

        public boolean showFullPlay;

        public boolean showDeleted;

        public boolean showVideoPlay;
    }

    public static class WechatFilesBean {
        public String url;
        public String tempUrl;
        public String fileName;
        public String fileType;
    }

    /**
     * Shared by student, teacher and school_class, holding only a code and a name.
     */
    public static class ChildBean {
        public String code;
        public String name;
    }

    public static class LessonBean {
        public String code;
        public String curricula_name;
        public String lesson_duration;
    }

    public static class ImageFilesBean {
        public String url;
        public String tempUrl;
        public int progress;
        public boolean showCover;
        public boolean showDeleted;
    }

    public static class AudioFilesBean {
        public double audioDuration;
        public String audiotempFilePath;
        public String recordTime;
        public String current;
        public int tempTime;
        public boolean playStatus;
        public boolean seek;
    }
}
