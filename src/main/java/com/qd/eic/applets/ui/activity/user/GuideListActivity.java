/*
 * Shows a paged list of working-manual entries for the current user, split between two fixed tabs:
 * 内部操作指南 (Id 1) and 客户操作指南 (Id 2). page, adapter and renderList come from BaseListActivity; this
 * class adds the title, the tab grid and the request. Tapping a tab sets selectedTabId, resets
 * page to 1 and reloads.
 */
package com.qd.eic.applets.ui.activity.user;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xrecyclerview.b;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.GuideListAdapter;
import com.qd.eic.applets.adapter.LookTabValueAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.WorkingManualBean;
import com.qd.eic.applets.ui.activity.BaseListActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;

import java.util.ArrayList;
import java.util.List;

public class GuideListActivity extends BaseListActivity {
    @BindView
    RecyclerView rv_tab;
    /**
     * Starts at 1 so the first request matches the tab that setupTabs highlights at start-up.
     */
    int selectedTabId = 1;

    @Override
    public int d() {
        return R.layout.activity_guide_list;
    }

    @Override
    public String getTitleText() {
        return "员工操作指南";
    }

    @Override
    public void initView() {
        setEmptyText("暂无数据");
        adapter = new GuideListAdapter(g);
        setupRecyclerView();
        setupLoadMore();
        setupTabs();
    }

    public void setupTabs() {
        List<EnumBean> tabs = new ArrayList<>();
        // Both fixed tabs are added to the new list; their Ids are what loadData sends as the tab
        // value.
        if (tabs.size() == 0) {
            tabs.add(new EnumBean(1, "内部操作指南", ""));
            tabs.add(new EnumBean(2, "客户操作指南", ""));
        }


        rv_tab.setLayoutManager(new GridLayoutManager(g, 2));
        LookTabValueAdapter mCheckAdapter = new LookTabValueAdapter(g, R.layout.item_text5);
        mCheckAdapter.setRecItemClick(new b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean item, int tag, LookTabValueAdapter.ViewHolder holder) {
                super.a(position, item, tag, holder);
                // The tab's Id becomes the request filter, and page goes back to 1 so the new
                // tab's list starts from its first page.
                selectedTabId = item.Id;
                page = 1;
                loadData();
            }
        });
        rv_tab.setAdapter(mCheckAdapter);
        // The highlight is set by name, so this text must equal the first tab's label and agree
        // with the initial selectedTabId of 1.
        mCheckAdapter.setSelectedName("内部操作指南");
        mCheckAdapter.setData(tabs);
    }

    @Override
    public void loadData() {
        // Requests ten entries per page for the current user and selected tab; on failure
        // renderList receives null, on success the response data.
        ApiClient.getService().getWorkingManualList( UserManager.getInstance().getUserId(), selectedTabId,page,  10)
                .compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).compose(LoadingTransformer.withLoading(g)).compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<WorkingManualBean>>>() {
                    @Override
                    protected void onFail(NetError e) {
                        renderList(null);
                    }

                    @Override
                    public void onNext(OKDataResponse<List<WorkingManualBean>> res) {
                        renderList(res.data);
                    }
                });
    }
}
