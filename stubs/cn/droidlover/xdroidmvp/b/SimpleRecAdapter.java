package cn.droidlover.xdroidmvp.b;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Replaces XDroidMvp's SimpleRecAdapter under its real simple name; the same adapter as c_2.
 */
public abstract class SimpleRecAdapter<T, F extends RecyclerView.ViewHolder> extends c_2<T, F> {

    public SimpleRecAdapter(Context context) {
        super(context);
    }
}
