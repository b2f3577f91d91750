/*
 * Shows the product packages that match five filter answers passed in the launching intent, lets
 * the user pick products across category tabs, and saves the picks as one named group. q reads the
 * intent, fills the header rows, builds both product lists and then calls loadProductPackages. The
 * reply goes to setupPackageTabs, which sorts products into tabs and installs the pick listener.
 * Picks build up in three lists that submitSelection later joins into a JSON body. On a successful
 * save, resetSelectionView switches the screen to the summary layout, and k wires throttled click
 * handlers for every button.
 */
package com.qd.eic.applets.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.LookTabBaseAdapter;
import com.qd.eic.applets.adapter.ProductListSelectAdapter;
import com.qd.eic.applets.adapter.ToolsAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.dialog.SaveImageDialog;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.ToolMenuRepository;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.MyProductStrBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.ProductPackageBean;
import com.qd.eic.applets.model.ToolBean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ProductPackageActivity extends XActivity {
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.tv_select_1)
    TextView tv_select_1;
    @BindView(R.id.tv_select_2)
    TextView tv_select_2;
    @BindView(R.id.tv_select_3)
    TextView tv_select_3;
    @BindView(R.id.tv_select_4)
    TextView tv_select_4;
    @BindView(R.id.tv_select_5)
    TextView tv_select_5;
    @BindView(R.id.ll_product_4)
    LinearLayout ll_product_4;
    @BindView(R.id.ll_product_5)
    LinearLayout ll_product_5;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.ll_3)
    LinearLayout ll_3;
    @BindView(R.id.ll_4)
    LinearLayout ll_4;
    @BindView(R.id.ll_5)
    LinearLayout ll_5;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    // 已选择数量
    @BindView(R.id.tv_size)
    TextView tv_size;
    // 已选择数量
    @BindView(R.id.tv_user_size)
    TextView tv_user_size;
    // 确认选择
    @BindView(R.id.tv_btn)
    TextView tv_btn;
    // 评估
    @BindView(R.id.tv_evaluation)
    TextView tv_evaluation;
    // 客服
    @BindView(R.id.iv_service)
    ImageView iv_service;
    // 重新选择
    @BindView(R.id.tv_re_select)
    TextView tv_re_select;
    // 展开、收起
    @BindView(R.id.tv_more_down)
    TextView tv_more_down;
    @BindView(R.id.iv_more_down)
    ImageView iv_more_down;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.rv_select)
    RecyclerView rv_select;
    @BindView(R.id.rv_tools)
    RecyclerView rv_tools;
    /**
     * Created only in setupPackageTabs, so it stays null until the first successful load.
     */
    LookTabBaseAdapter tabAdapter;
    /**
     * Lists the products of the current tab; q creates it before the request so the reply handler
     * can fill it.
     */
    ProductListSelectAdapter productAdapter;
    /**
     * Shows selectedBeans once a save succeeds; built with a second argument of false, unlike
     * productAdapter.
     */
    ProductListSelectAdapter selectedAdapter;
    /**
     * Read from the intent with a default of 1; getHeadImageUrl turns it into the header image
     * address.
     */
    int imageType;
    /**
     * Filled from intent extras info1 to info5. They are shown in the header, sent as query
     * arguments and joined into the saved group name.
     */
    String currentStatus, targetCountry, targetStage, schoolLevel, targetMajor;
    // 已选择的商品ids
    public List<String> selectedIds = new ArrayList<>();
    // 已选择的商品beans
    public List<ProductPackageBean> selectedBeans = new ArrayList<>();
    // 已选择的商品标题list
    public List<String> selectedTitles = new ArrayList<>();
    // 是否展开
    public boolean isExpanded = false;

    @Override
    public int d() {
        return R.layout.activity_product_package;
    }

    @Override
    public Object h() {
        return null;
    }

    /**
     * Every stream uses throttleFirst(1, SECONDS), so only the first click in a one-second window
     * runs; for example, a double tap on tv_btn sends one save request.
     */
    @Override
    public void k() {
        // 返回
        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> {
                    finish();
                });
        // 确定
        RxView.clicks(tv_btn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> {
                    submitSelection();
                });
        // 客服
        RxView.clicks(iv_service)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> {
                    // The service icon and the evaluation button both open the same dialog.
                    new SaveImageDialog(g).show();
                });
        // 评估
        RxView.clicks(tv_evaluation)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> {
                    new SaveImageDialog(g).show();
                });
        // 重新选择
        RxView.clicks(tv_re_select)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> {
                    // Restores the picking layout: the bottom bar and ll_5 are shown and ll_1 to
                    // ll_4 are hidden, the reverse of resetSelectionView. The pick lists are kept,
                    // so earlier picks still count.
                    rl_bottom.setVisibility(View.VISIBLE);
                    ll_1.setVisibility(View.GONE);
                    ll_2.setVisibility(View.GONE);
                    ll_3.setVisibility(View.GONE);
                    ll_4.setVisibility(View.GONE);
                    ll_5.setVisibility(View.VISIBLE);
                });
        // 已选择 展开、收起
        RxView.clicks(ll_more)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> {
                    // isExpanded starts false, so the first click shows rv_select with the up
                    // arrow; the flag flips only after the views change, so it always matches what
                    // is on screen.
                    if (isExpanded) {
                        tv_more_down.setText("查看详情");
                        iv_more_down.setImageResource(R.mipmap.ic_down);
                        rv_select.setVisibility(View.GONE);
                    } else {
                        tv_more_down.setText("收起");
                        iv_more_down.setImageResource(R.mipmap.ic_up);
                        rv_select.setVisibility(View.VISIBLE);
                    }
                    isExpanded = !isExpanded;
                });
    }

    @Override
    public void q(Bundle bundle) {
        tv_header_title.setText("我的产品包");
        // getIntExtra gives 1 when the extra is absent; getStringExtra below gives null for any
        // missing info extra.
        imageType = getIntent().getIntExtra("imageType", 1);
        currentStatus = getIntent().getStringExtra("info1");
        targetCountry = getIntent().getStringExtra("info2");
        targetStage = getIntent().getStringExtra("info3");
        schoolLevel = getIntent().getStringExtra("info4");
        targetMajor = getIntent().getStringExtra("info5");
        // 渲染顶部
        tv_select_1.setText(currentStatus);
        tv_select_2.setText(targetCountry);
        tv_select_3.setText(targetStage);
        tv_select_4.setText(schoolLevel);
        tv_select_5.setText(targetMajor);
        // Rows 4 and 5 are hidden only when both values are empty; if either has text, both rows
        // stay visible.
        if (TextUtils.isEmpty(schoolLevel) && TextUtils.isEmpty(targetMajor)) {
            ll_product_4.setVisibility(View.GONE);
            ll_product_5.setVisibility(View.GONE);
        }
        cn.droidlover.xdroidmvp.e.b.a().c(iv_icon, getHeadImageUrl(imageType), null);
        // 渲染产品包
        productAdapter = new ProductListSelectAdapter(g);
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        recycler_view.setAdapter(productAdapter);
        // 渲染已选择
        selectedAdapter = new ProductListSelectAdapter(g, false);
        rv_select.setLayoutManager(new LinearLayoutManager(g));
        rv_select.setAdapter(selectedAdapter);
        // 获取产品包套餐
        loadProductPackages();
        // Fills the tools grid with the list returned by getSchoolTools.
        setupToolsView(rv_tools, ToolMenuRepository.getInstance().getSchoolTools());
    }

    // 提交选择
    public void submitSelection() {
        // With nothing picked, a message is shown and no request is sent.
        if (selectedIds.size() == 0) {
            w().c("请至少选择一项产品/服务");
            return;
        }
        // Joins ids and titles with commas, e.g. ids ["11","12"] and titles ["A","B"] give "11,12"
        // and "A,B". Titles are read by the id index, so the code relies on both lists being added
        // to in step.
        String ids = "";
        String names = "";
        for (int i = 0; i < selectedIds.size(); i++) {
            if (i == 0) {
                ids = selectedIds.get(i);
                names = selectedTitles.get(i);
            } else {
                ids = ids + "," + selectedIds.get(i);
                names = names + "," + selectedTitles.get(i);
            }
        }
        // 分组名称由筛选条件与所选产品标题以英文逗号拼接
        String groupName = "";
        // Example: status S, country C, stage T and names "A,B" give "S,C,T,A,B". When schoolLevel
        // is L and the major is M, the result is "S,C,T,A,B,L,M", with the level and major placed
        // after the titles.
        if (TextUtils.isEmpty(schoolLevel)) {
            groupName = currentStatus + "," + targetCountry + "," + targetStage + ","
                    + names;
        } else {
            groupName = currentStatus + "," + targetCountry + "," + targetStage
                    + "," + names + "," + schoolLevel + "," + targetMajor;
        }
        MyProductStrBean myProductStrBean = new MyProductStrBean();
        myProductStrBean.headImg = getHeadImageUrl(imageType);
        myProductStrBean.list = new ArrayList<>();
        // The first three rows are always added. The level and major rows follow the same
        // schoolLevel test as groupName, so a major sent without a level appears in neither.
        myProductStrBean.list.add(createInfoItem("我目前是", currentStatus));
        myProductStrBean.list.add(createInfoItem("意向国家/地区", targetCountry));
        myProductStrBean.list.add(createInfoItem("意向阶段", targetStage));
        if (!TextUtils.isEmpty(schoolLevel)) {
            myProductStrBean.list.add(createInfoItem("院校层次", schoolLevel));
            myProductStrBean.list.add(createInfoItem("意向专业", targetMajor));
        }
        // {"GroupName":"分组名称","ProductIds":"产品标识","StrJson":"产品流转json结构","Type":1}
        Map<String, Object> map = new HashMap<>();
        map.put("GroupName", groupName);
        map.put("ProductIds", ids);
        // The bean is serialized first and stored as a string value, so StrJson reaches the server
        // as a JSON string inside the outer JSON, not as a nested object.
        map.put("StrJson", new Gson().toJson(myProductStrBean));
        // Type is sent as the integer 1.
        map.put("Type", 1);
        String data = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data);
        // The user's token goes with the request. The reply is handled in onNext when the request
        // goes through and in onFail when it does not.
        ApiClient.getService().saveProductPackage(UserManager.getInstance().getToken(), body)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse>() {
                    @Override
                    public void onNext(OKDataResponse callback) {
                        // resetSelectionView already hides rl_bottom, so the next line repeats
                        // that step.
                        if (callback.succ) {
                            resetSelectionView();
                            rl_bottom.setVisibility(View.GONE);
                        } else {
                            w().c(callback.msg);
                        }
                    }

                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError eT) {
                        // An error of type 1 shows the no-network message; any other type shows a
                        // generic prefix followed by the error text.
                        if (eT.getType() == 1) {
                            w().c("无网络连接");
                        } else {
                            w().c("请求错误" + eT.getMessage());
                        }
                    }
                });
    }

    /**
     * Builds one key/val row for the info list. Gson leaves out null fields by default, so a null
     * value gives a row with only its key.
     */
    public MyProductStrBean.MyProductStrChild createInfoItem(String key, String value) {
        MyProductStrBean.MyProductStrChild item = new MyProductStrBean.MyProductStrChild();
        item.key = key;
        item.val = value;
        return item;
    }

    // 重置选择视图
    public void resetSelectionView() {
        // Switches to the summary layout: ll_1 to ll_4 are shown and ll_5 and the bottom bar are
        // hidden. The current selectedBeans list is handed to the summary adapter, and the count
        // is written out, e.g. two picks give "内含 2 项产品/服务".
        rl_bottom.setVisibility(View.GONE);
        ll_1.setVisibility(View.VISIBLE);
        ll_2.setVisibility(View.VISIBLE);
        ll_3.setVisibility(View.VISIBLE);
        ll_4.setVisibility(View.VISIBLE);
        ll_5.setVisibility(View.GONE);
        selectedAdapter.setData(selectedBeans);
        tv_user_size.setText("内含 " + selectedBeans.size() + " 项产品/服务");
    }

    // 设置实用工具视图
    public void setupToolsView(RecyclerView rv_tools, List<ToolBean> toolList) {
        // Four-column grid; each call creates a new ToolsAdapter.
        rv_tools.setLayoutManager(new GridLayoutManager(g, 4));
        ToolsAdapter toolsAdapter = new ToolsAdapter(g);
        rv_tools.setAdapter(toolsAdapter);
        toolsAdapter.setData(toolList);
    }

    // 根据图片类型返回头图地址
    public String getHeadImageUrl(int imageType) {
        // Values 2, 3 and 4 each have their own address; any other value, including the intent
        // default of 1, falls to the default branch.
        switch (imageType) {
            case 2:
                return "https://images.example/img/7f71dbc11c4a4cff91fda09596ceee24";
            case 3:
                return "https://images.example/img/b5097e0ee82b4174ab08324a992886b3";
            case 4:
                return "https://images.example/img/66c0c7135a6d4094a25af636b3a1bf7a";
            default:
                return "https://images.example/img/3b0233808ec5471ebded236bc73470fa";
        }
    }

    // 根据用户条件获取产品包并按分类展示
    public void loadProductPackages() {
        // Arguments are passed by position in this order: country, stage, status, major, level,
        // then the constants 1 and 30. This differs from the info1 to info5 order.
        ApiClient.getService().getProductPackages(
                        targetCountry,
                        targetStage,
                        currentStatus,
                        targetMajor,
                        schoolLevel,
                        1,
                        30
                )
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<ProductPackageBean>>>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError eT) {
                        if (eT.getType() == 1) {
                            w().c("无网络连接");
                        } else {
                            w().c("请求错误" + eT.getMessage());
                        }
                    }

                    @Override
                    public void onNext(OKDataResponse<List<ProductPackageBean>> data) {
                        // On success, the product list goes to setupPackageTabs; otherwise the
                        // server message is shown.
                        if (data.succ) {
                            setupPackageTabs(data.data);
                        } else {
                            w().c(data.msg);
                        }
                    }
                });
    }

    // 设置套餐标签
    private void setupPackageTabs(List<ProductPackageBean> data) {
        // Sorts products by subclass into eight buckets; a product whose subclass matches none of
        // the eight labels appears in no tab.
        List<EnumBean> tabList = new ArrayList<>();
        List<ProductPackageBean> advancedList = new ArrayList<>();
        List<ProductPackageBean> studyList = new ArrayList<>();
        List<ProductPackageBean> overseasList = new ArrayList<>();
        List<ProductPackageBean> courseList = new ArrayList<>();
        List<ProductPackageBean> activityList = new ArrayList<>();
        List<ProductPackageBean> artList = new ArrayList<>();
        List<ProductPackageBean> backgroundList = new ArrayList<>();
        List<ProductPackageBean> scienceList = new ArrayList<>();
        // Each product is tested against all eight labels; since the labels differ, a product
        // lands in at most one bucket.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).subclass.equalsIgnoreCase("高端申请")) {
                advancedList.add(data.get(i));
            }
            if (data.get(i).subclass.equalsIgnoreCase("留学申请")) {
                studyList.add(data.get(i));
            }
            if (data.get(i).subclass.equalsIgnoreCase("境外服务")) {
                overseasList.add(data.get(i));
            }
            if (data.get(i).subclass.equalsIgnoreCase("国际课程")) {
                courseList.add(data.get(i));
            }
            if (data.get(i).subclass.equalsIgnoreCase("课外活动")) {
                activityList.add(data.get(i));
            }
            if (data.get(i).subclass.equalsIgnoreCase("艺术辅导")) {
                artList.add(data.get(i));
            }
            if (data.get(i).subclass.equalsIgnoreCase("背景提升")) {
                backgroundList.add(data.get(i));
            }
            if (data.get(i).subclass.equalsIgnoreCase("科研课题")) {
                scienceList.add(data.get(i));
            }
        }
        // Tabs are created only for non-empty buckets and always in the fixed order 1 to 8,
        // whatever order the reply uses. Example: only 留学申请 and 科研课题 products give tabs with ids 2
        // and 8, and tab 2 opens first.
        if (advancedList.size() > 0) {
            tabList.add(new EnumBean(1, "高端申请", advancedList));
        }
        if (studyList.size() > 0) {
            tabList.add(new EnumBean(2, "留学申请", studyList));
        }
        if (overseasList.size() > 0) {
            tabList.add(new EnumBean(3, "境外服务", overseasList));
        }
        if (courseList.size() > 0) {
            tabList.add(new EnumBean(4, "国际课程", courseList));
        }
        if (activityList.size() > 0) {
            tabList.add(new EnumBean(5, "课外活动", activityList));
        }
        if (artList.size() > 0) {
            tabList.add(new EnumBean(6, "艺术辅导", artList));
        }
        if (backgroundList.size() > 0) {
            tabList.add(new EnumBean(7, "背景提升", backgroundList));
        }
        if (scienceList.size() > 0) {
            tabList.add(new EnumBean(8, "科研课题", scienceList));
        }
        // 渲染产品包的tab分类
        LinearLayoutManager managerTab = new LinearLayoutManager(g);
        managerTab.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tab.setLayoutManager(managerTab);
        tabAdapter = new LookTabBaseAdapter(g, R.layout.item_oval_tab_look, true);
        rv_tab.setAdapter(tabAdapter);
        // The click handler maps a tab Id back to its bucket, so the ids 1 to 8 given above must
        // match these cases; an unknown Id leaves the list unchanged.
        tabAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabBaseAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean model, int tag, LookTabBaseAdapter.ViewHolder holder) {
                super.a(position, model, tag, holder);
                switch (model.Id) {
                    case 1:
                        productAdapter.setData(advancedList);
                        break;
                    case 2:
                        productAdapter.setData(studyList);
                        break;
                    case 3:
                        productAdapter.setData(overseasList);
                        break;
                    case 4:
                        productAdapter.setData(courseList);
                        break;
                    case 5:
                        productAdapter.setData(activityList);
                        break;
                    case 6:
                        productAdapter.setData(artList);
                        break;
                    case 7:
                        productAdapter.setData(backgroundList);
                        break;
                    case 8:
                        productAdapter.setData(scienceList);
                        break;
                }
            }
        });
        // With no tabs, no tab is selected, the product list stays empty and the pick listener is
        // never installed.
        if (tabList.size() > 0) {
            tabAdapter.setSelectedId(tabList.get(0).Id);
            productAdapter.setData(tabList.get(0).productPackageBeans);
            productAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<ProductPackageBean, ProductListSelectAdapter.ViewHolder>() {

                @Override
                public void a(int position, ProductPackageBean model, int tag, ProductListSelectAdapter.ViewHolder holder) {
                    super.a(position, model, tag, holder);
                    // Tag 0 adds a pick and any other tag removes one. remove(Object) drops the
                    // first equal entry in each list.
                    if (tag == 0) {
                        selectedIds.add(model.id);
                        selectedTitles.add(model.title);
                        selectedBeans.add(model);
                    } else {
                        selectedIds.remove(model.id);
                        selectedTitles.remove(model.title);
                        selectedBeans.remove(model);
                    }
                    // The count shown is the size of selectedIds.
                    tv_size.setText("已选择 " + selectedIds.size() + " 个产品/服务");
                }
            });
        }
        // The tab list is set after the default selection id, so the first tab is already marked
        // when the tabs are drawn.
        tabAdapter.setData(tabList);
    }
}
