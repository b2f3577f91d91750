package cn.droidlover.xrecyclerview;

/**
 * Replaces XRecyclerView's RecItemClick under its real name: the same item-click callback as b.
 */
public class RecItemClick<T, F> extends b<T, F> {
}
