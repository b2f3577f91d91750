/*
 * Scroll listener for a RecyclerView with a LinearLayoutManager that calls onLoadMore once each
 * time the last item becomes fully visible for a given item count. Any other layout manager only
 * logs an error.
 */
package com.qd.eic.applets.util;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OnLoadMoreListener extends RecyclerView.OnScrollListener {

    public abstract void onLoadMore();

    private LinearLayoutManager layoutManager;


    private int lastItemCount;
    private int lastVisiblePosition;
    private int triggeredItemCount;

    private int scrolledDistance = 0;

    private boolean scrollDown = true;


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // 累计同一方向的滑动距离，超过阈值时切换方向标记
        if (scrolledDistance > 20 && scrollDown) {
            scrollDown = false;
            scrolledDistance = 0;
        } else if (scrolledDistance < -20 && !scrollDown) {
            scrollDown = true;
            scrolledDistance = 0;
        }

        // Example: scrolling down 15 and then 10 pixels brings the total to 25, so the next
        // callback flips scrollDown to false and resets the total. After that, only upward moves
        // accumulate until the total drops below -20.
        if (scrollDown && dy > 0 || (!scrollDown && dy < 0)) {
            scrolledDistance += dy;
        }

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            lastItemCount = layoutManager.getItemCount();
            lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
            // Recording the count that fired stops repeat calls while the user stays at the
            // bottom. With 20 items, reaching position 19 fires once, and it fires again only
            // after the list grows, say to 30 items with position 29 visible. An empty list
            // reports -1 against a count of 0, but the triggered count already starts at 0, so
            // nothing fires.
            if (triggeredItemCount != lastItemCount && lastVisiblePosition == lastItemCount - 1) {
                triggeredItemCount = lastItemCount;
                onLoadMore();
            }

        } else {
            Log.e("OnLoadMoreListener", "The OnLoadMoreListener only support LinearLayoutManager");
        }
    }
}
