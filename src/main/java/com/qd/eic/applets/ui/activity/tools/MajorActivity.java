/*
 * Shows a paged, filterable list of majors, with filters taken from the launching intent and from
 * three select-box tabs. Any tab change resets page to 1 and calls loadMajors, and scrolling to
 * the very bottom of the scroll view requests the next page. Each page of ten majors is fetched,
 * then a second request looks up school logos by the majors' CRM school ids and merges them in
 * before showMajors replaces or appends adapter data. The page counter, keyword and four filter
 * strings are shared fields read by loadMajors, and the adapter that showMajors uses only exists
 * after initFilters, which refresh calls first. A click on the banner image opens a web page built
 * from the current user's profile.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.MajorAnalysisAdapter;
import com.qd.eic.applets.adapter.MajorListAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.listener.TripleCallback;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.MajorBean;
import com.qd.eic.applets.model.MySelectBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.OKResultResponse;
import com.qd.eic.applets.model.SchoolResultBean;
import com.qd.eic.applets.model.UserInfo;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.ui.activity.WebViewActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.widget.MySelectBox;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

// 专业定向
public class MajorActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.recycler_view_major)
    RecyclerView recycler_view_major;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.my_select_box)
    public MySelectBox my_select_box;
    @BindView(R.id.tv_no_more)
    public TextView tv_no_more;
    @BindView(R.id.iv_major_bg)
    ImageView iv_major_bg;

    /**
     * Created as a MajorListAdapter in initFilters and attached to recycler_view in refresh;
     * showMajors replaces or appends its data.
     */
    public cn.droidlover.xdroidmvp.b.a adapter;

    /**
     * One-based page sent to getMajorList with page size 10; raised on reaching the bottom, reset
     * to 1 on any filter change, and lowered again on a failed request when above 1.
     */
    public int page = 1;
    public String keyword;
    /**
     * Filters sent to getMajorList, where an empty string means no filter; initFilters may set
     * them to null when the intent lacks an extra.
     */
    private String major="", majors="", countryName="", stageName="";

    @Override
    public int getLayoutId() {
        return 2131558513;
    }

    /**
     * The bottom is reached when scrollY equals content height minus viewport height. For example,
     * 3000 px of content in a 1200 px viewport reaches it at scrollY 1800, and only that exact
     * value loads the next page.
     */
    private void onScrollToBottom(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // 检查是否滚动到底部
        if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
            page++;
            loadMajors();
        }
    }

    // 携带用户信息打开评估页面
    private void openTransferPage(Unit event){
        // The query carries phone, email, user id, display name (real name, or nickname when that
        // is empty), target country with "中国" removed, user type 2 for employees else 1, union id
        // and the current time in seconds, with text values URI-encoded.
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        String targetCountry = userInfo.targetCountry.replace("中国","");
        String url = "https://portal.example/assess/transfers?fromSystem=2&mobilePhone="+Uri.encode(userInfo.mobile)
                +"&counselorEmail="+Uri.encode(userInfo.email)+"&fromAppUserId="+userInfo.id+"&inviteId=&name="
                +Uri.encode(TextUtils.isEmpty(userInfo.realName)?userInfo.nickName:userInfo.realName)
                +"&purposeCountry="+Uri.encode(targetCountry)+"&userType="+(userInfo.isEicEmpe?"2":"1")
                +"&channelCode=lx_app_seo&unionId="+Uri.encode(userInfo.unionId)+"&timestamp="+System.currentTimeMillis()/1000;

        // The built URL is handed to WebViewActivity under the key "id".
        Router router = Router.newIntent(context);
        router.to(WebViewActivity.class);
        router.putString("id", url);
        router.launch();

    }


    /**
     * Six fixed region entries numbered 1 to 6 fill a three-column grid, giving two rows.
     */
    private void initMajorGrid() {
        List<EnumBean> mList = new ArrayList<>();
        int index = 0;
        mList.add(new EnumBean(index + 1, "美国", "7393ec37ecc346eb932b72c18f82d0c4"));
        mList.add(new EnumBean(index + 2, "加拿大", "cc728d0742754366b3c44ae719928857"));
        mList.add(new EnumBean(index + 3, "英国&爱尔兰", "8aad5feeb80944d79af6705193fc6892"));
        mList.add(new EnumBean(index + 4, "澳大利亚&新西兰", "6ca09ce0475b4cbca67fe6dae3c6cfaa"));
        mList.add(new EnumBean(index + 5, "欧洲", "e4da38e67ee848f3b2f422fb751b2f7c"));
        mList.add(new EnumBean(index + 6, "亚洲", "109985a2ef254616b6eebdccbd1cffde"));
        cn.droidlover.xdroidmvp.b.a<EnumBean, MajorAnalysisAdapter.ViewHolder> adapter =
                new MajorAnalysisAdapter(context);
        adapter.setData(mList);
        recycler_view_major.setAdapter(adapter);
        recycler_view_major.setLayoutManager(new GridLayoutManager(context, 3));
    }

    /**
     * Type 1 tabs hold a flat string array, with "全部" as the default selection.
     */
    public MySelectBean createStaticSelectBean(String name, String[] list) {
        MySelectBean mySelectBean = new MySelectBean();

        mySelectBean.type = 1;
        mySelectBean.name = name;
        mySelectBean.def1 = "全部";
        mySelectBean.list = list;
        return mySelectBean;
    }

    /**
     * Type 2 tabs hold two levels: groups parsed from a JSON asset, each with a list of names.
     */
    public MySelectBean createMajorSelectBean(String name, String address) {
        MySelectBean mySelectBean = new MySelectBean();

        mySelectBean.type = 2;
        mySelectBean.name = name;
        mySelectBean.def1 = "全部";

        String majors = AppUtils.readAssetText(context, address);

        List<MySelectBean.MySelectBeanChild> list = new Gson()
                .fromJson(majors, new TypeToken<List<MySelectBean.MySelectBeanChild>>() {
                }.getType());

        // Adds a leading "全部" group whose names are every second-level name of all groups, and
        // prepends "全部" to each group's own names. Names are copied before the prepend, so the
        // combined list holds only one "全部". For example, A[x,y] and B[z] become 全部[全部,x,y,z],
        // A[全部,x,y] and B[全部,z].
        MySelectBean.MySelectBeanChild mySelectBeanChild = new MySelectBean.MySelectBeanChild();
        List<String> names = new ArrayList<>();
        mySelectBeanChild.code = "全部";
        names.add(mySelectBeanChild.code);

        for (MySelectBean.MySelectBeanChild child : list) {
            names.addAll(child.name);
            child.name.add(0,"全部");
        }
        mySelectBeanChild.name = names;

        list.add(0, mySelectBeanChild);
        mySelectBean.selectBeanChildren = list;

        return mySelectBean;
    }

    public void fillSchoolLogos(List<MajorBean> majorList) {
        // Joins the school ids with commas and no trailing comma, for example "a,b,c".
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < majorList.size(); i++) {
            if (i == majorList.size() - 1) {
                builder.append(majorList.get(i).crmSchoolId);
            } else {
                builder.append(majorList.get(i).crmSchoolId);
                builder.append(",");
            }
        }

        HashMap map = new HashMap<>();
        map.put("school_crm_ids", builder.toString());
        Log.e("aaa", new Gson().toJson(map));
        ApiClient.getApi()
                .getSchoolsByCrmIds(AppUtils.toJsonRequestBody(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.<OKResultResponse<SchoolResultBean>>withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<SchoolResultBean>>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError error) {
                        Log.e("aaa", String.valueOf(error.getMessage()));
                        // The fetched majors are dropped and the empty hint shows; above page 1
                        // the page is stepped back so the next scroll requests the same page
                        // again.
                        showMajors(null);
                        if (page > 1) page--;
                    }

                    @Override
                    public void onNext(OKResultResponse<SchoolResultBean> response) {
                        Log.e("aaa", new Gson().toJson(response.result));
                        // Matches ignore case; a major with no matching school keeps its current
                        // logo, and when several items match, the last one wins.
                        for (int i = 0; i < majorList.size(); i++) {
                            for (int j = 0; j < response.result.items.size(); j++) {
                                if (majorList.get(i).crmSchoolId
                                        .equalsIgnoreCase(response.result.items.get(j).crmSchoolId)) {
                                    majorList.get(i).lxSchoolLogo = response.result.items.get(j).schoolLogo;
                                }
                            }
                        }

                        // The list reaches the adapter only here, after logos are merged.
                        showMajors(majorList);
                    }
                });

    }

    /**
     * A null or empty page shows the no-more hint. Page 1 replaces the adapter data, and later
     * pages append to it.
     */
    public void showMajors(List data) {
        if (data != null && !data.isEmpty()) {
            if (tv_no_more != null)
                tv_no_more.setVisibility(View.GONE);
        } else {
            if (tv_no_more != null)
                tv_no_more.setVisibility(View.VISIBLE);
        }
        if (page == 1) {
            adapter.setData(data);
        } else {
            adapter.addData(data);
        }
    }

    public void initFilters() {
        // Intent extras preselect the filters and the search text.
        countryName = getIntent().getStringExtra("countryName");
        stageName = getIntent().getStringExtra("stageName");
        major = getIntent().getStringExtra("major");
        majors = getIntent().getStringExtra("majors");
        keyword = getIntent().getStringExtra("iptVal");
        et_search.setText(keyword);
        title = "专业定向";
        adapter = new MajorListAdapter(context);

        initMajorGrid();

        List<MySelectBean> tabs = new ArrayList<>();

        MySelectBean majorSelectBox = createMajorSelectBean("专业分类", "major.json");

        MySelectBean courseTypeSelectBox = createStaticSelectBean("课程类型",
                new String[]{"全部", "本科", "本科文凭", "本科预科", "博士", "硕士", "硕士文凭", "硕士预科", "小学", "语言", "中学"});
        MySelectBean areaSelectBox = createStaticSelectBean("国家/地区",
                new String[]{"全部", "中国澳门", "中国香港", "英国", "加拿大", "澳洲", "新西兰", "新加坡", "日本", "意大利", "匈牙利",
                        "西班牙", "瑞士", "瑞典", "挪威", "捷克", "荷兰", "芬兰", "法国", "俄罗斯", "德国", "丹麦", "波兰", "比利时", "奥地利", "爱尔兰", "美国"});

        tabs.add(majorSelectBox);
        tabs.add(courseTypeSelectBox);
        tabs.add(areaSelectBox);

        // def1 and def2 are the shown first- and second-level selections of a tab, so intent
        // values appear as preselected.
        if (!TextUtils.isEmpty(major)) {
            majorSelectBox.def1 = major;
        }

        if (!TextUtils.isEmpty(majors)) {
            majorSelectBox.def2 = majors;
        }

        if (!TextUtils.isEmpty(stageName)) {
            courseTypeSelectBox.def1 = stageName;
        }

        if (!TextUtils.isEmpty(countryName)) {
            areaSelectBox.def1 = countryName;
        }

        my_select_box.setTabList(tabs);
        my_select_box.setMyListener(new TripleCallback() {
            @Override
            public void onResult(Object t1, Object t2, Object t3) {
                // t1 is the tab index and t2 the first-level choice; t3 is the second-level
                // choice, read only for tab 0.
                int index = (int) t1;
                switch (index) {
                    case 0:
                        major = (String) t2;
                        majors = (String) t3;
                        // An empty group or a second-level "全部" clears both major filters and
                        // restores the tab label. Otherwise the tab shows the second-level choice,
                        // and picking the combined "全部" group clears only major, so the search
                        // filters by majors alone.
                        if (TextUtils.isEmpty(major) || majors.equalsIgnoreCase("全部")) {
                            tabs.get(0).name = "专业分类";
                            tabs.get(0).def1 = "全部";
                            tabs.get(0).def2 = "";
                            major = "";
                            majors = "";
                        } else {
                            tabs.get(0).name = majors;
                            tabs.get(0).def1 = major;
                            tabs.get(0).def2 = majors;
                            if (major.equalsIgnoreCase("全部")) {
                                major = "";
                            }
                        }

                        // Setting the list again redraws the tab labels with the new selection.
                        my_select_box.setTabList(tabs);
                        break;
                    case 1:
                        stageName = (String) t2;
                        if (stageName.equalsIgnoreCase("全部")) {
                            tabs.get(1).name = "课程类型";
                            tabs.get(1).def1 = "全部";
                            stageName = "";
                        } else {
                            tabs.get(1).name = stageName;
                            tabs.get(1).def1 = stageName;
                        }

                        my_select_box.setTabList(tabs);
                        break;
                    case 2:
                        countryName = (String) t2;
                        if (countryName.equalsIgnoreCase("全部")) {
                            tabs.get(2).name = "国家/地区";
                            tabs.get(2).def1 = "全部";
                            countryName = "";
                        } else {
                            tabs.get(2).name = countryName;
                            tabs.get(2).def1 = countryName;
                        }

                        my_select_box.setTabList(tabs);
                        break;
                }

                // Restarting at page 1 makes showMajors replace the list rather than append to it.
                page = 1;
                loadMajors();
            }

        });
    }

    @Override
    public void refresh() {
        // initFilters must run before setAdapter because it creates the adapter.
        initFilters();
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(adapter);
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                onScrollToBottom(v, scrollX, scrollY, oldScrollX, oldScrollY);
            }
        });
        loadMajors();
    }

    public void loadMajors() {
        ApiClient.getApi()
                .getMajorList(keyword, countryName, major, majors, stageName, page, 10)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.<OKDataResponse<List<MajorBean>>>withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<MajorBean>>>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {
                        showMajors(null);
                        if (page > 1) page--;
                    }

                    @Override
                    public void onNext(OKDataResponse<List<MajorBean>> result) {
                        // The page is shown only after fillSchoolLogos merges logos; a logo
                        // failure discards it.
                        fillSchoolLogos(result.data);
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void initListeners() {
        super.initListeners();
        // throttleFirst lets only the first click in each one-second window open the page.
        RxView.clicks(iv_major_bg)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> openTransferPage(event));
    }
}
