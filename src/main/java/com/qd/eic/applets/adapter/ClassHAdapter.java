package com.qd.eic.applets.adapter;

import android.content.Context;

/**
 * The live and replay rows of the departure guide: CourseBean lives with a cover, a start time and
 * a status badge, as ClassLiveStatusAdapter shows them; a row tap opens LiveDetailsActivity with the
 * live id.
 */
public class ClassHAdapter extends ClassLiveStatusAdapter {

    public ClassHAdapter(Context context) {
        super(context);
    }
}
