/*
 * Shows an order form for the good passed in the intent, lets the user pick a ticket, an office
 * region or a delivery address, and submits the order to one of several endpoints. a() reads the
 * extras, fills the good's views through bindGoodInfo, loads usable tickets and shows the region
 * or address block for orderMode; k() wires throttled clicks to the handlers. Pickers write shared
 * fields (ticketId, selectedTicket, spendPrice, region, addressId, idCard, specKey), and the
 * submit methods read them. Type 1289 goods run a captcha, then an SMS code, then code
 * verification, and only then submitCardOrder. Each successful submit opens CreateResultActivity
 * with the order number and spendPrice, then finishes.
 */
package com.qd.eic.applets.ui.activity.mall;

import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.rxbus.RxBus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.event.IntEvent;
import com.qd.eic.applets.listener.DataCallback;
import com.qd.eic.applets.util.AdCountDownTimer;
import com.qd.eic.applets.util.IdCardUtils;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.OfficeLocationPicker;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.dialog.CouponSelectDialog;
import com.qd.eic.applets.model.AddressBean;
import com.qd.eic.applets.model.BaseModel;
import com.qd.eic.applets.model.GoodBean;
import com.qd.eic.applets.model.GoodSelectBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.OrderBean;
import com.qd.eic.applets.model.TicketBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.ui.activity.user.AddressActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CreateOrderActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.ll_need_mail)
    LinearLayout ll_need_mail;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.ll_coupon)
    LinearLayout ll_coupon;

    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.ll_no_address)
    LinearLayout ll_no_address;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.tv_address_name)
    TextView tv_address_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_coupon_1)
    TextView tv_coupon_1;
    @BindView(R.id.tv_coupon_2)
    TextView tv_coupon_2;

    @BindView(R.id.ll_offline)
    RelativeLayout ll_offline;
    @BindView(R.id.ll_online)
    RelativeLayout ll_online;

    @BindView(R.id.tv_spec)
    TextView tv_spec;
    @BindView(R.id.ll_card)
    LinearLayout ll_card;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_card)
    EditText et_card;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_btn)
    TextView tv_btn;
    @BindView(R.id.et_remark)
    EditText et_remark;

    @BindView(R.id.iv_select_tips)
    ImageView iv_select_tips;
    @BindView(R.id.tv_select_title_offline)
    TextView tv_select_title_offline;
    /**
     * Read once from the "details" extra; nearly every method dereferences it, so the screen
     * depends on that extra being present.
     */
    GoodBean goodBean;
    /**
     * Comes from the "online" extra and defaults to 0. Mode 1 requires a region, mode 2 requires
     * an address, and any other value shows neither block and skips both checks.
     */
    int orderMode;
    @BindView(R.id.ll_need_phone)
    LinearLayout ll_need_phone;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    private AdCountDownTimer countDownTimer;
    /**
     * 0 means no address is chosen. loadAddressList then falls back to the default entry, and
     * mode-2 submits are refused.
     */
    int addressId = 0;
    String region = "";
    /**
     * Empty until a ticket dialog returns. It becomes "0" when the user clears the choice and
     * otherwise holds the picked ticket id as text; every submit sends it unchanged.
     */
    String ticketId = "";
    /**
     * The current ticket, or null. Both dialogs are built with its id, or -1, so they receive the
     * existing choice.
     */
    TicketBean selectedTicket;
    String idCard = "";
    String goodsSpec = "";
    /**
     * Stays null unless goodsSpec splits into exactly two parts; getSpecId matches it against the
     * specList indexes.
     */
    String specKey;
    /**
     * Drives the bottom price and is passed on to CreateResultActivity. It starts at
     * conversionPrice in bindGoodInfo and is recomputed on each ticket pick.
     */
    float spendPrice;
    /**
     * loadTickets replaces this list, so the dialogs only ever see tickets that passed its filter.
     */
    List<TicketBean> ticketList = new ArrayList<>();
    /**
     * Decremented on each tick and reset to 60 when the countdown stops.
     */
    private int countdownSeconds = 60; // 倒计时时间，单位为秒
    /**
     * Cleared when a countdown starts and set again when it stops; onGetCodeClick ignores taps
     * while it is false.
     */
    private boolean canRequestCode = true; // 是否可以再次发送验证码

    @Override
    public boolean x() {
        return true;
    }

    @Override
    public int d() {
        return R.layout.activity_create_order;
    }

    /**
     * Order matters here: goodBean and goodsSpec must be read before bindGoodInfo and loadTickets
     * use them. showModeViews may start an address load before any bus event arrives.
     */
    @Override
    public void a() {
        title = "创建订单";
        goodBean = (GoodBean) getIntent().getSerializableExtra("details");
        orderMode = getIntent().getIntExtra("online", 0);
        // A good without specs comes with no "goodsSpec"; it is ordered and shown with "".
        goodsSpec = getIntent().getExtras().getString("goodsSpec", "");
        bindGoodInfo();
        loadTickets();
        showModeViews();
        // Results from the address screen arrive as IntEvent. A value of -1 is ignored; any other
        // value becomes addressId and triggers a reload, so showAddress can find that entry by id.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<IntEvent>() {
            @Override
            public void onEvent(IntEvent intEvent) {
                if (intEvent.getValue() != -1) {
                    addressId = intEvent.getValue();
                    loadAddressList();
                }
            }
        });
    }

    @Override
    public void k() {
        super.k();
        // throttleFirst keeps only the first click in each one-second window, so a quick double
        // tap cannot submit or open a dialog twice. tv_coupon_1 and tv_coupon_2 open the same
        // dialog but compute the price with different rules.
        RxView.clicks(tv_coupon_1).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onBackClicked);
        RxView.clicks(tv_coupon_2).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::showTicketSelector);
        RxView.clicks(ll_offline).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::showRegionPicker);
        RxView.clicks(ll_online).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::openAddressList);
        RxView.clicks(tv_btn).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onSubmitClick);
        RxView.clicks(tv_get_code).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onGetCodeClick);
    }

    /**
     * Type 1289 takes the SMS-verified path whatever its payType. Otherwise payType 164 or 0 goes
     * to submitOfflineOrder, and every other payType, including 10 and 11, goes to
     * submitOnlineOrder.
     */
    private void onSubmitClick(Unit clickEvent) {
        if (goodBean.type == 1289) {
            submitRealNameOrder();
            return;
        }
        if (goodBean.payType == 164 || goodBean.payType == 0) {
            submitOfflineOrder();
        } else {
            submitOnlineOrder();
        }
    }

    private void onGetCodeClick(Unit clickEvent) {
        // The captcha WebView is the only route to onCaptchaVerified, so blocking it here also
        // blocks resending the code during a countdown.
        if (canRequestCode) {
            showCaptchaWebView();
        }
    }


    /**
     * Opened from tv_coupon_2. This path sets selectedTicket, ticketId and spendPrice, as
     * onBackClicked does.
     */
    private void showTicketSelector(Unit clickEvent) {
        CouponSelectDialog dialog = new CouponSelectDialog(
                g,
                ticketList,
                selectedTicket != null
                        ? selectedTicket.id
                        : -1
        );

        dialog.setSelectListener(ticket -> {
            selectedTicket = ticket;

            if (ticket != null) {
                ticketId = ticket.id + "";
                tv_coupon_1.setVisibility(View.GONE);
                tv_coupon_2.setVisibility(View.VISIBLE);
                tv_coupon_2.setText(selectedTicket.name);

                // Worked numbers with conversionPrice 100: ticketType 3 with fullReductionCount 20
                // gives 80. ticketType 2 with discount 8 on payType 10 gives Math.round(100 * 8 /
                // 10) = 80. Type 2 on any other payType, or any other ticket type, gives 0.
                if (selectedTicket.ticketType == 3) {
                    // 直减
                    spendPrice = goodBean.conversionPrice - selectedTicket.fullReductionCount;

                } else if (selectedTicket.ticketType == 2) {

                    if (goodBean.payType == 10) {
                        // 折扣
                        spendPrice = Math.round(
                                goodBean.conversionPrice * selectedTicket.discount / 10
                        );
                    } else {
                        spendPrice = 0;
                    }

                } else {
                    spendPrice = 0;
                }

            } else {
                // Clearing the choice restores the full price and sends "0" rather than an empty
                // id.
                ticketId = "0";
                tv_coupon_1.setVisibility(View.VISIBLE);
                tv_coupon_2.setVisibility(View.GONE);
                spendPrice = goodBean.conversionPrice;
            }

            // 底部价格显示
            if (goodBean.payType == 11) {
                // The unit suffix follows the same payType mapping as bindGoodInfo: 11 first, then
                // 164 or 0, then everything else.
                tv_price.setText(spendPrice + "云帆币");
            } else if (goodBean.payType == 164 || goodBean.payType == 0) {
                tv_price.setText(spendPrice + "云帆豆");
            } else {
                tv_price.setText(spendPrice + "积分");
            }
        });

        dialog.show();
    }


    /**
     * Every pay type picks from the office list (OfficeLocationPicker). The
     * picked string becomes region, which submitOfflineOrder sends as officeArea and
     * submitOnlineOrder as getCityName.
     */
    private void showRegionPicker(Unit clickEvent) {
        // Both branches bind the picker the same way. The callback only stores the picked string,
        // so region stays empty until a choice is made and mode-1 submits are refused until then.
        if (goodBean.payType == 11) {
            OfficeLocationPicker.getInstance().bind(
                    tv_select_title_offline,
                    iv_select_tips,
                    new DataCallback() {
                        @Override
                        public void onData(Object data) {
                            region = (String) data;
                        }
                    }
            );
        } else {
            OfficeLocationPicker.getInstance().bind(
                    tv_select_title_offline,
                    iv_select_tips,
                    new DataCallback() {
                        @Override
                        public void onData(Object data) {
                            region = (String) data;
                        }
                    }
            );
        }
    }

    private void openAddressList(Unit clickEvent) {
        // Nothing is read back from this launch; addressId only changes through the IntEvent
        // subscription or through showAddress.
        Router.newIntent(g)
                .to(AddressActivity.class)
                .putInt("type", 1)
                .launch();
    }


    /**
     * Builds the same dialog as showTicketSelector but prices differently. On payType 0 only
     * ticketType 1 discounts, so 100 with discount 8 gives 80, and any other ticket gives 0. On
     * other payTypes it matches the selector, except the type 2 discount is not rounded and a
     * fractional result stays fractional.
     */
    private void onBackClicked(Unit clickEvent) {
        CouponSelectDialog dialog = new CouponSelectDialog(
                g,
                ticketList,
                selectedTicket != null
                        ? selectedTicket.id
                        : -1
        );

        dialog.setSelectListener(ticket -> {
            selectedTicket = ticket;

            // Starts at 0, so a ticket that matches none of the branches below makes the shown and
            // stored price 0.
            float price = 0;

            if (selectedTicket != null) {
                ticketId = selectedTicket.id + "";

                tv_coupon_1.setVisibility(View.GONE);
                tv_coupon_2.setVisibility(View.VISIBLE);
                tv_coupon_2.setText(selectedTicket.name);
                if (goodBean.payType == 0) {
                    if (selectedTicket.ticketType == 1) {
                        price = goodBean.conversionPrice * selectedTicket.discount / 10;
                    }
                } else {
                    if (selectedTicket.ticketType == 3) {
                        price = goodBean.conversionPrice - selectedTicket.fullReductionCount;
                    } else if (selectedTicket.ticketType == 2) {
                        if (goodBean.payType == 10) {
                            price = goodBean.conversionPrice * selectedTicket.discount / 10;
                        }
                    }
                }

            } else {
                ticketId = "0";
                tv_coupon_1.setVisibility(View.VISIBLE);
                tv_coupon_2.setVisibility(View.GONE);
                price = goodBean.conversionPrice;
            }
            // spendPrice is written once after all branches, so it always equals the amount in the
            // label below.
            spendPrice = price;

            if (goodBean.payType == 11) {
                tv_price.setText(price + "云帆币");
            } else if (goodBean.payType == 164 || goodBean.payType == 0) {
                tv_price.setText(price + "云帆豆");
            } else {
                tv_price.setText(price + "积分");
            }
        });

        dialog.show();
    }

    /**
     * 加载地址
     */
    private void loadAddressList() {
        ApiClient.getService().getAddressList(UserManager.getInstance().getToken()).compose(XApi.getApiTransformer()).compose(XApi.getScheduler())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<AddressBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<AddressBean>> listOKDataResponse) {
                        if (listOKDataResponse.succ) {
                            // An empty or missing list leaves the no-address view and addressId
                            // untouched.
                            if (listOKDataResponse.data == null || listOKDataResponse.data.size() == 0) {
                                return;
                            }
                            for (int i = 0; i < listOKDataResponse.data.size(); i++) {
                                // With a chosen addressId, only an exact id match is shown. With
                                // 0, the first entry flagged isDefault is shown. If nothing
                                // matches, the view and addressId stay as they were.
                                if (addressId != 0) {
                                    if (listOKDataResponse.data.get(i).id == addressId) {
                                        showAddress(listOKDataResponse.data.get(i));
                                        break;
                                    }
                                } else {
                                    if (listOKDataResponse.data.get(i).isDefault) {
                                        showAddress(listOKDataResponse.data.get(i));
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {

                    }
                });
    }


    /**
     * Returns the specList id whose index equals specKey, ignoring case, or "" when specKey is
     * unset or no entry matches. For example, goodsSpec "M·Blue" gives specKey "Blue_M", and that
     * string must appear as an index.
     */
    public String getSpecId() {
        Log.e("aaa", String.valueOf(specKey));
        if (!TextUtils.isEmpty(specKey)) {
            for (GoodBean.SpecListBean specListBean : goodBean.specList) {
                if (specListBean.index.equalsIgnoreCase(specKey)) {
                    return specListBean.id + "";
                }
            }
        }
        return "";
    }

    public void loadTickets() {
        // Starting from a fresh list on each call drops tickets from any earlier load before the
        // filter runs.
        ticketList = new ArrayList<>();
        (goodBean.payType == 0
                ? ApiClient.getService().getBeanTickets(UserManager.getInstance().getToken())
                : ApiClient.getService().getTickets(UserManager.getInstance().getToken()))
                .compose(XApi.getApiTransformer()).compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<TicketBean>>>(
                ) {
                    @Override
                    public void onNext(OKDataResponse<List<TicketBean>> listOKDataResponse) {
                        if (listOKDataResponse.succ) {
                            for (int i = 0; i < listOKDataResponse.data.size(); i++) {
                                TicketBean ticketBean = listOKDataResponse.data.get(i);
                                // A ticket is kept only if its state is 0 or 2, and only if its
                                // contentId is empty or equals the good id, ignoring case.
                                if (ticketBean.state == 0 || ticketBean.state == 2) {
                                    // Type 3 tickets also need a fullReductionGoodCount no higher
                                    // than the price. With conversionPrice 100, a threshold of 100
                                    // is kept and 120 is dropped.
                                    if (ticketBean.ticketType == 3) {
                                        if (goodBean.id.equalsIgnoreCase(ticketBean.contentId) || TextUtils.isEmpty(ticketBean.contentId)) {
                                            if (ticketBean.fullReductionGoodCount <= goodBean.conversionPrice) {
                                                ticketList.add(listOKDataResponse.data.get(i));
                                            }
                                        }
                                    } else {
                                        if (goodBean.id.equalsIgnoreCase(ticketBean.contentId) || TextUtils.isEmpty(ticketBean.contentId)) {
                                            ticketList.add(listOKDataResponse.data.get(i));
                                        }
                                    }
                                }
                            }
                            // tv_coupon appears when nothing passes the filter. Otherwise
                            // tv_coupon_1 shows the count, for example "3张可用" for three tickets,
                            // and tv_coupon is hidden.
                            if (ticketList.size() == 0) {
                                tv_coupon.setVisibility(View.VISIBLE);
                            }
                            if (ticketList.size() > 0) {
                                tv_coupon_1.setVisibility(View.VISIBLE);
                                tv_coupon.setVisibility(View.GONE);
                                tv_coupon_1.setText(ticketList.size() + "张可用");
                            }

                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                    }
                });
    }

    //显示验证框
    public void showCaptchaWebView() {

        // The WebView is part of the layout, so each call reuses the same view, reapplies its
        // settings and clients, and reloads the page.
        WebView webView = findViewById(R.id.js_webview);
        webView.setVisibility(View.VISIBLE);


        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);

        settings.setBlockNetworkImage(false);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        webView.setWebViewClient(new WebViewClient() {

            // Every navigation stays inside this WebView instead of being handed to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

        });
        webView.setWebChromeClient(new WebChromeClient() {
            // The page reports back through console messages. "callback:" stores the ticket in
            // this field. "callback_randstr:" passes it with the randstr to onCaptchaVerified and
            // hides the view. "callbackClose:" only hides the view. The ticket message therefore
            // has to arrive before the randstr.
            String callback;

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                if (consoleMessage.message().startsWith("callback:")) {
                    callback = consoleMessage.message().substring("callback:".length());
                }
                if (consoleMessage.message().startsWith("callback_randstr:")) {
                    onCaptchaVerified(callback, consoleMessage.message().substring("callback_randstr:".length()));
                    webView.setVisibility(View.GONE);
                }
                if (consoleMessage.message().startsWith("callbackClose:")) {
                    webView.setVisibility(View.GONE);

                }
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                return true;
            }

        });
        // Compatibility mode lets the page load some insecure subresources instead of blocking all
        // of them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 说明是 Android 5.0 或更高版本
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.loadUrl("https://m.shop.example/Special/kpwxapp/GraphicVerification.html?CaptchaAppId=YOUR_CAPTCHA_APP_ID&platform=Android");

    }

    /**
     * callback is the captcha ticket and s is the randstr; spaces are stripped from both before
     * sending. The phone must be filled first. areaCode is sent as the number 86 here but as the
     * string "86" in submitRealNameOrder.
     */
    public void onCaptchaVerified(String callback, String s) {
        if (TextUtils.isEmpty(et_phone.getText().toString())) {
            w().c("手机号不能为空");
            return;
        }
        Map<String, Object> maps = new HashMap<>();
        maps.put("mobile", et_phone.getText().toString());
        maps.put("areaCode", 86);
        maps.put("systemPaaS", 1);
        maps.put("paaSPort", 4);
        maps.put("codeType", 4);
        maps.put("ticket", callback.replace(" ", ""));
        maps.put("randstr", s.replace(" ", ""));
        Gson gson = new Gson();
        String strJson = gson.toJson(maps);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strJson);
        ApiClient.getService().sendVerifyCode(body).compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).compose(r())
                .compose(LoadingTransformer.withLoading(g))
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<BaseModel>() {
                    @Override
                    protected void onFail(NetError e) {
                        // Error type 1 gets its own message; any other failure shows the error
                        // text.
                        if (e.getType() == 1) {
                            w().c("无网络连接");
                        } else {
                            w().c("请求错误" + e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseModel o) {
                        // The server message is shown whether or not the send succeeded; only
                        // success starts the countdown that locks the code button.
                        w().c(o.msg);
                        if (o.succ) {
                            startCountdown();
                        }
                    }
                });
    }

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        // Each successful send stores a new timer in this field, and onStop cancels whichever
        // timer the field holds at that moment.
        countDownTimer = new AdCountDownTimer(this);
        countDownTimer.single = true;
        countDownTimer.saveTimer = true;
        countDownTimer.start(60L, 1L, new CountDownCallback());
    }

    // 实现倒计时的回调接口
    private class CountDownCallback implements AdCountDownTimer.CountDownListener {
        @Override
        public void onStart() {
            canRequestCode = false;
            tv_get_code.setText("60秒后重发");
            tv_get_code.setTextColor(Color.parseColor("#b2b2b2"));
        }

        @Override
        public void onStop() {
            canRequestCode = true;
            countdownSeconds = 60;
            tv_get_code.setText("获取验证码");
            tv_get_code.setTextColor(getResources().getColor(R.color.color_28A6DB));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }

        @Override
        public void onTick() {
            tv_get_code.setText((countdownSeconds--) + "秒后重发");
        }
    }


    /**
     * 校验短信验证码后提交订单
     */
    public void submitRealNameOrder() {

        // Applies the same region and address rules as the other submits: mode 1 needs a region
        // and mode 2 needs an address.
        if (orderMode == 1 && TextUtils.isEmpty(region)) {
            w().c("请先选择区域");
            return;
        }
        if (orderMode == 2 && addressId == 0) {
            w().c("请先填写地址");
            return;
        }

        // For goods whose title contains the card text, the ID number must be valid and belong to
        // someone aged 18 or over, then name, phone and code must be filled. idCard keeps the
        // typed value for submitCardOrder.
        if (goodBean.title.contains("京东购物卡")) {
            idCard = et_card.getText().toString();
            if (!IdCardUtils.isValidIdCard(idCard)) {
                //身份证格式不对
                w().c("您的身份证号码填写有误，请重新填写");
                return;
            }
            if (IdCardUtils.getAge(idCard) < 18) {
                w().c("用户小于18岁");
                return;
            }
            if (TextUtils.isEmpty(et_name.getText().toString())) {
                w().c("请输入姓名");
                return;
            }
            if (TextUtils.isEmpty(et_phone.getText().toString())) {
                w().c("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(et_code.getText().toString())) {
                w().c("请输入验证码");
                return;
            }
        }
        // The phone check also applies when the title check above is skipped, because the code is
        // always verified against this number.
        if (TextUtils.isEmpty(et_phone.getText().toString())) {
            w().c("手机号不能为空");
            return;
        }
        Map<String, Object> maps = new HashMap<>();
        maps.put("mobile", et_phone.getText().toString());
        maps.put("code", et_code.getText().toString());
        maps.put("areaCode", "86");
        maps.put("systemPaaS", 1);
        maps.put("paaSPort", 4);
        maps.put("codeType", 4);
        Gson gson = new Gson();
        String strJson = gson.toJson(maps);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strJson);
        // The order is created only after the server accepts the code; a rejected code shows its
        // message and stops there.
        ApiClient.getService().verifyPhoneCode(body).compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).compose(r())
                .compose(LoadingTransformer.withLoading(g))
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<BaseModel>() {
                    @Override
                    protected void onFail(NetError e) {
                        if (e.getType() == 1) {
                            w().c("无网络连接");
                        } else {
                            w().c("请求错误" + e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseModel o) {
                        if (o.succ) {
                            submitCardOrder();
                        } else {
                            w().c(o.msg);
                        }
                    }
                });
    }


    /**
     * 提交直充订单
     */
    public void submitCardOrder() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("count", 1);
        maps.put("desc", et_remark.getText().toString());
        maps.put("goodId", goodBean.id);
        maps.put("goodsSpec", goodsSpec);
        maps.put("ticketId", ticketId);
        // idNumber joins name, ID number and phone as name + id + "," + phone. For example, "N",
        // "X" and "P" give "NX,P"; without the card title, idCard stays "" and the value is "N,P".
        maps.put("idNumber", et_name.getText().toString() + idCard + "," + et_phone.getText().toString());
        Gson gson = new Gson();
        String strJson = gson.toJson(maps);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strJson);
        // The count is fixed at 1, and the region and address checked before verification are not
        // part of this body.
        ApiClient.getService().createCardOrder(UserManager.getInstance().getToken(), body).compose(XApi.getApiTransformer()).compose(XApi.getScheduler())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<OrderBean>>() {
                    @Override
                    protected void onFail(NetError e) {
                        Log.e("aaa", e.toString());
                        w().c("请求错误" + e.getMessage());
                    }

                    @Override
                    public void onNext(OKDataResponse<OrderBean> orderBeanOKDataResponse) {
                        if (orderBeanOKDataResponse.succ) {
                            // spendPrice is passed as a string. It holds the full price unless a
                            // ticket was picked.
                            Router.newIntent(g).to(CreateResultActivity.class)
                                    .putSerializable("details", goodBean)
                                    .putString("order", orderBeanOKDataResponse.data.orderNumber)
                                    .putInt("online", orderMode)
                                    .putString("ticketId", ticketId)
                                    .putString("goodsSpec", goodsSpec)
                                    .putString("spendPrice", spendPrice + "")
                                    .launch();
                            finish();
                        } else {
                            w().c(orderBeanOKDataResponse.msg);
                        }
                    }
                });
    }


    /**
     * 提交线上订单
     */
    private void submitOnlineOrder() {

        if (orderMode == 1 && TextUtils.isEmpty(region)) {
            w().c("请先选择区域");
            return;
        }
        if (orderMode == 2 && addressId == 0) {
            w().c("请先填写地址");
            return;
        }
        // Card-title goods need a valid adult ID number and a name here, but no phone or code.
        if (goodBean.title.contains("京东购物卡")) {
            idCard = et_card.getText().toString();
            if (!IdCardUtils.isValidIdCard(idCard)) {
                //身份证格式不对
                w().c("您的身份证号码填写有误，请重新填写");
                return;
            }
            if (IdCardUtils.getAge(idCard) < 18) {
                w().c("用户小于18岁");
                return;
            }
            if (TextUtils.isEmpty(et_name.getText().toString())) {
                w().c("请输入姓名");
                return;
            }
        }
        Map<String, Object> maps = new HashMap<>();
        // addressBooksId goes out as the number 0 when no address is chosen and as a string
        // otherwise, so 25 becomes "25".
        maps.put("addressBooksId", addressId == 0 ? 0 : addressId + "");
        maps.put("count", 1);
        maps.put("desc", et_remark.getText().toString());
        maps.put("getCityName", region);
        maps.put("goodId", goodBean.id);
        maps.put("goodsSpec", goodsSpec);
        maps.put("ticketId", ticketId);
        // The name is followed directly by the ID number with no separator: "N" and "X" give "NX".
        maps.put("idNumber", et_name.getText().toString() + idCard);
        Gson gson = new Gson();
        String strJson = gson.toJson(maps);
        // The endpoint follows goodBean.type: 13 uses createType13Order, 1289 uses
        // createCardOrder, and anything else uses createOrder.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strJson);
        (goodBean.type == 13
                ? ApiClient.getService().createType13Order(UserManager.getInstance().getToken(), body)
                : goodBean.type == 1289
                ? ApiClient.getService().createCardOrder(UserManager.getInstance().getToken(), body)
                : ApiClient.getService().createOrder(UserManager.getInstance().getToken(), body))
                .compose(XApi.getApiTransformer()).compose(XApi.getScheduler())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<OrderBean>>() {
                    @Override
                    protected void onFail(NetError e) {
                        Log.e("aaa", e.toString());
                        w().c("请求错误" + e.getMessage());
                    }

                    @Override
                    public void onNext(OKDataResponse<OrderBean> orderBeanOKDataResponse) {
                        if (orderBeanOKDataResponse.succ) {
                            Router.newIntent(g).to(CreateResultActivity.class)
                                    .putSerializable("details", goodBean)
                                    .putString("order", orderBeanOKDataResponse.data.orderNumber)
                                    .putInt("online", orderMode)
                                    .putString("ticketId", ticketId)
                                    .putString("goodsSpec", goodsSpec)
                                    .putString("spendPrice", spendPrice + "")
                                    .launch();
                            finish();
                        } else {
                            w().c(orderBeanOKDataResponse.msg);
                        }
                    }
                });
    }


    /**
     * 提交线下订单
     */
    private void submitOfflineOrder() {
        if (orderMode == 1 && TextUtils.isEmpty(region)) {
            w().c("请先选择区域");
            return;
        }
        if (orderMode == 2 && addressId == 0) {
            w().c("请先填写地址");
            return;
        }
        if (goodBean.title.contains("京东购物卡")) {
            idCard = et_card.getText().toString();
            if (!IdCardUtils.isValidIdCard(idCard)) {
                //身份证格式不对
                w().c("您的身份证号码填写有误，请重新填写");
                return;
            }
            if (IdCardUtils.getAge(idCard) < 18) {
                w().c("用户小于18岁");
                return;
            }
            if (TextUtils.isEmpty(et_name.getText().toString())) {
                w().c("请输入姓名");
                return;
            }
        }
        // This body sends officeArea and goodsSkuId rather than getCityName and goodsSpec, and it
        // carries no address id even in mode 2.
        Map<String, Object> maps = new HashMap<>();
        maps.put("count", 1);
        maps.put("desc", et_remark.getText().toString());
        maps.put("officeArea", region);
        maps.put("systemPaaS", 1);
        maps.put("paaSPort", 4);
        maps.put("goodId", goodBean.id);
        // getSpecId gives "" for goods whose spec is not two parts or has no matching index.
        maps.put("goodsSkuId", getSpecId());
        maps.put("ticketId", ticketId);
        Gson gson = new Gson();
        String json = gson.toJson(maps);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        ApiClient.getService().createBeanOrder(UserManager.getInstance().getToken(), body).compose(XApi.getApiTransformer()).compose(XApi.getScheduler())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<OrderBean>>() {
                    @Override
                    protected void onFail(NetError e) {
                        Log.e("aaa", e.toString());
                        w().c("请求错误" + e.getMessage());
                    }

                    @Override
                    public void onNext(OKDataResponse<OrderBean> orderBeanOKDataResponse) {
                        if (orderBeanOKDataResponse.succ) {
                            Router.newIntent(g).to(CreateResultActivity.class)
                                    .putSerializable("details", goodBean)
                                    .putString("order", orderBeanOKDataResponse.data.orderNumber)
                                    .putInt("online", orderMode)
                                    .putString("ticketId", ticketId)
                                    .putString("goodsSpec", goodsSpec)
                                    .putString("spendPrice", spendPrice + "")
                                    .launch();
                            finish();
                        } else {
                            w().c(orderBeanOKDataResponse.msg);
                        }
                    }
                });
    }

    /**
     * Modes other than 1 and 2 leave both blocks as the layout set them. Only mode 2 fetches
     * addresses at start, so a default address can be shown before the user picks one.
     */
    private void showModeViews() {
        switch (orderMode) {
            case 1:
                ll_offline.setVisibility(View.VISIBLE);
                break;
            case 2:
                ll_online.setVisibility(View.VISIBLE);
                loadAddressList();
                break;
        }
    }

    private void bindGoodInfo() {
        tv_size.setText(goodBean.conversionPrice + "");
        tv_title.setText(goodBean.title);
        cn.droidlover.xdroidmvp.e.b.a().b(goodBean.image, iv_icon, 10, null);
        // Type 14 shows the mail block. Type 1289 adds the phone block on top of whatever else
        // applies.
        if (goodBean.type == 14) {
            ll_need_mail.setVisibility(View.VISIBLE);
        } else {
            ll_need_mail.setVisibility(View.GONE);
        }
        // Every good of type 1289 is ordered with a phone and its SMS code.
        if (goodBean.type == 1289) {
            ll_need_phone.setVisibility(View.VISIBLE);
        }
        // payType 11, then 164 or 0, then everything else select the three unit labels; both
        // ticket dialogs reuse this mapping when they rewrite tv_price.
        if (goodBean.payType == 11) {
            tv_pay_type.setText("云帆币兑换");
            tv_price.setText(goodBean.conversionPrice + "云帆币");
            tv_type.setText("云帆币");
        } else if (goodBean.payType == 164 || goodBean.payType == 0) {
            tv_pay_type.setText("云帆豆兑换");
            tv_price.setText(goodBean.conversionPrice + "云帆豆");
            tv_type.setText("云帆豆");
        } else {
            tv_pay_type.setText("积分兑换");
            tv_price.setText(goodBean.conversionPrice + "积分");
            tv_type.setText("积分");
        }
        // The card block and its notice appear only when the title contains the card text. The
        // phone sentence is added only for type 1289.
        if (goodBean.title.contains("京东购物卡")) {
            ll_card.setVisibility(View.VISIBLE);
            String info = "";
            if (goodBean.type == 1289) {
                info += "*请输入可正常使用的手机号码，兑换成功后会发送短信领取奖励短信至此号码，点击链接即可获得卡号卡密进行绑定使用。" + "<br/>";
            }
            info += "*姓名与身份证信息将用于进行个税申报" + "<font color=\"#0032dc\">" + "（类别：一般劳务报酬所得）" + "</font>" +
                    "，申报人必须年满18周岁，若您尚未年满18周岁，请填写父母或其他监护人信息作为个税申报人。申报人的姓名和身份证号信息务必保持一致。i云帆将承担您所兑换购物卡金额的所有个税。我们不会以任何形式泄露您的个人信息。"
                    + "<br/>" + "*港澳台籍用户需要在身份证号处输入通行证号码（数字+字母）"
            ;
            // Html.fromHtml renders the <br/> breaks and the coloured font span in the notice.
            tv_info.setText(Html.fromHtml(info));
        }
        // spendPrice starts at the full price, so an order placed without opening a ticket dialog
        // still passes a price on.
        spendPrice = goodBean.conversionPrice;

        // skuProperty is a JSON list of option groups. Each group title is paired with the spec
        // part at the same index after splitting on "·". For example, titles Color and Size with
        // "Red·L" show "Color: Red; Size: L; ". The spec needs at least as many parts as there are
        // groups.
        if (!TextUtils.isEmpty(goodsSpec)) {
            Gson gson = new Gson();
            String json = goodBean.skuProperty;
            List<GoodSelectBean> selectBeanList = gson.fromJson(json, new TypeToken<List<GoodSelectBean>>() {
            }.getType());
            String[] ss = goodsSpec.split("·");
            String showResult = "";
            for (int i = 0; i < selectBeanList.size(); i++) {
                showResult += selectBeanList.get(i).title + ": " + ss[i] + "; ";
            }
            tv_spec.setText(showResult);
            // With exactly two parts, the key puts the smaller string first so the order does not
            // matter: "M·Blue" and "Blue·M" both give "Blue_M". Any other part count leaves
            // specKey null.
            if (ss.length == 2) {
                if (ss[0].compareTo(ss[1]) <= 0) {
                    specKey = ss[0] + "_" + ss[1];
                } else {
                    specKey = ss[1] + "_" + ss[0];
                }
            }
        }
    }

    /**
     * Also sets addressId, so a default address found by loadAddressList counts as chosen for
     * mode-2 submits, and later reloads look it up by id.
     */
    public void showAddress(AddressBean addressBean) {
        addressId = addressBean.id;
        ll_no_address.setVisibility(View.GONE);
        ll_address.setVisibility(View.VISIBLE);
        tv_address_name.setText(addressBean.name);
        tv_phone.setText(addressBean.phone);
        tv_address.setText(addressBean.province + " " + addressBean.city + " " + addressBean.county + " " + addressBean.detailedAddress);
    }
}
