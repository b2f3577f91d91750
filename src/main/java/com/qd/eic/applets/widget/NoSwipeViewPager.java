/*
 * ViewPager whose touch paging stays off until setCanSwipe(true); page changes made in code are
 * unaffected.
 */
package com.qd.eic.applets.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoSwipeViewPager extends ViewPager {

    private boolean canSwipe = false;

    public NoSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // Short-circuits: while canSwipe is false the parent handler never sees the event, so no
        // drag starts and the touch stays with the children.
        return canSwipe && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        return canSwipe && super.onTouchEvent(ev);
    }


    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

}
