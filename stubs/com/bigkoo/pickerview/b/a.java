package com.bigkoo.pickerview.b;

import android.content.Context;

import com.bigkoo.pickerview.d.e_2;

/**
 * Replaces Android-PickerView's OptionsPickerBuilder: styles a com.bigkoo.pickerview.f.b and
 * hands it out. Which colour each letter sets is read from the callers' colour names.
 */
public class a {
    private final com.bigkoo.pickerview.f.b picker;

    public a(Context context, e_2 listener) {
        picker = new com.bigkoo.pickerview.f.b(context, listener);
    }

    /** Cancel text colour. */
    public a d(int color) {
        picker.cancelColor = color;
        return this;
    }

    /** Submit text colour. */
    public a f(int color) {
        picker.submitColor = color;
        return this;
    }

    /** Bar background colour. */
    public a g(int color) {
        picker.barColor = color;
        return this;
    }

    /** Wheel text size in sp. */
    public a c(int size) {
        picker.textSize = size;
        return this;
    }

    /** Submit text. */
    public a e(String text) {
        picker.submitText = text;
        return this;
    }

    /** isDialog: the picker is always a dialog here. */
    public a b(boolean dialog) {
        return this;
    }

    /** build(). */
    public com.bigkoo.pickerview.f.b a() {
        return picker;
    }
}
