package com.bigkoo.pickerview.listener;

import java.util.Date;

/**
 * Replaces Android-PickerView's OnTimeSelectChangeListener: the date each time a column turns.
 */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
