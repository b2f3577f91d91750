/*
 * Image view whose height follows its width times ratio, which defaults to 1 (square). onMeasure
 * lets the parent measure, then sets height to Math.round(width × ratio); for example, width 300
 * and ratio 0.5 give 150.
 */
package com.qd.eic.applets.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class MyRatImageView extends AppCompatImageView {

    private float ratio = 1;

    public MyRatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, Math.round(width * ratio));
    }

    /**
     * Takes effect only on the next measure pass, since this does not call requestLayout.
     */
    public void setRat(float ratio) {
        this.ratio = ratio;
    }
}
