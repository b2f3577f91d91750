/*
 * Models a question-list response for the xdroidmvp layer: status, message and an append block
 * wrap a list of questions, each with audio, code, soundmark, four option strings and a nested
 * option object.
 */
package com.qd.eic.applets.model;

import cn.droidlover.xdroidmvp.net.IModel;

import java.io.Serializable;
import java.util.List;

public class GetQuestionBean implements Serializable, IModel {

    public int status;
    public String message;
    public AppendBean append;
    public List<ListBean> list;

    /**
     * All four IModel checks return constants, so the framework treats every response as non-empty
     * and error-free. These methods never read status or message.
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

    public static class AppendBean {

        public int release;
    }

    public static class ListBean {

        public int id;
        public String audio;
        public String vcode;
        public String soundmark;
        public String options1;
        public String options2;
        public String options3;
        public String options4;
        public OptionBean option;

        public static class OptionBean {

            public int correct;
            public List<String> options;
        }
    }
}
