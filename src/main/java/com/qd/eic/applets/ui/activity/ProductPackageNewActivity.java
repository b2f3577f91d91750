/*
 * Shows the product and service packages that match a profile passed in through the intent, lets
 * the user tick items, and saves the ticked set as a named package. q reads the six profile
 * values, builds the two list adapters and starts loadProductPackages, whose response feeds
 * setupProductTabs. setupProductTabs groups the items into tabs and attaches the click listeners.
 * The three selected lists are shared state: item clicks fill them, submitSelection reads them to
 * build the save request, and showSelectedState reads them for the summary. After a successful
 * save the page switches to the summary views, and the re-select button switches back without
 * clearing the selection.
 */
package com.qd.eic.applets.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import com.qd.eic.applets.adapter.LookTabBaseAdapter;
import com.qd.eic.applets.adapter.ProductListSelectAdapter;
import com.qd.eic.applets.adapter.ToolsAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.MyProductStrNewBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.OKResultResponse;
import com.qd.eic.applets.model.ProductPackageBean;
import com.qd.eic.applets.model.ResultPackageBean;
import com.qd.eic.applets.model.SelectInfoBean;
import com.qd.eic.applets.model.ToolBean;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.ToolMenuRepository;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.dialog.SaveImageDialog;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ProductPackageNewActivity extends XActivity {

    @BindView
    ImageView iv_back, iv_more_down, iv_service;
    @BindView
    LinearLayout ll_1, ll_2, ll_3, ll_4, ll_5, ll_product_4, ll_product_5, ll_more;
    @BindView
    RecyclerView recycler_view, rv_tab, rv_select, rv_tools;
    @BindView
    RelativeLayout rl_bottom;
    @BindView
    TextView tv_header_title, tv_select_1, tv_select_2, tv_select_3, tv_select_4, tv_select_5, tv_size, tv_btn, tv_evaluation, tv_re_select, tv_more_down, tv_user_size;

    LookTabBaseAdapter tabAdapter;
    ProductListSelectAdapter productAdapter;
    /**
     * Profile values taken from the intent. Country, stage, grade and sex must be present because
     * they are read without checks. Level and major are optional, and major is expected whenever
     * level is set.
     */
    SelectInfoBean country, sex, stage, grade, level, major;

    /**
     * IDs of ticked products, in tick order. The item click listener set up in setupProductTabs
     * adds and removes them together with selectedTitles and selectedProducts. Its size is the
     * count shown in tv_size and is what submitSelection checks for emptiness.
     */
    public List<String> selectedIds = new ArrayList<>();
    /**
     * Ticked product objects, which showSelectedState hands to summaryAdapter.
     */
    public List<ProductPackageBean> selectedProducts = new ArrayList<>();
    ProductListSelectAdapter summaryAdapter;
    public List<String> selectedTitles = new ArrayList<>();
    /**
     * Whether rv_select is at wrap-content height. It stays false until the first tap on ll_more
     * and flips on each tap.
     */
    public boolean expanded = false;

    /**
     * Copies id, name and code into a map so the profile value is serialised as a nested JSON
     * object in the list request. The bean must not be null.
     */
    private Map<String, Object> selectInfoToMap(SelectInfoBean bean) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", bean.id);
        map.put("name", bean.name);
        map.put("code", bean.code);
        return map;
    }

    /**
     * Splits the loaded items into one list per subclass code, makes a tab for each non-empty
     * list, and points the product list at the first tab. Items whose subclass is empty or not one
     * of the ten handled codes appear in no tab. Tab order follows the add sequence below, not the
     * numeric code: items with subclass 4 and 9 give tab 9 first, then tab 4.
     */
    private void setupProductTabs(List<ProductPackageBean> data) {
        List<EnumBean> tabList = new ArrayList<>();
        List<ProductPackageBean> highEnd = new ArrayList<>(); // 9
        List<ProductPackageBean> studyAbroad = new ArrayList<>(); // 8
        List<ProductPackageBean> overseasServices = new ArrayList<>(); // 6
        List<ProductPackageBean> internationalCourses = new ArrayList<>(); // 7
        List<ProductPackageBean> academicTopics = new ArrayList<>(); // 10
        List<ProductPackageBean> careerAdvancement = new ArrayList<>(); // 11
        List<ProductPackageBean> extracurricularActivities = new ArrayList<>(); // 12
        List<ProductPackageBean> artCoaching = new ArrayList<>(); // 5
        List<ProductPackageBean> globalStudyTour = new ArrayList<>(); // 4
        List<ProductPackageBean> minoritiesLanguages = new ArrayList<>(); // 15

        for (int i = 0; i < data.size(); i++) {
            // The codes are distinct, so an item matches at most one of the checks below. They are
            // exact digit strings, so a value with extra characters matches none.
            if (!TextUtils.isEmpty(data.get(i).subclass)) {
                if (data.get(i).subclass.equalsIgnoreCase("9")) {
                    highEnd.add(data.get(i));
                }
                if (data.get(i).subclass.equalsIgnoreCase("8")) {
                    studyAbroad.add(data.get(i));
                }
                if (data.get(i).subclass.equalsIgnoreCase("6")) {
                    overseasServices.add(data.get(i));
                }
                if (data.get(i).subclass.equalsIgnoreCase("7")) {
                    internationalCourses.add(data.get(i));
                }
                if (data.get(i).subclass.equalsIgnoreCase("10")) {
                    academicTopics.add(data.get(i));
                }
                if (data.get(i).subclass.equalsIgnoreCase("11")) {
                    careerAdvancement.add(data.get(i));
                }
                if (data.get(i).subclass.equalsIgnoreCase("12")) {
                    extracurricularActivities.add(data.get(i));
                }
                if (data.get(i).subclass.equalsIgnoreCase("5")) {
                    artCoaching.add(data.get(i));
                }
                if (data.get(i).subclass.equalsIgnoreCase("4")) {
                    globalStudyTour.add(data.get(i));
                }
                if (data.get(i).subclass.equalsIgnoreCase("15")) {
                    minoritiesLanguages.add(data.get(i));
                }
            }
        }
        // Only groups that have items get a tab. The EnumBean id is the same code the tab click
        // listener uses to pick the list back.
        if (!highEnd.isEmpty()) {
            tabList.add(new EnumBean(9, "高端申请", highEnd));
        }
        if (!studyAbroad.isEmpty()) {
            tabList.add(new EnumBean(8, "留学申请", studyAbroad));
        }
        if (!overseasServices.isEmpty()) {
            tabList.add(new EnumBean(6, "境外服务", overseasServices));
        }
        if (!internationalCourses.isEmpty()) {
            tabList.add(new EnumBean(7, "国际课程", internationalCourses));
        }
        if (!academicTopics.isEmpty()) {
            tabList.add(new EnumBean(10, "科研课题", academicTopics));
        }
        if (!careerAdvancement.isEmpty()) {
            tabList.add(new EnumBean(11, "职场提升", careerAdvancement));
        }
        if (!extracurricularActivities.isEmpty()) {
            tabList.add(new EnumBean(12, "课外活动", extracurricularActivities));
        }
        if (!artCoaching.isEmpty()) {
            tabList.add(new EnumBean(5, "艺术辅导", artCoaching));
        }
        if (!globalStudyTour.isEmpty()) {
            tabList.add(new EnumBean(4, "全球学游", globalStudyTour));
        }
        if (!minoritiesLanguages.isEmpty()) {
            tabList.add(new EnumBean(15, "小语种", minoritiesLanguages));
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(g);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_tab.setLayoutManager(layoutManager);
        tabAdapter = new LookTabBaseAdapter(g, 2131558766, true);
        rv_tab.setAdapter(tabAdapter);
        // A tab click maps the tab's Id back to the local list captured by this listener and shows
        // that list in productAdapter. An Id not in the switch leaves the product list unchanged.
        tabAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabBaseAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean itemData, int viewId, LookTabBaseAdapter.ViewHolder obj) {
                super.a(position, itemData, viewId, obj);
                switch (itemData.Id) {
                    case 9:
                        productAdapter.setData(highEnd);
                        break;
                    case 8:
                        productAdapter.setData(studyAbroad);
                        break;
                    case 6:
                        productAdapter.setData(overseasServices);
                        break;
                    case 7:
                        productAdapter.setData(internationalCourses);
                        break;
                    case 10:
                        productAdapter.setData(academicTopics);
                        break;
                    case 11:
                        productAdapter.setData(careerAdvancement);
                        break;
                    case 12:
                        productAdapter.setData(extracurricularActivities);
                        break;
                    case 5:
                        productAdapter.setData(artCoaching);
                        break;
                    case 4:
                        productAdapter.setData(globalStudyTour);
                        break;
                    case 15:
                        productAdapter.setData(minoritiesLanguages);
                        break;
                }
            }
        });
        // If no handled group has items, no tab is selected, the product list stays unfilled and
        // item clicks get no listener.
        if (!tabList.isEmpty()) {
            tabAdapter.setSelectedId(tabList.get(0).Id);
            productAdapter.setData(tabList.get(0).productPackageBeans);
            // The listener is attached once to the shared productAdapter, so it serves whichever
            // tab's list is showing.
            productAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<ProductPackageBean, ProductListSelectAdapter.ViewHolder>() {
                @Override
                public void a(int position, ProductPackageBean itemData, int viewId, ProductListSelectAdapter.ViewHolder obj) {
                    super.a(position, itemData, viewId, obj);
                    // viewId 0 is handled as ticking the item, and any other value as unticking
                    // it.
                    if (viewId == 0) {
                        selectedIds.add(itemData.id);
                        selectedTitles.add(itemData.title);
                        selectedProducts.add(itemData);
                    } else {
                        // remove(Object) drops only the first equal entry from each list.
                        selectedIds.remove(itemData.id);
                        selectedTitles.remove(itemData.title);
                        selectedProducts.remove(itemData);
                    }
                    // The count is read after the change. For example, ticking two items and then
                    // unticking one shows 1.
                    tv_size.setText("已选择 " + selectedIds.size() + " 个产品/服务");
                }
            });
        }
        tabAdapter.setData(tabList);
    }

    @Override
    @SuppressLint("CheckResult")
    public void k() {
        RxView.clicks(iv_back).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onBackClick);
        RxView.clicks(tv_btn).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onSubmitClick);
        RxView.clicks(iv_service).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onServiceClick);
        RxView.clicks(tv_evaluation).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onEvaluationClick);
        RxView.clicks(tv_re_select).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onReSelectClick);
        RxView.clicks(ll_more).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onMoreClick);
    }

    private void onBackClick(Unit event) {
        finish();
    }

    private void onSubmitClick(Unit event) {
        submitSelection();
    }

    private void onServiceClick(Unit event) {
        new SaveImageDialog(g).show();
    }

    private void onEvaluationClick(Unit event) {
        new SaveImageDialog(g).show();
    }

    /**
     * Brings back the selection bar and hides the summary sections. The three selected lists are
     * left as they are, so earlier ticks still count toward the next save.
     */
    private void onReSelectClick(Unit event) {
        rl_bottom.setVisibility(View.VISIBLE);
        ll_1.setVisibility(View.GONE);
        ll_2.setVisibility(View.GONE);
        ll_3.setVisibility(View.GONE);
        ll_5.setVisibility(View.VISIBLE);
    }

    /**
     * Toggles rv_select between wrap-content height and a fixed dimension. The arrow image, the
     * label text and tv_more_down's selected state are flipped to match.
     */
    private void onMoreClick(Unit event) {
        expanded = !expanded;
        iv_more_down.setImageResource(expanded ? 2131689539 : 2131689541);
        ViewGroup.LayoutParams layoutParams = rv_select.getLayoutParams();
        if (expanded) {
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        } else {
            layoutParams.height = getResources().getDimensionPixelSize(2131165346);
        }
        rv_select.setLayoutParams(layoutParams);
        tv_more_down.setSelected(expanded);
        tv_more_down.setText(expanded ? "收起" : "展开");
    }

    @Override
    public void q(Bundle bundle) {
        tv_header_title.setText("我的产品包");
        country = (SelectInfoBean) getIntent().getSerializableExtra("country");
        level = (SelectInfoBean) getIntent().getSerializableExtra("level");
        major = (SelectInfoBean) getIntent().getSerializableExtra("major");
        stage = (SelectInfoBean) getIntent().getSerializableExtra("stage");
        grade = (SelectInfoBean) getIntent().getSerializableExtra("grade");
        sex = (SelectInfoBean) getIntent().getSerializableExtra("sex");
        tv_select_1.setText(grade.name);
        tv_select_2.setText(country.name);
        tv_select_3.setText(stage.name);
        // Rows 4 and 5 are shown only when both level and major were passed; otherwise both rows
        // are hidden.
        if (level != null && major != null) {
            tv_select_4.setText(level.name);
            tv_select_5.setText(major.name);
        } else {
            ll_product_4.setVisibility(View.GONE);
            ll_product_5.setVisibility(View.GONE);
        }
        productAdapter = new ProductListSelectAdapter(g);
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        recycler_view.setAdapter(productAdapter);

        // summaryAdapter lists the saved selection in rv_select once showSelectedState runs.
        summaryAdapter = new ProductListSelectAdapter(g, false);
        rv_select.setLayoutManager(new LinearLayoutManager(g));
        rv_select.setAdapter(summaryAdapter);
        loadProductPackages();
        setupToolsView(rv_tools, ToolMenuRepository.getInstance().getSchoolTools());
    }

    /**
     * Posts the profile as a JSON body and hands the result items to setupProductTabs on success.
     * Only page 1 with pageSize 30 is requested, and no further page is fetched.
     */
    public void loadProductPackages() {
        Map<String, Object> map = new HashMap<>();
        map.put("country", selectInfoToMap(country));
        map.put("stage", selectInfoToMap(stage));
        // The academy and major ids are sent as strings when level is set; level.id + "" turns 3
        // into "3". Without a level, both are sent as empty strings.
        if (level != null) {
            map.put("suited_academy", level.id + "");
            map.put("suited_major", major.id + "");
        } else {
            map.put("suited_academy", "");
            map.put("suited_major", "");
        }
        map.put("suited_grade", grade.id + "");
        map.put("page", 1);
        map.put("pageSize", 30);
        ApiClient.getApi().getProductPackageListInfo(AppUtils.toJsonRequestBody(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<ResultPackageBean>>() {

                    // A failed request is logged and a message is shown; the tabs stay empty.
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError error) {
                        Log.e("aaa", String.valueOf(error.getMessage()));
                        ProductPackageNewActivity.this.w().c("加载失败，请稍后重试");
                    }

                    @Override
                    public void onNext(OKResultResponse<ResultPackageBean> response) {
                        // Each response rebuilds the tab adapter and the group lists from scratch.
                        setupProductTabs(response.result.items);
                        Log.e("aaa", response.result.items.size() + new Gson().toJson(response.result.items));
                    }
                });
    }

    /**
     * Shows the given tools in a four-column grid with a new ToolsAdapter. q calls it with the
     * school tool list.
     */
    public void setupToolsView(RecyclerView recyclerView, List<ToolBean> list) {
        recyclerView.setLayoutManager(new GridLayoutManager(g, 4));
        cn.droidlover.xdroidmvp.b.a<ToolBean, ToolsAdapter.ViewHolder> adapter = new ToolsAdapter(g);
        recyclerView.setAdapter(adapter);
        adapter.setData(list);
    }

    /**
     * Builds and saves a package from the current selection, and stops with a prompt when nothing
     * is ticked. The IDs are joined with commas in tick order, so ticks on A1 then B7 give
     * "A1,B7". The profile text becomes the group name.
     */
    public void submitSelection() {
        if (selectedIds.isEmpty()) {
            w().c("请至少选择一项产品/服务");
            return;
        }
        String ids = "";
        String ress = "";
        // The first element starts the string and each later one is prefixed with a comma, so
        // there is no leading or trailing comma.
        for (int i = 0; i < selectedIds.size(); i++) {
            if (i == 0) {
                ids = selectedIds.get(i);
                ress = selectedTitles.get(i);
            } else {
                ids = ids + "," + selectedIds.get(i);
                ress = ress + "," + selectedTitles.get(i);
            }
        }
        String pName;
        // The academy level and major are added to the group name only when level was passed,
        // matching the rows shown in q.
        if (level == null) {
            pName = "我目前是" + grade.name + "，意向国家/地区" + country.name + "，意向阶段" + stage.name;
        } else {
            pName = "我目前是" + grade.name + "，意向国家/地区" + country.name + "，意向阶段" + stage.name + "，院校层次" + level.name + "，意向专业" + major.name;
        }
        // The profile is serialised to JSON here and stored as a string under StrJson. The whole
        // map is then serialised again, so StrJson reaches the server as an escaped JSON string.
        MyProductStrNewBean myProductStrBean = new MyProductStrNewBean();
        MyProductStrNewBean.ListBean listBean = new MyProductStrNewBean.ListBean();
        myProductStrBean.list = listBean;
        listBean.sex = sex.name;
        myProductStrBean.isLx = 1;
        listBean.country = country;
        listBean.stage = stage;
        listBean.suited_grade = grade;
        // Without a level, suited_major and suited_academy stay unset in this object.
        if (level != null) {
            listBean.suited_major = major;
            listBean.suited_academy = level;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("GroupName", pName);
        map.put("ProductIds", ids);
        map.put("StrJson", new Gson().toJson(myProductStrBean));
        map.put("Type", 1);
        String json = new Gson().toJson(map);
        // The body is sent with a UTF-8 JSON content type. The save call also passes the user
        // token from UserManager.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        ApiClient.getApi().saveProductPackage(UserManager.getInstance().getToken(), requestBody)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse>() {

                    @Override
                    public void onNext(OKDataResponse okDataResponse) {
                        // Only the success flag switches views. Otherwise the server's msg is
                        // shown and the selection stays editable. Request errors go to d, which
                        // shows a message.
                        if (okDataResponse.succ) {
                            showSelectedState();
                            rl_bottom.setVisibility(View.GONE);
                        } else {
                            ProductPackageNewActivity.this.w().c(okDataResponse.msg);
                        }
                    }

                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError apiException) {
                        ProductPackageNewActivity.this.w().c("保存失败，请稍后重试");
                    }
                });
    }


    @Override
    public Object h() {
        return null;
    }

    @Override
    public int d() {
        return 2131558543;
    }

    /**
     * Switches to the summary: hides the selection bar, shows the summary sections, fills
     * summaryAdapter with selectedProducts and shows their count. With three items the label reads
     * "内含 3 项产品/服务".
     */
    public void showSelectedState() {
        rl_bottom.setVisibility(View.GONE);
        ll_1.setVisibility(View.VISIBLE);
        ll_2.setVisibility(View.VISIBLE);
        ll_3.setVisibility(View.VISIBLE);
        ll_5.setVisibility(View.GONE);
        summaryAdapter.setData(selectedProducts);
        tv_user_size.setText("内含 " + selectedProducts.size() + " 项产品/服务");
    }
}
