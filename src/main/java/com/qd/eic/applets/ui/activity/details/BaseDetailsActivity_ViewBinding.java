/*
 * Connects BaseDetailsActivity's six views (the collection icon and label, and the download,
 * share, collection and service buttons) to its layout and clears them again. The constructor
 * binds the parent's views first through super, then each field from the view with the matching
 * id. unbind() nulls them, then calls the parent's unbind(), and throws if it is run twice.
 */
package com.qd.eic.applets.ui.activity.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class BaseDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind(); its null state is what marks the binding as
     * cleared.
     */
    private BaseDetailsActivity target125;

    public BaseDetailsActivity_ViewBinding(BaseDetailsActivity details_Activity, View view) {
        super(details_Activity, view);
        this.target125 = details_Activity;
        details_Activity.iv_collection = butterknife.b.a.b(view, R.id.iv_collection, "field 'iv_collection'", ImageView.class);
        details_Activity.tv_collection = butterknife.b.a.b(view, R.id.tv_collection, "field 'tv_collection'", TextView.class);
        details_Activity.ll_down = butterknife.b.a.b(view, R.id.ll_down, "field 'll_down'", LinearLayout.class);
        details_Activity.ll_share = butterknife.b.a.b(view, R.id.ll_share, "field 'll_share'", LinearLayout.class);
        details_Activity.ll_collection = butterknife.b.a.b(view, R.id.ll_collection, "field 'll_collection'", LinearLayout.class);
        details_Activity.ll_service = butterknife.b.a.b(view, R.id.ll_service, "field 'll_service'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BaseDetailsActivity details_Activity = this.target125;
        // After the first unbind() the target is null, so a repeat call reaches the
        // IllegalStateException below.
        if (details_Activity != null) {
            this.target125 = null;
            details_Activity.iv_collection = null;
            details_Activity.tv_collection = null;
            details_Activity.ll_down = null;
            details_Activity.ll_share = null;
            details_Activity.ll_collection = null;
            details_Activity.ll_service = null;
            // Runs only after this class's own fields are cleared.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
