/*
 * Drives a "mine" page whose content depends on login state: it toggles the logged-in and
 * logged-out panels, fills profile text from UserManager, builds three four-column tool grids from
 * ToolMenuRepository, and loads goods into a three-column grid. q runs setup in a fixed order.
 * UserManager is initialised before its login state is read, and the goods adapter is created
 * before the request whose response fills it. refreshLoginState reruns on every LoginEvent from
 * the bus. k wires each tappable view to a handler that starts an activity, asks for the call
 * permission, or swaps this fragment for MineOutFragment.
 */
package com.qd.eic.applets.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.PermissionDialogHelper;
import com.qd.eic.applets.util.ToolMenuRepository;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.model.GoodBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.ToolBean;
import com.qd.eic.applets.model.UserInfo;
import com.qd.eic.applets.ui.activity.AboutUsActivity;
import com.qd.eic.applets.ui.activity.LoginActivity;
import com.qd.eic.applets.ui.activity.SettingActivity;
import com.qd.eic.applets.ui.activity.mall.MyIntegralActivity;
import com.qd.eic.applets.ui.activity.mall.OrderList1Activity;
import com.qd.eic.applets.ui.activity.mall.StaffIconActivity;
import com.qd.eic.applets.ui.activity.mall.StaffIconRuleRecodeActivity;
import com.qd.eic.applets.ui.activity.user.BaseInfoActivity;
import com.qd.eic.applets.ui.activity.user.MessageListActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MineInFragment extends cn.droidlover.xdroidmvp.mvp.XFragment {

    /**
     * One shared repository instance supplies the three tool lists each time refreshLoginState
     * rebuilds the grids.
     */
    public ToolMenuRepository toolManager = ToolMenuRepository.getInstance();

    /**
     * Fields annotated here are assigned by MineInFragment_ViewBinding, so a renamed field or id
     * must change in both places.
     */
    @BindView(R.id.ll_login_success)
    LinearLayout ll_login_success;
    @BindView(R.id.ll_mine_info)
    LinearLayout ll_mine_info;

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_integral)
    TextView tv_integral;

    @BindView(R.id.tv_edit_info)
    TextView tv_edit_info;
    @BindView(R.id.iv_message)
    ImageView iv_message;
    @BindView(R.id.rv_tools)
    RecyclerView rv_tools;
    @BindView(R.id.rv_tools1)
    RecyclerView rv_tools1;
    @BindView(R.id.rv_tools2)
    RecyclerView rv_tools2;
    @BindView(R.id.ll_order)
    LinearLayout ll_order; //我的订单
    @BindView(R.id.ll_coin)
    LinearLayout ll_coin; //我的积分
    @BindView(R.id.ll_integral)
    LinearLayout ll_integral;
    @BindView(R.id.ll_about_us)
    LinearLayout ll_about_us; //关于我们
    @BindView(R.id.ll_login)
    LinearLayout ll_login; //未登录前 显示的登录页面

    @BindView(R.id.iv_setting)
    ImageView iv_setting;
    @BindView(R.id.tv_change)
    TextView tv_change;

    /**
     * Like the other gated handlers, the activity starts only when checkLogin(g) returns true;
     * otherwise nothing is launched from here.
     */
    private void onOrderClick(Unit event) {
        if (UserManager.getInstance().checkLogin(g)) {
            Router actr = Router.newIntent(g);
            actr.to(OrderList1Activity.class);
            actr.launch();
        }
    }

    private void onCoinClick(Unit event) {
        if (UserManager.getInstance().checkLogin(g)) {
            Router actr = Router.newIntent(g);
            actr.to(MyIntegralActivity.class);
            actr.launch();
        }
    }

    private void onIntegralClick(Unit event) {
        if (UserManager.getInstance().checkLogin(g)) {
            Router actr = Router.newIntent(g);
            actr.to(StaffIconRuleRecodeActivity.class);
            actr.launch();
        }
    }

    private void onAboutUsClick(Unit event) {
        if (UserManager.getInstance().checkLogin(g)) {
            Router actr = Router.newIntent(g);
            actr.to(AboutUsActivity.class);
            actr.launch();
        }
    }


    /**
     * Subscribes every click source once; each throttleFirst passes the first tap and drops
     * further taps within one second, so a quick double tap opens one screen rather than two.
     * Every view used must already be bound when this runs, including tv_to_shop, ll_more_point
     * and ll_phone declared further down.
     */
    @SuppressLint("CheckResult")
    @Override
    public void k() { //事件绑定

        Observable<Unit> goOtherCommon = RxView.clicks(ll_login);
        goOtherCommon.throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> onLoginClick(event));

        RxView.clicks(tv_edit_info).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> onEditInfoClick(event));

        RxView.clicks(iv_message).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> onMessageClick(event));

        RxView.clicks(iv_setting).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> onSettingClick(event));

        RxView.clicks(tv_to_shop).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> onShopClick(event));

        RxView.clicks(ll_more_point).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> onMorePointClick(event));

        RxView.clicks(ll_order).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> onOrderClick(event));

        RxView.clicks(ll_coin).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> onCoinClick(event));

        RxView.clicks(ll_integral).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> onIntegralClick(event));

        RxView.clicks(ll_about_us).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> onAboutUsClick(event));

        RxView.clicks(ll_phone).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> onPhoneClick(event));
        RxView.clicks(tv_change).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> onChangeClick(event));

    }

    /**
     * Declared after k but bound the same way, so their position in the class makes no difference.
     */
    @BindView(R.id.tv_to_shop)
    TextView tv_to_shop;
    @BindView(R.id.ll_more_point)
    LinearLayout ll_more_point;
    @BindView(R.id.rv_point)
    RecyclerView rv_point;
    @BindView(R.id.ll_shop)
    LinearLayout ll_shop;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;

    @Override
    public int d() {
        return R.layout.input_home;
    }

    @Override
    public void q(Bundle savedInstanceState) {
        // Runs before refreshLoginState so that isLogin and getUserInfo read initialised state.
        UserManager.getInstance().init();


        //收到事件后刷新登录状态
        BusProvider.getBus().subscribe(this, new RxBus.Callback<LoginEvent>() {
            @Override
            public void onEvent(LoginEvent loginEvent) {
                refreshLoginState();
            }
        });

        // Called directly as well, since the subscription only reacts to later events and the page
        // needs its state now.
        refreshLoginState();

        // initPointList must stay ahead of loadShopGoods: onNext writes to goodsAdapter, which is
        // null until initPointList assigns it.
        initPointList();
        loadShopGoods();

    }

    private void onLoginClick(Unit event) {
        Router actr = Router.newIntent(g);
        actr.to( LoginActivity.class);
        actr.launch();
    }

    private void onEditInfoClick(Unit event) {
        Router actr = Router.newIntent(g);
        actr.to(BaseInfoActivity.class);
        actr.launch();
    }

    private void onPhoneClick(Unit event) {
        RxPermissions f2Permissions = new RxPermissions(g);
        if (!f2Permissions.isGranted(Manifest.permission.CALL_PHONE)) {
            // The explanation dialog appears only when the permission is not yet granted, yet the
            // request below runs either way and its result always reaches callCustomerService.
            PermissionDialogHelper.getInstance().show(g, getView(), "电话权限使用说明：", "用于客户电话咨询操作");
        }

        // request emits true when the permission is granted and false when it is denied, and that
        // value picks the branch in callCustomerService.
        f2Permissions.request(Manifest.permission.CALL_PHONE).subscribe(aBoolean -> callCustomerService(aBoolean));
        //拨打电话
    }

    private void callCustomerService(Boolean p) {
        // Dismissed first on both branches, since the explanation dialog may have been shown
        // before the request.
        PermissionDialogHelper.getInstance().dismiss();
        if ( p) {
            //获取到权限的操作
            Intent intent2 = new Intent(Intent.ACTION_CALL);
            // ACTION_CALL places the call directly rather than opening a dialer, which is why
            // CALL_PHONE has to be granted before this point.
            intent2.setData(Uri.parse("tel:4000000000"));
            startActivity(intent2);
        } else {
            // A denied permission ends here with a fixed message instead of a call.
            f().c("向客服拨打电话需要使用您的电话权限.");

        }
    }

    private void onChangeClick(Unit event) {
        switchToMineOutFragment();
    }

    private void switchToMineOutFragment() {
        // When nested, the swap goes through the parent's child manager, where this fragment
        // lives; otherwise the activity's manager is used, and with neither present nothing
        // happens.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            FragmentTransaction transaction = parentFragment.getChildFragmentManager().beginTransaction();
            // getId() is the container this fragment occupies, so MineOutFragment takes its place;
            // a new instance is created on each tap.
            transaction.replace(getId(), new MineOutFragment());
            // Adding to the back stack lets the back button restore this fragment.
            transaction.addToBackStack(null);
            transaction.commit();
        } else if (getActivity() != null) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(getId(), new MineOutFragment());
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    private void onMessageClick(Unit event) {
        Router actr = Router.newIntent(g);
        actr.to(MessageListActivity.class);
        actr.launch();
    }

    private void onSettingClick(Unit event) {
        Router actr = Router.newIntent(g);
        actr.to(SettingActivity.class);
        actr.launch();
    }

    private void onShopClick(Unit event) {
        if (UserManager.getInstance().checkLogin(g)) {
            Router actr = Router.newIntent(g);
            actr.to(StaffIconActivity.class);
            actr.launch();
        }
    }

    /**
     * Opens the same screen as onShopClick, behind the same login check.
     */
    private void onMorePointClick(Unit event) {
        if (UserManager.getInstance().checkLogin(g)) {
            Router actr = Router.newIntent(g);
            actr.to(StaffIconActivity.class);
            actr.launch();
        }
    }

    /**
     * Created in initPointList and filled by loadShopGoods.
     */
    GoodsMineAdapter goodsAdapter;

    public void initPointList() {
        goodsAdapter = new GoodsMineAdapter(g);
        // Three items per row; for example six goods fill exactly two rows.
        rv_point.setLayoutManager(new GridLayoutManager(g, 3));
        rv_point.setAdapter(goodsAdapter);
    }

    public void bindUserInfo(UserInfo userInfo) {
        //头像
        String data = userInfo.headImage;
        // Hands the headImage string and iv_head to the e.b helper, with null passed as the third
        // argument.
        cn.droidlover.xdroidmvp.e.b
                .a()
                .a(data, iv_head, null);
        tv_name.setText(userInfo.nickName);
        // Appending "" turns the number into a String; an int passed straight to setText would be
        // read as a string resource id. For example integralCount 120 shows as "120".
        tv_money.setText(userInfo.integralCount + "");
        tv_integral.setText(userInfo.employeeMoneyCount + "");
        tv_edit_info.setText(UserManager.getInstance().getEditInfoText());
        // The switch control is visible only when the user's isEicEmpe flag is true.
        tv_change.setVisibility(userInfo.isEicEmpe ? View.VISIBLE : View.GONE);
    }


    public void setupToolList(RecyclerView toolRV, List<ToolBean> toolList) {
        // Four tools per row; a list of six fills one row and half of the next.
        toolRV.setLayoutManager(new GridLayoutManager(g, 4));
        // A fresh adapter is made on each call, so every refresh replaces the grid's adapter and
        // its click listener.
        cn.droidlover.xdroidmvp.b.a<ToolBean, ToolsAdapter.ViewHolder> toolAdapter = new ToolsAdapter(g);
        toolRV.setAdapter(toolAdapter);

        toolAdapter.setData(toolList);
        toolAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<ToolBean, ToolsAdapter.ViewHolder>() {
            @Override
            public void a(int position, ToolBean data, int state, ToolsAdapter.ViewHolder holder) {
                // Each key is checked in turn with equalsIgnoreCase, so "Service" and "service"
                // act alike; a url matching no key does nothing, and data.url must not be null.
                super.a(position, data, state, holder);
                if (data.url.equalsIgnoreCase("business_card")) {
                    PosterShareDialog dialog = new PosterShareDialog(g);
                    dialog.loadImage("/pages/home", "", 0);
                    dialog.show();
                }
                if (data.url.equalsIgnoreCase("share_card")) {
                    new CoinRuleDialog(g).show();
                }
                if (data.url.equalsIgnoreCase("service")) {
                    new SaveImageDialog(g).show();
                }
                if (data.url.equalsIgnoreCase("guanzhu")) { //引导关注微信公众号
                       // Opens a fixed link through AppUtils.openLink.
                       AppUtils.openLink(g,"https://mp.weixin.qq.com/s/Z4l4AbnMS8RwkYM1FOzOiw");
                }


            }
        });


    }

    public void refreshLoginState() {
        // Logged in shows the two info panels and hides ll_login; logged out does the reverse, so
        // only one side is visible at a time.
        ll_login_success.setVisibility(UserManager.getInstance().isLogin() ? View.VISIBLE : View.GONE);
        ll_mine_info.setVisibility(UserManager.getInstance().isLogin() ? View.VISIBLE : View.GONE);
        ll_login.setVisibility(UserManager.getInstance().isLogin() ? View.GONE : View.VISIBLE);

        // The grids are rebuilt on every refresh, not only the first.
        setupToolList(rv_tools, toolManager.getProfileTools());
        setupToolList(rv_tools1, toolManager.getSurveyTools());
        setupToolList(rv_tools2, toolManager.getAccountTools());


        // When logged out, tv_change is hidden here because bindUserInfo, which would otherwise
        // set it, is skipped.
        if (UserManager.getInstance().isLogin()) {
            UserInfo userInfo = UserManager.getInstance().getUserInfo();
            bindUserInfo(userInfo);
        } else {
            tv_change.setVisibility(View.GONE);
        }
    }

    public void loadShopGoods() {
        // The response passes through XApi's transformers, a LoadingTransformer tied to g, and a()
        // before reaching the subscriber.
        ApiClient
                .getService()
                .getGoodsList(true, 1, 3, null,0)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(a())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<GoodBean>>>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {

                    }

                    @Override
                    public void onNext(OKDataResponse<List<GoodBean>> okResponse) {
                        // Hidden first, then shown only for a successful response, so a response
                        // with succ false leaves the section hidden and the adapter untouched.
                        ll_shop.setVisibility(View.GONE);
                        if (okResponse.succ) {
                            ll_shop.setVisibility(View.VISIBLE);
                            goodsAdapter.setData(okResponse.data);
                        }
                    }
                });
    }


    @Override
    public Object h() {
        return null;
    }
}
