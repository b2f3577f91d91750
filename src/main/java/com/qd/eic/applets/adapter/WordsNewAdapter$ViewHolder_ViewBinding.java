/*
 * Fills the tv_title and recycler_view fields of a WordsNewAdapter.ViewHolder in its constructor,
 * each from a call taking the item view and that field's resource id, and clears them again in
 * unbind.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class WordsNewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WordsNewAdapter.ViewHolder target;

    public WordsNewAdapter$ViewHolder_ViewBinding(WordsNewAdapter.ViewHolder target, View view) {
        this.target = target;
        target.tv_title = a.d(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.recycler_view = a.d(view, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The first unbind nulls the holder and both fields; a second call sees target null and
        // throws IllegalStateException.
        WordsNewAdapter.ViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.tv_title = null;
            target.recycler_view = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
