/*
 * Binds UnitHomeActivity's nine view fields after the base activity bindings. In unbind it clears
 * them before handing over to the base class.
 */
package com.qd.eic.applets.ui.activity.tools.backword;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class UnitHomeActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Becomes null on unbind, which marks the bindings as cleared.
     */
    private UnitHomeActivity target;

    public UnitHomeActivity_ViewBinding(UnitHomeActivity target, View source) {
        // The base binding runs first, so base fields are set before the ones below.
        super(target, source);

        this.target = target;

        // Each call gets the source view, the field's id, a description naming the field and the
        // class it must have. A field added to the activity needs a line here and a matching null
        // in unbind.
        target.tv_size = a.d(source, R.id.tv_size, "field 'tv_size'", TextView.class);
        target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_step = a.d(source, R.id.tv_step, "field 'tv_step'", TextView.class);
        target.tv_min = a.d(source, R.id.tv_min, "field 'tv_min'", TextView.class);
        target.tv_tips = a.d(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        target.tv_left = a.d(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_right = a.d(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.recycler_view = a.d(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.rv_right = a.d(source, R.id.rv_right, "field 'rv_right'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UnitHomeActivity target = this.target;
        // A second unbind throws before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_size = null;
        target.tv_title = null;
        target.tv_step = null;
        target.tv_min = null;
        target.tv_tips = null;
        target.tv_left = null;
        target.tv_right = null;
        target.recycler_view = null;
        target.rv_right = null;

        // The base class clears its fields only after these nine are nulled.
        super.unbind();
    }
}
