/*
 * Opens a single-column wheel picker of office locations for a text field and reports the chosen
 * name. bind stores the target views and the callback. With no list yet, it asks DictCache for the
 * OfficeLocation entries, whose callback runs setItems and opens the picker; otherwise it opens
 * the picker at once. On selection, the picker fills the text, recolours it, marks the check image
 * and passes the name to the callback.
 */
package com.qd.eic.applets.util;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.listener.DataCallback;
import com.qd.eic.applets.model.EnumBean;

import java.util.List;

/**
 * Shared picker for the OfficeLocation list. It holds the most recently bound views and callback
 * only until the picker opens, and keeps the fetched list across binds.
 */
public class OfficeLocationPicker {

    /**
     * Lazily created single instance; the fetched list lives on it, so it lasts as long as the
     * class stays loaded.
     */
    private static OfficeLocationPicker instance;
    private TextView locationView;
    private ImageView checkView;
    private List<EnumBean> items;
    private DataCallback listener;

    public static OfficeLocationPicker getInstance() {
        if (instance == null) {
            instance = new OfficeLocationPicker();
        }
        return instance;
    }

    /**
     * Stores the fetched list and then opens the picker for whatever views are pending at that
     * moment, which may come from a later bind than the one that started the fetch.
     */
    private void setItems(List<EnumBean> items) {
        this.items = items;
        showPicker();
    }

    private void showPicker() {
        // Copies the pending targets into finals for the select listener, then clears the fields,
        // so a second showPicker call without a new bind finds no view and returns.
        final TextView locationView = this.locationView;
        final ImageView checkView = this.checkView;
        final DataCallback listener = this.listener;
        this.locationView = null;
        this.checkView = null;
        this.listener = null;
        if (locationView == null) {
            return;
        }
        OptionsPickerBuilder pvOption = new OptionsPickerBuilder(locationView.getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int position, int option2, int options3, View v) {
                // position indexes items, the same list given to setPicker; option2 and options3
                // go unused because the wheel has one column.
                locationView.setText(items.get(position).Name);
                locationView.setTextColor(locationView.getContext().getResources().getColor(R.color.gray1));
                checkView.setImageResource(R.drawable.ic_item_selected);
                listener.onData(items.get(position).Name);
            }

        });

        pvOption.setCancelColor(locationView.getContext().getResources().getColor(R.color.default_color));
        pvOption.setSubmitColor(locationView.getContext().getResources().getColor(R.color.gray92));
        pvOption.setTitleBgColor(Color.WHITE);
        pvOption.setContentTextSize(20);
        pvOption.setSubmitText("完成");
        OptionsPickerView optionPicker = pvOption.build();
        optionPicker.setPicker(items);
        optionPicker.show();
    }


    public void bind(TextView locationView, ImageView checkView, DataCallback listener) {
        this.locationView = locationView;
        this.checkView = checkView;
        this.listener = listener;

        // A null or empty list triggers a fetch. For example, the first bind fetches and later
        // binds reuse the stored list, but an empty result is fetched again on the next bind.
        if (items == null || items.size() == 0) {
            DictCache.getInstance().getEnumList("OfficeLocation", list -> setItems(list));
        } else {
            showPicker();
        }
    }


}
