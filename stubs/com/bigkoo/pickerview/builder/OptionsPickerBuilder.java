package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * Replaces Android-PickerView's OptionsPickerBuilder: styles a
 * com.bigkoo.pickerview.view.OptionsPickerView and hands it out. Which colour each setter sets was
 * read from the callers' colour names.
 */
public class OptionsPickerBuilder {
    private final com.bigkoo.pickerview.view.OptionsPickerView picker;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        picker = new com.bigkoo.pickerview.view.OptionsPickerView(context, listener);
    }

    /** Cancel text colour. */
    public OptionsPickerBuilder setCancelColor(int color) {
        picker.cancelColor = color;
        return this;
    }

    /** Submit text colour. */
    public OptionsPickerBuilder setSubmitColor(int color) {
        picker.submitColor = color;
        return this;
    }

    /** Bar background colour. */
    public OptionsPickerBuilder setTitleBgColor(int color) {
        picker.barColor = color;
        return this;
    }

    /** Wheel text size in sp. */
    public OptionsPickerBuilder setContentTextSize(int size) {
        picker.textSize = size;
        return this;
    }

    /** Submit text. */
    public OptionsPickerBuilder setSubmitText(String text) {
        picker.submitText = text;
        return this;
    }

    /** The picker is always a dialog here. */
    public OptionsPickerBuilder isDialog(boolean dialog) {
        return this;
    }

    public com.bigkoo.pickerview.view.OptionsPickerView build() {
        return picker;
    }
}
