/*
 * Shows the result screen after a goods exchange, using the GoodBean, order number, spec text,
 * spent amount and online flag passed in the launching intent, with no detail request. refresh
 * reads the extras and fills the title, price, labels and tips directly. initGoodsList builds the
 * grid and starts loadGoodsList, which picks its request from goodBean.payType. The remaining
 * balance appears only when a LoginEvent arrives after refreshUserInfo. goodBean is read by
 * refresh, the order button and the list request, and all of them rely on refresh having read it
 * from the intent.
 */
package com.qd.eic.applets.ui.activity.mall;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.rxbus.RxBus;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.adapter.GoodsAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.event.LoginEvent;
import com.qd.eic.applets.event.TextEvent;
import com.qd.eic.applets.model.GoodBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CreateResultActivity extends BaseActivity {

    @BindView
    TextView tv_title;
    @BindView
    TextView tv_price_title;
    @BindView
    TextView tv_price;
    @BindView
    TextView tv_my_price_title;
    @BindView
    TextView tv_my_price;
    @BindView
    TextView tv_tips;
    @BindView
    TextView tv_go_order;
    @BindView
    TextView tv_go_mall;
    @BindView
    RecyclerView recycler_view;

    public c_2 adapter;

    int online;
    String orderNo = "";

    String goodsSpec = "";
    String spendPrice = "";
    /**
     * Set only in refresh, from the "details" extra. onBackClicked and loadGoodsList both read
     * payType from it.
     */
    GoodBean goodBean;

    @Override
    public int getLayoutId() {
        return 2131558472;
    }

    @Override
    public void bindClicks() {
        super.bindClicks();
        // Each button lets through only its first click per second.
        RxView.clicks(tv_go_order).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onBackClicked);
        RxView.clicks(tv_go_mall).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::backToShopDetails);
    }

    private void onBackClicked(Unit click) {
        Router router = Router.newIntent(context);
        router.to(OrderDetailsActivity.class);
        router.putString("order", orderNo);
        // payType is passed along with the order number, so OrderDetailsActivity receives the same
        // value this screen used to choose its labels.
        router.putInt("payType", goodBean.payType);
        router.launch();
    }

    private void backToShopDetails(Unit click) {
        BusProvider.getBus().post(new TextEvent("ShopDetailsActivity"));
        finish();
    }

    @Override
    public void refresh() {
        title = "兑换成功";

        // The GoodBean comes back through getSerializableExtra under "details". refresh
        // dereferences it straight away for the title.
        goodBean = (GoodBean) getIntent().getSerializableExtra("details");

        online = getIntent().getIntExtra("online", 0);
        orderNo = getIntent().getStringExtra("order");
        getIntent().getStringExtra("ticketId");

        // goodsSpec and spendPrice arrive as strings. An absent extra is null, and string
        // concatenation turns it into "null"; for example, a missing spendPrice shows "null" in
        // tv_price.
        goodsSpec = getIntent().getStringExtra("goodsSpec");
        spendPrice = getIntent().getStringExtra("spendPrice");

        // goodsSpec is appended straight after the title with no separator.
        tv_title.setText("恭喜您成功兑换：" + goodBean.title + goodsSpec + " x" + 1);
        tv_price.setText(spendPrice + "");
        // initGoodsList also starts the list request, so the grid starts loading before the labels
        // below are set.
        initGoodsList();
        UserManager.getInstance().refreshUserInfo();
        BusProvider.getBus().subscribe(this, new RxBus.Callback<LoginEvent>() {

            @Override
            public void onEvent(LoginEvent integralCountEvent) {
                // Here payType 0 joins 164 in reading employeeMoneyCount. 11 reads eicMoneyCount,
                // and every other value reads integralCount.
                if (goodBean.payType == 11) {
                    tv_my_price.setText(UserManager.getInstance().getUserInfo().eicMoneyCount + "");
                } else if (goodBean.payType == 164 || goodBean.payType == 0) {
                    tv_my_price.setText(UserManager.getInstance().getUserInfo().employeeMoneyCount + "");
                } else {
                    tv_my_price.setText(UserManager.getInstance().getUserInfo().integralCount + "");
                }
            }
        });
        // The titles follow the same split: 0 and 164 share one pair of labels, 11 has its own
        // pair, and anything else gets the points labels.
        if (goodBean.payType == 11) {
            tv_price_title.setText("本次消耗蓝海币");
            tv_my_price_title.setText("剩余蓝海币");
        } else if (goodBean.payType == 164 || goodBean.payType == 0) {
            tv_price_title.setText("本次消耗蓝海豆");
            tv_my_price_title.setText("剩余蓝海豆");

        } else {
            tv_price_title.setText("本次消耗积分");
            tv_my_price_title.setText("剩余积分");
        }
        // online 1 and 2 pick the pickup and delivery tips. The 0 default and any other value get
        // the generic line.
        if (online == 1)
            //线下提货
            tv_tips.setText("请在现场领取您兑换的商品，如有问题，我们的工作人员会及时与您联系。");
        else if (online == 2)
            //线上配送
            tv_tips.setText("您兑换的商品将在3个工作日内寄出，如有问题，我们的工作人员会及时与您联系。");
        else
            tv_tips.setText("如有问题，我们的工作人员会及时与您联系。");
    }

    /**
     * The adapter must be created before loadGoodsList calls setData on it, so this method makes
     * the adapter first and only then starts the request.
     */
    public void initGoodsList() {
        adapter = new GoodsAdapter(context);
        recycler_view.setLayoutManager(new GridLayoutManager(context, 2));
        recycler_view.setAdapter(adapter);
        loadGoodsList();
    }

    public void loadGoodsList() {
        // payType 0 calls getGoodsList with the fixed arguments true, 1, 10, "" and 0 instead of
        // filtering by type. Any other payType lists the goods of goodBean.type.
        if (goodBean.payType == 0) {
            ApiClient.getApiService().getGoodsList(true, 1, 10, "", 0)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .compose(LoadingTransformer.withLoading(context))//发送网络请求的时候显示Loading
                    .compose(bindToLifecycle())//生命周期控制
                    .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<GoodBean>>>() {
                        // Failures are ignored, which leaves the grid empty.
                        @Override
                        protected void onFail(NetError e) {
                        }

                        @Override
                        public void onNext(OKDataResponse<List<GoodBean>> okDataResponse) {
                            if (okDataResponse.succ) {
                                adapter.setData(okDataResponse.data);
                            }
                        }
                    });
        } else {
            ApiClient.getApiService().getGoodsByType(goodBean.type + "")
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .compose(LoadingTransformer.withLoading(context))//发送网络请求的时候显示Loading
                    .compose(bindToLifecycle())//生命周期控制
                    .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<GoodBean>>>() {
                        @Override
                        protected void onFail(NetError e) {
                        }

                        @Override
                        public void onNext(OKDataResponse<List<GoodBean>> okDataResponse) {
                            // Only a response with succ true replaces the adapter's data.
                            if (okDataResponse.succ) {
                                adapter.setData(okDataResponse.data);
                            }
                        }
                    });
        }
    }
}
