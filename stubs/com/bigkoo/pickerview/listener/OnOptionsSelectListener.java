package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Replaces Android-PickerView's OnOptionsSelectListener: the indexes picked in each column (0
 * for a column the picker does not have) and the submit view.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
