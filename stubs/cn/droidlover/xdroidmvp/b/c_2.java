package cn.droidlover.xdroidmvp.b;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Replaces XDroidMvp's SimpleRecAdapter under the code's obfuscated name: every row inflates the
 * one layout getLayoutId() names and is held by the holder newViewHolder(View) makes. Subclasses
 * override getLayoutId()/newViewHolder(View) or their obfuscated twins n()/o(View); each of a pair
 * hands on to the other, so overriding either one is enough.
 */
public abstract class c_2<T, F extends RecyclerView.ViewHolder> extends a<T, F> {
    /** True while one of a twin pair asks the other, so that a pair neither overrides ends. */
    private boolean askingTwin;

    public c_2(Context context) {
        super(context);
    }

    /** The row layout; hands on to n(). */
    public int getLayoutId() {
        if (askingTwin) return 0;
        askingTwin = true;
        try {
            return n();
        } finally {
            askingTwin = false;
        }
    }

    /** getLayoutId() under the code's obfuscated name; hands on to getLayoutId(). */
    public int n() {
        if (askingTwin) return 0;
        askingTwin = true;
        try {
            return getLayoutId();
        } finally {
            askingTwin = false;
        }
    }

    /** The holder of an inflated row; hands on to o(View). */
    public F newViewHolder(View itemView) {
        if (askingTwin) return null;
        askingTwin = true;
        try {
            return o(itemView);
        } finally {
            askingTwin = false;
        }
    }

    /** newViewHolder(View) under the code's obfuscated name; hands on to newViewHolder(View). */
    public F o(View itemView) {
        if (askingTwin) return null;
        askingTwin = true;
        try {
            return newViewHolder(itemView);
        } finally {
            askingTwin = false;
        }
    }

    @Override
    public F onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return newViewHolder(view);
    }
}
