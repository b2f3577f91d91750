package com.qd.eic.applets.model;

import java.util.List;

public class ExpressInfoBean {

    /**
     * msg : SUCCESS
     * log_id : 83770e76835ae13370d7b42d6e48125a
     * ret : 0
     */

    public DataBean data;
    public String msg;
    public String log_id;
    /**
     * In the sample, ret is 0 alongside msg SUCCESS.
     */
    public int ret;

    public static class DataBean {
        /**
         * status : 2
         * number : E8900410802
         * site : YTOE emsApi
         * com : yzpj
         * comid : 010005
         */

        public int status;
        public String number;
        public String site;
        public String com;
        /**
         * Not in the sample, so it stays null unless sent.
         */
        public String tel;
        public String comid;
        /**
         * Trace entries, each holding a time and a description as text.
         */
        public List<TracesBean> traces;

        public static class TracesBean {
            /**
             * time : 2021-06-24 14:10:21
             * desc : 奉贤区投资大厦已揽件
             */

            public String time;
            public String desc;
        }
    }
}
