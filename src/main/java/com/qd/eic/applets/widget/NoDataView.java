/*
 * Empty-state view: inflates custom_no_data_view into itself and exposes the hint text and content
 * container as public fields, so owners can change the message or the container directly.
 */
package com.qd.eic.applets.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qd.eic.applets.R;

public class NoDataView extends LinearLayout {
    /**
     * Looked up by id in the constructor; findViewById leaves it null if the layout lacks that id.
     */
    public TextView hintText;
    public LinearLayout contentLayout;

    public NoDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = inflate(context, R.layout.custom_no_data_view, this);
        contentLayout = rootView.findViewById(R.id.contentLayout);
        ImageView imageView = rootView.findViewById(R.id.imageView);
        hintText = rootView.findViewById(R.id.hintText);
    }
}
