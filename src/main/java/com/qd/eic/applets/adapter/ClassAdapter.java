package com.qd.eic.applets.adapter;

import android.content.Context;

/**
 * The course grid of course details and the IELTS question banks: CourseBean rows with a cover, a
 * title and the tags, as ClassNewAdapter shows them; a row tap opens ClassDetailsActivity with the
 * course id.
 */
public class ClassAdapter extends ClassNewAdapter {

    public ClassAdapter(Context context) {
        super(context);
    }
}
