package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Replaces Android-PickerView's TimePickerBuilder: sets up a
 * com.bigkoo.pickerview.view.TimePickerView and hands it out. Which colour each setter sets was
 * read from the callers' colour names.
 */
public class TimePickerBuilder {
    private final com.bigkoo.pickerview.view.TimePickerView picker;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        picker = new com.bigkoo.pickerview.view.TimePickerView(context, listener);
    }

    /** Listener for each turn of a wheel. */
    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        picker.changeListener = listener;
        return this;
    }

    /** Wheels shown: year, month, day, hour, minute, second. */
    public TimePickerBuilder setType(boolean[] type) {
        picker.type = type;
        return this;
    }

    /** Listener for the cancel button. */
    public TimePickerBuilder addOnCancelClickListener(View.OnClickListener listener) {
        picker.cancelListener = listener;
        return this;
    }

    /** Submit text colour. */
    public TimePickerBuilder setSubmitColor(int color) {
        picker.submitColor = color;
        return this;
    }

    /** Cancel text colour. */
    public TimePickerBuilder setCancelColor(int color) {
        picker.cancelColor = color;
        return this;
    }

    /** Bar background colour. */
    public TimePickerBuilder setTitleBgColor(int color) {
        picker.barColor = color;
        return this;
    }

    /** Wheel text size in sp. */
    public TimePickerBuilder setContentTextSize(int size) {
        picker.textSize = size;
        return this;
    }

    /** Submit text. */
    public TimePickerBuilder setSubmitText(String text) {
        picker.submitText = text;
        return this;
    }

    /** The date the wheels start on. */
    public TimePickerBuilder setDate(Calendar date) {
        picker.date = (Calendar) date.clone();
        return this;
    }

    /** The picker is always a dialog here. */
    public TimePickerBuilder isDialog(boolean dialog) {
        return this;
    }

    public com.bigkoo.pickerview.view.TimePickerView build() {
        return picker;
    }
}
