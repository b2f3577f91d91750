package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Replaces Android-PickerView's OnTimeSelectListener: the date picked and the submit view.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
