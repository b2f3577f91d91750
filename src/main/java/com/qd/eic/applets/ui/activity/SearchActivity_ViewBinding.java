/*
 * Fills SearchActivity's six view fields by id from the given source view, once the
 * BaseSelectListActivity binding has run. unbind() sets each of them back to null before the base
 * binding clears its own fields. These are the fields SearchActivity declares with @BindView, so
 * adding or removing one of them means changing both the constructor and unbind().
 */
package com.qd.eic.applets.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.tools.BaseSelectListActivity_ViewBinding;

public class SearchActivity_ViewBinding extends BaseSelectListActivity_ViewBinding {
    private SearchActivity target;

    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        super(target, source);
        this.target = target;
        target.tv_delete_history = a.d(source, R.id.tv_delete_history, "field 'tv_delete_history'", TextView.class);
        target.tv_no_view_title = a.d(source, R.id.tv_no_view_title, "field 'tv_no_view_title'", TextView.class);
        target.recycler_key = a.d(source, R.id.recycler_key, "field 'recycler_key'", RecyclerView.class);
        target.recycler_hot = a.d(source, R.id.recycler_hot, "field 'recycler_hot'", RecyclerView.class);
        target.ll_search = a.d(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
        target.ll_search_result = a.d(source, R.id.ll_search_result, "field 'll_search_result'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // unbind() sets target to null first, so a second call throws here instead of clearing the
        // fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tv_delete_history = null;
        target.tv_no_view_title = null;
        target.recycler_key = null;
        target.recycler_hot = null;
        target.ll_search = null;
        target.ll_search_result = null;
        super.unbind();
    }
}
