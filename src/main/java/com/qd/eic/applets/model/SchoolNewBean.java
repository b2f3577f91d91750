/*
 * School record with nested lists of images, language requirements and fees, each a static inner
 * class. No field is annotated, so the camelCase names are the keys a Gson parse matches, and
 * absent keys leave defaults.
 */
package com.qd.eic.applets.model;

import java.util.List;

public class SchoolNewBean {

    public int id;
    /**
     * A single String, not a list; any splitting into separate ids is left to callers.
     */
    public String newIds;
    public String nameCode;
    public String summary;
    public int provinceId;
    public int countryId;
    public int theSort;
    public int qsSort;
    public int usNewsSort;
    public String provinceName;
    public String schoolTypeName;
    public int schoolTypeId;
    public String countryAreaCn;
    public String schoolNameCn;
    public String schoolNameEn;
    public String schoolSynopsis;
    public String schoolLogo;
    public int schoolNature;
    public String foundingYear;
    public int studentNum;
    public String studentLifeCn;
    public String schoolWebsite;
    /**
     * Null when the key is absent but empty when the JSON array is empty; callers need to handle
     * both.
     */
    public List<SchoolImageListBean> schoolImageList;
    public List<SchoolLanguagesListBean> schoolLanguagesList;
    public List<SchoolFeeListBean> schoolFeeList;

    public static class SchoolFeeListBean {

        /**
         * Fees are ints, so fractional amounts can't be held, and nothing here checks feeMin ≤
         * feeMax.
         */
        public int feeMax;
        public int feeMin;
        public int id;
        public int degreeId;
        public String degreeName;
        public int programId;
        public String schoolFeeType;
    }

    public static class SchoolImageListBean {

        public int id;
        public String imgUrl;
    }

    public static class SchoolLanguagesListBean {

        public int id;
        public String languageExamName;
        /**
         * Kept as a String so a minimum score such as "6.5" keeps its exact text.
         */
        public String schoolLanguageMin;
        public String degreeName;
    }
}
