/*
 * Banner from com.youth.banner forced to a square: after the parent measures, the measured height
 * is replaced by the width taken from the width spec.
 */
package com.qd.eic.applets.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.youth.banner.Banner;

public class MyBannerView extends Banner {

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // For example, a 1080-pixel wide spec yields 1080×1080, whatever the height spec or
        // content asks for.
        setMeasuredDimension(width, Math.round(width));
    }

    protected MyBannerView() {
        super(null);
    }

    public MyBannerView(Context context) {
        super(context);
    }

    public MyBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
