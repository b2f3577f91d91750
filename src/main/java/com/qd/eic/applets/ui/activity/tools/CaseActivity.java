/*
 * Shows a searchable, filterable list of cases in two tabs, each with its own RecyclerView and
 * adapter. refresh sets up the adapters, opens a FilterDialog, builds the tabs and requests two
 * option lists; their responses build firstFilters for the admission tab and secondFilters for the
 * language tab. The filter popup edits the current tab's rows, and on submit each row's chosen
 * value is copied into a request field. loadNewCases or loadKpCases then sends those fields, the
 * search text and the shared page value. tabType decides which list, filter set and loader each
 * search, submit or reset uses.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.XApi;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.CaseKpAdapter;
import com.qd.eic.applets.adapter.CaseNewAdapter;
import com.qd.eic.applets.adapter.CaseSelectAdapter;
import com.qd.eic.applets.adapter.LookTabValueAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.model.CaseKpBean;
import com.qd.eic.applets.model.CaseSelectBean;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.OKResultResponse;
import com.qd.eic.applets.model.ResultBean;
import com.qd.eic.applets.model.SelectInfoBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.dialog.FilterDialog;

import com.google.gson.Gson;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CaseActivity extends BaseActivity {
    /**
     * An empty name means no filter, because buildSelectParam returns null for it and that null is
     * what goes into the request body.
     */
    private String countryName = "";//国家
    private String stageName = ""; //阶段
    private String filialeName = ""; //分公司
    /**
     * Starts as the intent extra in refresh, then is overwritten from the search box on every
     * loadNewCases call.
     */
    private String keyword = null; //关键字
    /**
     * A 1-based page number sent to both endpoints. Page 1 replaces the adapter's data and any
     * other page appends to it. It is set back to 1 on a tab click and on a search.
     */
    private int page = 1;

    /**
     * A new popup is created on each showFilterPopup call, and onFilterSubmit dismisses the most
     * recent one.
     */
    PopupWindow filterPopup;

    @BindView(R.id.ll_filter)
    public LinearLayout ll_filter;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.recycler_view2)
    RecyclerView recycler_view2;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.tv_no_more)
    public TextView tv_no_more;
    @BindView(R.id.et_search)
    EditText et_search;
    CaseNewAdapter newAdapter;
    CaseKpAdapter kpAdapter;
    List<SelectInfoBean> selectInfos;
    List<SelectInfoBean> subjectInfos;
    /**
     * Rebuilt in buildSecondFilters from the subject items with pId 43. getCountryId searches it
     * to turn the chosen exam-category name into an id.
     */
    List<SelectInfoBean> countryInfos=new ArrayList<>();
    /**
     * Each row has a def, the value in force, and a def2. On submit, a non-empty def2 replaces
     * def. getFilters clears def2 before the popup opens.
     */
    private List<CaseSelectBean> firstFilters = new ArrayList<>(); //第一个视图的数据
    private List<CaseSelectBean> secondFilters = new ArrayList<>(); //第二个视图的数据

    @Override
    public int getLayoutId() {
        return R.layout.activity_case;
    }

    //视图类型 1->院校录取案例  2->语言提升案例
    private int tabType = 1;

    @Override
    public void refresh() {
        title = "案例库";
        this.keyword = getIntent().getStringExtra("keyword");
        et_search.setText(keyword);
        newAdapter = new CaseNewAdapter(context);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(newAdapter);
        kpAdapter = new CaseKpAdapter(context);
        recycler_view2.setLayoutManager(new LinearLayoutManager(context));
        recycler_view2.setAdapter(kpAdapter);
        // The dialog's callback sets only the admission-tab filters and reloads that list.
        showFilterDialog();
        initTabs();
        loadSelectInfo();
        loadSubjectInfo();
        // Admission cases are requested here and again when the filter options arrive in
        // loadSelectInfo, if the admission tab is still selected.
        loadNewCases();
    }

    /**
     * 加载筛选项
     */
    public void loadSelectInfo() {
        // Fetches the options for the first filter view. A failure is ignored, so selectInfos and
        // firstFilters keep their earlier values.
        ApiClient.getService().getSelectInfoList()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<List<SelectInfoBean>>>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {

                    }

                    @Override
                    public void onNext(OKResultResponse<List<SelectInfoBean>> response) {
                        // Rebuilding firstFilters puts every row back to "全部", but countryName,
                        // stageName and filialeName keep their values. The reload then resolves
                        // those names against the new options.
                        selectInfos = response.result;
                        buildFirstFilters();
                        if (tabType == 1) {
                            loadNewCases();
                        }
                    }
                });
    }

    /**
     * 加载备考分类
     */
    public void loadSubjectInfo() {
        // Fetches the second-view options with an empty argument. A failure is ignored and
        // secondFilters stays as it was.
        ApiClient.getService().getSubjectInfo("").compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler()).compose(bindToLifecycle()).subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<SelectInfoBean>>>() {
            @Override
            protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {

            }

            @Override
            public void onNext(OKDataResponse<List<SelectInfoBean>> response) {
                subjectInfos = response.data;
                buildSecondFilters();
            }
        });

    }

    /**
     * 语言提升案例
     */
    public void loadKpCases() {
        // Requests 10 cases per page. The exam category is sent as the id of the matching
        // countryInfos item. caseType becomes a flag: empty gives "", "精品案例" gives "true", and any
        // other value gives "false". The last argument is always "2".
        ApiClient.getService()
                .getKpCases(page, 10, keyword, getCountryId(examCategory), examCycle, education, scoreType, classType, TextUtils.isEmpty(this.caseType) ? "" : "精品案例".equalsIgnoreCase(this.caseType) ? "true" : "false", "2")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<CaseKpBean>>>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {
                        Log.e("error", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(OKDataResponse<List<CaseKpBean>> response) {
                        // Each success shows this list and hides the other, so the visible list
                        // follows the last response to arrive, not tabType.
                        recycler_view2.setVisibility(View.VISIBLE);
                        recycler_view.setVisibility(View.GONE);
                        Log.e("list2", new Gson().toJson(response.data));
                        if (page == 1) {
                            kpAdapter.setData(response.data);
                        } else {
                            kpAdapter.addData(response.data);
                        }
                    }
                });
    }

    private String examCategory = ""; //考试分类
    private String examCycle = ""; //备考周期
    private String education = ""; //当前学历
    private String scoreType = ""; //高分/提分
    private String classType = ""; //就读班型
    private String caseType = ""; //案例类型


    //构建被过滤的参数
    private Map<String, Object> buildSelectParam(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        for (SelectInfoBean x : selectInfos) {
            if (x.name.equalsIgnoreCase(name)) {
                Map<String, Object> m = new HashMap<>();
                m.put("id", x.id);
                m.put("name", x.name);
                m.put("code", x.code);
                return m;
            }
        }
        return null;
    }

    /**
     * "全部" and unmatched names give "". Otherwise it returns the matching item's id as a string;
     * for example, an item with id 7 gives "7".
     */
    private String getCountryId(String name)
    {
        if ("全部".equalsIgnoreCase(name)){
            return "";
        }
        for (SelectInfoBean x:countryInfos)
        {
            if (x.name.equalsIgnoreCase(name))
            {
                return x.id+"";
            }
        }
        return  "";
    }
    //构建第一个视图的数据
    public void buildFirstFilters() {
        // Splits selectInfos by type: 1 goes to the branch list, 2 to country, 3 to stage, and any
        // other type is dropped. Each list starts with "全部". Rows are added as country, stage,
        // branch, and onFilterSubmit reads them by index 0, 1 and 2, so the order must stay the
        // same.
        List<String> filialeNames = new ArrayList<>();
        List<String> countryNames = new ArrayList<>();
        List<String> stageNames = new ArrayList<>();
        filialeNames.add("全部");
        countryNames.add("全部");
        stageNames.add("全部");
        for (SelectInfoBean x : selectInfos) {
            //分公司
            if (x.type == 1) {
                filialeNames.add(x.name);
            }
            //留学国家
            if (x.type == 2) {
                countryNames.add(x.name);
            }
            //留学阶段
            if (x.type == 3) {
                stageNames.add(x.name);
            }
        }
        firstFilters = new ArrayList<>();
        firstFilters.add(new CaseSelectBean("留学国家", countryNames.toArray(new String[0]), "全部"));
        firstFilters.add(new CaseSelectBean("留学阶段", stageNames.toArray(new String[0]), "全部"));
        firstFilters.add(new CaseSelectBean("分公司", filialeNames.toArray(new String[0]), "全部"));
    }

    //构建第二个视图的数据
    public void buildSecondFilters() {
        // Groups subjectInfos by pId into five option lists, each starting with "全部", and rebuilds
        // countryInfos from the same pass. The row order is exam category, education, score,
        // cycle, class type, case type. onFilterSubmit maps indexes 0 to 5 in exactly that order,
        // so both must change together.
        List<String> examTypes = new ArrayList<>();
        List<String> studyCycles = new ArrayList<>();
        List<String> classTypes = new ArrayList<>();
        List<String> eduTypes = new ArrayList<>();
        List<String> scoreTypes = new ArrayList<>();
        examTypes.add("全部");
        studyCycles.add("全部");
        classTypes.add("全部");
        eduTypes.add("全部");
        scoreTypes.add("全部");
        countryInfos=new ArrayList<>();
        for (SelectInfoBean x : subjectInfos) {
            //考试分类 pId=43
            if (x.pId == 43) {
                examTypes.add(x.name);
                countryInfos.add(x);
            }
            //备考周期 pId=57
            if (x.pId == 57) {
                studyCycles.add(x.name);
            }
            //班型 pId=62
            if (x.pId == 62) {
                classTypes.add(x.name);
            }
            //当前学历 pId=50
            if (x.pId == 50) {
                eduTypes.add(x.name);
            }
            //高分/提分 pId=53
            if (x.pId == 53) {
                scoreTypes.add(x.name);
            }
        }
        secondFilters = new ArrayList<>();
        secondFilters.add(new CaseSelectBean("考试分类", examTypes.toArray(new String[0]), "全部"));
        secondFilters.add(new CaseSelectBean("当前学历", eduTypes.toArray(new String[0]), "全部"));
        secondFilters.add(new CaseSelectBean("高分/提分", scoreTypes.toArray(new String[0]), "全部"));
        secondFilters.add(new CaseSelectBean("备考周期", studyCycles.toArray(new String[0]), "全部"));
        secondFilters.add(new CaseSelectBean("就读班型", classTypes.toArray(new String[0]), "全部"));
        // The case-type options are fixed here rather than fetched, and loadKpCases turns the
        // chosen one into its true or false flag.
        secondFilters.add(new CaseSelectBean("案例类型", new String[]{"全部","精品案例","普通案例"}, "全部"));
    }

    /**
     * Tab ids 1 and 2 become tabType. Each click handled here sets page to 1 and reloads that
     * tab's list from the start.
     */
    public void initTabs() {
        List<EnumBean> beans = new ArrayList<>();
        beans.add(new EnumBean(1, "院校录取案例", ""));
        beans.add(new EnumBean(2, "语言提升案例", ""));
        rv_tab.setLayoutManager(new GridLayoutManager(context, 2));
        LookTabValueAdapter valueAdapter = new LookTabValueAdapter(context, R.layout.item_tools_type_value);
        valueAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean model, int tag, LookTabValueAdapter.ViewHolder holder) {
                super.a(position, model, tag, holder);
                  if (model.Id == 1) {
                      tabType = model.Id;
                      page = 1;
                      loadNewCases();
                  } else {
                      tabType = model.Id;
                      page = 1;
                      loadKpCases();
                  }
            }
        });
        rv_tab.setAdapter(valueAdapter);
        // Marks the first tab as selected, matching tabType's starting value of 1.
        valueAdapter.setSelectedName("院校录取案例");
        valueAdapter.setData(beans);
    }

    //新版案例库
    public void loadNewCases() {
        // The search box, not the keyword field, decides the keyword sent. The body holds the
        // keyword, the country, filiale and stage maps (null when unset or unmatched), the page
        // and a pageSize of 10, sent as JSON. Unlike loadKpCases, this request also shows a
        // loading indicator.
        this.keyword = et_search.getText().toString();
        HashMap<String, Object> param = new HashMap<>();
        param.put("keyword", this.keyword);
        param.put("country", buildSelectParam(this.countryName));
        param.put("filiale", buildSelectParam(this.filialeName));
        param.put("stage", buildSelectParam(this.stageName));
        param.put("page", this.page);
        param.put("pageSize", 10);
        ApiClient.getService()
                .getCaseList(AppUtils.toJsonRequestBody(param))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<ResultBean>>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {
                        Log.e("error",e.toString());
                    }

                    @Override
                    public void onNext(OKResultResponse<ResultBean> response) {
                        // Shows the admission list and hides the language list, the reverse of
                        // loadKpCases. Page 1 replaces the items and later pages append.
                        recycler_view.setVisibility(View.VISIBLE);
                        recycler_view2.setVisibility(View.GONE);
                        if (page == 1) {
                            newAdapter.setData(response.result.items);
                        } else {
                            newAdapter.addData(response.result.items);
                        }
                    }
                });
    }

    //事件监听
    @SuppressLint("CheckResult")
    @Override
    public void initListeners() {
        super.initListeners();
        // The handler always returns false, so the keyboard's default handling of the action still
        // runs.
        et_search.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));

        //筛选项
        RxView.clicks(ll_filter)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> {
                    onFilterClick(event);
                });
    }


    private void onFilterClick(Unit event) {
        showFilterPopup();
    }

    /**
     * 应用筛选条件
     */
    private void applyFilterDialog(FilterDialog dialog, String country, String stage, String filiale, String keyword) {
        // Only the first-view names change here. A keyword set below is put in the search box,
        // which loadNewCases reads; an empty one keeps the box text.
        this.countryName = country;
        this.stageName = stage;
        this.filialeName = filiale;
        this.keyword = keyword;
        if (!TextUtils.isEmpty(keyword)) {
            et_search.setText(keyword);
        }
        // Loads with the current page value, then closes the dialog.
        loadNewCases();
        dialog.dismiss();
    }

    /**
     * The dialog is captured by its own callback so applyFilterDialog can dismiss it.
     */
    private void showFilterDialog() {
        FilterDialog filterDialog = new FilterDialog(context);
        filterDialog.setListener((country, stage, filiale, keyword) -> {
            applyFilterDialog(filterDialog, country, stage, filiale, keyword);
        });
        filterDialog.show();
    }

    /**
     * 获取过滤器数据
     */
    private List<CaseSelectBean> getFilters() {
        if (this.tabType == 1) {
            for (int i = 0; i < firstFilters.size(); ++i) {
                firstFilters.get(i).def2 = "";
            }
            return firstFilters;
        }
        for (int i = 0; i < secondFilters.size(); ++i) {
            secondFilters.get(i).def2 = "";
        }
        return secondFilters;
    }

    /**
     * Builds a new popup each time from the current tab's rows and drops it below the filter bar
     * at full width. Reset refreshes it in place, and submit closes it and reloads.
     */
    private void showFilterPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_filter_popup, null);
        RecyclerView rv = view.findViewById(R.id.rv_tab);
        TextView resetBtn = view.findViewById(R.id.btn_reset),
                submitBtn = view.findViewById(R.id.btn_submit);
        rv.setLayoutManager(new LinearLayoutManager(context));
        CaseSelectAdapter adapter = new CaseSelectAdapter(context);
        rv.setAdapter(adapter);
        Log.e("list1",new Gson().toJson(getFilters()));
        adapter.setData(getFilters());
        resetBtn.setOnClickListener(v -> {
            onResetClick(adapter, v);
        });
        submitBtn.setOnClickListener(v -> {
            onFilterSubmit(adapter, v);
        });
        filterPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        filterPopup.setFocusable(true);
        filterPopup.setOutsideTouchable(true);
        filterPopup.showAsDropDown(ll_filter);
    }

    //重置筛选条件
    private List<CaseSelectBean> resetFilters() {
        if (this.tabType == 1) {
            for (int i = 0; i < firstFilters.size(); ++i) {
                firstFilters.get(i).def = "全部";
                if (i == 3) {
                    firstFilters.get(i).def = "";
                }
                firstFilters.get(i).def2 = "";
            }
            return firstFilters;
        }
        for (int i = 0; i < secondFilters.size(); ++i) {
            secondFilters.get(i).def = "全部";
            secondFilters.get(i).def2 = "";
        }
        return secondFilters;
    }

    /**
     * Only the search action with non-empty text starts a load, so searching with an empty box
     * does nothing. page goes back to 1 first, so the results replace the list instead of being
     * appended.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH&&!TextUtils.isEmpty(v.getText().toString())) {
            this.page = 1;
            this.keyword = et_search.getText().toString();
            if (this.tabType == 1) {
                loadNewCases();
            } else {
                loadKpCases();
            }
        }
        return false;
    }

    /**
     * 重置
     */
    private void onResetClick(CaseSelectAdapter adapter, View v) {
        // Gives the reset rows to the open popup's adapter, and the popup stays open.
        List<CaseSelectBean> list = resetFilters();
        adapter.setData(list);
    }

    /**
     * 提交
     */
    private void onFilterSubmit(CaseSelectAdapter adapter, View v) {
        filterPopup.dismiss();
        if (this.tabType == 1) {
            //第一个视图
            this.firstFilters = adapter.getDataSource();
            for (int i = 0; i < this.firstFilters.size(); ++i) {
                if (i == 0) {
                    if (!TextUtils.isEmpty(this.firstFilters.get(i).def2)) {
                        this.firstFilters.get(i).def = this.firstFilters.get(i).def2;
                    }
                    this.countryName = this.firstFilters.get(i).def;
                }
                if (i == 1) {
                    if (!TextUtils.isEmpty(this.firstFilters.get(i).def2)) {
                        this.firstFilters.get(i).def = this.firstFilters.get(i).def2;
                    }
                    this.stageName = this.firstFilters.get(i).def;
                }
                if (i == 2) {
                    if (!TextUtils.isEmpty(this.firstFilters.get(i).def2)) {
                        this.firstFilters.get(i).def = this.firstFilters.get(i).def2;
                    }
                    this.filialeName = this.firstFilters.get(i).def;
                }
            }
            loadNewCases();
        } else {
            //第二个视图
            this.secondFilters = adapter.getDataSource();
            for (int i = 0; i < this.secondFilters.size(); ++i) {
                if (i == 0) {
                    if (!TextUtils.isEmpty(this.secondFilters.get(i).def2)) {
                        this.secondFilters.get(i).def = this.secondFilters.get(i).def2;
                    }
                    this.examCategory = this.secondFilters.get(i).def;
                    if ("全部".equalsIgnoreCase(this.examCategory)) {
                        this.examCategory = "";
                    }
                }
                if (i == 1) {
                    if (!TextUtils.isEmpty(this.secondFilters.get(i).def2)) {
                        this.secondFilters.get(i).def = this.secondFilters.get(i).def2;
                    }
                    this.education = this.secondFilters.get(i).def;
                    if ("全部".equalsIgnoreCase(this.education)) {
                        this.education = "";
                    }
                }
                if (i == 2) {
                    if (!TextUtils.isEmpty(this.secondFilters.get(i).def2)) {
                        this.secondFilters.get(i).def = this.secondFilters.get(i).def2;
                    }
                    this.scoreType = this.secondFilters.get(i).def;
                    if ("全部".equalsIgnoreCase(this.scoreType)) {
                        this.scoreType = "";
                    }
                }
                if (i == 3) {
                    if (!TextUtils.isEmpty(this.secondFilters.get(i).def2)) {
                        this.secondFilters.get(i).def = this.secondFilters.get(i).def2;
                    }
                    this.examCycle = this.secondFilters.get(i).def;
                    if ("全部".equalsIgnoreCase(this.examCycle)) {
                        this.examCycle = "";
                    }
                }
                if (i == 4) {
                    if (!TextUtils.isEmpty(this.secondFilters.get(i).def2)) {
                        this.secondFilters.get(i).def = this.secondFilters.get(i).def2;
                    }
                    this.classType = this.secondFilters.get(i).def;
                    if ("全部".equalsIgnoreCase(this.classType)) {
                        this.classType = "";
                    }
                }
                if (i == 5) {
                    if (!TextUtils.isEmpty(this.secondFilters.get(i).def2)) {
                        this.secondFilters.get(i).def = this.secondFilters.get(i).def2;
                    }
                    this.caseType = this.secondFilters.get(i).def;
                    if ("全部".equalsIgnoreCase(this.caseType))
                    {
                        this.caseType="";
                    }
                }
            }
            loadKpCases();
        }
    }
}
