package com.qd.eic.applets.adapter;

import android.content.Context;

/**
 * The rows of the live list screen: ResultBean.ItemsBean events with a title, a time and tags, as
 * ClassLiveListNewAdapter shows them; a row tap opens ActivityDetailsActivity with the guid.
 */
public class ClassLiveListAdapter extends ClassLiveListNewAdapter {

    public ClassLiveListAdapter(Context context) {
        super(context);
    }
}
