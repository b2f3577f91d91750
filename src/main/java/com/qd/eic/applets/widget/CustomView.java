package com.qd.eic.applets.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain view the writing list binds under this name; the code draws nothing into it.
 */
public class CustomView extends View {
    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
