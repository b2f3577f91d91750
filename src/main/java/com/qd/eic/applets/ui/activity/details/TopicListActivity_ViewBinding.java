/*
 * Binds TopicListActivity's twelve view fields from the inflated view and clears them on unbind.
 * The constructor calls the base binding first, then looks up each field by id, and each lookup
 * fails if the view is missing or has the wrong type.
 */
package com.qd.eic.applets.ui.activity.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class TopicListActivity_ViewBinding extends BaseActivity_ViewBinding {

    private TopicListActivity target;

    public TopicListActivity_ViewBinding(TopicListActivity target, View view) {
        super(target, view);
        this.target = target;
        target.ll_more = Utils.findRequiredViewAsType(view, R.id.ll_more, "field 'll_more'", LinearLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_read = Utils.findRequiredViewAsType(view, R.id.tv_read, "field 'tv_read'", TextView.class);
        target.tv_write = Utils.findRequiredViewAsType(view, R.id.tv_write, "field 'tv_write'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.tv_more_down = Utils.findRequiredViewAsType(view, R.id.tv_more_down, "field 'tv_more_down'", TextView.class);
        target.iv_more_down = Utils.findRequiredViewAsType(view, R.id.iv_more_down, "field 'iv_more_down'", ImageView.class);
        target.rv_tab = Utils.findRequiredViewAsType(view, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
        target.scroll = Utils.findRequiredViewAsType(view, R.id.scroll, "field 'scroll'", NestedScrollView.class);
        target.recycler_view = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran. A second call throws IllegalStateException
        // instead of clearing fields twice.
        TopicListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target reference is dropped before the fields are cleared and before the base
            // binding clears its own fields, so this binding keeps no activity reference
            // afterwards.
            this.target = null;
            target.ll_more = null;
            target.tv_title = null;
            target.tv_content = null;
            target.tv_read = null;
            target.tv_write = null;
            target.tv_time = null;
            target.iv_icon = null;
            target.tv_more_down = null;
            target.iv_more_down = null;
            target.rv_tab = null;
            target.scroll = null;
            target.recycler_view = null;
            super.unbind();
        }
    }
}
