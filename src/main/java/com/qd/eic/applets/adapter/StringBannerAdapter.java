/*
 * Lets ImageBannerAdapter work on a list of strings: each item is its own display text, and
 * selecting an item does nothing.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;

import java.util.List;

public class StringBannerAdapter extends ImageBannerAdapter {
    public StringBannerAdapter(Activity activity, List<String> datas) {
        super(activity, datas);
    }

    @Override
    public String toText(Object item) {
        // A non-String item makes this cast throw ClassCastException; a null item is returned as
        // null.
        return (String) item;
    }

    @Override
    public void onSelected(Object item) {
    }
}
