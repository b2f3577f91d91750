package com.qd.eic.applets.adapter;

import android.content.Context;

/**
 * The exam news of 考试通: NewsBean rows in CommonDetailsNewsAdapter's style 1, a title, the red
 * source tag, the date and the view count; a row tap opens CommonDetails1Activity with the news id.
 */
public class ExamPassAdapter extends CommonDetailsNewsAdapter {

    public ExamPassAdapter(Context context) {
        super(context, 1);
    }
}
