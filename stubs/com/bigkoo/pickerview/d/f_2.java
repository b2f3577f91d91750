package com.bigkoo.pickerview.d;

import java.util.Date;

/**
 * Replaces Android-PickerView's OnTimeSelectChangeListener: the date each time a column turns.
 */
public interface f_2 {
    void a(Date date);
}
