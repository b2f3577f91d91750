package com.bigkoo.pickerview.d;

import android.view.View;

import java.util.Date;

/**
 * Replaces Android-PickerView's OnTimeSelectListener: the date picked and the submit view.
 */
public interface g_2 {
    void a(Date date, View v);
}
