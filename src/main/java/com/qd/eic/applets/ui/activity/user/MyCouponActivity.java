/*
 * Shows the user's coupons under three tabs, using getTickets and CouponAdapter. refresh sets up
 * the coupon list and calls initTabs. initTabs installs the tab strip and then calls loadCoupons.
 * The response fills three list fields by state. selectedTab, written by the tab handler and read
 * by the network callback, picks which list and empty-view state appear.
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
import com.qd.eic.applets.adapter.CouponAdapter;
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

public class MyCouponActivity extends BaseActivity {
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.no_view)
    NoDataView no_view;
    /**
     * Must exist before initTabs, because the tab handler and the load callback both write to it.
     */
    CouponAdapter adapter;
    /**
     * Only loadCoupons adds to these lists, and tab switches pass one of them to the adapter.
     */
    List<TicketBean> unusedCoupons = new ArrayList<>();
    List<TicketBean> usedCoupons = new ArrayList<>();
    List<TicketBean> expiredCoupons = new ArrayList<>();
    /**
     * Position of the shown tab: 0 unused, 1 used, 2 expired, following the order of tabs in
     * initTabs. Its initial 0 matches setSelectedName.
     */
    int selectedTab = 0;

    @Override
    public int getLayoutId() {
        return 2131558524;
    }


    /**
     * Requests tickets for the stored token, tied to the activity lifecycle. A response with succ
     * false, or a failed request, leaves every list and view as it was.
     */
    public void loadCoupons() {
        ApiClient.getApi()
                .getTickets(UserManager.getInstance().getToken())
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
                            // The selected tab's list and empty view are handled here.
                            List<TicketBean> shown = selectedTab == 1 ? usedCoupons
                                    : selectedTab == 2 ? expiredCoupons : unusedCoupons;
                            // Example: states 1, 1, 3 with tab 0 selected leave the unused list
                            // empty, so the empty view appears; tab 1 would show two items.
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
        tabs.add(new EnumBean(1, "未使用", ""));
        tabs.add(new EnumBean(2, "已使用", ""));
        tabs.add(new EnumBean(3, "已过期", ""));
        rv_tab.setLayoutManager(new GridLayoutManager(context, 3));
        LookTabValueAdapter adapter1 = new LookTabValueAdapter(context, 2131558778);
        // The handler uses the click position, not the EnumBean id, to choose a list: 0 unused, 1
        // used, 2 expired. It then shows the empty view when that list is empty. Any other
        // position only changes selectedTab.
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
        // Selects the first tab by its label so the highlight matches selectedTab 0.
        adapter1.setSelectedName("未使用");
        adapter1.setData(tabs);
        loadCoupons();
    }

    @Override
    public void refresh() {
        title = "我的优惠券";
        no_view.hintText.setText("暂无信息,先看看别处吧");
        // Created before initTabs because initTabs leads to adapter.setData calls.
        adapter = new CouponAdapter(context);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(adapter);
        initTabs();
    }
}
