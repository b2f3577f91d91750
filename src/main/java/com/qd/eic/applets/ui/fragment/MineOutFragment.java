/*
 * Drives a user page built from UserManager state. Lifecycle method q shows or hides the logged-in
 * panels, builds two four-column tool grids and a three-column goods grid, and loads the goods.
 * Each LoginEvent on the bus reruns refreshLoginState, so the page follows sign-in and sign-out
 * without being recreated. Throttled taps open other activities, and some of them first pass a
 * login check. The questionnaire tool signs sorted parameters with MD5 through buildSignedParams,
 * computeSign and md5, sends them with a random contentId, and opens the returned page in
 * WebViewActivity.
 */
package com.qd.eic.applets.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.rxbus.RxBus;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.GoodsMineAdapter;
import com.qd.eic.applets.adapter.ToolsAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.dialog.CoinRuleDialog;
import com.qd.eic.applets.dialog.PosterShareDialog;
import com.qd.eic.applets.dialog.SaveImageDialog;
import com.qd.eic.applets.event.LoginEvent;
import com.qd.eic.applets.model.GoodBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.ShareBean;
import com.qd.eic.applets.model.ToolBean;
import com.qd.eic.applets.model.UserInfo;
import com.qd.eic.applets.ui.activity.AboutUsActivity;
import com.qd.eic.applets.ui.activity.LoginActivity;
import com.qd.eic.applets.ui.activity.SettingActivity;
import com.qd.eic.applets.ui.activity.WebViewActivity;
import com.qd.eic.applets.ui.activity.mall.MyCoinActivity;
import com.qd.eic.applets.ui.activity.mall.MyIntegralActivity;
import com.qd.eic.applets.ui.activity.mall.OrderListActivity;
import com.qd.eic.applets.ui.activity.mall.ShoppingActivity;
import com.qd.eic.applets.ui.activity.user.BaseInfoActivity;
import com.qd.eic.applets.ui.activity.user.MessageListActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.PermissionDialogHelper;
import com.qd.eic.applets.util.ToolMenuRepository;
import com.qd.eic.applets.util.UserManager;

import com.tbruyelle.rxpermissions2.RxPermissions;

import kotlin.Unit;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * View fields below are assigned by MineOutFragment_ViewBinding and set to null again by its
 * unbind, so they are only usable between those two points.
 */
