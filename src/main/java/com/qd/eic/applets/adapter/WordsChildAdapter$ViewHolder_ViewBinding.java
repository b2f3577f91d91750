/*
 * Assigns the title and name views of a WordsChildAdapter.ViewHolder on construction. unbind nulls
 * them along with the stored holder.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class WordsChildAdapter$ViewHolder_ViewBinding implements Unbinder {

    private WordsChildAdapter.ViewHolder target;

    public WordsChildAdapter$ViewHolder_ViewBinding(WordsChildAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_name = a.d(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    }

    @Override
    public void unbind() {
        WordsChildAdapter.ViewHolder target = this.target;
        // The first unbind leaves target null, so any later call throws IllegalStateException
        // here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_title = null;
        target.tv_name = null;
    }
}
