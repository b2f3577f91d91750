/*
 * Shows the user's points balance with two tabs, a task list and a list of points change records,
 * plus links to the points rule screen and the points shop. refresh() sets the title, listens for
 * LoginEvent to show integralCount, refreshes the user, selects tab 1, then creates both adapters,
 * attaches them and starts both requests, which run independently of each other. switchTab() and
 * the records callback share the empty view ll_no_view: it appears only while tab 2 is selected
 * and the records list is empty. Header clicks are throttled and routed either to tab switching or
 * to navigation.
 */
package com.qd.eic.applets.ui.activity.mall;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.RecyclerAdapter;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.rxbus.RxBus;
import com.jakewharton.rxbinding4.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.MyIntegralAdapter;
import com.qd.eic.applets.adapter.MyTaskAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.event.LoginEvent;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.Navigator;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.OrderBean;
import com.qd.eic.applets.model.TaskBean;
import com.qd.eic.applets.ui.activity.BaseActivity;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyIntegralActivity extends BaseActivity {

    /**
     * Backs recycler_view_1 on tab 1; filled by loadTasks().
     */
    private MyTaskAdapter taskAdapter;
    /**
     * Backs recycler_view_2 on tab 2; filled by loadIntegralRecords() and read by switchTab() to
     * decide on the empty view.
     */
    private MyIntegralAdapter integralAdapter;
    @BindView(R.id.recycler_view_1)
    RecyclerView recycler_view_1;
    @BindView(R.id.recycler_view_2)
    RecyclerView recycler_view_2;
    @BindView(R.id.ll_no_view)
    LinearLayout ll_no_view;

    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_tab_1)
    TextView tv_tab_1;
    @BindView(R.id.tv_tab_2)
    TextView tv_tab_2;

    @BindView(R.id.tv_go_integral_rule)
    TextView tv_go_integral_rule;
    @BindView(R.id.tv_to_shop)
    TextView tv_to_shop;

    /**
     * Bound to tv_tab_1 in bindEvents(); selects the task tab.
     */
    private void onBackClicked(Unit event) {
        switchTab(1);//切换tab
    }

    private void onTab2Clicked(Unit event) {
        switchTab(2);//切换tab
    }

    /**
     * 切换选项卡
     */
    private void switchTab(int tab) {
        tv_tab_1.setSelected(tab == 1);
        tv_tab_2.setSelected(tab == 2);
        recycler_view_1.setVisibility(tab == 1 ? View.VISIBLE : View.GONE);
        recycler_view_2.setVisibility(tab == 2 ? View.VISIBLE : View.GONE);
        // integralAdapter is still null on the first call from refresh(), so the null check keeps
        // that call from failing and hides the empty view.
        ll_no_view.setVisibility(tab == 2 && integralAdapter != null && integralAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        tv_tab_1.setTextSize(tab == 1 ? 15 : 14);
        tv_tab_2.setTextSize(tab == 2 ? 15 : 14);
        tv_tab_1.setTypeface(tab == 1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        tv_tab_2.setTypeface(tab == 2 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    private void onRuleClicked(Unit event) {
        Navigator.getInstance().open(context, RuleIntegralActivity.class);//去往积分规则详情
    }

    private void onShopClicked(Unit event) {
        Navigator.getInstance().open(context, ShoppingActivity.class);//去往积分商城
    }

    /**
     * 获取积分变动
     */
    public void loadIntegralRecords() {
        // Requests page 1 with 30 records; errors are ignored and leave both the list and the
        // empty view as they were.
        ApiClient.getService()
                .getIntegralRecords(UserManager.getInstance().getToken(), 1, 30)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindLifecycle())
                .subscribe(new ApiSubscriber<OKDataResponse<List<OrderBean>>>() {

                    @Override
                    protected void onFail(NetError e) {

                    }

                    @Override
                    public void onNext(OKDataResponse<List<OrderBean>> response) {
                        // Unlike loadTasks(), succ is not checked here. The adapter gets the data
                        // in both branches; only the empty view's visibility differs. ll_no_view
                        // is shown only while the records tab is selected.
                        if (response.data == null || response.data.isEmpty()) {
                            // Reads the selected state that switchTab() set, so an empty response
                            // arriving while tab 1 is shown does not put the empty view over the
                            // task list.
                            ll_no_view.setVisibility(tv_tab_2.isSelected() ? View.VISIBLE : View.GONE);
                            integralAdapter.setData(response.data);
                        } else {
                            ll_no_view.setVisibility(View.GONE);
                            integralAdapter.setData(response.data);
                        }
                    }


                });
    }

    /**
     * 获取任务列表
     */
    public void loadTasks() {
        // Requests page 1 with 30 tasks through the same transformer chain as the records request.
        ApiClient.getService()
                .getTaskList(UserManager.getInstance().getToken(), 1, 30)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindLifecycle())
                .subscribe(new ApiSubscriber<OKDataResponse<List<TaskBean>>>() {

                    @Override
                    protected void onFail(NetError e) {

                    }

                    @Override
                    public void onNext(OKDataResponse<List<TaskBean>> response) {
                        // Only a succ response replaces the task list; failures and unsuccessful
                        // responses keep the previous data.
                        if (response.succ) {
                            taskAdapter.setData(response.data);
                        }
                    }


                });
    }

    /**
     * 初始化RecyclerView
     */
    public void setupRecyclerView(RecyclerView recyclerView, RecyclerAdapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_integral;
    }

    @Override
    public void refresh() {
        title = "我的积分";
        BusProvider.getBus().subscribe(this, new RxBus.Callback<LoginEvent>() {
            @Override
            public void onEvent(LoginEvent logined) {
                tv_size.setText(UserManager.getInstance().getUser().integralCount + "");
            }
        });
        UserManager.getInstance().refreshUser();

        // Runs before the adapters exist; switchTab() copes with the null integralAdapter, and tab
        // 1 is the initial view.
        switchTab(1);

        // Both adapters must be created before the two requests below, since their callbacks write
        // into them.
        taskAdapter = new MyTaskAdapter(context);
        integralAdapter = new MyIntegralAdapter(context);
        setupRecyclerView(recycler_view_1, taskAdapter);
        setupRecyclerView(recycler_view_2, integralAdapter);
        loadIntegralRecords();
        loadTasks();

    }

    @Override
    public void bindEvents() {
        super.bindEvents();
        // Each click stream lets one click through per second, so a fast double tap switches or
        // navigates once.
        RxView.clicks(tv_tab_1).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> {
                    MyIntegralActivity.this.onBackClicked(event);
                });
        RxView.clicks(tv_tab_2).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> {
                    MyIntegralActivity.this.onTab2Clicked(event);
                });
        RxView.clicks(tv_go_integral_rule).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> {
                    MyIntegralActivity.this.onRuleClicked(event);
                });
        RxView.clicks(tv_to_shop).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> {
                    MyIntegralActivity.this.onShopClicked(event);
                });
    }


}
