/*
 * The asset is parsed once and kept, but each showPicker call rebuilds two lists from it: city
 * names and district names. Both are indexed exactly like the provinces. This lets the picker's
 * three selected indexes map straight back to names.
 */
package com.qd.eic.applets.util;

import android.app.Activity;
import android.view.View;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qd.eic.applets.R;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.model.JsonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker of province, city and district, read from the asset province.json (JsonBean records)
 * on first use and kept.
 */
public class RegionPicker {
    private static RegionPicker instance;
    private List<JsonBean> provinces;

    public interface OnRegionSelectedListener {
        void onRegionSelected(String province, String city, String district);
    }

    public static synchronized RegionPicker getInstance() {
        if (instance == null) {
            instance = new RegionPicker();
        }
        return instance;
    }

    public void showPicker(Activity activity, OnRegionSelectedListener listener) {
        // Only the first call reads and parses the asset; later calls reuse the parsed list for
        // the life of the instance.
        if (provinces == null) {
            provinces = new Gson().fromJson(AppUtils.readAssetText(activity, "province.json"),
                    new TypeToken<List<JsonBean>>() {
                    }.getType());
        }
        // cities.get(i) holds the city names of province i, and districts.get(i).get(j) holds the
        // districts of city j in that province.
        List<List<String>> cities = new ArrayList<>();
        List<List<List<String>>> districts = new ArrayList<>();
        for (JsonBean province : provinces) {
            List<String> names = new ArrayList<>();
            List<List<String>> areas = new ArrayList<>();
            for (JsonBean.CityBean city : province.getCityList()) {
                names.add(city.getName());
                areas.add(city.getArea());
            }
            cities.add(names);
            districts.add(areas);
        }
        com.bigkoo.pickerview.builder.OptionsPickerBuilder builder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(activity, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // A city with no districts gives an empty third column, so "" is passed instead of
                // indexing into it. For example, province 0 and city 2 with no districts give
                // (province name, city name, "").
                List<String> areas = districts.get(options1).get(options2);
                listener.onRegionSelected(provinces.get(options1).getName(), cities.get(options1).get(options2),
                        areas.isEmpty() ? "" : areas.get(options3));
            }
        });
        builder.setSubmitColor(activity.getResources().getColor(R.color.theme_color));
        builder.setSubmitText("完成");
        OptionsPickerView picker = builder.build();
        // Three linked levels: the second and third columns follow whatever is selected in the
        // columns before them.
        picker.setPicker(provinces, cities, districts);
        picker.show();
    }
}
