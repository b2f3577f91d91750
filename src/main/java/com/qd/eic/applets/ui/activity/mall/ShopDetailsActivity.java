/*
 * Shows one mall item's details and starts an order for it. Setup reads "id" and "payType" from
 * the intent and requests either the regular or the integral detail. showGoodDetail then fills the
 * labels, the struck-through old price, the image banner, the HTML description and a parameter
 * list parsed from JSON. Two tabs switch between the WebView and the RecyclerView. The buy button
 * can open a spec dialog first, then maps the item's pay fields to an "online" mode or asks the
 * user through an option dialog, and launches CreateOrderActivity with the item. A TextEvent
 * carrying "ShopDetailsActivity" closes the screen.
 */
package com.qd.eic.applets.ui.activity.mall;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.rxbus.RxBus;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.GoodDetailsAdapter;
import com.qd.eic.applets.adapter.StringBannerAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.event.TextEvent;
import com.qd.eic.applets.listener.DataCallback;
import com.qd.eic.applets.model.GoodBean;
import com.qd.eic.applets.model.MapBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.dialog.GoodSpecDialog;
import com.qd.eic.applets.dialog.OptionPickDialog;
import com.qd.eic.applets.widget.CustomWebViewClient;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ShopDetailsActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_tab_1)
    TextView tv_tab_1;
    @BindView(R.id.tv_tab_2)
    TextView tv_tab_2;
    @BindView(R.id.tv_btn)
    TextView tv_btn;
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_size_o)
    TextView tv_size_o;
    @BindView(R.id.ll_old)
    LinearLayout ll_old;

    /**
     * Item id from the "id" extra, passed unchanged to whichever detail request runs.
     */
    String goodId;
    GoodDetailsAdapter detailsAdapter;
    /**
     * Assigned only in showGoodDetail, so it stays null until a detail request succeeds; the buy
     * paths read it.
     */
    GoodBean good;
    /**
     * Intent extra that picks the detail endpoint: 0, which is also the default when the extra is
     * absent, loads the regular detail and any other value loads the integral detail. The locals
     * named payType in buy and buyWithSpec are separate values.
     */
    int payType;


    @Override
    public void k() {
        super.k();
        // Each click stream keeps only the first tap in any one-second window, so a quick double
        // tap opens only one dialog or order screen. tv_tab_1 shows the web description and
        // tv_tab_2 shows the parameter list.
        RxView.clicks(tv_tab_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBackClicked);
        RxView.clicks(tv_tab_2).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onTab2Click);
        RxView.clicks(tv_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBuyClick);
    }

    /**
     * 1 shows the WebView and any other value shows the list. Highlight and bold are set by exact
     * match, so a value other than 1 or 2 shows the list with neither tab highlighted.
     */
    private void selectTab(int tab) {
        if (tab == 1) {
            web_view.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            web_view.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        tv_tab_1.setSelected(tab == 1);
        tv_tab_2.setSelected(tab == 2);
        tv_tab_1.setTypeface(tab == 1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        tv_tab_2.setTypeface(tab == 2 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    private void onTab2Click(Unit clickEvent) {
        selectTab(2);
    }

    /**
     * Taps do nothing until good is loaded. A non-empty skuProperty sends the user through the
     * spec dialog, whose callback passes the chosen spec to buyWithSpec; otherwise buy runs at
     * once.
     */
    private void onBuyClick(Unit clickEvent) {
        if (good != null) {
            if (!TextUtils.isEmpty(good.skuProperty)) {
                GoodSpecDialog goodSpecDialog = new GoodSpecDialog(g, good);
                goodSpecDialog.setListener(new DataCallback() {
                    @Override
                    public void onData(Object Data) {
                        // The callback value is cast to String, so anything else from the dialog
                        // throws ClassCastException here.
                        buyWithSpec((String) Data);
                    }
                });
                goodSpecDialog.show();
            } else {
                buy();
            }
        }
    }

    private void onBackClicked(Unit clickEvent) {
        selectTab(1);
    }

    @Override
    public int d() {
        return 2131558574;
    }


    @Override
    public void a() {
        title = "商品详情";
        goodId = getIntent().getStringExtra("id");
        payType = getIntent().getIntExtra("payType", 0);
        if (payType == 0) {
            loadGoodDetail();
        } else {
            loadIntegralGoodDetail();
        }


        detailsAdapter = new GoodDetailsAdapter(g);
        recyclerView.setLayoutManager(new LinearLayoutManager(g));
        recyclerView.setAdapter(detailsAdapter);

        // Any TextEvent whose text equals "ShopDetailsActivity", ignoring case, finishes this
        // screen; every other text is ignored.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<TextEvent>() {
            @Override
            public void onEvent(TextEvent event) {
                if (event.text.equalsIgnoreCase("ShopDetailsActivity")) {
                    finish();
                }
            }
        });

    }


    /**
     * Derives the "online" extra for CreateOrderActivity. When payType is 11 it first compares the
     * user's eicMoneyCount with conversionPrice and stops with a message if the balance is lower.
     * Only type 14 or 0 goes through the mapping; any other type keeps online 0. Example: type 0
     * with payType 164 gives 1; type 0 with payType 5 and getType "3" gives 2; getType neither "2"
     * nor "3" opens the option dialog and returns without launching.
     */
    public void buy() {

        if (good.payType == 11) {
            if (UserManager.getInstance().getUserInfo().eicMoneyCount < good.conversionPrice) {
                w().c("星河币不足");
                return;
            }
        }
        // Local value, not the field; 0 is what gets sent when good.type is neither 14 nor 0.
        int payType = 0;
        if (good.type == 14 || good.type == 0) {
            switch (good.payType) {
                case 11:
                    payType = 2;
                    break;
                case 164:
                case 0:
                    payType = 1;
                    break;
                default:
                    // A title containing this fixed card name forces mode 2 before getType is
                    // looked at.
                    if (good.title.contains("京东购物卡")) {
                        payType = 2;
                    } else {
                        if ("2".equalsIgnoreCase(good.getType)) {
                            payType = 1;
                        } else if ("3".equalsIgnoreCase(good.getType)) {
                            payType = 2;
                        } else {
                            showPayChooser();
                            return;
                        }
                    }
                    break;
            }

        }

        // The whole item goes as a Serializable under "details", and "online" carries the mode
        // chosen above.
        Router.newIntent(g)
                .to(CreateOrderActivity.class)
                .putSerializable("details", good)
                .putInt("online", payType)
                .launch();

    }


    /**
     * Same balance check and mapping as buy, but it also sends spec as "goodsSpec". When no mode
     * can be derived, spec is handed to showPayChooserWithSpec so it is kept past the dialog. A
     * change to the mapping must be made in both methods.
     */
    public void buyWithSpec(String spec) {

        if (good.payType == 11) {
            if (UserManager.getInstance().getUserInfo().eicMoneyCount < good.conversionPrice) {
                w().c("星河币不足");
                return;
            }
        }
        int payType = 0;
        if (good.type == 14 || good.type == 0) {
            switch (good.payType) {
                case 11:
                    payType = 2;
                    break;
                case 164:
                case 0:
                    payType = 1;
                    break;
                default:
                    if (good.title.contains("京东购物卡")) {
                        payType = 2;
                    } else {
                        if ("2".equalsIgnoreCase(good.getType)) {
                            payType = 1;
                        } else if ("3".equalsIgnoreCase(good.getType)) {
                            payType = 2;
                        } else {
                            showPayChooserWithSpec(spec);
                            return;
                        }
                    }
                    break;
            }

        }

        Router.newIntent(g)
                .to(CreateOrderActivity.class)
                .putSerializable("details", good)
                .putInt("online", payType)
                .putString("goodsSpec", spec)
                .launch();

    }


    /**
     * On a network failure the screen closes. A reply with succ false only shows the server msg,
     * so good stays null and buy taps are ignored.
     */
    public void loadGoodDetail() {
        ApiClient.getApi().getGoodDetail(goodId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<GoodBean>>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {
                        finish();
                    }

                    @Override
                    public void onNext(OKDataResponse<GoodBean> response) {
                        if (response.succ) {
                            showGoodDetail(response.data);
                        } else {
                            w().c(response.msg);
                        }
                    }
                });
    }

    /**
     * Same flow as loadGoodDetail against the integral endpoint; both end in showGoodDetail.
     */
    public void loadIntegralGoodDetail() {
        ApiClient.getApi().getIntegralGoodDetail(goodId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<GoodBean>>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {
                        finish();
                    }

                    @Override
                    public void onNext(OKDataResponse<GoodBean> response) {
                        if (response.succ) {
                            showGoodDetail(response.data);
                        } else {
                            w().c(response.msg);
                        }
                    }
                });
    }

    /**
     * Stores the item for the buy paths, then fills the views. The unit label follows good.payType
     * in the same groups buy uses: 11, then 164 or 0, then everything else.
     */
    private void showGoodDetail(GoodBean good) {
        this.good = good;
        tv_size.setText("已兑换: " + good.exchangeTotal);
        tv_price.setText(good.conversionPrice + "");
        tv_title.setText(good.title);
        tv_tips.setText(good.describe);
        if (good.payType == 11) {
            tv_type.setText("星河币");
        } else if (good.payType == 164 || good.payType == 0) {
            tv_type.setText("星河豆");
        } else {
            tv_type.setText("积分");
        }

        // The old price row is hidden when oldPrice is 0 or equals conversionPrice. Example:
        // oldPrice 120 and conversionPrice 100 shows "原价120" with a strike-through, and OR-ing the
        // flag keeps the view's other paint flags.
        if (good.oldPrice == 0 || good.oldPrice == good.conversionPrice) {
            ll_old.setVisibility(View.GONE);
        } else {
            tv_size_o.setText("原价" + good.oldPrice);
            tv_size_o.setPaintFlags(tv_size_o.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            ll_old.setVisibility(View.VISIBLE);
        }

        List<String> images = AppUtils.splitToList(good.imageArray);
        setBannerImages(images);
        web_view.setWebViewClient(new CustomWebViewClient());
        // The description is wrapped by AppUtils.wrapHtml and loaded with a null base URL and a
        // null history URL.
        web_view.loadDataWithBaseURL(null, AppUtils.wrapHtml(good.detail), "text/html", "utf-8", null);

        // Each load resets to tab 1, so the description shows first.
        selectTab(1);

        // jsonParam is parsed as a JSON array of MapBean; Gson returns null for a null string, and
        // that null reaches setData.
        List<MapBean> items = new Gson().fromJson(good.jsonParam, new TypeToken<List<MapBean>>() {}.getType());
        detailsAdapter.setData(items);
    }

    /**
     * Binds the banner to this activity's lifecycle, then sets a new adapter built from the image
     * strings and an indicator.
     */
    public void setBannerImages(List<String> images) {
        banner.addBannerLifecycleObserver(this)
                .setAdapter(new StringBannerAdapter(g, images))
                .setIndicator(new RectangleIndicator(g));
    }

    /**
     * Used when buy cannot derive a mode; the value the user picks goes to openOrder.
     */
    public void showPayChooser() {

        OptionPickDialog optionPickDialog = new OptionPickDialog(g);
        optionPickDialog.setListener(Data -> {
            openOrder(Data);
        });
        optionPickDialog.show();

    }

    /**
     * Same as showPayChooser, but it carries spec through to openOrderWithSpec.
     */
    public void showPayChooserWithSpec(String spec) {

        OptionPickDialog optionPickDialog = new OptionPickDialog(g);
        optionPickDialog.setListener(Data -> {
            openOrderWithSpec(spec, Data);
        });
        optionPickDialog.show();

    }

    /**
     * Data is cast to Integer and unboxed for "online", so any other type throws, and so does a
     * null.
     */
    private void openOrder(Object Data) {
        Router.newIntent(g)
                .to(CreateOrderActivity.class)
                .putSerializable("details", good)
                .putInt("online", (Integer) Data)
                .launch();
    }

    /**
     * Same as openOrder, plus the spec chosen earlier sent as "goodsSpec".
     */
    private void openOrderWithSpec(String spec, Object Data) {
        Router.newIntent(g)
                .to(CreateOrderActivity.class)
                .putSerializable("details", good)
                .putInt("online", (Integer) Data)
                .putString("goodsSpec", spec)
                .launch();
    }

}
