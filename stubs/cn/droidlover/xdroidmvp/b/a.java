package cn.droidlover.xdroidmvp.b;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Replaces XDroidMvp's RecyclerAdapter under the code's obfuscated name: the adapter type that
 * variables hold; c_2 (one row layout) and b (a layout per view type) extend it.
 */
public abstract class a<T, F extends RecyclerView.ViewHolder>
        extends cn.droidlover.xdroidmvp.base.RecyclerAdapter<T, F> {

    public a(Context context) {
        super(context);
    }
}
