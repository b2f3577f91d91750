/*
 * Builds one to three NumberPicker wheels in the row that BasePickerView passes to addWheels.
 * Moving the first wheel relabels the second from items2, and moving the second relabels the third
 * from items3. submit reports the selected indexes, with 0 for any absent wheel, and reports
 * nothing when items1 is empty.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.Collections;
import java.util.List;

/**
 * Replaces Android-PickerView's OptionsPickerView: one wheel of items, or two or three linked wheels,
 * built by com.bigkoo.pickerview.builder.OptionsPickerBuilder. An item shows its
 * getPickerViewText() when it is a com.contrarywind.interfaces.IPickerViewData, else its
 * toString().
 */
public class OptionsPickerView extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private List<?> items1 = Collections.emptyList();
    private List<? extends List<?>> items2;
    private List<? extends List<? extends List<?>>> items3;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    /** One wheel. */
    public void setPicker(List<?> items) {
        items1 = items;
        items2 = null;
        items3 = null;
    }

    /** A second wheel shows the children of the first's item. */
    public void setPicker(List<?> items, List<? extends List<?>> children) {
        items1 = items;
        items2 = children;
        items3 = null;
    }

    /** A third wheel shows the second's children. */
    public void setPicker(List<?> items, List<? extends List<?>> children, List<? extends List<? extends List<?>>> grandchildren) {
        items1 = items;
        items2 = children;
        items3 = grandchildren;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        wheel1 = wheel(row);
        labels(wheel1, texts(items1));
        wheel2 = null;
        wheel3 = null;
        if (items2 != null) {
            wheel2 = wheel(row);
            if (items3 != null) {
                wheel3 = wheel(row);
                wheel2.setOnValueChangedListener((w, old, now) -> showGrandchildren(wheel1.getValue(), now));
            }
            showChildren(0);
            wheel1.setOnValueChangedListener((w, old, now) -> showChildren(now));
        }
    }

    private void showChildren(int index) {
        labels(wheel2, texts(index < items2.size() ? items2.get(index) : Collections.emptyList()));
        if (wheel3 != null) {
            showGrandchildren(index, 0);
        }
    }

    private void showGrandchildren(int index, int child) {
        List<?> level = index < items3.size() && child < items3.get(index).size()
                ? items3.get(index).get(child) : Collections.emptyList();
        labels(wheel3, texts(level));
    }

    @Override
    protected void submit(View v) {
        if (items1.isEmpty()) return;
        listener.onOptionsSelect(wheel1.getValue(), wheel2 == null ? 0 : wheel2.getValue(), wheel3 == null ? 0 : wheel3.getValue(), v);
    }

    private static String[] texts(List<?> items) {
        String[] texts = new String[items.size()];
        for (int n = 0; n < texts.length; n++) {
            Object item = items.get(n);
            String text = item instanceof com.contrarywind.interfaces.IPickerViewData ? ((com.contrarywind.interfaces.IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            texts[n] = text == null ? "" : text;
        }
        return texts;
    }
}
