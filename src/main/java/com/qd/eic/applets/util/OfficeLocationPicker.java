package com.qd.eic.applets.util;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.b.a;
import com.bigkoo.pickerview.d.e_2;
import com.bigkoo.pickerview.f.b;
import com.qd.eic.applets.R;
import com.qd.eic.applets.listener.DataCallback;
import com.qd.eic.applets.model.EnumBean;

import java.util.List;

/**
 * Shared picker for the OfficeLocation list. It holds the most recently bound views and callback
 * only until the picker opens, and keeps the fetched list across binds.
 */
public class OfficeLocationPicker {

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
     * Reached from the DictCache callback; the list is stored before the picker opens, because the
     * selection handler reads it.
     */
    private void setItems(List<EnumBean> items) {
        this.items = items;
        showPicker();
    }

    private void showPicker() {
        final TextView locationView = this.locationView;
        final ImageView checkView = this.checkView;
        final DataCallback listener = this.listener;
        this.locationView = null;
        this.checkView = null;
        this.listener = null;
        if (locationView == null) {
            return;
        }
        a pvOption = new a(locationView.getContext(), new e_2() {
            @Override
            public void a(int position, int option2, int options3, View v) {
                locationView.setText(items.get(position).Name);
                locationView.setTextColor(locationView.getContext().getResources().getColor(R.color.gray1));
                checkView.setImageResource(R.drawable.ic_item_selected);
                listener.onData(items.get(position).Name);
            }

        });

        pvOption.d(locationView.getContext().getResources().getColor(R.color.default_color));
        pvOption.f(locationView.getContext().getResources().getColor(R.color.gray92));
        pvOption.g(Color.WHITE);
        pvOption.c(20);
        pvOption.e("完成");
        b optionPicker = pvOption.a();
        optionPicker.z(items);
        optionPicker.u();
    }


    /**
     * Each call replaces the views and callback, so a selection always updates the latest bound
     * ones. A null or empty list is fetched again on every bind.
     */
    public void bind(TextView locationView, ImageView checkView, DataCallback listener) {
        this.locationView = locationView;
        this.checkView = checkView;
        this.listener = listener;

        if (items == null || items.size() == 0) {
            DictCache.getInstance().getEnumList("OfficeLocation", list -> setItems(list));
        } else {
            showPicker();
        }
    }


}
