/*
 * Builds a vertical pair of text views in code: a bold 16sp title with a grey 14sp value beneath
 * it. The title text is read from the layout attributes once, in the constructor. The value is set
 * later through setValue.
 */
package com.qd.eic.applets.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qd.eic.applets.R;

/**
 * A titled paragraph of a detail page: the title (app:itemTitle in the layout) above the value
 * that setValue gives. An empty value shows "暂无".
 */
public class TextTitleItem extends LinearLayout {
    private final TextView titleView;
    private final TextView valueView;

    public TextTitleItem(Context context) {
        this(context, null);
    }

    public TextTitleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTextColor(0xFF333333);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        valueView = new TextView(context);
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        valueView.setTextColor(0xFF666666);
        // Six density-independent pixels of top padding separate the value from the title.
        valueView.setPadding(0, (int) (6 * getResources().getDisplayMetrics().density), 0, 0);
        addView(titleView);
        addView(valueView);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TextTitleItem);
        // When the attribute is absent, getString returns null and the title stays empty.
        titleView.setText(array.getString(R.styleable.TextTitleItem_itemTitle));
        array.recycle();
    }

    public void setValue(String value) {
        // A null or empty value shows the placeholder; a value made only of blanks is shown as it
        // is.
        valueView.setText(value == null || value.isEmpty() ? "暂无" : value);
    }
}
