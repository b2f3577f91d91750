/*
 * Assigns the title text view and the nested RecyclerView of a UserGuideAdapter.ViewHolder from an
 * item view through a.d, and nulls them again on unbind. unbind works once per binding: the target
 * reference is cleared first, and a second call throws IllegalStateException.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class UserGuideAdapter$ViewHolder_ViewBinding implements Unbinder {
    private UserGuideAdapter.ViewHolder target;

    public UserGuideAdapter$ViewHolder_ViewBinding(UserGuideAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_guide_title = a.d(source, R.id.tv_guide_title, "field 'tv_guide_title'", TextView.class);
        target.rv_guide = a.d(source, R.id.rv_guide, "field 'rv_guide'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UserGuideAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_guide_title = null;
        target.rv_guide = null;
    }
}
