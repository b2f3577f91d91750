/*
 * Binds TestingCentreMapActivity's two RecyclerView fields from the inflated view and clears them
 * on unbind. The constructor looks up each view by id and fails if a view is missing or has the
 * wrong type. unbind clears the activity reference first, so a second unbind finds it null and
 * throws IllegalStateException.
 */
package com.qd.eic.applets.ui.activity.details;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class TestingCentreMapActivity_ViewBinding extends BaseActivity_ViewBinding {

    private TestingCentreMapActivity activity;

    public TestingCentreMapActivity_ViewBinding(TestingCentreMapActivity location, View view) {
        super(location, view);
        this.activity = location;
        location.rv_tab = Utils.findRequiredViewAsType(view, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);

        location.rv_tab_2 = Utils.findRequiredViewAsType(view, R.id.rv_tab_2, "field 'rv_tab_2'", RecyclerView.class);
    }

    @Override
    public void unbind() {

        TestingCentreMapActivity location = this.activity;

        if (location == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            location.rv_tab = null;
            location.rv_tab_2 = null;
            super.unbind();
        }
    }
}
