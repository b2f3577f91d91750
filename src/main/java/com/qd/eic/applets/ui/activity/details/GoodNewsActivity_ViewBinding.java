/*
 * Connects GoodNewsActivity's list and filter box to the inflated layout. After the base binding
 * runs, the constructor looks both views up by resource id. unbind nulls them and calls the base
 * unbind; once target has been cleared, a further call throws IllegalStateException.
 */
package com.qd.eic.applets.ui.activity.details;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;
import com.qd.eic.applets.widget.MySelectBox;

public class GoodNewsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private GoodNewsActivity target;

    public GoodNewsActivity_ViewBinding(GoodNewsActivity goodNewsActivity, View view) {
        super(goodNewsActivity, view);
        this.target = goodNewsActivity;
        goodNewsActivity.recycler_view = a.d(view, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        goodNewsActivity.my_select_box = a.d(view, R.id.my_select_box, "field 'my_select_box'", MySelectBox.class);
    }

    @Override
    public void unbind() {
        GoodNewsActivity goodNewsActivity = this.target;
        // A null target means unbind already ran.
        if (goodNewsActivity != null) {
            this.target = null;
            goodNewsActivity.recycler_view = null;
            goodNewsActivity.my_select_box = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
