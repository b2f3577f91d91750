/*
 * Extends BaseActivity_ViewBinding to bind ToolsActivity's nine view fields on top of the base
 * class's bindings. The constructor calls super first, so the base fields are assigned before the
 * seven RecyclerViews and two edit controls are looked up through a.d with their R.id and class.
 * unbind clears this class's reference and fields first and calls super.unbind last. A second call
 * throws IllegalStateException because the reference is already null by then.
 */
package com.qd.eic.applets.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;

public class ToolsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and nulled by the first unbind, which makes any repeated unbind fail.
     */
    private com.qd.eic.applets.ui.activity.ToolsActivity target;

    @UiThread
    public ToolsActivity_ViewBinding(com.qd.eic.applets.ui.activity.ToolsActivity target,
                                     View source) {
        super(target, source);
        this.target = target;

        target.rv_common = a.d(source, R.id.rv_common, "field 'rv_common'", RecyclerView.class);
        target.rv_tools_1 = a.d(source, R.id.rv_tools_1, "field 'rv_tools_1'", RecyclerView.class);
        target.rv_tools_2 = a.d(source, R.id.rv_tools_2, "field 'rv_tools_2'", RecyclerView.class);
        target.rv_tools_3 = a.d(source, R.id.rv_tools_3, "field 'rv_tools_3'", RecyclerView.class);
        target.rv_tools_4 = a.d(source, R.id.rv_tools_4, "field 'rv_tools_4'", RecyclerView.class);
        target.rv_tools_5 = a.d(source, R.id.rv_tools_5, "field 'rv_tools_5'", RecyclerView.class);
        target.rv_tools_6 = a.d(source, R.id.rv_tools_6, "field 'rv_tools_6'", RecyclerView.class);
        target.tv_edit = a.d(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
        target.rl_edit = a.d(source, R.id.rl_edit, "field 'rl_edit'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        com.qd.eic.applets.ui.activity.ToolsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_common = null;
        target.rv_tools_1 = null;
        target.rv_tools_2 = null;
        target.rv_tools_3 = null;
        target.rv_tools_4 = null;
        target.rv_tools_5 = null;
        target.rv_tools_6 = null;
        target.tv_edit = null;
        target.rl_edit = null;

        // Runs after this class has cleared its own fields, so the base class clears its bindings
        // last.
        super.unbind();
    }
}
