/*
 * Nests titled groups under one integer type, each group listing title and size pairs.
 */
package com.qd.eic.applets.model;

import java.util.List;

public class PushListCashData {

    public int type;
    public List<PushListCashDataChild> list;


    public static class PushListCashDataChild {

        public String title;
        public List<PushListCashDataChildSize> list;

        public static class PushListCashDataChildSize {

            public String title;
            public int size;
        }
    }
}
