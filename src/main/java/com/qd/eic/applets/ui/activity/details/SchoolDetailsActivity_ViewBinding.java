/*
 * Connects each bound view field of SchoolDetailsActivity to its view in the inflated layout and
 * releases them again. The constructor first lets the base binding bind its own fields, then looks
 * up each id in source and casts the view to the field's type. unbind nulls the same fields and
 * then calls the base unbind, and it may run only once per binding.
 */
package com.qd.eic.applets.ui.activity.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class SchoolDetailsActivity_ViewBinding extends BaseDetailsActivity_ViewBinding {
    /**
     * Held only between construction and unbind; null afterwards marks the binding as released.
     */
    private SchoolDetailsActivity target;

    public SchoolDetailsActivity_ViewBinding(SchoolDetailsActivity target, View source) {
        // Called first so the base activity's fields are bound before this class's own fields.
        super(target, source);

        this.target = target;

        // Each lookup is required: Utils.findRequiredViewAsType throws when the id is missing from
        // source or the view is not of the given class. A layout that lacks any of these ids
        // therefore fails at bind time.
        target.tv_school_name = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tv_school_name'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
        target.tv_title_e = Utils.findRequiredViewAsType(source, R.id.tv_title_e, "field 'tv_title_e'", TextView.class);

        target.tv_qs = Utils.findRequiredViewAsType(source, R.id.tv_qs, "field 'tv_qs'", TextView.class);
        target.tv_us = Utils.findRequiredViewAsType(source, R.id.tv_us, "field 'tv_us'", TextView.class);
        target.tv_the = Utils.findRequiredViewAsType(source, R.id.tv_the, "field 'tv_the'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);

        target.tv_name_c = Utils.findRequiredViewAsType(source, R.id.tv_name_c, "field 'tv_name_c'", TextView.class);
        target.tv_name_e = Utils.findRequiredViewAsType(source, R.id.tv_name_e, "field 'tv_name_e'", TextView.class);

        target.tv_school_type = Utils.findRequiredViewAsType(source, R.id.tv_school_type, "field 'tv_school_type'", TextView.class);
        target.tv_school_time = Utils.findRequiredViewAsType(source, R.id.tv_school_time, "field 'tv_school_time'", TextView.class);
        target.tv_school_address = Utils.findRequiredViewAsType(source, R.id.tv_school_address, "field 'tv_school_address'", TextView.class);
        target.tv_web_site = Utils.findRequiredViewAsType(source, R.id.tv_web_site, "field 'tv_web_site'", TextView.class);

        target.tv_more_c = Utils.findRequiredViewAsType(source, R.id.tv_more_c, "field 'tv_more_c'", TextView.class);
        target.tv_more_d = Utils.findRequiredViewAsType(source, R.id.tv_more_d, "field 'tv_more_d'", TextView.class);

        target.iv_content = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'iv_content'", ImageView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.iv_2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv_2'", ImageView.class);
        target.iv_3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv_3'", ImageView.class);

        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.rv_list_news = Utils.findRequiredViewAsType(source, R.id.rv_list_news, "field 'rv_list_news'", RecyclerView.class);
        target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    }

    @Override
    public void unbind() {

        // Copied to a local so the fields can still be cleared after this.target is nulled.
        SchoolDetailsActivity target = this.target;
        // A second unbind fails fast instead of clearing the fields twice.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Clearing every field drops the activity's references to views from this layout, so any
        // code that touches them after unbind sees null.
        target.tv_school_name = null;
        target.tv_type = null;
        target.tv_country = null;
        target.tv_title_e = null;

        target.tv_qs = null;
        target.tv_us = null;
        target.tv_the = null;

        target.tv_content = null;

        target.tv_name_c = null;
        target.tv_name_e = null;

        target.tv_school_type = null;
        target.tv_school_time = null;
        target.tv_school_address = null;
        target.tv_web_site = null;

        target.tv_more_c = null;
        target.tv_more_d = null;

        target.iv_content = null;
        target.iv_icon = null;
        target.iv_2 = null;
        target.iv_3 = null;

        target.rv_list = null;
        target.rv_list_news = null;
        target.ll_bg = null;

        // Runs last so the base binding clears its own fields after this class's fields.
        super.unbind();

    }
}
