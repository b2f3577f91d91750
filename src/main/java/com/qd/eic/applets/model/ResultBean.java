/*
 * Holds one page of results with paging counters and a list of items. ItemsBean gathers many
 * optional fields covering activities, schools, products, counselors and images. A reply may fill
 * only some of them, and the rest stay null, zero or false. No field is annotated, so Gson matches
 * each only by its exact Java name.
 */
package com.qd.eic.applets.model;

import java.io.Serializable;
import java.util.List;

public class ResultBean implements Serializable {

    public int page;
    public int pageSize;
    public int total;
    public int totalPages;
    public boolean hasPrevPage;
    public boolean hasNextPage;
    public List<ItemsBean> items;

    /**
     * Serializable along with its nested counselor class, so a whole item can be written out.
     */
    public static class ItemsBean implements Serializable {

        public String id;
        public int sort;
        public String title;
        public String content;
        public String contentFields;
        public String contentHtml;
        public String contentText;
        public String englishAddress;
        public String chineseAddress;
        public int filialeId;
        public String filialeName;
        public int cityId;
        public String cityName;
        public String tagNames;
        /**
         * activityGuestId, activityDiscounts and updateTime are Object, so any JSON shape parses
         * into Gson's maps, lists, strings or numbers.
         */
        public Object activityGuestId;
        public String enrollTime;
        public String beginTime;
        public String endTime;
        public String activityAddress;
        public String activityStern;
        public String enrollMajor;
        public Object activityDiscounts;
        public String place;
        public String schoolName;
        public String schoolNameEn;
        public String coverImg;
        public String detailsImg;
        public String productLineName;
        public String productCategoryName;
        public String productGroupName;
        public String suitedCrowd;
        public String suitedCrowdName;
        public String suitedRead;
        public String suitedReadName;
        public String suitedCity;
        public String remark;
        public String label;
        public String subClass;
        public String suitedCountry;
        public String suitedServiceLine;
        public String suitedServiceLineImage;
        public String twoLevel;
        public Object updateTime;
        public int clickNum;
        public int productLineId;
        public String counselorId;
        public CounselorInfoBean counselorInfo;
        /**
         * count is a string, though the other counters in this class are ints.
         */
        public String count;

        public String email;
        public String schoolLogo;
        public String studentNameEn;
        public String guid;
        public String seoKeyword;
        /**
         * Expects a JSON array of integers; a comma-separated string fails to parse.
         */
        public List<Integer> countryIds;
        public String countryName;
        public String image;
        public String imgUrl;
        public String webImage;
        public String introduction;
        /**
         * A wildcard list, so Gson fills each element with its own maps, lists or primitives.
         */
        public List<?> activityGuests;
        public int citySort;
        public String studyStageNames;

        public String area;
        public String studyStageName;
        public int type;

        public static class CounselorInfoBean implements Serializable {
            public int blogId;
            public String cName;
            public String eName;
            public String headImage;
            public String id;
            public boolean isPlanner;
        }
    }
}
