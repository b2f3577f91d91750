/*
 * Connects the six view fields of a WrongWordsAdapter.ViewHolder. The constructor keeps the holder
 * and assigns the title, count, default label, selection icon, nested list and selection
 * container, each from a call taking the item view and that field's resource id. unbind reverses
 * this by nulling every field.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class WrongWordsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WrongWordsAdapter.ViewHolder target;

    public WrongWordsAdapter$ViewHolder_ViewBinding(WrongWordsAdapter.ViewHolder target, View view) {
        this.target = target;
        target.tv_title = a.d(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_size = a.d(view, R.id.tv_size, "field 'tv_size'", TextView.class);
        target.tv_default = a.d(view, R.id.tv_default, "field 'tv_default'", TextView.class);
        target.iv_icon = a.d(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.recycler_view = a.d(view, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.rl_select = a.d(view, R.id.rl_select, "field 'rl_select'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // A binding can be released only once: the first unbind clears target and all six fields,
        // and a repeated call throws IllegalStateException.
        WrongWordsAdapter.ViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.tv_title = null;
            target.tv_size = null;
            target.tv_default = null;
            target.iv_icon = null;
            target.recycler_view = null;
            target.rl_select = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
