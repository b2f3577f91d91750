/*
 * Binds CommonDetailsActivity's view fields to the inflated layout and clears them again. The
 * constructor lets the base binding fill the inherited fields first, then looks up each of the six
 * views by its resource id and stores it in the activity. unbind nulls the same fields before
 * handing over to the base unbind. A second call finds target null and throws
 * IllegalStateException.
 */
package com.qd.eic.applets.ui.activity.details;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;

public class CommonDetailsActivity_ViewBinding extends BaseDetailsActivity_ViewBinding {
    private CommonDetailsActivity target;

    public CommonDetailsActivity_ViewBinding(CommonDetailsActivity commonDetailsActivity, View view) {
        super(commonDetailsActivity, view);
        this.target = commonDetailsActivity;
        commonDetailsActivity.tv_title = a.d(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        commonDetailsActivity.tv_name = a.d(view, R.id.tv_name, "field 'tv_name'", TextView.class);
        commonDetailsActivity.tv_time = a.d(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        commonDetailsActivity.tv_c_time = a.d(view, R.id.tv_c_time, "field 'tv_c_time'", TextView.class);
        commonDetailsActivity.web_view = a.d(view, R.id.web_view, "field 'web_view'", WebView.class);
        commonDetailsActivity.recycler_view = a.d(view, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CommonDetailsActivity commonDetailsActivity = this.target;
        // target doubles as the bound flag: it is nulled first, so any repeated unbind reaches the
        // exception below.
        if (commonDetailsActivity != null) {
            this.target = null;
            commonDetailsActivity.tv_title = null;
            commonDetailsActivity.tv_name = null;
            commonDetailsActivity.tv_time = null;
            commonDetailsActivity.tv_c_time = null;
            commonDetailsActivity.web_view = null;
            commonDetailsActivity.recycler_view = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
