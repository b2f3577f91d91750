/*
 * Loads one order by the number passed in the launching intent and shows its item, price, payment
 * kind, time and note, plus delivery or branch details for goodType 14, with a grid of goods
 * below. The intent's payType picks the order and goods endpoints (0 versus any other value),
 * while the order's own payType picks the currency labels. A successful load stores the order in
 * the order field, which the copy, cancel and rebuy actions then read. Cancelling either shows an
 * info dialog or, after confirmation, places a rebuy order and moves to the result screen, closing
 * this one.
 */
package com.qd.eic.applets.ui.activity.mall;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.RecyclerAdapter;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding4.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.GoodsAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.dialog.ModeChoiceDialog;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.model.GoodBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.OrderBean;
import com.qd.eic.applets.ui.activity.BaseActivity;

import kotlin.Unit;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderDetailsActivity extends BaseActivity {

    @BindView(R.id.ll_offline)
    RelativeLayout ll_offline;
    @BindView(R.id.ll_online)
    RelativeLayout ll_online;
    @BindView(R.id.ll_type_14)
    LinearLayout ll_type_14;
    @BindView(R.id.tv_address_name)
    TextView tv_address_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_select_title_offline)
    TextView tv_select_title_offline;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    /**
     * Replaced by a new GoodsAdapter each time initGoodsList() runs, which happens on every
     * successful order load.
     */
    public RecyclerAdapter goodsAdapter;
    /**
     * Null until loadOrder() gets a succ response; the click handlers and rebuyOrder() read it.
     */
    public OrderBean order;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_order)
    TextView tv_order;
    @BindView(R.id.tv_type_size)
    TextView tv_type_size;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_title)
    TextView tv_title;


    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_price_copy)
    TextView tv_price_copy;
    @BindView(R.id.tv_remark)
    TextView tv_remark;

    @BindView(R.id.tv_go_cancel)
    TextView tv_go_cancel;
    @BindView(R.id.tv_go_custom)
    TextView tv_go_custom;
    @BindView(R.id.tv_go_home)
    TextView tv_go_home;
    @BindView(R.id.tv_copy)
    TextView tv_copy;

    /**
     * Order number from the "order" intent extra, set in refresh() before loadOrder() sends it.
     */
    String orderNo = "";
    /**
     * From the "payType" intent extra, default 0. 0 selects getOrderDetail and the paged goods
     * list, any other value the points order detail and goods by type. Distinct from
     * order.payType, which drives the labels.
     */
    int payType;

    /**
     * Bound to tv_go_home; opens ShoppingActivity with type 1, and NEW_TASK together with
     * CLEAR_TASK removes this screen and everything under it from the back stack.
     */
    private void onHomeClicked(Unit event) {
        Intent intent = new Intent(context, ShoppingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    private void onCancelClicked(Unit event) {
        ModeChoiceDialog dialog;
        // States 2 and 3 get dialog mode 2 with no confirm listener, so nothing further happens;
        // every other state gets mode 1, whose confirm calls rebuyOrder().
        if (order.state == 3 || order.state == 2) {
            dialog = new ModeChoiceDialog(context, 2);
        } else {
            dialog = new ModeChoiceDialog(context, 1);
            dialog.setListener(new ModeChoiceDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    rebuyOrder();
                }
            });
        }
        dialog.show();
    }

    /**
     * Bound to tv_copy; copies the order number, and does nothing while the order has not loaded
     * yet.
     */
    private void onBackClicked(Unit event) {
        if (order == null) {
            return;
        }
        AppUtils.copyToClipboard(context, order.orderNumber);
    }

    /**
     * 提交订单请求后跳转到结果页
     */
    public void rebuyOrder() {
        // Sends the current order's id, so order must already be loaded.
        ApiClient.getService()
                .createRebuyOrder(UserManager.getInstance().getToken(), order.id)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindLifecycle())
                .subscribe(new ApiSubscriber<OKDataResponse<OrderBean>>() {

                    @Override
                    protected void onFail(NetError e) {
                        Toast.makeText(context, "取消失败，请重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(OKDataResponse<OrderBean> response) {
                        if (response.succ) {
                            int type;
                            // Maps order.getType to the result screen's "online" extra: 3 gives 2,
                            // 2 gives 3, anything else gives 2. For example getType 2 launches
                            // CreateResult1Activity with online 3.
                            if (order.getType == 3) {
                                type = 2;
                            } else if (order.getType == 2) {
                                type = 3;
                            } else {
                                type = 2;
                            }
                            // Passes the new order number from the response, the original goodId,
                            // and empty ticketId and goodsSpec.
                            Router.newIntent(context)
                                    .to(CreateResult1Activity.class)
                                    .putInt("id", order.goodId)
                                    .putString("order", response.data.orderNumber)
                                    .putInt("online", type)
                                    .putString("ticketId", "")
                                    .putString("goodsSpec", "")
                                    .launch();
                            // Closing this screen after launching means going back from the result
                            // screen does not return to the old order.
                            finish();
                        }
                    }

                });
    }

    /**
     * 获取商品列表
     */
    public void loadGoods(String goodType) {
        // goodType is used only in the else branch; with payType 0 a fixed first page of 10 goods
        // is requested instead.
        if (payType == 0) {
            ApiClient.getService()
                    .getGoodsList(true, 1, 10, "", 0)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .compose(LoadingTransformer.withLoading(context))
                    .compose(bindLifecycle())
                    .subscribe(new ApiSubscriber<OKDataResponse<List<GoodBean>>>() {

                        @Override
                        protected void onFail(NetError e) {

                        }

                        @Override
                        public void onNext(OKDataResponse<List<GoodBean>> response) {
                            // Failures and unsuccessful responses are dropped, so the fresh
                            // adapter from initGoodsList() stays empty.
                            if (response.succ) {
                                goodsAdapter.setData(response.data);
                            }
                        }

                    });
        } else {
            ApiClient.getService()
                    .getGoodsByType(goodType)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .compose(LoadingTransformer.withLoading(context))
                    .compose(bindLifecycle())
                    .subscribe(new ApiSubscriber<OKDataResponse<List<GoodBean>>>() {

                        @Override
                        protected void onFail(NetError e) {

                        }

                        @Override
                        public void onNext(OKDataResponse<List<GoodBean>> response) {
                            if (response.succ) {
                                goodsAdapter.setData(response.data);
                            }
                        }

                    });
        }
    }

    /**
     * 初始化商品列表
     */
    public void initGoodsList() {
        goodsAdapter = new GoodsAdapter(context);
        // Two-column grid.
        recycler_view.setLayoutManager(new GridLayoutManager(context, 2));
        recycler_view.setAdapter(goodsAdapter);
    }

    public void showAddressInfo(OrderBean order) {
        // Only goodType 14 shows ll_type_14; other types leave the address blocks as the layout
        // defines them. A non-empty shippingName selects the shipping block, otherwise the branch
        // block.
        if (order.goodType == 14) {
            ll_type_14.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(order.shippingName)) {
                ll_online.setVisibility(View.VISIBLE);
                tv_address_name.setText(order.shippingName);
                tv_address.setText(order.shippingAddress);
                tv_phone.setText(order.shippingPhone);
            } else {
                ll_offline.setVisibility(View.VISIBLE);
                // The suffix is dropped only for payType 164: agencyCity "X" with payType 11 shows
                // "X分公司", with payType 164 just "X".
                tv_select_title_offline.setText(order.agencyCity + (order.payType == 164 ? "" : "分公司"));
            }
        }
    }

    public void showOrderDetails(OrderBean order) {
        ILFactory.getLoader().loadNet(iv_icon, order.goodImage, null);
        tv_order.setText(order.orderNumber);
        tv_size.setText(order.totalPrice + "");
        tv_title.setText(order.title);
        tv_type_size.setText(order.goodsSpec);
        // Turns a timestamp of the form yyyy-MM-ddTHH:mm:ss into yyyy-MM-dd HH:mm by swapping the
        // T and keeping the first 16 characters; createTime must be non-null and at least 16
        // characters long.
        tv_time.setText(order.createTime.replace("T", " ").substring(0, 16));
        // The order's payment kind picks the label set: 11 gives the 星河币 labels, 0 or 164 the 星河豆
        // labels, and any other value the 积分 labels; the amount is totalPrice in each case.
        if (order.payType == 11) {
            tv_type.setText("星河币");
            tv_pay_type.setText("星河币兑换");
            tv_price.setText(order.totalPrice + "星河币");
            tv_price_copy.setText(order.totalPrice + "星河币");
        } else if (order.payType == 0 || order.payType == 164) {
            tv_type.setText("星河豆");
            tv_pay_type.setText("星河豆兑换");
            tv_price.setText(order.totalPrice + "星河豆");
            tv_price_copy.setText(order.totalPrice + "星河豆");
        } else {
            tv_type.setText("积分");
            tv_pay_type.setText("积分兑换");
            tv_price.setText(order.totalPrice + "积分");
            tv_price_copy.setText(order.totalPrice + "积分");
        }
        // An empty desc leaves tv_remark with whatever text it already had.
        if (!TextUtils.isEmpty(order.desc)) {
            tv_remark.setText(order.desc);
        }
        // The goods grid is rebuilt on each show, then filled for this order's goodType, sent as
        // text (goodType 14 becomes "14").
        initGoodsList();
        loadGoods(order.goodType + "");
        // Cancel is offered only for goodType 14 orders whose state is neither 2 nor 3; contains()
        // compares order.state by value against the two entries.
        Integer[] isRefund = {2, 3};
        if (!Arrays.asList(isRefund).contains(order.state) && order.goodType == 14) {
            tv_go_cancel.setVisibility(View.VISIBLE);
        } else {
            tv_go_cancel.setVisibility(View.GONE);
        }
    }

    /**
     * 获取订单详情
     */
    public void loadOrder() {
        // Unlike the other requests, neither branch uses the loading transformer; both show a
        // toast on failure.
        if (payType == 0) {
            ApiClient.getService()
                    .getOrderDetail(UserManager.getInstance().getToken(), orderNo)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .compose(bindLifecycle())
                    .subscribe(new ApiSubscriber<OKDataResponse<OrderBean>>() {

                        @Override
                        protected void onFail(NetError e) {
                            Toast.makeText(context, "订单加载失败，请重试", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNext(OKDataResponse<OrderBean> response) {
                            if (response.succ) {
                                // order is stored before the views are filled, so the click
                                // handlers see the loaded order; the address section is shown
                                // after the main details.
                                order = response.data;
                                showOrderDetails(order);
                                showAddressInfo(order);
                            }
                        }

                    });
        } else {
            ApiClient.getService()
                    .getIntegralOrderDetail(UserManager.getInstance().getToken(), orderNo)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .compose(bindLifecycle())
                    .subscribe(new ApiSubscriber<OKDataResponse<OrderBean>>() {

                        @Override
                        protected void onFail(NetError e) {
                            Toast.makeText(context, "订单加载失败，请重试", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNext(OKDataResponse<OrderBean> response) {
                            if (response.succ) {
                                order = response.data;
                                showOrderDetails(order);
                                showAddressInfo(order);
                            }
                        }

                    });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public void refresh() {
        title = "订单详情";
        orderNo = getIntent().getStringExtra("order");
        payType = getIntent().getIntExtra("payType", 0);
        // The extras must be read first, since loadOrder() uses both orderNo and payType.
        loadOrder();
    }

    @Override
    public void bindEvents() {
        super.bindEvents();
        // Each action button lets one click through per second, so a double tap cannot copy twice,
        // open two home screens or raise two dialogs.
        RxView.clicks(tv_copy).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> {
                    OrderDetailsActivity.this.onBackClicked(event);
                });
        RxView.clicks(tv_go_home).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> {
                    OrderDetailsActivity.this.onHomeClicked(event);
                });
        RxView.clicks(tv_go_cancel).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> {
                    OrderDetailsActivity.this.onCancelClicked(event);
                });
    }


}
