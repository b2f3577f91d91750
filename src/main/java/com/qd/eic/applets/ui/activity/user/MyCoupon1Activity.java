/*
 * Shows the signed-in user's coupons under three tabs, drawn by Coupon1Adapter from the
 * getBeanTickets response. refresh builds the coupon list and then calls initTabs. initTabs wires
 * the tab strip and starts loadCoupons. The response is sorted into three list fields. selectedTab
 * decides which list the adapter and the empty view reflect. The tab handler and the network
 * callback both read selectedTab and the lists, so whichever runs last decides what is on screen.
 */
package com.qd.eic.applets.ui.activity.user;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.Coupon1Adapter;
import com.qd.eic.applets.adapter.LookTabValueAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.TicketBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.widget.NoDataView;

import java.util.ArrayList;
import java.util.List;

public class MyCoupon1Activity extends BaseActivity {
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.no_view)
    NoDataView no_view;
    /**
     * Created in refresh before initTabs runs, because the tab handler and the loadCoupons
     * callback both call setData on it.
     */
    Coupon1Adapter adapter;
    /**
     * These three lists are filled only by loadCoupons, and each tab switch passes one of them to
     * the adapter.
     */
    List<TicketBean> unusedCoupons = new ArrayList<>();
    List<TicketBean> usedCoupons = new ArrayList<>();
    List<TicketBean> expiredCoupons = new ArrayList<>();
    /**
     * Index of the visible tab: 0 is unused, 1 is used and 2 is expired, in the order initTabs
     * adds the tabs. It starts at 0 to agree with setSelectedName in initTabs.
     */
    int selectedTab = 0;

    @Override
    public int getLayoutId() {
        return 2131558524;
    }


    /**
     * Fetches tickets for the current user's token, with the subscription bound to the activity
     * lifecycle. If succ is false or the request fails, no list or view is changed.
     */
    public void loadCoupons() {
        ApiClient.getApi()
                .getBeanTickets(UserManager.getInstance().getToken())
                .compose(XApi.getApiTransformer()).compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<TicketBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<TicketBean>> rb) {
                        if (rb.succ) {
                            // States 0 and 2 go to the unused tab, 1 to used, 3 to expired
                            for (int i = 0; i < rb.data.size(); i++) {
                                if (rb.data.get(i).state == 0 || rb.data.get(i).state == 2) {
                                    unusedCoupons.add(rb.data.get(i));
                                }
                                if (rb.data.get(i).state == 1) {
                                    usedCoupons.add(rb.data.get(i));
                                }
                                if (rb.data.get(i).state == 3) {
                                    expiredCoupons.add(rb.data.get(i));
                                }
                            }
                            // The empty view and the adapter follow the currently selected tab.
                            List<TicketBean> shown = selectedTab == 1 ? usedCoupons
                                    : selectedTab == 2 ? expiredCoupons : unusedCoupons;
                            // Example: states 0, 2, 1, 3, 3 with tab 0 selected leave two unused
                            // coupons, so the empty view is hidden and two items are shown; tab 1
                            // would show one and tab 2 two.
                            if (shown.size() != 0) {
                                no_view.setVisibility(View.GONE);
                            } else {
                                no_view.setVisibility(View.VISIBLE);
                            }
                            adapter.setData(shown);
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                    }
                });
    }


    public void initTabs() {
        List<EnumBean> tabs = new ArrayList<>();
        if (tabs.size() == 0) {
            tabs.add(new EnumBean(1, "未使用", ""));
            tabs.add(new EnumBean(2, "已使用", ""));
            tabs.add(new EnumBean(3, "已过期", ""));
        }
        rv_tab.setLayoutManager(new GridLayoutManager(context, 3));
        LookTabValueAdapter adapter1 = new LookTabValueAdapter(context, 2131558778);
        // The handler maps the tab position, not the EnumBean id (1 to 3), to a list. Positions 0,
        // 1 and 2 choose unused, used and expired, then show the empty view if that list has no
        // items. A position above 2 only updates selectedTab.
        adapter1.setRecItemClick(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean item, int tag, LookTabValueAdapter.ViewHolder holder) {
                super.a(position, item, tag, holder);
                selectedTab = position;
                if (position == 0) {
                    adapter.setData(unusedCoupons);
                }
                if (selectedTab == 1) {
                    adapter.setData(usedCoupons);
                }
                if (selectedTab == 2) {
                    adapter.setData(expiredCoupons);
                }
                if (selectedTab == 0) {
                    if (unusedCoupons.size() != 0) {
                        no_view.setVisibility(View.GONE);
                    } else {
                        no_view.setVisibility(View.VISIBLE);
                    }
                }
                if (selectedTab == 1) {
                    if (usedCoupons.size() != 0) {
                        no_view.setVisibility(View.GONE);
                    } else {
                        no_view.setVisibility(View.VISIBLE);
                    }
                }
                if (selectedTab == 2) {
                    if (expiredCoupons.size() != 0) {
                        no_view.setVisibility(View.GONE);
                    } else {
                        no_view.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        rv_tab.setAdapter(adapter1);
        // Marks the first tab as selected by its label, matching the initial selectedTab of 0. A
        // changed label must be changed here as well.
        adapter1.setSelectedName("未使用");
        adapter1.setData(tabs);
        loadCoupons();
    }

    @Override
    public void refresh() {
        title = "我的优惠券";
        no_view.hintText.setText("暂无信息,先看看别处吧");
        // The adapter must exist before initTabs, since initTabs starts loadCoupons and installs a
        // handler, and both call adapter.setData.
        adapter = new Coupon1Adapter(context);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(adapter);
        initTabs();
    }
}