public class MineOutFragment extends XFragment {
    @BindView(R.id.ll_login)
    LinearLayout ll_login;
    @BindView(R.id.tv_change)
    TextView tv_change;
    @BindView(R.id.ll_login_success)
    LinearLayout ll_login_success;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.tv_edit_info)
    TextView tv_edit_info;
    @BindView(R.id.iv_message)
    ImageView iv_message;
    @BindView(R.id.iv_setting)
    ImageView iv_setting;
    @BindView(R.id.ll_mine_info)
    LinearLayout ll_mine_info;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_to_shop)
    TextView tv_to_shop;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.ll_more_point)
    LinearLayout ll_more_point;
    @BindView(R.id.rv_point)
    RecyclerView rv_point;
    @BindView(R.id.rv_tools1)
    RecyclerView rv_tools1;
    @BindView(R.id.rv_tools)
    RecyclerView rv_tools;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.ll_about_us)
    LinearLayout ll_about_us;
    @BindView(R.id.ll_shop)
    LinearLayout ll_shop;
    @BindView(R.id.ll_order)
    LinearLayout ll_order;
    @BindView(R.id.ll_coin)
    LinearLayout ll_coin;
    @BindView(R.id.ll_coin_eic)
    LinearLayout ll_coin_eic;
    /**
     * Source of the member and private-service tool lists, read again on every refreshLoginState
     * call.
     */
    public ToolMenuRepository userHelper = ToolMenuRepository.getInstance();

    /**
     * Created in initPointList and filled in loadGoods' success path, so initPointList must run
     * before any goods response arrives.
     */
    GoodsMineAdapter mineGoodsAdapter;

    @Override
    public Object h() {
        return null;
    }

    /**
     * Subscribes each clickable view with throttleFirst of one second, so only the first tap in
     * each second reaches its handler; the returned Disposables are not stored, which is what the
     * CheckResult suppression covers.
     */
    @SuppressLint("CheckResult")
    @Override
    public void k() {
        RxView.clicks(ll_login).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            login(v);
        });
        RxView.clicks(tv_edit_info).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            editInfo(v);
        });
        RxView.clicks(iv_message).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            message(v);
        });
        RxView.clicks(iv_setting).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            setting(v);
        });
        RxView.clicks(tv_to_shop).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            shop(v);
        });
        RxView.clicks(ll_more_point).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            shop(v);
        });
        RxView.clicks(ll_coin).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            jifen(v);
        });
        RxView.clicks(ll_coin_eic).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            coin_eic(v);
        });
        RxView.clicks(ll_order).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            order(v);
        });
        RxView.clicks(ll_coin).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            coin(v);
        });
        RxView.clicks(ll_coin).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            jifen(v);
        });
        RxView.clicks(ll_about_us).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            about_us(v);
        });
        RxView.clicks(ll_phone).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            phoneCall(v);
        });
        RxView.clicks(tv_change).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            changeEicEmpe(v);
        });
    }

    /**
     * Opens settings with no login check, as login, editInfo and message also do.
     */
    private void setting(Unit v) {
        Router router = Router.newIntent(g);
        router.to(SettingActivity.class);
        router.launch();
    }

    private void editInfo(Unit v) {
        Router router = Router.newIntent(g);
        router.to(BaseInfoActivity.class);
        router.launch();
    }

    /**
     * When checkLogin returns false nothing is launched here; shop, coin, order, coin_eic, jifen
     * and about_us all follow this pattern.
     */
    private void shop(Unit v) {
        if (UserManager.getInstance().checkLogin(g)) {
            Router router = Router.newIntent(g);
            router.to(ShoppingActivity.class);
            router.launch();
        }
    }

    private void coin(Unit v) {
        if (UserManager.getInstance().checkLogin(g)) {
            Router router = Router.newIntent(g);
            router.to(MyCoinActivity.class);
            router.launch();
        }
    }
    private void order(Unit v) {
        if (UserManager.getInstance().checkLogin(g)) {
            Router router = Router.newIntent(g);
            router.to(OrderListActivity.class);
            router.launch();
        }
    }
    /**
     * Opens the same MyCoinActivity as coin.
     */
    private void coin_eic(Unit v) {
        if (UserManager.getInstance().checkLogin(g)) {
            Router router = Router.newIntent(g);
            router.to(MyCoinActivity.class);
            router.launch();
        }
    }

    private void jifen(Unit v) {
        if (UserManager.getInstance().checkLogin(g)) {
            Router router = Router.newIntent(g);
            router.to(MyIntegralActivity.class);
            router.launch();
        }
    }

    private void about_us(Unit v) {
        if (UserManager.getInstance().checkLogin(g)) {
            Router router = Router.newIntent(g);
            router.to(AboutUsActivity.class);
            router.launch();
        }
    }

    /**
     * Shows the permission tip only when CALL_PHONE is not yet granted, then requests the
     * permission and passes the result to makeServiceCall.
     */
    private void phoneCall(Unit v) {
        RxPermissions rxPermissions = new RxPermissions(g);
        Boolean hasPermission = rxPermissions.isGranted(Manifest.permission.CALL_PHONE);
        if (!hasPermission) {
            PermissionDialogHelper.getInstance().showTip(g, getView(), "电话权限使用说明：", "用于客户电话咨询操作");
        }

        // The request emits a single result even when the permission is already held, so the
        // granted and newly granted cases share one path.
        rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(granted -> {
            makeServiceCall(granted);
        });
    }

    private void makeServiceCall(Boolean granted) {
        // The tip is dismissed for both outcomes, including when it was never shown.
        PermissionDialogHelper.getInstance().dismiss();
        if (granted) {//申请的权限全部允许
            String number = "4000000000";
            Uri data = Uri.parse("tel:" + number);
            // ACTION_CALL places the call directly instead of opening the dialer, which is why it
            // runs only after the CALL_PHONE grant.
            Intent intent = new Intent("android.intent.action.CALL", data);
            startActivity(intent);
        } else {
            f().c("向客服拨打电话需要使用您的电话权限.");
        }
    }

    /**
     * Returns the lowercase hex MD5 of the string's bytes in the platform default charset: 32
     * characters, or an empty string if the digest cannot be created.
     */
    private String md5(String string) {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes());
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
        StringBuilder hex = new StringBuilder();
        for (byte aHash : hash) {
            // Masking with 0xff maps the signed byte to 0..255, and values below 16 get a leading
            // zero so that every byte gives two digits. For example, 0x0a gives "0a" and -1 gives
            // "ff".
            if ((aHash & 0xff) < 0x10) {
                hex.append("0");
            }
            hex.append(Integer.toHexString(aHash & 0xff));
        }
        String paramsStrSortMD5 = hex.toString();
        paramsStrSortMD5 = paramsStrSortMD5.toLowerCase();
        return paramsStrSortMD5;
    }

    /**
     * Signs a "k=v&k=v" string by sorting its pairs, appending "&" plus signSource, then hashing.
     * For example "timestamp=9&appid=25" is hashed as "appid=25&timestamp=9&" followed by
     * signSource.
     */
    private String computeSign(String paramsString, String signSource) {
        String paramsStrSort = paramsString;
        String[] paramsArray = paramsStrSort.split("&");
        // Arrays.asList is backed by paramsArray, so sorting the list also sorts the array that is
        // joined on the next line.
        List<String> sortList = Arrays.asList(paramsArray);
        Collections.sort(sortList);
        paramsStrSort = String.join("&", paramsArray);
        // The sign source always follows a literal "&", even when there are no parameters.
        String paramsStrSortWenjuan = String.join("", paramsStrSort, "&", signSource);
        Log.e("paramsStrSortWenjuan", paramsStrSort);
        String paramsStrSortMD5 = md5(paramsStrSortWenjuan);
        return paramsStrSortMD5;
    }

    /**
     * Builds a 32-character string with SecureRandom, each character picked from the 48-character
     * alphabet below; submitQuestionnaire uses it as contentId.
     */
    private String randomNonce() {
        String str = "ABCDEFGHJKMNPQRSTWXYZabcdefhijkmnprstwxyz2345678";
        SecureRandom random = new SecureRandom();
        int len = str.length();
        int length = 32;
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(str.charAt(random.nextInt(len)));
        }
        return sb.toString();
    }

    private void changeEicEmpe(Unit v) {
        switchToMineIn();
    }

    /**
     * Replaces this fragment's own container (getId()) with a new MineInFragment and adds the
     * change to the back stack, so Back brings this fragment back.
     */
    private void switchToMineIn() {
        Fragment parentFragment = getParentFragment();
        // A nested fragment must be replaced through the parent's child manager, because that is
        // the manager holding this fragment.
        if (parentFragment != null) {
            FragmentTransaction fragmentTransaction = parentFragment.getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(getId(), new MineInFragment());
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else if (getActivity() != null) {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(getId(), new MineInFragment());
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    /**
     * Joins the entries as key=value pairs in the map's iteration order and signs the result. A
     * null value becomes the text "null". With a TreeMap the pairs are already sorted, and
     * computeSign sorts them again in any case.
     */
    private String buildSignedParams(Map<String,Object> params, String signSource) {
        if (params != null && !params.isEmpty()) {
            List<String> pairs = new ArrayList<>();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                pairs.add(entry.getKey() + "=" + entry.getValue());
            }
            return computeSign(String.join("&", pairs), signSource);
        } else {
            // A null or empty map signs just "&" plus signSource, because "".split("&") yields one
            // empty element that joins back to "".
            return computeSign("", signSource);
        }
    }

    private void login(Unit v) {
        Router router = Router.newIntent(g);
        router.to(LoginActivity.class);
        router.launch();
    }

    private void message(Unit v) {
        Router router = Router.newIntent(g);
        router.to(MessageListActivity.class);
        router.launch();
    }

    @Override
    public int d() {
        return 2131559002;
    }

    @Override
    public void q(Bundle savedInstanceState) {
        UserManager.getInstance().refreshUserInfo();

        // The subscription is keyed to this fragment, and every LoginEvent redraws the login
        // panels and tool grids.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<LoginEvent>() {
            @Override
            public void onEvent(LoginEvent data) {
                refreshLoginState();
            }
        });

        refreshLoginState();
        initPointList();
        loadGoods();
    }

    /**
     * Three-column grid for goods; loadGoods supplies the items.
     */
    public void initPointList() {
        mineGoodsAdapter = new GoodsMineAdapter(g);
        rv_point.setLayoutManager(new GridLayoutManager(g, 3));
        rv_point.setAdapter(mineGoodsAdapter);
    }

    /**
     * Expects a non-null user, which refreshLoginState ensures by calling it only while logged in.
     */
    public void showUserInfo(UserInfo user) {
        cn.droidlover.xdroidmvp.e.b.a().a(user.headImage, iv_head, null);
        tv_name.setText(user.nickName);
        // Concatenating with "" hands setText the counts as text.
        tv_money.setText(user.eicMoneyCount  + "");
        tv_integral.setText(user.integralCount + "");

        tv_edit_info.setText(UserManager.getInstance().getEditInfoText());
        // Picks one of two image resources according to isSigned.
        iv_pic.setImageResource(user.isSigned ? 2131689797 : 2131689796);

        // The employee switch is shown only when isEicEmpe is true; tapping it runs changeEicEmpe.
        tv_change.setVisibility(user.isEicEmpe ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds a new four-column ToolsAdapter on every call, so each refresh replaces the previous
     * adapter and its click handler.
     */
    public void setupTools(RecyclerView recycleView, List<ToolBean> tools) {
        recycleView.setLayoutManager(new GridLayoutManager(g, 4));
        cn.droidlover.xdroidmvp.b.a<ToolBean, ToolsAdapter.ViewHolder> areaAdapter = new ToolsAdapter(g);
        recycleView.setAdapter(areaAdapter);
        areaAdapter.setData(tools);
        areaAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<ToolBean, ToolsAdapter.ViewHolder>() {
            @Override
            public void a(int position, ToolBean data, int viewType, ToolsAdapter.ViewHolder holder) {
                super.a(position, data, viewType, holder);
                // The keys are checked one after another with equalsIgnoreCase; a url matching
                // none of them does nothing after the super call.
                if (data.url.equalsIgnoreCase("business_card")) {
                    PosterShareDialog posterShareDialog = new PosterShareDialog(g);
                    posterShareDialog.loadImage("/pages/home", "", 0);
                    posterShareDialog.show();
                }
                if (data.url.equalsIgnoreCase("share_card")) {
                    new CoinRuleDialog(g).show();
                }
                if (data.url.equalsIgnoreCase("service")) {
                    new SaveImageDialog(g).show();
                }
                if (data.url.equalsIgnoreCase("guanzhu")) {
                    AppUtils.openLink(g, "https://mp.weixin.qq.com/s/Z4l4AbnMS8RwkYM1FOzOiw");
                }
                if (data.url.equalsIgnoreCase("wenjuan")) {
                   // Tapping the "wenjuan" item starts the signed questionnaire request.
                   submitQuestionnaire();
                }
            }
        });
    }

    /**
     * Visibility depends only on isLogin: the two logged-in panels and ll_login always end in
     * opposite states.
     */
    public void refreshLoginState() {
        ll_login_success.setVisibility(UserManager.getInstance().isLogin() ? View.VISIBLE : View.GONE);
        ll_mine_info.setVisibility(UserManager.getInstance().isLogin() ? View.VISIBLE : View.GONE);
        ll_login.setVisibility(!UserManager.getInstance().isLogin() ? View.VISIBLE : View.GONE);

        // Both grids are rebuilt here so that they reflect the repository's current lists after a
        // login change.
        setupTools(rv_tools, userHelper.getMemberTools());
        setupTools(rv_tools1, userHelper.getPrivateServiceTools());

        if (UserManager.getInstance().isLogin()) {
            showUserInfo(UserManager.getInstance().getUserInfo());
        } else {
            // When logged out the switch is hidden; when logged in, showUserInfo decides its
            // visibility.
            tv_change.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the goods section only after a successful response.
     */
    public void loadGoods() {
        ApiClient.getApiService().getGoodsList("10,11", 1, 3, null, 0).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(a())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<GoodBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<GoodBean>> response) {
                        // Hiding first means a response with succ false leaves the section hidden.
                        ll_shop.setVisibility(View.GONE);
                        if (response.succ) {
                            ll_shop.setVisibility(View.VISIBLE);
                            mineGoodsAdapter.setData(response.data);
                        }
                    }

                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {
                        // Network errors also keep the section hidden.
                        ll_shop.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 获取问卷链接
     */
    public void submitQuestionnaire() {
        // Seconds since the epoch. The same value is signed here and sent as the timestamp
        // argument below, so the two must stay identical.
        long iQDTime = System.currentTimeMillis() / 1000;
        // TreeMap iterates keys in order, so the signed text is like
        // "appid=25&systemname=IQD&timestamp=100&" followed by the sign source.
        Map<String,Object> parameters = new TreeMap<>();
        parameters.put("appid",25);
        parameters.put("systemname","IQD");
        parameters.put("timestamp",iQDTime);
        String iQDSign = buildSignedParams(parameters,"YOUR_SIGN_SECRET");

        // If building the JSON throws, params stays "" and the request is still sent with that
        // empty value.
        String params="" ;
        Log.e("sign", iQDSign);
        JSONObject jsonObject = new JSONObject();
        try {
            // With no user info, userId and userCountry fall back to empty strings; userCity also
            // falls back when agencyCity is null.
            UserInfo userInfo = UserManager.getInstance().getUserInfo();
            JSONObject json = new JSONObject();
            json.put("employeeId", "");
            json.put("questionnaireId", "d8d4c5ac7770429f8152395c7f1cfa82");
            json.put("eQSystemId", "70d4b4a9d8ae4d518a1d08414c78a102");
            json.put("userId", userInfo!=null?userInfo.id:"");

            jsonObject.put("projectId", "70d4b4a9d8ae4d518a1d08414c78a102");
            jsonObject.put("userId", userInfo!=null?userInfo.id:"");
            jsonObject.put("userCountry", userInfo!=null?userInfo.targetCountry:"");
            jsonObject.put("userCity", userInfo!=null && userInfo.agencyCity!=null?userInfo.agencyCity:"");
            jsonObject.put("systemId", 25);
            jsonObject.put("nodeGuid", 0);
            // The inner object is nested under "data" and serialized together with the outer
            // object.
            jsonObject.put("data",json);
            jsonObject.put("type",2);
             params =jsonObject .toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Map<String, Object> contentParametersIQD = new HashMap<>();
        // A fresh random 32-character contentId is made for every request.
        String contentId = randomNonce();
        contentParametersIQD.put("contentId", contentId);
        contentParametersIQD.put("type", 2);
        contentParametersIQD.put("value", params);
        // The appid 25 and "IQD" arguments repeat the values inside the signature and must match
        // them.
        ApiClient.getApiService().getQuestionnaireShare(25, "IQD", iQDTime + "", iQDSign, AppUtils.toJsonRequestBody(contentParametersIQD)).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(a())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<ShareBean>() {
                    @Override
                    public void onNext(ShareBean response) {
                        Log.e("getShare2", response.message);
                        // Only statusCode 200 opens the page; any other code is just logged.
                        if (response.statusCode == 200) {
                            String url ="https://survey.example/#/questionnaire/edit/"+response.data;
                            Router router = Router.newIntent(g);
                            router.to(WebViewActivity.class);
                            // The full page URL is passed under the "id" key.
                            router.putString("id", url);
                            router.launch();
                        }
                    }

                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {
                        // Failures are only logged, and no message is shown.
                        Log.e("getShare1", String.valueOf(e.getMessage()));
                    }
                });
    }
}
