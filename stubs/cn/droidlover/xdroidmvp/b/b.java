package cn.droidlover.xdroidmvp.b;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Replaces the code's multi-layout RecyclerAdapter (obfuscated name b): each view type gets the
 * layout c(viewType) names and the holder d(View, viewType) makes.
 */
public abstract class b<T, F extends RecyclerView.ViewHolder> extends a<T, F> {

    public b(Context context) {
        super(context);
    }

    /** The row layout for a view type. */
    public abstract int c(int viewType);

    /** The holder of a row inflated for a view type. */
    public abstract F d(View itemView, int viewType);

    @Override
    public F onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(c(viewType), parent, false);
        return d(view, viewType);
    }
}
