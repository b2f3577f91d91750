/*
 * Fills ResearchActivity's four view fields by id from the given source view, after the base
 * binding has done its own part. unbind() sets the fields back to null before the base binding
 * clears the rest.
 */
package com.qd.eic.applets.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;

public class ResearchActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ResearchActivity target;

    public ResearchActivity_ViewBinding(ResearchActivity target, View source) {
        super(target, source);
        this.target = target;
        target.tv_type_1 = a.d(source, R.id.tv_type_1, "field 'tv_type_1'", TextView.class);
        target.tv_type_2 = a.d(source, R.id.tv_type_2, "field 'tv_type_2'", TextView.class);
        target.recycler_view = a.d(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.scroll = a.d(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        ResearchActivity target = this.target;
        // target is set to null on the first unbind(), so a second call throws here instead of
        // clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tv_type_1 = null;
        target.tv_type_2 = null;
        target.recycler_view = null;
        target.scroll = null;
        super.unbind();
    }
}
