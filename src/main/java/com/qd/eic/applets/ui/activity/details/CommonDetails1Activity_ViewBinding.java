/*
 * Binds six view fields of CommonDetails1Activity from the source view by resource id, after the
 * base class has bound its own fields. unbind drops the stored target, nulls the same six fields,
 * then calls the base unbind. A second unbind throws IllegalStateException.
 */
package com.qd.eic.applets.ui.activity.details;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;

public class CommonDetails1Activity_ViewBinding extends BaseDetailsActivity_ViewBinding {
    private CommonDetails1Activity target;

    public CommonDetails1Activity_ViewBinding(CommonDetails1Activity target, View source) {
        super(target, source);

        this.target = target;

        target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_name = a.d(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_time = a.d(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_c_time = a.d(source, R.id.tv_c_time, "field 'tv_c_time'", TextView.class);
        target.web_view = a.d(source, R.id.web_view, "field 'web_view'", WebView.class);
        target.recycler_view = a.d(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CommonDetails1Activity target = this.target;
        // The target reference doubles as the bound flag; once it is null, any further unbind
        // fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tv_title = null;
        target.tv_name = null;
        target.tv_time = null;
        target.tv_c_time = null;
        target.web_view = null;
        target.recycler_view = null;

        super.unbind();
    }
}
