/*
 * Assigns the title view and the nested list of a WordsAdapter.ViewHolder when constructed. unbind
 * clears both, plus the stored holder.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class WordsAdapter$ViewHolder_ViewBinding implements Unbinder {

    private WordsAdapter.ViewHolder target;

    public WordsAdapter$ViewHolder_ViewBinding(WordsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.recycler_view = a.d(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WordsAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws IllegalStateException instead of
        // clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_title = null;
        target.recycler_view = null;
    }
}
