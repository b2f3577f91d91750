package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Locale;

/**
 * Replaces Android-PickerView's TimePickerView: a wheel for each of year, month, day, hour,
 * minute and second that {@link #type} shows (years 1900 to 2100), built by
 * com.bigkoo.pickerview.builder.TimePickerBuilder. Fields without a wheel keep the start date's
 * values.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};

    private final OnTimeSelectListener listener;
    public OnTimeSelectChangeListener changeListener;
    /** Which of year, month, day, hour, minute, second get a wheel. */
    public boolean[] type = {true, true, true, false, false, false};
    /** The date the wheels start on. */
    public Calendar date = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        for (int n = 0; n < 6; n++) {
            wheels[n] = null;
            if (n >= type.length || !type[n]) continue;
            NumberPicker wheel = wheel(row);
            wheel.setMinValue(MIN[n]);
            wheel.setMaxValue(n == 2 ? date.getActualMaximum(Calendar.DAY_OF_MONTH) : MAX[n]);
            wheel.setValue(date.get(FIELDS[n]) + (n == 1 ? 1 : 0));
            wheel.setWrapSelectorWheel(false);
            if (n > 0) wheel.setFormatter(v -> String.format(Locale.ROOT, "%02d", v));
            wheel.setOnValueChangedListener((w, old, now) -> changed());
            wheels[n] = wheel;
        }
    }

    /** The date the wheels show; a day past the month's end becomes its last day. */
    private Calendar picked() {
        Calendar cal = (Calendar) date.clone();
        int day = wheels[2] != null ? wheels[2].getValue() : date.get(Calendar.DAY_OF_MONTH);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        if (wheels[0] != null) cal.set(Calendar.YEAR, wheels[0].getValue());
        if (wheels[1] != null) cal.set(Calendar.MONTH, wheels[1].getValue() - 1);
        cal.set(Calendar.DAY_OF_MONTH, Math.min(day, cal.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int n = 3; n < 6; n++) {
            if (wheels[n] != null) cal.set(FIELDS[n], wheels[n].getValue());
        }
        return cal;
    }

    private void changed() {
        Calendar cal = picked();
        if (wheels[2] != null) wheels[2].setMaxValue(cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        if (changeListener != null) changeListener.onTimeSelectChanged(picked().getTime());
    }

    @Override
    protected void submit(View v) {
        listener.onTimeSelect(picked().getTime(), v);
    }
}
