/*
 * Shows a city-specific home page whose sections depend on which city is resolved. On creation it
 * builds the fixed grids and the video player, then fetches the city list. The user's agency city
 * is tried against that list first, and an IP lookup is the fallback. Once a city is set,
 * refreshData fires several independent requests keyed by cityName or cityCode. Banners need a
 * two-step chain: page-info types first, then their child entries, and loadBanners builds them
 * only when both lists are held. Address tabs keep firstAddress and secondAddress current for the
 * map-area clicks, and the video player follows the fragment lifecycle.
 */
package com.qd.eic.applets.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.google.gson.Gson;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.ConsultantBannerAdapter;
import com.qd.eic.applets.adapter.CaseBannerAdapter;
import com.qd.eic.applets.adapter.LocalTabValueAdapter;
import com.qd.eic.applets.adapter.MajorLocalAdapter;
import com.qd.eic.applets.adapter.PageInfoTypeBannerAdapter;
import com.qd.eic.applets.adapter.SharedDataAdapter;
import com.qd.eic.applets.adapter.ToolLocalAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.PermissionDialogHelper;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.util.VideoAllCallBackAdapter;
import com.qd.eic.applets.model.ByIPBean;
import com.qd.eic.applets.model.ConsultantBean;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.GetActivityManagerBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.OKResultResponse;
import com.qd.eic.applets.model.PageInfoTypeBean;
import com.qd.eic.applets.model.ResultBean;
import com.qd.eic.applets.model.SelectInfoBean;
import com.qd.eic.applets.ui.activity.WebViewActivity;
import com.qd.eic.applets.ui.activity.tools.CaseActivity;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import com.tbruyelle.rxpermissions2.RxPermissions;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LocalFragment extends cn.droidlover.xdroidmvp.mvp.XFragment  {
    @BindView(R.id.rv_local)
    RecyclerView rv_local;
    @BindView(R.id.rv_local_tool)
    RecyclerView rv_local_tool;
    @BindView(R.id.rv_local_product)
    RecyclerView rv_local_product;
    @BindView(R.id.rv_local_active)
    RecyclerView rv_local_active;
    @BindView(R.id.rv_tab_top)
    RecyclerView rv_tab_top;
    SharedDataAdapter sharedDataAdapter;
    /**
     * Set by setupTabRecycler, tab type 1 into the first and any other type into the second, and
     * read by the two map handlers; both stay null until tab items arrive.
     */
    String firstAddress,secondAddress;
    /**
     * cityName is sent as a keyword or name by the tab, activity and report requests, while
     * cityCode keys the shared-data and page-info requests; both stay null until matchCity, the
     * picker or the IP lookup sets them.
     */
    private String cityName,cityCode;
    OrientationUtils orientationUtils;
    @BindView(R.id.ll_tool_more)
    LinearLayout ll_tool_more;
    @BindView(R.id.ll_around_more)
    LinearLayout ll_around_more;
    @BindView(R.id.ll_product_more)
    LinearLayout ll_product_more;
    @BindView(R.id.ll_activity_more)
    LinearLayout ll_activity_more;
    @BindView(R.id.ll_plan_more)
    LinearLayout ll_plan_more;
    @BindView(R.id.ll_report_more)
    LinearLayout ll_report_more;
    @BindView(R.id.iv_local_mouth)
    ImageView iv_local_mouth;
    @BindView(R.id.iv_local_case)
    ImageView iv_local_case;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_address_1)
    TextView tv_address_1;
    @BindView(R.id.ll_map)
    LinearLayout ll_map;
    @BindView(R.id.iv_local_def)
    ImageView iv_local_def;
    @BindView(R.id.tv_local_name)
    TextView tv_local_name;
    @BindView(R.id.rv_tab_top_1)
    RecyclerView rv_tab_top_1;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.ll_phone_1)
    LinearLayout ll_phone_1;
    @BindView(R.id.ll_map_1)
    LinearLayout ll_map_1;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.banner_local_teacher)
    Banner banner_local_teacher;
    @BindView(R.id.banner_local_report)
    Banner banner_local_report;
    /**
     * Replaced as a whole by loadCities; the picker builds its names in this list's order, so an
     * index into one is valid for the other.
     */
    List<SelectInfoBean>cityList=new ArrayList<>();
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.videoPlayer)
    StandardGSYVideoPlayer videoPlayer;
    @BindView(R.id.ll_plan)
    LinearLayout ll_plan;
    @BindView(R.id.ll_report)
    LinearLayout ll_report;

    /**
     * Starts true and is cleared only when matchCity finds the user's city in cityList; nothing
     * sets it back afterwards.
     */
    boolean needIpLocate=true;
    /**
     * Filled by the two-step page-info chain; loadBanners returns early until both lists are
     * non-null.
     */
    List<PageInfoTypeBean>topPageInfos;
    List<PageInfoTypeBean>subPageInfos;

    @Override
    public int d() {
        return R.layout.fragment_local;
    }

    @Override
    public void q(Bundle savedInstanceState) {
        // loadCities starts the asynchronous chain that ends in every city-dependent section being
        // filled; the other setup steps here are local and need no network.
        iv_back.setVisibility(View.GONE);
        initLocalList();
        loadCities();
        cn.droidlover.xdroidmvp.e.b.a().b("https://img.example/img/549d87660e6c4bc5bb3e0d026756a361",iv_icon,10,null);
        initVideoPlayer();
        initProductTabs();
        initToolTabs();
    }

    /**
     * Runs from the city-list response, so cityList is populated. A logged-in user's agency city
     * is tried first; the two group-level names are blanked so they never match and fall through
     * to the IP lookup. On a case-insensitive match, e.g. agencyCity equal to
     * cityList.get(3).name, cityCode becomes cityList.get(3).code, the label is set and the page
     * refreshes once.
     */
    private void matchCity() {
        //直接去用户信息里获取当前用户的城市信息
        if (UserManager.getInstance().isLogin()){
            cityName = UserManager.getInstance().getUser().agencyCity;
        }
        if (!TextUtils.isEmpty(cityName)) {
            if (cityName.equalsIgnoreCase("启德集团")||cityName.equalsIgnoreCase("集团总部")){
                cityName="";
            }
            for(int i=0;i<cityList.size();i++){
                if (cityName.equalsIgnoreCase(cityList.get(i).name)){
                    cityCode = cityList.get(i).code;
                    tv_local_name.setText(cityList.get(i).name);
                    refreshData();  // city has been set, now load
                    needIpLocate=false;
                    break;
                }
            }
        }
        // Reached when there is no logged-in user, the name is empty or blanked, or nothing in
        // cityList matched; the lookup then supplies the city name.
        if (needIpLocate){
            cityName = "";
            locateByIp();
        }
    }

    /**
     * The requests below run concurrently with no ordering between them, and each reads cityName
     * or cityCode at call time, so both must be assigned before this is called.
     */
    private void refreshData() {
        // 这里主要是刷新首页的那几个模块
        // 1、地址tabs
        loadTabItems();
        // 2、轮播图
        loadTopPageInfos();

        // 3、共享数据
        loadSharedData();
        // 4、活动
        loadActivities();
        // 5、报告
        loadReports();
    }

    private void initLocalList() {
        // Four-column grid; the adapter is kept in a field because loadSharedData replaces its
        // data on each refresh.
        sharedDataAdapter = new SharedDataAdapter(g);
        rv_local.setLayoutManager(new GridLayoutManager(g,4));
        rv_local.setAdapter(sharedDataAdapter);
    }

    @Override
    public Object h() {
        return null;
    }

    @Override
    public void k() {
        // throttleFirst lets only the first click in any one-second window through, so a quick
        // double tap cannot launch a screen or a call twice.
        RxView.clicks(tv_local_name).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onCityNameClick);
        RxView.clicks(iv_icon).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onVideoClick);
        RxView.clicks(ll_plan).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::openCaseFromPlan);
        RxView.clicks(ll_plan_more).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::openCaseFromPlanMore);
        RxView.clicks(iv_local_mouth).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::openCommentPage);
        RxView.clicks(iv_local_case).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::openProductCase);
        RxView.clicks(ll_map).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::openFirstMap);
        RxView.clicks(ll_map_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::openSecondMap);
        RxView.clicks(ll_phone).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onPhoneClick);
        RxView.clicks(ll_phone_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onPhoneClick1);
    }

    private void onCityNameClick(Unit p1) {
        showCityPicker();
    }

    private void onVideoClick(Unit p1) {
        playVideo("https://vod.example/v.f100040.mp4");
    }

    private void onPhoneClick1(Unit p1) {
        // When the call permission is not yet held, an explanation dialog anchored on the tapped
        // view is shown alongside the system request, and dialHotline dismisses it whatever the
        // answer; if the permission is already held the request emits true at once.
        RxPermissions rxPermissions = new RxPermissions(g);
        if (!rxPermissions.isGranted("android.permission.CALL_PHONE")) {
            String permissionTitile = "电话权限使用说明：";
            String permissionDesc = "用于客户电话咨询操作";
            PermissionDialogHelper.getInstance().show(g, ll_phone_1, permissionTitile, permissionDesc);
        }
        rxPermissions.request("android.permission.CALL_PHONE")
                .subscribe(granted -> dialHotline(granted));

    }

    /**
     * This handler and the next two all open CaseActivity with no extras.
     */
    private void openCaseFromPlan(Unit p1) {
            Router router = Router.newIntent(g);
            router.to(CaseActivity.class);
            router.launch();
    }
    private void openCaseFromPlanMore(Unit p1) {
        Router router = Router.newIntent(g);
        router.to(CaseActivity.class);
        router.launch();
    }

    private void openCommentPage(Unit p1) {
        Router router = Router.newIntent(g);
        router. to(WebViewActivity.class);
        // The page address travels under the extra key "id".
        router.putString("id","https://m.example/Special/all_comment_2025_xcx/");
        router.launch();
    }

    private void openProductCase(Unit p1) {
        Router router = Router.newIntent(g);
        router.to(CaseActivity.class);
        router.launch();
    }

    /**
     * Copies the address currently selected in the first tab to the clipboard; before tab items
     * load the field is null and the tap does nothing.
     */
    private void openFirstMap(Unit p1) {
        if (!TextUtils.isEmpty(firstAddress))
            AppUtils.copyToClipboard(g, firstAddress);
    }

    /**
     * Same as openFirstMap, but for the address selected in the second tab.
     */
    private void openSecondMap(Unit p1) {
        if (!TextUtils.isEmpty(secondAddress))
            AppUtils.copyToClipboard(g, secondAddress);
    }
    private void onPhoneClick(Unit p1) {
        RxPermissions rxPermissions = new RxPermissions(g);
        if (!rxPermissions.isGranted("android.permission.CALL_PHONE")) {
            String permissionTitile = "电话权限使用说明：";
            String permissionDesc = "用于客户电话咨询操作";
            PermissionDialogHelper.getInstance().show(g, ll_phone, permissionTitile, permissionDesc);
        }
        rxPermissions.request("android.permission.CALL_PHONE")
                .subscribe(granted -> dialHotlineAgain(granted));
        }
    /**
     * ACTION_CALL dials straight away without a dialer confirmation, which is why CALL_PHONE must
     * be granted first; on denial a message explains that the permission is needed.
     */
    private void dialHotline(Boolean granted){
        PermissionDialogHelper.getInstance().dismiss();
        if (granted) {
            Intent phoneIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:4000000000"));
            startActivity(phoneIntent);
        } else {
            f().c("向客服拨打电话需要使用您的电话权限.");
        }
    }
    private void dialHotlineAgain(Boolean granted){
        PermissionDialogHelper.getInstance().dismiss();
        if (granted) {
            Intent phoneIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:4000000000"));
            startActivity(phoneIntent);
        }else {
            f().c("向客服拨打电话需要使用您的电话权限.");
        }
    }

    /**
     * The picker has a single column, so only options1 matters. Because names was built from
     * cityList in order, the same index gives both values; picking the third row yields
     * names.get(2) and cityList.get(2).code.
     */
    private void onPickerSelected(List data, int options1, int options2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        cityName = (String) data.get(options1);
        cityCode = cityList.get(options1).code;
        tv_local_name.setText(cityName);
        refreshData();
    }

    private void initProductTabs() {
        // Eight fixed region entries in a four-column grid, laid out as two rows.
        List<EnumBean> list = new ArrayList<>();
        list.add(new EnumBean(1, "美国产品", "US", "db5267b50f234928af7142fadf025584"));
        list.add(new EnumBean(2, "英国产品", "UK", "4c373ead3a5b4bd39ca9ef1cd234fc79"));
        list.add(new EnumBean(3, "爱尔兰产品", "IR", "59868ec657de4dcba858dedfdd1165b6"));
        list.add(new EnumBean(4, "加拿大产品", "CA", "b8526a02285a4ec78297da14230f23fe"));
        list.add(new EnumBean(5, "澳洲产品", "AU", "ccacfe363501438e979405ef2dcd02f9"));
        list.add(new EnumBean(6, "新西兰产品", "NZ", "d4369785e55d47b08aeef4403802f3ec"));
        list.add(new EnumBean(7, "亚洲产品", "ASIA", "5106667385b642769272d97c1f8f3c99"));
        list.add(new EnumBean(8,"欧洲产品","EU","32e2d7ded2ee4b76b8af0fdf906f2bfa"));
        MajorLocalAdapter majorLocalAdapter = new MajorLocalAdapter(g);
        majorLocalAdapter.setData(list);
        rv_local_product.setAdapter(majorLocalAdapter);
        rv_local_product.setLayoutManager(new GridLayoutManager(g,4));
    }

    /**
     * Names are rebuilt from cityList each time the picker opens, and the selection callback
     * captures this same list so its indexes line up with cityList.
     */
    private void showCityPicker() {
        List<String> names = new ArrayList<>();
        for (SelectInfoBean bean : cityList) {
            names.add(bean.name);
        }
        com.bigkoo.pickerview.builder.OptionsPickerBuilder pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(g, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            onPickerSelected(names, options1, options2, options3, v);
        });
        pvOptions.setCancelColor(g.getResources().getColor(R.color.color_333));
        pvOptions.setSubmitColor(g.getResources().getColor(R.color.color_main_theme));
        pvOptions.setTitleBgColor(Color.WHITE);
        pvOptions.setContentTextSize(20);
        pvOptions.setSubmitText("确定");
        com.bigkoo.pickerview.view.OptionsPickerView pickerView = pvOptions.build();
        pickerView.setPicker(names);
        pickerView.show();
    }

    /**
     * Preselects the first item: its area is highlighted, its address is shown and stored, and its
     * first image goes to the shared image view. Indexing item 0 requires a non-empty list, which
     * loadTabItems checks before calling.
     */
    private void setupTabRecycler(List<ResultBean.ItemsBean> items, TextView tvSelectedAddress, RecyclerView recyclerView, int tabType) {
        LocalTabValueAdapter adapter = new LocalTabValueAdapter(g, R.layout.item_local_tab_value);
        recyclerView.setLayoutManager(new LinearLayoutManager(g, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setData(items);
        adapter.setSelectedArea(items.get(0).area);
        tvSelectedAddress.setText(items.get(0).chineseAddress);
        if (tabType==1){
            firstAddress=items.get(0).chineseAddress;
        }
        else  {
            secondAddress = items.get(0).chineseAddress;
        }
        // webImage may hold several comma-separated URLs and only the first is used, so
        // "a.jpg,b.jpg" gives "a.jpg".
        String defaultUrl = items.get(0).webImage.split(",")[0];
        cn.droidlover.xdroidmvp.e.b.a().b(defaultUrl, iv_local_def, 20, null);

        // A tapped item updates its own tab's label and stored address; only tab type 2 also
        // replaces the shared image below the tabs.
        adapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<ResultBean.ItemsBean, LocalTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int position, ResultBean.ItemsBean data, int viewType, LocalTabValueAdapter.ViewHolder holderT) {
                super.a(position, data, viewType, holderT);
                // 更新地址
                tvSelectedAddress.setText(data.chineseAddress);
                if (tabType==1){
                    firstAddress=data.chineseAddress;
                }
                else{
                    secondAddress=data.chineseAddress;
                }
                // 仅第二个 tab 更新底部图片
                if (tabType==2){
                    String url = data.webImage.split(",")[0];
                    cn.droidlover.xdroidmvp.e.b.a().b(url, iv_local_def, 20, null);
                }
            }
        });
    }


    /**
     * Four fixed tool entries in a two-column grid, giving a two-by-two layout.
     */
    private void initToolTabs() {
        List<EnumBean> list = new ArrayList<>();
        list.add(new EnumBean(1, "大学排名","世界大学最新排名", "b48ae4de90c849f780489066e615d68a"));
        list.add(new EnumBean(2, "院校库", "最全院校资料", "65d238e5867f4571b1a699ad3a44fb9a"));
        list.add(new EnumBean(3, "专业库", "最全专业信息", "b2d52f2ea2e343cbaa5cd894ac72d589"));
        list.add(new EnumBean(4, "探考点", "实景拍摄考点攻略", "844cdad962bc4c3196fc008bf96e5eed"));
        ToolLocalAdapter toolAdapter = new ToolLocalAdapter(g);
        toolAdapter.setData(list);
        rv_local_tool.setAdapter(toolAdapter);
        rv_local_tool.setLayoutManager(new GridLayoutManager(g,2));
    }

    /**
     * The back button is hidden because the player is embedded in the page. The fullscreen button
     * rotates the screen through orientationUtils before opening the fullscreen window, and
     * leaving fullscreen restores portrait in the callback below.
     */
    private void initVideoPlayer() {
        videoPlayer.getBackButton().setVisibility(View.GONE);
        orientationUtils = new OrientationUtils(g, videoPlayer);

        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoPlayer.getBackButton().setVisibility(View.GONE);
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个参数是否需要隐藏actionbar，第二个参数是否需要隐藏statusbar
                videoPlayer.startWindowFullscreen(g, true, false);
            }
        });
        videoPlayer.setVideoAllCallBack(new VideoAllCallBackAdapter() {

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }
        });

    }


    /**
     * Pauses on any visibility change, including being hidden behind another fragment, so playback
     * never continues out of view.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        videoPlayer.onVideoPause();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {

        super.onResume();
        videoPlayer.onVideoResume();
    }

    /**
     * Releases the player and the orientation listener, each behind a null check.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoPlayer != null)
            videoPlayer.release();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    /**
     * Hides the main banner first, so it stays hidden unless a top-banner group has children.
     * Top-level types are matched by their display names, ignoring case. The top-banner group
     * feeds the main banner, and the consultant group's children carry JSON in contentJson that is
     * parsed into ConsultantBean entries. ll_plan is shown only when the consultant group has
     * children.
     */
    private void loadBanners() {
        banner.setVisibility(View.GONE);
        if (subPageInfos==null||topPageInfos==null) {
            return;
        }for (int i=0;i<topPageInfos.size();i++){
            if ("顶部banner".equalsIgnoreCase(topPageInfos.get(i).name)){
                List<PageInfoTypeBean>topBanners = filterPagesByParent(topPageInfos.get(i).id);
                if (!topBanners.isEmpty()){
                    banner.setVisibility(View.VISIBLE);
                    banner.addBannerLifecycleObserver(this)
                            .setAdapter(new PageInfoTypeBannerAdapter(g,topBanners))
                            .setIndicator(new RectangleIndicator(g));
                }
            }
            if ("留学顾问".equalsIgnoreCase(topPageInfos.get(i).name)){
                List<PageInfoTypeBean>topBanners = filterPagesByParent(topPageInfos.get(i).id);
                if (!topBanners.isEmpty()){
                    ll_plan.setVisibility(View.VISIBLE);
                }else{
                    ll_plan.setVisibility(View.GONE);
                }
                List<ConsultantBean> consultantBeans = new ArrayList<>();
                for (int j=0;j<topBanners.size();j++){
                    ConsultantBean consultantBean = new Gson().fromJson(topBanners.get(j).contentJson,ConsultantBean.class);
                    consultantBeans.add(consultantBean);
                }
                // Consultants are paged two per slide, so five consultants give slides of 2, 2 and
                // 1; auto-looping is off.
                banner_local_teacher.addBannerLifecycleObserver(this)
                        .setAdapter(new ConsultantBannerAdapter(g,splitConsultants(consultantBeans,2)))
                        .setIndicator(new RectangleIndicator(g)).isAutoLoop(false);
            }

        }
    }
    /**
     * Returns the id, name and code of the city whose name matches ignoring case, or null for an
     * empty name or no match; loadReports sends the result as "filiale", so null is sent as is.
     */
    private Map<String, Object> buildCityParams(String targetName) {
        if (TextUtils.isEmpty(targetName)) {
            return null;
        }
        for (SelectInfoBean city : cityList) {
            if (city.name.equalsIgnoreCase(targetName)) {
                Map<String, Object> params = new HashMap<>();
                params.put("id", city.id);
                params.put("name", city.name);
                params.put("code", city.code);
                return params;
            }
        }
        return null; // 未找到匹配项
    }
    /**
     * Compares the given id against each entry's pId and keeps matches in server order; it needs
     * subPageInfos to be non-null, which loadBanners checks before calling.
     */
    private List<PageInfoTypeBean> filterPagesByParent(long targetTitle) {
        List<PageInfoTypeBean> result = new ArrayList<>();
        for (int i=0;i<subPageInfos.size();i++){
            if (targetTitle==subPageInfos.get(i).pId){
                result.add(subPageInfos.get(i));
            }
        }
        return result;
    }

    /**
     * First step of the banner chain: it stores the types and then requests the child entries.
     * Failures are only logged, so the chain stops and the banners stay hidden.
     */
    public void loadTopPageInfos(){
        ApiClient.getService().getPageInfoTypes(cityCode,true,"APPLET").compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.<OKResultResponse<List<PageInfoTypeBean>>>withLoading(g))
                .compose(a()).subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<List<PageInfoTypeBean>>>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError error) {
                        Log.e("aaa",String.valueOf(error.getMessage()));
                    }

                    @Override
                    public void onNext(OKResultResponse<List<PageInfoTypeBean>> t) {
                        topPageInfos = t.result;
                        loadSubPageInfos();
                    }
                });
    }
    /**
     * Requests the first 20 shared items filtered by cityCode under "one_level" and replaces the
     * grid's data with the result.
     */
    public void loadSharedData() {
        HashMap params = new HashMap();
        params.put("page", 1);
        params.put("pageSize", 20);
        params.put("platform", "2");
        params.put("one_level", cityCode);
        ApiClient.getService().getSharedDataList(AppUtils.toJsonRequestBody(params)).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.<OKResultResponse<ResultBean>>withLoading(g))
                .compose(a()).subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<ResultBean>>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError error) {

                    }

                    @Override
                    public void onNext(OKResultResponse<ResultBean> t) {
                        Log.e("aaa", "getSharedDataPage" + new Gson().toJson(t.result));
                        sharedDataAdapter.setData(t.result.items);
                    }
                });
    }
    /**
     * The player becomes visible only when a video is requested; each call sets the source again
     * and starts from the beginning.
     */
    public void playVideo(String url){
        videoPlayer.setVisibility(View.VISIBLE);
        videoPlayer.setUp(url, true, "");
        videoPlayer.startPlayLogic();
    }
    /**
     * Sends the current city name together with fixed arguments.
     */
    public void loadActivities(){
        ApiClient.getService().getActivityManager(1,2,cityName,1).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.<OKDataResponse<List<GetActivityManagerBean>>>withLoading(g))
                .compose(a()).subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<GetActivityManagerBean>>>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError error) {

                    }

                    @Override
                    public void onNext(OKDataResponse<List<GetActivityManagerBean>> t) {
                    }
                });
    }
    /**
     * Searches for up to 30 entries matching cityName; tabs are rebuilt only for a non-empty
     * result, so an empty one leaves the previous tabs in place.
     */
    public void loadTabItems() {
        HashMap params = new HashMap();
        params.put("type",1);
        params.put("page", 1);
        params.put("pageSize", 30);
        params.put("keyword", cityName);
        ApiClient.getService().searchPage(AppUtils.toJsonRequestBody(params)).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.<OKResultResponse<ResultBean>>withLoading(g))
                .compose(a()).subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<ResultBean>>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError error) {

                    }
                    @Override
                    public void onNext(OKResultResponse<ResultBean> t) {
                        if (t.result.items != null && !t.result.items.isEmpty()) {
                            setupTabs(t.result.items);
                        }
                    }
                });
    }
    /**
     * Both tabs are built from the same list, so both start on its first item.
     */
    public void setupTabs(List<ResultBean.ItemsBean> items) {
        // 第一个 tab
        setupTabRecycler(items, tv_address, rv_tab_top, 1);
        // 第二个 tab
        setupTabRecycler(items, tv_address_1, rv_tab_top_1, 2);
    }

    /**
     * Failures are ignored here, which leaves the city unresolved and the city-dependent sections
     * empty.
     */
    public void loadCities() {
        ApiClient.getService().getFilterList(1).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<List<SelectInfoBean>>>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError error) {

                    }
                    @Override
                    public void onNext(OKResultResponse<List<SelectInfoBean>> t) {
                        cityList = t.result;
                        matchCity();
                    }
                });
    }
    /**
     * The lookup's lxCompany becomes the label directly. The code scan has no break, so the last
     * case-insensitive match wins, and with no match cityCode keeps its previous value; the
     * refresh runs either way.
     */
    public void locateByIp(){
        ApiClient.getService().getByIP().compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.<OKDataResponse<ByIPBean>>withLoading(g))
                .compose(a()).subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<ByIPBean>>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError error) {

                    }

                    @Override
                    public void onNext(OKDataResponse<ByIPBean> t) {
                        cityName=t.data.lxCompany;
                        tv_local_name.setText(cityName);
                        for(int i=0;i<cityList.size();i++){
                            if (cityName.equalsIgnoreCase(cityList.get(i).name)){
                                cityCode = cityList.get(i).code;
                            }
                        }
                        refreshData();
                    }
                });
    }

    /**
     * Asks for six items of module type 2 for the current city's filiale map and shows them two
     * per slide, so six items make three slides; the section is hidden on an empty result.
     */
    public void loadReports(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("moduleType", 2);
        params.put("count", 6);
        params.put("filiale", buildCityParams(cityName));
        params.put("eSchool", 1);
        ApiClient.getService().getModuleContents(AppUtils.toJsonRequestBody(params)).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.<OKResultResponse<List<ResultBean.ItemsBean>>>withLoading(g))
                .compose(a()).subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<List<ResultBean.ItemsBean>>>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError error) {

                    }
                    @Override
                    public void onNext(OKResultResponse<List<ResultBean.ItemsBean>> t) {
                        if (t.result!=null&&!t.result.isEmpty()){
                            ll_report.setVisibility(View.VISIBLE);
                            banner_local_report.addBannerLifecycleObserver(LocalFragment.this)
                                    .setAdapter(new CaseBannerAdapter(g,splitItems(t.result,2)))
                                    .setIndicator(new RectangleIndicator(g)).isAutoLoop(false);
                        }else{
                            ll_report.setVisibility(View.GONE);
                        }
                    }
                });
    }
    /**
     * Second step of the banner chain; banners are built only after these child entries arrive.
     */
    public void loadSubPageInfos(){
        ApiClient.getService().getPageInfos(cityCode,true,"APPLET").compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.<OKResultResponse<List<PageInfoTypeBean>>>withLoading(g))
                .compose(a()).subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<List<PageInfoTypeBean>>>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError error) {
                        Log.e("aaa",String.valueOf(error.getMessage()));
                    }

                    @Override
                    public void onNext(OKResultResponse<List<PageInfoTypeBean>> t) {
                        subPageInfos = t.result;
                        loadBanners();

                    }
                });
    }
    /**
     * Cuts the list into consecutive chunks, copying each so later changes to the input do not
     * affect them. With 5 items and a size of 2, i takes 0, 2 and 4, giving [0,2), [2,4) and
     * [4,5). The chunk size must be positive, because 0 would never advance i.
     */
    public List<List<ResultBean.ItemsBean>> splitItems(List<ResultBean.ItemsBean> items, int itemsPerGroup) {
        List<List<ResultBean.ItemsBean>> groups = new ArrayList<>();
        for (int i = 0; i < items.size(); i += itemsPerGroup) {
            int end = Math.min(i + itemsPerGroup, items.size());
            groups.add(new ArrayList<>(items.subList(i, end)));
        }
        return groups;
    }
    /**
     * Same chunking as splitItems, applied to consultants.
     */
    public List<List<ConsultantBean>> splitConsultants(List<ConsultantBean> items, int itemsPerGroup) {
        List<List<ConsultantBean>> groups = new ArrayList<>();
        for (int i = 0; i < items.size(); i += itemsPerGroup) {
            int end = Math.min(i + itemsPerGroup, items.size());
            groups.add(new ArrayList<>(items.subList(i, end)));
        }
        return groups;
    }
}
