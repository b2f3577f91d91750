/*
 * Top section data for domestic projects: a title, an English name and a list of entries, each
 * with a type number, title, subtitle, image path and a list of desc and title pairs.
 */
package com.qd.eic.applets.model;

import java.util.List;

/**
 * 国内项目顶部
 */
public class DomesticBean {


    /**
     * title : EIC国内教育
     * eName : Domestic Education
     * list : [{"type":0,"title":"研修课程","subTitle":"一站式辅导服务，快速提升学习效率","imgSrc":"/qd/image/content/xt_dnjy_01.png","infoList":[{"desc":"全面系统，紧贴新高考","title":"体系完善"},{"desc":"名师带队，严格把控教学环境","title":"出众的教学质量"},{"desc":"帮助学生高效学习、高效提分；传递学习方法和经验","title":"实时高效的教学管理服务"}]},{"type":1,"title":"成长服务","subTitle":"提供个性化、精细化、多媒体的学习管理服务，便捷全面，助力成长","imgSrc":"/qd/image/content/xt_guj_03.png","infoList":[]},{"type":2,"title":"竞赛项目","subTitle":"","imgSrc":"/qd/image/content/weixin.png","infoList":[]},{"type":3,"title":"规划服务","subTitle":"","imgSrc":"/qd/image/content/weixin.png","infoList":[]}]
     */

    public String title;
    public String eName;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * type : 0
         * title : 研修课程
         * subTitle : 一站式辅导服务，快速提升学习效率
         * imgSrc : /qd/image/content/xt_dnjy_01.png
         * infoList : [{"desc":"全面系统，紧贴新高考","title":"体系完善"},{"desc":"名师带队，严格把控教学环境","title":"出众的教学质量"},{"desc":"帮助学生高效学习、高效提分；传递学习方法和经验","title":"实时高效的教学管理服务"}]
         */

        public int type;
        public String title;
        public String subTitle;
        /**
         * A relative path like /qd/image/content/weixin.png rather than a full URL.
         */
        public String imgSrc;
        /**
         * May be an empty list, as for the entries with type 1 to 3 in the sample, so callers
         * should not assume any rows.
         */
        public List<InfoListBean> infoList;

        public static class InfoListBean {
            /**
             * desc : 全面系统，紧贴新高考
             * title : 体系完善
             */

            public String desc;
            public String title;
        }
    }
}
