/*
 * Fills the five view fields of a TopicListAdapter.ViewHolder from an item view and nulls them on
 * unbind. Each field is assigned from a.d with source, a view id, a field label and the expected
 * class. iv_icon is requested as MyRatImageView because the adapter calls setRat on it.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.widget.MyRatImageView;

public class TopicListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TopicListAdapter.ViewHolder target;

    public TopicListAdapter$ViewHolder_ViewBinding(TopicListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_country = a.d(source, R.id.tv_country, "field 'tv_country'", TextView.class);
        target.tv_head = a.d(source, R.id.tv_head, "field 'tv_head'", TextView.class);
        target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", MyRatImageView.class);
        target.iv_head = a.d(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    }

    @Override
    public void unbind() {
        TopicListAdapter.ViewHolder target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_country = null;
        target.tv_head = null;
        target.iv_icon = null;
        target.iv_head = null;
    }
}
