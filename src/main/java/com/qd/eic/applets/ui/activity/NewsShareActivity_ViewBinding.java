/*
 * Binds each view field of NewsShareActivity to the view with the matching id inside the given
 * source view, and clears them all again on unbind.
 */
package com.qd.eic.applets.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class NewsShareActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity being bound; set to null on unbind to mark the bindings as cleared.
     */
    private NewsShareActivity target;

    /**
     * The superclass binds the BaseActivity fields first; each lookup here is required, so a
     * missing id or a view of another type fails at once.
     */
    public NewsShareActivity_ViewBinding(NewsShareActivity target, View source) {
        super(target, source);
        this.target = target;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
        target.tv_time_size = Utils.findRequiredViewAsType(source, R.id.tv_time_size, "field 'tv_time_size'", TextView.class);
        target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
        target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
        target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
        target.rv_tag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        NewsShareActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Fields are cleared before super.unbind so both levels release their views.
            this.target = null;
            target.tv_title = null;
            target.scroll = null;
            target.tv_time_size = null;
            target.tv_select = null;
            target.tv_size = null;
            target.tv_btn = null;
            target.rv_tag = null;
            target.rv_list = null;
            target.iv_icon = null;
            super.unbind();
        }
    }
}
