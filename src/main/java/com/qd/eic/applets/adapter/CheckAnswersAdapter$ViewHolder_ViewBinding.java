/*
 * Binds the word, meaning and mark views of a word row to its holder and releases them. The mark
 * is looked up as an ImageView, so a layout with another view type under iv_select fails at
 * construction.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

/**
 * Sets and clears tv_title, tv_content and iv_select on CheckAnswersAdapter.ViewHolder. Only the
 * first unbind succeeds.
 */
public class CheckAnswersAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CheckAnswersAdapter.ViewHolder target;

    public CheckAnswersAdapter$ViewHolder_ViewBinding(CheckAnswersAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        // iv_select is the view whose drawable the adapter swaps when a row's isStop toggles.
        target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    }

    @Override
    public void unbind() {
        CheckAnswersAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields are cleared makes any repeat call throw.
        this.target = null;

        target.tv_title = null;
        target.tv_content = null;
        target.iv_select = null;
    }
}
