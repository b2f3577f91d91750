/*
 * Butter Knife binding for AnswerDetailsActivity. Each of the eight answer views is looked up by
 * id as a required view of the given type and stored in the activity's field; a missing or
 * mistyped view makes the lookup throw. unbind nulls the same fields and then calls the base
 * unbind, so the base class's shared views are released last.
 */
package com.qd.eic.applets.ui.activity.details;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;

/**
 * Binds the answer views after the base class has bound the shared ones.
 */
public class AnswerDetailsActivity_ViewBinding extends BaseDetailsActivity_ViewBinding {
    private AnswerDetailsActivity target;

    public AnswerDetailsActivity_ViewBinding(AnswerDetailsActivity target, View view) {
        // The base class binds the shared detail views before this constructor sets target and its
        // own fields.
        super(target, view);
        this.target = target;
        target.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_school_name = Utils.findRequiredViewAsType(view, R.id.tv_school_name, "field 'tv_school_name'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_look = Utils.findRequiredViewAsType(view, R.id.tv_look, "field 'tv_look'", TextView.class);
        target.tv_love = Utils.findRequiredViewAsType(view, R.id.tv_love, "field 'tv_love'", TextView.class);
        target.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.web_view = Utils.findRequiredViewAsType(view, R.id.web_view, "field 'web_view'", WebView.class);
    }

    @Override
    public void unbind() {
        AnswerDetailsActivity target = this.target;
        // Calling unbind a second time throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_title = null;
        target.tv_name = null;
        target.tv_school_name = null;
        target.tv_time = null;
        target.tv_look = null;
        target.tv_love = null;
        target.iv_icon = null;
        target.web_view = null;
        // The base bindings are cleared only after this class has released its own views.
        super.unbind();
    }
}
