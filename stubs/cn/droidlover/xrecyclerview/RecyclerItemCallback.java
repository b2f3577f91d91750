package cn.droidlover.xrecyclerview;

/**
 * Replaces XRecyclerView's RecyclerItemCallback under its real name: the same item-click callback
 * as b.
 */
public class RecyclerItemCallback<T, F> extends b<T, F> {
}
