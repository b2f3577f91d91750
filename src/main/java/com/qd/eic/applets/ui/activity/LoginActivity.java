/*
 * Runs a login screen that signs a user in by phone number and SMS code or through a SendAuth
 * authorization, and falls back to registration when the phone login returns code 42011. Getting
 * an SMS code first shows a captcha page in a WebView; its console messages hand a ticket and a
 * random string to sendSmsCode, and a successful send starts a 60-tick countdown that blocks new
 * requests through codeSendable and countDownSeconds. Each successful login or registration stores
 * loginTime, the access token and the user info, then onLoginSuccess posts a LoginEvent and closes
 * the screen. areaCode is read again from tv_area before each request, so whatever the area picker
 * last left there is what gets sent.
 */
package com.qd.eic.applets.ui.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.rxbus.RxBus;
import com.bun.miitmdid.interfaces.IPermissionCallbackListener;
import com.google.gson.Gson;
import com.jakewharton.rxbinding3.view.RxView;
import com.luck.picture.lib.tools.ToastUtils;
import com.qd.eic.applets.App;
import com.qd.eic.applets.R;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.event.LoginEvent;
import com.qd.eic.applets.event.WxResultEvent;
import com.qd.eic.applets.model.BaseModel;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.TokenBean;
import com.qd.eic.applets.util.AdCountDownTimer;
import com.qd.eic.applets.util.AreaSelector;
import com.qd.eic.applets.util.DeviceIdHelper;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.OaidHelper;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.dialog.CountrySelectDialog;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LoginActivity extends XActivity {

    @BindView
    ImageView iv_back;
    @BindView
    ImageView iv_icon;
    @BindView
    TextView tv_btn;
    @BindView
    TextView tv_header_title;
    @BindView
    TextView tv_get_code;
    @BindView
    TextView tv_area;
    @BindView
    TextView tv_user_agreement;
    @BindView
    TextView tv_user_agreement1;
    @BindView
    ImageView iv_wx_login;
    @BindView
    EditText et_phone;
    @BindView
    EditText et_code;
    /**
     * Dial code taken from tv_area with every "+" removed, so "+86" becomes "86"; loginByPhone,
     * sendSmsCode and registerWithCountry each rewrite it before building their request.
     */
    String areaCode;
    /**
     * Number shown on the next countdown tick; onTick post-decrements it and onStop puts it back
     * to 60.
     */
    private int countDownSeconds = 60;
    /**
     * Gate checked by onGetCodeClick: onStart clears it and onStop sets it again, so no captcha or
     * SMS request can begin while a countdown is running.
     */
    private boolean codeSendable = true;

    @Override
    public int d() {
        return R.layout.activity_login;
    }

    @Override
    public Object h() {
        return null;
    }

    @Override
    public void q(Bundle savedInstanceState) {
        tv_header_title.setText("登录");
        BusProvider.getBus().subscribe(this, new RxBus.Callback<WxResultEvent>() {

            @Override
            public void onEvent(WxResultEvent o) {
                BaseResp resp = o.resp;
                if (resp.errCode == 0) {
                    SendAuth.Resp resp1 = (SendAuth.Resp) resp;
                    String code = resp1.code;

                    wxLogin(code);

                } else {
                    LoginActivity.this.w().c(o.resp.errStr);
                }
            }
        });
    }

    /**
     * Sends the authorization code as "jsCode" with paaSPort 4 in a JSON body; the response
     * handling matches loginByPhone except that code 42011 only shows a message here instead of
     * opening registration.
     */
    private void wxLogin(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("paaSPort", 4);
        params.put("jsCode", code);
        Gson gson = new Gson();
        String strEntity = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                strEntity);
        ApiClient
                .getApi()
                .loginByWeChat(body)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<TokenBean>>() {


                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError ex) {

                        Log.e("aaa", String.valueOf(ex.getMessage()));
                        // A NetError of type 1 gets the fixed no-connection text; any other type
                        // shows the request-error prefix followed by the exception message.
                        if (ex.getType() == 1) {
                            LoginActivity.this.w().c("无网络连接");
                        } else {
                            LoginActivity.this.w().c("请求错误" + ex.getMessage());
                        }
                    }

                    @Override
                    public void onNext(OKDataResponse<TokenBean> okDataResponse) {
                        // Codes 42011 and 42014 are tested before succ, so they return with their
                        // fixed messages whatever succ holds.
                        if (okDataResponse.code == 42011) {
                            LoginActivity.this.w().c("账号未注册,请使用手机号注册");
                            return;
                        }

                        if (okDataResponse.code == 42014) {
                            LoginActivity.this.w().c("无法注册，用户60天内已注销账号！");
                            return;
                        }

                        // Success path: loginTime is stored as Date.toString() of the current
                        // time, then the token and user info go to UserManager, the login state is
                        // refreshed, and onLoginSuccess posts LoginEvent and finishes.
                        if (okDataResponse.succ) {
                            SharedPref.getInstance(App.getAppContext()).putString(
                                    "loginTime", new Date(System
                                            .currentTimeMillis()).toString());
                            UserManager.getInstance().setToken(
                                    okDataResponse.data.Authorization.access_token);
                            UserManager.getInstance().setUserInfo(okDataResponse.data.UserInfo);
                            UserManager.getInstance().refreshLoginState();
                            LoginActivity.this.w().b("登录成功");
                            onLoginSuccess();

                        } else {
                            LoginActivity.this.w().c(okDataResponse.msg);
                        }
                    }
                });
    }

    @Override
    public void k() {

        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onBackClick);
        RxView.clicks(tv_btn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onLoginClick);
        RxView.clicks(iv_icon)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onAgreeToggle);
        RxView.clicks(tv_user_agreement)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onUserAgreementClick);
        RxView.clicks(tv_user_agreement1)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onPrivacyPolicyClick);
        RxView.clicks(tv_get_code)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onGetCodeClick);
        RxView.clicks(iv_wx_login)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aBoolean -> {


                    // The request carries the snsapi_userinfo scope and a fixed state string;
                    // nothing comes back here, because the result arrives later as the
                    // WxResultEvent subscribed to in q.
                    final SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    App.getWxApi().sendReq(req);

                });
        RxView.clicks(tv_area)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onAreaClick);
    }

    // Clicks
    private void onBackClick(Unit event) {
        finish();
    }

    private void onLoginClick(Unit event) {
        // iv_icon's selected state acts as the agreement checkbox; only onAgreeToggle changes it,
        // and the phone login proceeds only while it is selected, otherwise a toast asks the user
        // to tick it.
        if (iv_icon.isSelected()) {
            loginByPhone();
        } else {
            ToastUtils.s(g, "请先勾选隐私协议和用户服务协议~");

        }
    }

    private void onAgreeToggle(Unit event) {
        iv_icon.setSelected(!iv_icon.isSelected());
    }

    private void onUserAgreementClick(Unit event) {
        // Both agreement links open WebViewActivity, passing the page address under the "id" key.
        Router router = Router.newIntent(g);
        router.to(WebViewActivity.class);
        router.putString("id", "https://m.study-portal.example/special/HtmlWxApp/#/rule-service");
        router.launch();
    }

    private void onPrivacyPolicyClick(Unit event) {
        Router router = Router.newIntent(g);
        router.to(WebViewActivity.class);
        router.putString("id", "https://m.study-portal.example/special/kpwxapp/lxysbh.html");
        router.launch();
    }

    private void onGetCodeClick(Unit event) {
        // Taps are ignored while a countdown runs; otherwise only the captcha page is shown, and
        // the SMS request waits for that page's callback.
        if (codeSendable) {
            showCaptchaWebView();
        }
    }

    private void onAreaClick(Unit event) {
        // The picker is anchored on tv_area, whose text is later read back as the dial code.
        AreaSelector.getInstance().showPicker(tv_area);
    }

    /**
     * Checks the phone field first and the code field second, each stopping with a toast; only
     * emptiness is tested, so " 1" passes.
     */
    private void loginByPhone() {
        areaCode = tv_area.getText().toString().replace("+", "");

        if (TextUtils.isEmpty(et_phone.getText().toString())) {
            w().c("手机号不能为空");
            return;
        }

        if (TextUtils.isEmpty(et_code.getText().toString())) {
            w().c("请输入验证码~");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("mobile", et_phone.getText().toString());
        params.put("mobileCode", et_code.getText().toString());
        params.put("areaCode", areaCode);
        params.put("paaSPort", 4);
        Gson gson = new Gson();
        String strEntity = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                strEntity);
        ApiClient
                .getApi()
                .loginByMobile(body)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<TokenBean>>() {


                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError ex) {

                        Log.e("aaa", String.valueOf(ex.getMessage()));
                        if (ex.getType() == 1) {
                            LoginActivity.this.w().c("无网络连接");
                        } else {
                            LoginActivity.this.w().c("请求错误" + ex.getMessage());
                        }
                    }

                    @Override
                    public void onNext(OKDataResponse<TokenBean> okDataResponse) {
                        // Here 42011 opens the country dialog, and the chosen country goes to
                        // registerWithCountry, which reads the same phone and code fields again.
                        if (okDataResponse.code == 42011) {
                            showCountryDialog();
                            return;
                        }

                        if (okDataResponse.code == 42014) {
                            LoginActivity.this.w().c("无法注册，用户60天内已注销账号！");
                            return;
                        }

                        if (okDataResponse.succ) {
                            SharedPref.getInstance(App.getAppContext()).putString(
                                    "loginTime", new Date(System
                                            .currentTimeMillis()).toString());
                            UserManager.getInstance().setToken(
                                    okDataResponse.data.Authorization.access_token);
                            UserManager.getInstance().setUserInfo(okDataResponse.data.UserInfo);
                            UserManager.getInstance().refreshLoginState();
                            LoginActivity.this.w().b("登录成功");
                            onLoginSuccess();

                        } else {
                            LoginActivity.this.w().c(okDataResponse.msg);
                        }
                    }
                });

    }

    /**
     * A new instance is created for each countdown; onStop cancels whichever one is current.
     */
    private AdCountDownTimer countDownHelper;

    private void startCountDown() {
        // stopOnPause and restoreOnResume are set before start so they apply from the first tick;
        // the 60 matches countDownSeconds and the label set in onStart.
        countDownHelper = new AdCountDownTimer(this);
        countDownHelper.stopOnPause = true;
        countDownHelper.restoreOnResume = true;
        countDownHelper.start(60, 1, new CountDownCallback());
    }

    /**
     * Inner class so the countdown events can update tv_get_code and the shared countdown fields
     * directly.
     */
    private class CountDownCallback
            implements AdCountDownTimer.CountDownListener {

        @Override
        public void onTick() {
            // Post-decrement: onStart already shows "60", the first tick shows 60 again and leaves
            // 59, the next shows 59, and so on.
            tv_get_code.setText((countDownSeconds--) + "秒后重发");
        }

        @Override
        public void onStart() {
            codeSendable = false;
            tv_get_code.setText("60秒后重发");

            tv_get_code.setTextColor(Color.parseColor("#b2b2b2"));
        }

        @Override
        public void onStop() {
            // Re-enables sending, resets the counter to 60 so the next run starts over, restores
            // the label and colour, and cancels the timer.
            codeSendable = true;
            countDownSeconds = 60;
            tv_get_code.setText("获取验证码");
            tv_get_code.setTextColor(getResources()
                    .getColor(R.color.primary_dark_material_light));
            if (countDownHelper != null) {
                countDownHelper.cancel();
            }
        }
    }

    /**
     * Sends the two strings with the constant 2 to reportDevice; both callbacks are empty, so
     * neither the result nor an error reaches the screen.
     */
    private void submitCaptcha(String mtoken, String busi_code) {
        ApiClient
                .getApi()
                .reportDevice(mtoken, busi_code, 2)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<String>>() {


                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError ex) {

                    }

                    @Override
                    public void onNext(OKDataResponse<String> okDataResponse) {

                    }
                });
    }

    /**
     * Called from the captcha console callback with the ticket and the random string; both must be
     * non-null because replace is called on them, and every space is stripped, so "ab c" becomes
     * "abc".
     */
    public void sendSmsCode(String sesisonID, String busi_code) {

        if (TextUtils.isEmpty(et_phone.getText().toString())) {
            w().c("手机号不能为空");
            return;
        }

        String mobile = et_phone.getText().toString();
        areaCode = tv_area.getText().toString().replace("+", "");
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", et_phone.getText().toString());
        params.put("areaCode", areaCode);
        params.put("systemPaaS", 1);
        params.put("paaSPort", 4);
        params.put("codeType", 4);
        // The captcha ticket and random string are sent as "ticket" and "randstr", next to
        // codeType 4, systemPaaS 1 and paaSPort 4.
        params.put("ticket", sesisonID.replace(" ", ""));
        params.put("randstr", busi_code.replace(" ", ""));

        Gson gson = new Gson();
        String strEntity = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                strEntity);
        ApiClient
                .getApi()
                .sendVerifyCode(body)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(r())
                .compose(LoadingTransformer.withLoading(g))
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<BaseModel>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError ex) {
                        if (ex.getType() == 1) {
                            LoginActivity.this.w().c("无网络连接");
                        } else {
                            LoginActivity.this.w().c("请求错误" + ex.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseModel resultResponse) {
                        // The server message is shown on both outcomes; the countdown starts only
                        // when succ is set.
                        LoginActivity.this.w().c(resultResponse.msg);
                        if (resultResponse.succ) {
                            startCountDown();
                        }
                    }
                });
    }

    /**
     * When DeviceIdHelper returns a non-empty id, that id is sent at once as submitCaptcha's
     * second argument with an empty first. Otherwise an OaidHelper is built, and the oaid it later
     * delivers is sent as the first argument with an empty second.
     */
    public void fetchOaid() {
        String oaId = DeviceIdHelper.getDeviceId(g);
        if (TextUtils.isEmpty(oaId)) {
            final OaidHelper helper = new OaidHelper(new OaidHelper.OaidCallback() {
                @Override
                public void onIdsReceived(String oaid) {
                    Log.e("sssssss", oaid);
                    submitCaptcha(oaid, "");
                }
            }, "msaoaidsec");

            // The permission request is made only when the helper reports support, the limited
            // state and support for requesting; on grant it fetches the ids again, while denial
            // and ask-again do nothing.
            if (helper.isSupported() && helper.isLimited() && helper.isPermissionRequestSupported()) {
                helper.requestOaidPermission(this, new IPermissionCallbackListener() {

                    @Override
                    public void onGranted(String[] grantedPermissions) {
                        helper.fetchIds(LoginActivity.this);
                    }

                    @Override
                    public void onAskAgain(List<String> deniedPermission) {

                    }

                    @Override
                    public void onDenied(List<String> deniedPermission) {

                    }
                });
            }
            // Runs right after the optional permission request, without waiting for its answer.
            helper.getDeviceIds(this, true, false, false);
        } else {
            submitCaptcha("", oaId);
        }

    }

    /**
     * Reconfigures the WebView and replaces both clients on every call; JavaScript must stay
     * enabled because the captcha page talks back through console messages.
     */
    public void showCaptchaWebView() {
        WebView webView = findViewById(R.id.wv_captcha);
        webView.setVisibility(View.VISIBLE);
        WebSettings webViewSettings = webView.getSettings();
        webViewSettings.setDomStorageEnabled(true);
        webViewSettings.setBlockNetworkImage(false);
        webViewSettings.setJavaScriptEnabled(true);
        webViewSettings.setSupportZoom(true);
        webViewSettings.setBuiltInZoomControls(true);
        webViewSettings.setDisplayZoomControls(true);
        webViewSettings.setAllowUniversalAccessFromFileURLs(false);
        webViewSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebViewClient() {

            // Loads every navigated URL in this same WebView and returns true, so links never
            // leave the app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

        });
        WebChromeClient webChromeClient = new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }

            // Holds the value from the "callback:" message until "callback_randstr:" arrives; it
            // lives in this client, so each showCaptchaWebView call starts with it null.
            String ticket;

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                return true;
            }

            // The captcha page reports its result through console messages.
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Prefixes never overlap: "callback_randstr:" and "callbackClose:" do not start
                // with "callback:". The substring offsets 9 and 17 are the prefix lengths, so
                // "callback:t1" yields "t1".
                if (consoleMessage.message().startsWith("callback:")) {
                    ticket = consoleMessage.message().substring(9);
                }
                if (consoleMessage.message().startsWith("callback_randstr:")) {
                    String s = consoleMessage.message().substring(17);
                    sendSmsCode(ticket, s);

                    // Hidden only after sendSmsCode has been called, so a second captcha needs
                    // another tap on tv_get_code.
                    webView.setVisibility(View.GONE);
                }
                if (consoleMessage.message().startsWith("callbackClose:")) {
                    webView.setVisibility(View.GONE);
                }

                return super.onConsoleMessage(consoleMessage);
            }

        };
        webView.setWebChromeClient(webChromeClient);

        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebSettings webSettings2 = webView.getSettings();
            webSettings2.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        String url = "https://m.study-portal.example/Special/kpwxapp/GraphicVerification.html" +
                "?CaptchaAppId=YOUR_CAPTCHA_APP_ID&platform=Android";

        webView.loadUrl(url);
    }

    /**
     * LoginEvent is posted before finish, so subscribers hear of the login while this screen is
     * closing.
     */
    public void onLoginSuccess() {
        BusProvider.getBus().post(new LoginEvent());
        finish();
    }

    /**
     * Validates like loginByPhone, then also sends the country code and a "campaign" read from
     * SharedPref key "channel_gd", empty when unset. Codes 42012 and 42050 stop with a message
     * pointing to the authorization login. On success it stores the same session data but does not
     * call refreshLoginState, and it starts fetchOaid before onLoginSuccess.
     */
    public void registerWithCountry(String countryCode) {
        areaCode = tv_area.getText().toString().replace("+", "");

        if (TextUtils.isEmpty(et_phone.getText().toString())) {
            w().c("手机号不能为空");
            return;
        }

        if (TextUtils.isEmpty(et_code.getText().toString())) {
            w().c("请输入验证码~");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("mobile", et_phone.getText().toString());
        params.put("country", countryCode);
        params.put("mobileCode", et_code.getText().toString());
        params.put("areaCode", areaCode);
        params.put("paaSPort", 4);
        params.put("campaign", SharedPref.getInstance(g).getString("channel_gd", ""));
        Gson gson = new Gson();
        String strEntity = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                strEntity);
        ApiClient
                .getApi()
                .register(body)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<TokenBean>>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError ex) {
                        if (ex.getType() == 1) {
                            LoginActivity.this.w().c("无网络连接");
                        } else {
                            LoginActivity.this.w().c("请求错误" + ex.getMessage());
                        }
                    }

                    @Override
                    public void onNext(OKDataResponse<TokenBean> okDataResponse) {
                        if (okDataResponse.code == 42012 || okDataResponse.code == 42050) {
                            LoginActivity.this.w()
                                    .c("您的微信已经注册绑定了青桥学堂或您使用的手机号已注册，" +
                                            "请点击微信一键登录即可。");
                            return;
                        }
                        if (okDataResponse.succ) {
                            SharedPref.getInstance(App.getAppContext()).putString(
                                    "loginTime", new Date(System
                                            .currentTimeMillis()).toString());
                            UserManager.getInstance().setToken(
                                    okDataResponse.data.Authorization.access_token);
                            UserManager.getInstance().setUserInfo(okDataResponse.data.UserInfo);
                            fetchOaid();
                            LoginActivity.this.w().b("注册成功");
                            onLoginSuccess();

                        } else {
                            LoginActivity.this.w().c(okDataResponse.msg);
                        }
                    }
                });
    }

    /**
     * Reached only through code 42011 in loginByPhone; the selected country code goes straight to
     * registerWithCountry.
     */
    public void showCountryDialog() {
        CountrySelectDialog dialog = new CountrySelectDialog(g);
        dialog.setOnCountrySelectedListener(new CountrySelectDialog.OnCountrySelectedListener() {
            @Override
            public void onCountrySelected(String countryCode) {
                registerWithCountry(countryCode);
            }
        });
        dialog.show();
    }
}
