/*
 * Top section data for overseas projects: a title, an English name and a list of entries, each
 * with a name, title, subtitle, scrollId and a list of desc and title pairs.
 */
package com.qd.eic.applets.model;

import java.util.List;

public class ForeignBean {


    /**
     * title : EIC国内教育
     * eName : Domestic Education
     * list : [{"name":"私教服务","title":"留学语言课程","subTitle":"一站式辅导服务，快速提升学习效率","scrollId":"/qd/image/content/xt_dnjy_01.png","infoList":[{"desc":"全面系统，紧贴新高考","title":"体系完善"},{"desc":"名师带队，严格把控教学环境","title":"出众的教学质量"},{"desc":"帮助学生高效学习、高效提分；传递学习方法和经验","title":"实时高效的教学管理服务"}]},{"name":"课程体系","title":"成长服务","subTitle":"提供个性化、精细化、多媒体的学习管理服务，便捷全面，助力成长","imgSrc":"/qd/image/content/xt_guj_03.png","infoList":[]}]
     */

    public String title;
    public String eName;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * name : 私教服务
         * title : 留学语言课程
         * subTitle : 一站式辅导服务，快速提升学习效率
         * scrollId : /qd/image/content/xt_dnjy_01.png
         * infoList : [{"desc":"全面系统，紧贴新高考","title":"体系完善"},{"desc":"名师带队，严格把控教学环境","title":"出众的教学质量"},{"desc":"帮助学生高效学习、高效提分；传递学习方法和经验","title":"实时高效的教学管理服务"}]
         */

        public String name;
        public String title;
        public String subTitle;
        /**
         * Keys without a field, such as imgSrc in the sample, are ignored during parsing.
         */
        public String scrollId;
        /**
         * infoList can be empty, as for the second sample entry.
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
