/*
 * Shows the signed-in user's cases, filtered by a row of review-state tabs. refresh sets the
 * title, builds the tabs and case list through setupViews, and subscribes to SimpleEvent on the
 * bus. Setup, every tab click and every such event all end in loadCases. loadCases posts the
 * current state filter, the user's email and the page as a JSON body, then replaces the adapter's
 * data with the returned items. statusFilter is the state shared between tab clicks and requests.
 */
package com.qd.eic.applets.ui.activity.tools;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.rxbus.RxBus;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.CaseNewAdapter;
import com.qd.eic.applets.adapter.LookTabValueAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.event.SimpleEvent;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.OKResultResponse;
import com.qd.eic.applets.model.ResultBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 完善案例
 */
public class PerfectCaseListActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    public CaseNewAdapter caseAdapter;
    public LookTabValueAdapter tabAdapter;

    /**
     * Page number sent with each request; this class only ever sets it to 1, with a page size of
     * 10.
     */
    public int pageIndex = 1;
    /**
     * Filled only when empty, so calling setupViews again does not add the three tabs a second
     * time.
     */
    public List<EnumBean> tabItems = new ArrayList<>();
    /**
     * Sent as "state" in each request and set from a clicked tab's Id. Before any click it is 2,
     * so the first load and the adapter's constructor both receive 2.
     */
    int statusFilter = 2;

    public void setupViews() {
        if (tabItems.isEmpty()) {
            // Each tab's Id is the state value it filters by: -1 for cases still to complete, 0
            // for cases awaiting review, 1 for reviewed cases.
            tabItems.add(new EnumBean(-1, "待完善", ""));
            tabItems.add(new EnumBean(0, "待审核", ""));
            tabItems.add(new EnumBean(1, "已审核", ""));
        }
        // Three columns place the three tabs in a single row.
        rv_tab.setLayoutManager(new GridLayoutManager(context, 3));

        tabAdapter = new LookTabValueAdapter(context, R.layout.item_tab_textview);
        tabAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int viewType, EnumBean data, int position, LookTabValueAdapter.ViewHolder holder) {
                super.a(viewType, data, position, holder);
                // The clicked tab's Id becomes the filter, and the list is reloaded with it right
                // away.
                statusFilter = data.Id;
                PerfectCaseListActivity.this.loadCases();
            }
        });
        rv_tab.setAdapter(tabAdapter);
        // The selection is given by label text, so this string must match the first tab's name.
        tabAdapter.setSelectedName("待完善");
        tabAdapter.setData(tabItems);

        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        // Java passes the int by value, so the adapter keeps the filter current at construction;
        // later tab clicks change statusFilter but not this copy.
        caseAdapter = new CaseNewAdapter(context, statusFilter);
        recycler_view.setAdapter(caseAdapter);

        loadCases();
    }

    @Override
    public boolean shouldShowTitleBar() {
        return true;
    }

    @Override
    public void refresh() {
        title = "完善案例";
        setupViews();
        // Reload the list whenever the event is posted
        BusProvider.getBus().subscribe(this, new RxBus.Callback<SimpleEvent>() {
            @Override
            public void onEvent(SimpleEvent event) {
                loadCases();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activ_perfect_case;
    }


    public void loadCases() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The keyword is always empty, so results depend only on state, email, page and page size.
        hashMap.put("keyword", "");
        hashMap.put("state", statusFilter);
        hashMap.put("email", UserManager.getInstance().getUser().email);
        hashMap.put("page", pageIndex);
        hashMap.put("pageSize", 10);

        // Transformers apply in order: API result handling, scheduling, a loading indicator on
        // this context, then lifecycle binding so the subscription ends with the activity.
        ApiClient.getApiService().getPerfectCaseList(AppUtils.toJsonRequestBody(hashMap))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<ResultBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(OKResultResponse<ResultBean> response) {
                        ResultBean content = response.result;
                        // Replaces the list instead of appending to it, so each load shows only
                        // the latest page for the current filter.
                        caseAdapter.setData(content.items);
                    }
                });
    }
}
