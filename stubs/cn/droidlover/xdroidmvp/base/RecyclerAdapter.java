package cn.droidlover.xdroidmvp.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Replaces XDroidMvp's RecyclerAdapter under its real package name (base); the same adapter as
 * cn.droidlover.xdroidmvp.b.RecyclerAdapter, and the base of the code's b.a.
 */
public abstract class RecyclerAdapter<T, F extends RecyclerView.ViewHolder>
        extends cn.droidlover.xdroidmvp.b.RecyclerAdapter<T, F> {

    public RecyclerAdapter(Context context) {
        super(context);
    }
}
