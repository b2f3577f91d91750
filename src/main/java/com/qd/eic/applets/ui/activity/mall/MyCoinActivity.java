/*
 * Shows the signed-in user's coin balance and a list of coin change records. refresh() sets the
 * title, listens for LoginEvent to write the user's eicMoneyCount into tv_size, asks UserManager
 * to refresh the user, then creates the adapter, attaches it to the list and requests the records.
 * bindEvents() wires the rule link to its screen. The adapter must exist before loadCoinList()
 * runs, because the success callback writes straight into it.
 */
package com.qd.eic.applets.ui.activity.mall;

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
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.event.LoginEvent;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.Navigator;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.OrderBean;
import com.qd.eic.applets.ui.activity.BaseActivity;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyCoinActivity extends BaseActivity {
    /**
     * Created in refresh() just before the request is started; only a successful records response
     * replaces its data.
     */
    private MyIntegralAdapter adapter;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_size)
    TextView tv_size;//我的币数量
    @BindView(R.id.tv_go_integral_rule)
    TextView tv_go_integral_rule;//币规则

    /**
     * Bound to taps on tv_go_integral_rule in bindEvents(); opens RuleCoinActivity.
     */
    private void onBackClicked(Unit event) {
        Navigator.getInstance().open(context, RuleCoinActivity.class);
    }

    /**
     * 获取币变动记录
     */
    public void loadCoinList() {
        // Requests page 1 with 30 records for the current token; this is the only page this screen
        // loads. Failures are swallowed, so the list simply stays as it was.
        ApiClient.getService()
                .getCoinRecords(UserManager.getInstance().getToken(), 1, 30)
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
                        // A response with succ false is ignored and leaves the adapter's data
                        // unchanged.
                        if (response.succ) {
                            adapter.setData(response.data);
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
        return R.layout.activity_my_coin;
    }

    @Override
    public void refresh() {
        title = "我的星河币";
        // Registered before refreshUser() so that a LoginEvent posted as a result of that call
        // reaches this callback; the balance is read from UserManager, not from the event.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<LoginEvent>() {
            @Override
            public void onEvent(LoginEvent logined) {
                tv_size.setText(UserManager.getInstance().getUser().eicMoneyCount + "");
            }
        });
        UserManager.getInstance().refreshUser();

        adapter = new MyIntegralAdapter(context);
        setupRecyclerView(recycler_view, adapter);
        loadCoinList();
    }

    @Override
    public void bindEvents() {
        super.bindEvents();
        // throttleFirst passes the first click and drops further clicks for one second, so a
        // double tap opens the rule screen once.
        RxView.clicks(tv_go_integral_rule).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> {
                    MyCoinActivity.this.onBackClicked(event);
                });
    }
}
