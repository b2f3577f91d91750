/*
 * Keeps the sticky-tagged views of a scroll view's content pinned at the top edge as they scroll
 * past. Each layout rebuilds the list of tagged views with a depth-first walk. Each layout and
 * each scroll then recomputes which view is pinned and how far the following one pushes it up.
 * Finally, dispatchDraw paints the pinned view once more, over the scrolled children.
 */
package com.qd.eic.applets.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * NestedScrollView whose children tagged "sticky" (android:tag="sticky") stay at the top once they
 * are scrolled past, until the next one comes up and pushes it away. The pinned copy is only drawn
 * there; touches reach the views beneath.
 */
public class StickyScrollView extends NestedScrollView {
    public static final String STICKY_TAG = "sticky";

    private final List<View> stickyViews = new ArrayList<>();
    private View pinned;
    private int pinnedOffset;

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Rebuilt on every layout so that views tagged, added or removed since the last one are
        // picked up; the walk keeps tree order.
        stickyViews.clear();
        if (getChildCount() > 0) {
            collect(getChildAt(0));
        }
        updatePinned();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updatePinned();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pinned != null) {
            canvas.save();
            // getScrollY is added so the copy lands at the visible top edge rather than at the
            // content's top; a negative offset lifts it as the next sticky view arrives.
            canvas.translate(leftInContent(pinned), getScrollY() + pinnedOffset);
            canvas.clipRect(0, 0, pinned.getWidth(), pinned.getHeight());
            pinned.draw(canvas);
            canvas.restore();
        }
    }

    private void collect(View view) {
        if (STICKY_TAG.equals(view.getTag())) {
            stickyViews.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i));
            }
        }
    }

    /** The last sticky view above the top edge is pinned; the next one below pushes it up. */
    private void updatePinned() {
        View found = null;
        View next = null;
        for (View view : stickyViews) {
            if (view.getVisibility() != VISIBLE) {
                continue;
            }
            // Positions are measured from the top of the scroll view's single child; when several
            // views qualify, the one latest in tree order wins.
            if (topInContent(view) <= getScrollY()) {
                found = view;
            } else if (next == null || topInContent(view) < topInContent(next)) {
                next = view;
            }
        }
        pinnedOffset = 0;
        if (found != null && next != null) {
            // Example: the next view at 500, scrollY 460 and a pinned height of 60 give 500 - 460
            // - 60 = -20, so the copy is drawn 20 px higher; while the gap is positive the offset
            // stays 0.
            pinnedOffset = Math.min(0, topInContent(next) - getScrollY() - found.getHeight());
        }
        if (found != pinned || found != null) {
            pinned = found;
            invalidate();
        }
    }

    private int topInContent(View view) {
        int top = 0;
        // Sums the top of each ancestor up to, but not including, the scroll view's direct child.
        for (View v = view; v != null && v.getParent() != this; v = (View) v.getParent()) {
            top += v.getTop();
        }
        return top;
    }

    private int leftInContent(View view) {
        int left = 0;
        for (View v = view; v != null && v.getParent() != this; v = (View) v.getParent()) {
            left += v.getLeft();
        }
        return left;
    }
}
