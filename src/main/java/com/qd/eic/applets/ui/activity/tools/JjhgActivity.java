/*
 * Screen that sets its title and shows a vertical list backed by an IELTSReviewAdapter.
 */
package com.qd.eic.applets.ui.activity.tools;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.IELTSReviewAdapter;
import com.qd.eic.applets.ui.activity.BaseActivity;

/**机经回顾页面*/
public class JjhgActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    IELTSReviewAdapter adapter;

    @Override
    public void refresh() {
        title = "机经回顾";
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        // Each refresh builds a fresh adapter that replaces the list's previous one, so anything
        // the old adapter held is gone.
        adapter = new IELTSReviewAdapter(context);
        recycler_view.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jjhg;
    }
}
