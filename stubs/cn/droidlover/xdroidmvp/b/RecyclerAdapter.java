package cn.droidlover.xdroidmvp.b;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Replaces XDroidMvp's RecyclerAdapter under its real simple name: a RecyclerView adapter over a
 * list of items, with the item-click callback its rows report to. The root of the code's adapter
 * names (base.RecyclerAdapter, a, c_2, b). Fields and members also carry the code's obfuscated
 * twins: b_3 = data, a_4 = context, k = setData(List), l = setData(T[]), m = setRecItemClick,
 * j = getRecItemClick, h = getDrawable.
 */
public abstract class RecyclerAdapter<T, F extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<F> {
    protected final List<T> data = new ArrayList<>();
    protected final List<T> b_3 = data;
    protected final Context context;
    protected final Context a_4;
    private cn.droidlover.xrecyclerview.b<T, F> recItemClick;

    public RecyclerAdapter(Context context) {
        this.context = context;
        this.a_4 = context;
    }

    /** Replaces the items with those of the list (none for null) and redraws. */
    public void setData(List<T> items) {
        List<T> copy = items == null ? new ArrayList<T>() : new ArrayList<T>(items);
        data.clear();
        data.addAll(copy);
        notifyDataSetChanged();
    }

    /** Replaces the items with those of the array (none for null) and redraws. */
    public void setData(T[] items) {
        setData(items == null ? null : Arrays.asList(items));
    }

    /** setData(List) under the code's obfuscated name. */
    public void k(List<T> items) {
        setData(items);
    }

    /** setData(T[]) under the code's obfuscated name. */
    public void l(T[] items) {
        setData(items);
    }

    /** Appends the items of the list, if any, and redraws. */
    public void addData(List<T> items) {
        if (items != null && !items.isEmpty()) {
            data.addAll(new ArrayList<T>(items));
            notifyDataSetChanged();
        }
    }

    /** Appends the items of the array, if any, and redraws. */
    public void addData(T[] items) {
        if (items != null) {
            addData(Arrays.asList(items));
        }
    }

    /** Removes every item and redraws. */
    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    /** The adapter's own item list (the same object as data). */
    public List<T> getDataSource() {
        return data;
    }

    public void setRecItemClick(cn.droidlover.xrecyclerview.b<T, F> recItemClick) {
        this.recItemClick = recItemClick;
    }

    /** setRecItemClick under the code's obfuscated name. */
    public void m(cn.droidlover.xrecyclerview.b<T, F> recItemClick) {
        setRecItemClick(recItemClick);
    }

    /** The item-click callback, or null when none was set. */
    public cn.droidlover.xrecyclerview.b<T, F> getRecItemClick() {
        return recItemClick;
    }

    /** getRecItemClick under the code's obfuscated name. */
    public cn.droidlover.xrecyclerview.b<T, F> j() {
        return getRecItemClick();
    }

    /** The drawable resource id, in the adapter's context. */
    public Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /** getDrawable under the code's obfuscated name. */
    public Drawable h(int id) {
        return getDrawable(id);
    }

    /** The colour resource id, in the adapter's context. */
    public int getColor(int id) {
        return ContextCompat.getColor(context, id);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
