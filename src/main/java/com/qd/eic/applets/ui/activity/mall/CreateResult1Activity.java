/*
 * Shows the result screen after a goods order, driven by the goods id, online flag and order
 * number in the launching intent. refresh reads those extras and calls loadGood. A successful
 * response feeds showExchangeResult, which fills the title and price, builds a two-column goods
 * grid, starts loadGoodsList for goods of the same type, refreshes user info and subscribes to
 * LoginEvent to show the remaining balance. The goodsType field carries the type between the two
 * requests, so loadGoodsList depends on showExchangeResult having set it. Two throttled buttons
 * either open the order details or post a TextEvent and finish.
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

public class CreateResult1Activity extends BaseActivity {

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

    /**
     * adapter is created only in initGoodsList. The success handler of loadGoodsList calls setData
     * on it, which is why initGoodsList runs before loadGoodsList.
     */
    public c_2 adapter;

    /**
     * id and online are 0 when the intent lacks those extras. id is sent as a string, so a missing
     * id requests goods "0".
     */
    int id, online;

    String orderNo = "";

    /**
     * Filled from the loaded goods' type in showExchangeResult and read by loadGoodsList; it stays
     * empty until then.
     */
    String goodsType = "";

    @Override
    public int getLayoutId() {
        return 2131558473;
    }

    @Override
    public void bindClicks() {
        super.bindClicks();
        // throttleFirst lets through only the first click in each one-second window, so a quick
        // double tap opens the details screen once.
        RxView.clicks(tv_go_order).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onBackClicked);
        RxView.clicks(tv_go_mall).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::backToShopDetails);
    }

    private void onBackClicked(Unit click) {
        Router router = Router.newIntent(context);
        router.to(OrderDetailsActivity.class);
        router.putString("order", orderNo);
        router.launch();
    }

    private void backToShopDetails(Unit click) {
        // The TextEvent carrying "ShopDetailsActivity" is posted before finish, so bus subscribers
        // get it as this screen closes.
        BusProvider.getBus().post(new TextEvent("ShopDetailsActivity"));
        finish();
    }

    @Override
    public void refresh() {
        title = "兑换成功";
        id = getIntent().getIntExtra("id", 0);
        online = getIntent().getIntExtra("online", 0);
        // getStringExtra returns null when the "order" extra is absent, which replaces the empty
        // default. The null is then what onBackClicked passes on.
        orderNo = getIntent().getStringExtra("order");
        getIntent().getStringExtra("ticketId");
        // loadGood runs on every refresh, and everything else on the screen follows from its
        // response.
        loadGood();

    }

    /**
     * A network failure finishes the screen outright. A response with succ false instead passes
     * msg to getvDelegate().c and leaves the screen open.
     */
    public void loadGood() {
        ApiClient.getApiService().getGoodDetail(id + "")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))//发送网络请求的时候显示Loading
                .compose(bindToLifecycle())//生命周期控制
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<GoodBean>>() {
                    @Override
                    protected void onFail(NetError e) {
                        finish();
                    }

                    @Override
                    public void onNext(OKDataResponse<GoodBean> okDataResponse) {
                        if (okDataResponse.succ) {
                            showExchangeResult(okDataResponse.data);
                        } else {
                            getvDelegate().c(okDataResponse.msg);
                        }
                    }

                });
    }

    public void initGoodsList() {
        adapter = new GoodsAdapter(context);
        recycler_view.setLayoutManager(new GridLayoutManager(context, 2));
        recycler_view.setAdapter(adapter);
    }

    public void showExchangeResult(GoodBean goodBean) {
        // The quantity is always shown as x1. For example, a goods title of "Mug" gives
        // "恭喜您成功退回：Mug x1".
        tv_title.setText("恭喜您成功退回：" + goodBean.title + " x" + 1);
        tv_price.setText(goodBean.conversionPrice + "");
        initGoodsList();
        goodsType = goodBean.type + "";
        loadGoodsList();
        UserManager.getInstance().refreshUserInfo();
        // tv_my_price stays unchanged until a LoginEvent is delivered. The callback then picks the
        // balance by payType: 11 reads eicMoneyCount, 164 reads employeeMoneyCount, and any other
        // value reads integralCount.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<LoginEvent>() {

            @Override
            public void onEvent(LoginEvent integralCountEvent) {
                if (goodBean.payType == 11) {
                    tv_my_price.setText(UserManager.getInstance().getUserInfo().eicMoneyCount + "");
                } else if (goodBean.payType == 164) {
                    tv_my_price.setText(UserManager.getInstance().getUserInfo().employeeMoneyCount + "");
                } else {
                    tv_my_price.setText(UserManager.getInstance().getUserInfo().integralCount + "");
                }
            }
        });
        // The titles use the same three-way split as the balance callback. Every payType other
        // than 11 and 164, including 0, gets the points labels.
        if (goodBean.payType == 11) {
            tv_price_title.setText("本次消耗蓝海币");
            tv_my_price_title.setText("剩余蓝海币");
        } else if (goodBean.payType == 164) {
            tv_price_title.setText("本次消耗蓝海豆");
            tv_my_price_title.setText("剩余蓝海豆");

        } else {
            tv_price_title.setText("本次消耗积分");
            tv_my_price_title.setText("剩余积分");
        }
        // online 1 and 2 select the pickup and delivery tips. 0, which is the intent default, and
        // any other value get the generic contact line.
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
     * Requests the goods of goodsType and fills the grid. A failure or a response with succ false
     * leaves the grid as it was.
     */
    public void loadGoodsList() {
        ApiClient.getApiService().getGoodsByType(goodsType)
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
                        if (okDataResponse.succ) {
                            adapter.setData(okDataResponse.data);
                        }
                    }
                });
    }
}
