/*
 * Looks up cached push data. The list is loaded from the "cashData" shared preference as Gson
 * JSON, then searched for the title of the largest size entry under a given type and child title.
 * The list is public and kept in the singleton, so other code can see and replace it.
 */
package com.qd.eic.applets.util;

import android.content.Context;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qd.eic.applets.model.PushListCashData;

import java.util.ArrayList;
import java.util.List;

public class PushCashManager {
    private static PushCashManager instance;
    public List<PushListCashData> cashList = new ArrayList<>();
    public Gson gson = new Gson();

    public synchronized static PushCashManager getInstance() {
        if (instance == null) {
            instance = new PushCashManager();
        }
        return instance;
    }

    // 在指定类型、指定标题的缓存项中，取 size 最大的子项标题
    public String findLargestSizeTitle(Context context, int type, String id) {
        // The list is reloaded only while it is empty, so once populated, the in-memory copy is
        // used even if the preference changes later.
        if (cashList.size() == 0) {
            String cashData = SharedPref.getInstance(context).getString("cashData", "");
            if (!TextUtils.isEmpty(cashData)) {
                cashList = gson.fromJson(cashData, new TypeToken<List<PushListCashData>>() {
                }.getType());
            }
        }

        if (cashList.size() == 0) {
            return "";
        }

        String str = "";
        int number = 0;
        // The maximum is taken across every matching entry and child, not just the first. The
        // strict greater-than keeps the first title on ties, and sizes of 0 or less never win.
        // Sizes 3, 7 and 7 give the first 7's title, and no match gives "".
        for (int i = 0; i < cashList.size(); i++) {
            if (cashList.get(i).type == type) {
                for (int j = 0; j < cashList.get(i).list.size(); j++) {
                    if (cashList.get(i).list.get(j).title.equalsIgnoreCase(id)) {
                        List<PushListCashData.PushListCashDataChild.PushListCashDataChildSize> list = cashList.get(i).list.get(j).list;
                        for (PushListCashData.PushListCashDataChild.PushListCashDataChildSize jj : list) {
                            if (jj.size > number) {
                                number = jj.size;
                                str = jj.title;
                            }
                        }
                    }
                }
            }
        }
        return str;
    }
}
