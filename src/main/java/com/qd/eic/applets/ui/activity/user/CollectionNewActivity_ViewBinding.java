/*
 * Copies view references from an inflated CollectionNewActivity layout into the activity's fields
 * and later clears them. The constructor first lets BaseActivity_ViewBinding bind its own views.
 * It then looks up each id in the given root view and casts it to the field's type. unbind undoes
 * this, field by field, and then hands over to the base class. The constructor must run before the
 * activity touches these fields, and unbind may run only once per instance.
 */
package com.qd.eic.applets.ui.activity.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

/**
 * The activity fields assigned here are written directly from this class, so they cannot be
 * private in CollectionNewActivity.
 */
public class CollectionNewActivity_ViewBinding extends BaseActivity_ViewBinding{

    /**
     * Holds the activity whose fields are bound. unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    private CollectionNewActivity target;

    public CollectionNewActivity_ViewBinding(CollectionNewActivity collectionNewActivity, View view) {
        // The base binding runs first, so the base class's own views are in place before this
        // class fills in the subclass fields.
        super(collectionNewActivity, view);
        this.target = collectionNewActivity;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
        // RecyclerView, and the error names the field from the description string. A layout that
        // drops any of these ids therefore fails here, at bind time, rather than later through a
        // null field.
        collectionNewActivity.rv_search_1 = Utils.findRequiredViewAsType(view, R.id.rv_search_1, "field 'rv_search_1'", RecyclerView.class);
        collectionNewActivity.rv_search_2 = Utils.findRequiredViewAsType(view, R.id.rv_search_2, "field 'rv_search_2'", RecyclerView.class);
        collectionNewActivity.rv_search_3 = Utils.findRequiredViewAsType(view, R.id.rv_search_3, "field 'rv_search_3'", RecyclerView.class);
        collectionNewActivity.rv_search_4 = Utils.findRequiredViewAsType(view, R.id.rv_search_4, "field 'rv_search_4'", RecyclerView.class);
        collectionNewActivity.rv_search_5 = Utils.findRequiredViewAsType(view, R.id.rv_search_5, "field 'rv_search_5'", RecyclerView.class);
        collectionNewActivity.rv_search_6 = Utils.findRequiredViewAsType(view, R.id.rv_search_6, "field 'rv_search_6'", RecyclerView.class);
        collectionNewActivity.rv_search_7 = Utils.findRequiredViewAsType(view, R.id.rv_search_7, "field 'rv_search_7'", RecyclerView.class);
        collectionNewActivity.rv_search_8 = Utils.findRequiredViewAsType(view, R.id.rv_search_8, "field 'rv_search_8'", RecyclerView.class);
        collectionNewActivity.rv_search_9 = Utils.findRequiredViewAsType(view, R.id.rv_search_9, "field 'rv_search_9'", RecyclerView.class);
        // The LinearLayout ids run from 1 to 8, while the RecyclerView ids run to 9. Each id is
        // looked up on its own, so the counts of the groups need not match.
        collectionNewActivity.ll_search_1 = Utils.findRequiredViewAsType(view, R.id.ll_search_1, "field 'll_search_1'", LinearLayout.class);
        collectionNewActivity.ll_search_2 = Utils.findRequiredViewAsType(view, R.id.ll_search_2, "field 'll_search_2'", LinearLayout.class);
        collectionNewActivity.ll_search_3 = Utils.findRequiredViewAsType(view, R.id.ll_search_3, "field 'll_search_3'", LinearLayout.class);
        collectionNewActivity.ll_search_4 = Utils.findRequiredViewAsType(view, R.id.ll_search_4, "field 'll_search_4'", LinearLayout.class);
        collectionNewActivity.ll_search_5 = Utils.findRequiredViewAsType(view, R.id.ll_search_5, "field 'll_search_5'", LinearLayout.class);
        collectionNewActivity.ll_search_6 = Utils.findRequiredViewAsType(view, R.id.ll_search_6, "field 'll_search_6'", LinearLayout.class);
        collectionNewActivity.ll_search_7 = Utils.findRequiredViewAsType(view, R.id.ll_search_7, "field 'll_search_7'", LinearLayout.class);
        collectionNewActivity.ll_search_8 = Utils.findRequiredViewAsType(view, R.id.ll_search_8, "field 'll_search_8'", LinearLayout.class);
        collectionNewActivity.ll_search_result_0 = Utils.findRequiredViewAsType(view, R.id.ll_search_result_0, "field 'll_search_result_0'", LinearLayout.class);
        // The RelativeLayout ids also run from 1 to 8. If the layout declares a different view
        // type for any of them, the cast check fails here.
        collectionNewActivity.rl_search_1 = Utils.findRequiredViewAsType(view, R.id.rl_search_1, "field 'rl_search_1'", RelativeLayout.class);
        collectionNewActivity.rl_search_2 = Utils.findRequiredViewAsType(view, R.id.rl_search_2, "field 'rl_search_2'", RelativeLayout.class);
        collectionNewActivity.rl_search_3 = Utils.findRequiredViewAsType(view, R.id.rl_search_3, "field 'rl_search_3'", RelativeLayout.class);
        collectionNewActivity.rl_search_4 = Utils.findRequiredViewAsType(view, R.id.rl_search_4, "field 'rl_search_4'", RelativeLayout.class);
        collectionNewActivity.rl_search_5 = Utils.findRequiredViewAsType(view, R.id.rl_search_5, "field 'rl_search_5'", RelativeLayout.class);
        collectionNewActivity.rl_search_6 = Utils.findRequiredViewAsType(view, R.id.rl_search_6, "field 'rl_search_6'", RelativeLayout.class);
        collectionNewActivity.rl_search_7 = Utils.findRequiredViewAsType(view, R.id.rl_search_7, "field 'rl_search_7'", RelativeLayout.class);
        collectionNewActivity.rl_search_8 = Utils.findRequiredViewAsType(view, R.id.rl_search_8, "field 'rl_search_8'", RelativeLayout.class);
        collectionNewActivity.rv_tab = Utils.findRequiredViewAsType(view, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
        collectionNewActivity.tv_size = Utils.findRequiredViewAsType(view, R.id.tv_size, "field 'tv_size'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before the field is cleared, so the activity's view
        // fields can still be nulled after this.target is reset.
        CollectionNewActivity collectionNewActivity = this.target;
        // A null target means unbind has already run. A second call throws instead of silently
        // doing nothing.
        if (collectionNewActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the target first means any later unbind call takes the exception branch.
            this.target = null;
            // Nulling each field drops the activity's references to the views, so it does not hold
            // them after the layout is discarded.
            collectionNewActivity.rv_search_1 = null;
            collectionNewActivity.rv_search_2 = null;
            collectionNewActivity.rv_search_3 = null;
            collectionNewActivity.rv_search_4 = null;
            collectionNewActivity.rv_search_5 = null;
            collectionNewActivity.rv_search_6 = null;
            collectionNewActivity.rv_search_7 = null;
            collectionNewActivity.rv_search_8 = null;
            collectionNewActivity.rv_search_9 = null;
            collectionNewActivity.ll_search_1 = null;
            collectionNewActivity.ll_search_2 = null;
            collectionNewActivity.ll_search_3 = null;
            collectionNewActivity.ll_search_4 = null;
            collectionNewActivity.ll_search_5 = null;
            collectionNewActivity.ll_search_6 = null;
            collectionNewActivity.ll_search_7 = null;
            collectionNewActivity.ll_search_8 = null;
            collectionNewActivity.ll_search_result_0 = null;
            collectionNewActivity.rl_search_1 = null;
            collectionNewActivity.rl_search_2 = null;
            collectionNewActivity.rl_search_3 = null;
            collectionNewActivity.rl_search_4 = null;
            collectionNewActivity.rl_search_5 = null;
            collectionNewActivity.rl_search_6 = null;
            collectionNewActivity.rl_search_7 = null;
            collectionNewActivity.rl_search_8 = null;
            collectionNewActivity.rv_tab = null;
            collectionNewActivity.tv_size = null;
            // The base binding is released last, after this class's fields, which reverses the
            // order used in the constructor.
            super.unbind();
        }
    }
}
