package com.qd.eic.applets.adapter;

import android.content.Context;

/**
 * The cards of the training section of the online-course screen: page entries shown and routed as
 * ExamTrainingHAdapter shows and routes them.
 */
public class ExamTrainingTAdapter extends ExamTrainingHAdapter {

    public ExamTrainingTAdapter(Context context) {
        super(context);
    }
}
