package com.bigkoo.pickerview.b;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.d.f_2;
import com.bigkoo.pickerview.d.g_2;

import java.util.Calendar;

/**
 * Replaces Android-PickerView's TimePickerBuilder: sets up a com.bigkoo.pickerview.f.c and hands
 * it out. Which colour each letter sets is read from the callers' colour names.
 */
public class b {
    private final com.bigkoo.pickerview.f.c picker;

    public b(Context context, g_2 listener) {
        picker = new com.bigkoo.pickerview.f.c(context, listener);
    }

    /** Listener for each turn of a wheel. */
    public b i(f_2 listener) {
        picker.changeListener = listener;
        return this;
    }

    /** Wheels shown: year, month, day, hour, minute, second. */
    public b k(boolean[] type) {
        picker.type = type;
        return this;
    }

    /** Listener for the cancel button. */
    public b a(View.OnClickListener listener) {
        picker.cancelListener = listener;
        return this;
    }

    /** Submit text colour. */
    public b f(int color) {
        picker.submitColor = color;
        return this;
    }

    /** Cancel text colour. */
    public b h(int color) {
        picker.cancelColor = color;
        return this;
    }

    /** Bar background colour. */
    public b j(int color) {
        picker.barColor = color;
        return this;
    }

    /** Wheel text size in sp. */
    public b d(int size) {
        picker.textSize = size;
        return this;
    }

    /** Submit text. */
    public b g(String text) {
        picker.submitText = text;
        return this;
    }

    /** The date the wheels start on. */
    public b e(Calendar date) {
        picker.date = (Calendar) date.clone();
        return this;
    }

    /** isDialog: the picker is always a dialog here. */
    public b c(boolean dialog) {
        return this;
    }

    /** build(). */
    public com.bigkoo.pickerview.f.c b() {
        return picker;
    }
}
