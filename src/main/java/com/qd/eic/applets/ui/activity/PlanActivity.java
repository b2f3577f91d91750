/*
 * Runs a three-step form that collects sex and grade, then country and stage, then school level
 * and major, and opens ProductPackageNewActivity with the chosen SelectInfoBean objects. refresh
 * wires the level grid, shows step 1 and starts two requests. loadEnumData fills the grade, stage,
 * level and major grids from one enum response, and loadCountryList fills the country grid. Each
 * tap on a grid item stores the item's name, which the step checks read, and the bean itself,
 * which is sent on at the end. Back, next and finish move currentStep between 1 and 3,
 * updateStepView redraws from it, and picking a country narrows the level options through
 * setCountryOptions.
 */
package com.qd.eic.applets.ui.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.ProductPlanAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.util.ToastUtil;
import com.qd.eic.applets.model.OKResultResponse;
import com.qd.eic.applets.model.SelectInfoBean;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PlanActivity extends BaseActivity {

    @BindView(R.id.tv_step_1)
    TextView tv_step_1;
    @BindView(R.id.tv_step_2)
    TextView tv_step_2;
    @BindView(R.id.tv_step_3)
    TextView tv_step_3;

    @BindView(R.id.ll_step_1)
    LinearLayout ll_step_1;
    @BindView(R.id.ll_step_2)
    LinearLayout ll_step_2;
    @BindView(R.id.ll_step_3)
    LinearLayout ll_step_3;

    //sex
    @BindView(R.id.rv_1)
    RecyclerView rv_1;
    //grade
    @BindView(R.id.rv_2)
    RecyclerView rv_2;

    //country
    @BindView(R.id.rv_3)
    RecyclerView rv_3;
    //stage
    @BindView(R.id.rv_4)
    RecyclerView rv_4;

    //level
    @BindView(R.id.rv_5)
    RecyclerView rv_5;
    //major
    @BindView(R.id.rv_6)
    RecyclerView rv_6;

    @BindView(R.id.tv_go_back)
    TextView tv_go_back;
    @BindView(R.id.tv_go_next)
    TextView tv_go_next;
    @BindView(R.id.tv_go_finish)
    TextView tv_go_finish;

    //用户端选择信息
    private String sexName;
    private String gradeName;
    private String countryName;
    private String stageName;
    private String levelName;
    private String majorName;

    List<SelectInfoBean> sexList; //性别

    List<SelectInfoBean> gradeList; //年级
    List<SelectInfoBean> countryList;//意向国家
    List<SelectInfoBean> readList; //意向阶段
    List<SelectInfoBean> academyList;//院校层次
    List<SelectInfoBean> countryOptionList;//国家对应院校层次选择列表
    List<SelectInfoBean> majorList; //意向专业

    SelectInfoBean sexBean;
    SelectInfoBean gradeBean;
    SelectInfoBean countryBean;
    SelectInfoBean stageBean;
    SelectInfoBean levelBean;
    SelectInfoBean majorBean;

    /**
     * Step shown, from 1 to 3. Only onBackClicked and onNextClick change it, and each change must
     * be followed by updateStepView to keep the panels and buttons in line.
     */
    private int currentStep = 1;
    /**
     * Adapter for rv_5, created in refresh before any request so that dispatchByCode and
     * setCountryOptions can replace its data; it holds either the full academyList or one
     * country's subset.
     */
    ProductPlanAdapter planAdapter;

    /**
     * Gives a list a three-column grid and a new adapter of the given type, and records the tapped
     * item. The click branches on childPosition, whose values 1 to 6 match the type numbers the
     * callers pass. Calling it again for the same RecyclerView replaces the adapter and its click
     * handler but leaves the stored pick as it was.
     */
    private void setupRecyclerView(RecyclerView recyclerView, List<SelectInfoBean> list, int type) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        final ProductPlanAdapter adapter = new ProductPlanAdapter(context, type);
        adapter.setData(list);
        recyclerView.setAdapter(adapter);

        adapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<SelectInfoBean, ProductPlanAdapter.ViewHolder>() {
            @Override
            public void a(int position, SelectInfoBean childBean, int childPosition, ProductPlanAdapter.ViewHolder holder) {
                super.a(position, childBean, childPosition, holder);
                //1、性别；2、年级；3、意向国家；4：阶段；5：院校层次；6：意向专业
                if (childPosition == 1) { //性别
                    sexName = childBean.name;
                    sexBean = childBean;
                } else if (childPosition == 2) { //年级
                    gradeName = childBean.name;
                    gradeBean = childBean;
                } else if (childPosition == 3) { //意向国家
                    countryName = childBean.name;
                    countryBean = childBean;
                    // Picking a country replaces the level options and clears an earlier level
                    // pick from levelName and levelBean when the new options leave it out.
                    setCountryOptions();
                    if (levelBean != null && !countryOptionList.contains(levelBean)) {
                        levelName = null;
                        levelBean = null;
                    }
                } else if (childPosition == 4) { //阶段
                    stageName = childBean.name;
                    stageBean = childBean;
                } else if (childPosition == 5) { //院校层次
                    levelName = childBean.name;
                    levelBean = childBean;
                } else if (childPosition == 6) { //意向专业
                    majorName = childBean.name;
                    majorBean = childBean;
                }
            }
        });
    }

    @Override
    public void refresh() {
        title = "专属方案";
        // rv_5 is not built through setupRecyclerView because its content changes with the
        // country; this handler only records the level pick and leaves the other selections alone.
        planAdapter = new ProductPlanAdapter(context, 5);
        rv_5.setLayoutManager(new GridLayoutManager(context, 3));
        rv_5.setAdapter(planAdapter);
        planAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<SelectInfoBean, ProductPlanAdapter.ViewHolder>() {
            @Override
            public void a(int position, SelectInfoBean childBean, int childPosition, ProductPlanAdapter.ViewHolder holder) {
                super.a(position, childBean, childPosition, holder);
                levelName = childBean.name;
                levelBean = childBean;
            }
        });
        // Step 1 is drawn first. Both loads are asynchronous, so the later grids stay empty until
        // their responses arrive, and a country picked before the enum response gets an empty
        // level list.
        updateStepView();
        loadEnumData();
        loadCountryList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_plan;
    }

    @SuppressLint("CheckResult")
    @Override
    public void bindClicks() {
        super.bindClicks();
        // throttleFirst keeps the first tap and drops further taps on the same button within one
        // second, so a quick double tap cannot move two steps or open the next screen twice; the
        // subscriptions are not kept, which is what the CheckResult suppression covers.
        RxView.clicks(tv_go_back).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onBackClicked);
        RxView.clicks(tv_go_next).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onNextClick);
        RxView.clicks(tv_go_finish).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onFinishClick);
    }

    private void onBackClicked(Unit clickEvent) {
        // Back does nothing on step 1, and the stored selections are kept when moving back.
        if (currentStep == 2 || currentStep == 3) {
            currentStep--;
            updateStepView();
        }
    }

    private void onNextClick(Unit clickEvent) {
        // Step 1 needs sex and grade, step 2 needs country and stage; a failing check shows a
        // toast and leaves currentStep unchanged. On step 3 the next button is hidden.
        if (currentStep == 1 || currentStep == 2) {
            if (currentStep == 1) {
                if (TextUtils.isEmpty(sexName)) {
                    ToastUtil.show(context, "请选择性别");
                    return;
                }
                if (TextUtils.isEmpty(gradeName)) {
                    ToastUtil.show(context, "请选择学习阶段");
                    return;
                }
            }
            if (currentStep == 2) {
                if (TextUtils.isEmpty(countryName)) {
                    ToastUtil.show(context, "请选择意向国家");
                    return;
                }
                if (TextUtils.isEmpty(stageName)) {
                    ToastUtil.show(context, "请选择意向阶段");
                    return;
                }

                // For these two stage names step 3 is skipped: the screen opens at once with
                // levelBean and majorBean as last stored, possibly null, and currentStep stays at
                // 2.
                if (stageName.equalsIgnoreCase("高中") ||
                        stageName.equalsIgnoreCase("初中及以下")) {
                    //如果为高中及以下，直接生成方案
                    Router router = Router.newIntent(context);
                    router.to(ProductPackageNewActivity.class);
                    router.putSerializable("country", countryBean);
                    router.putSerializable("level", levelBean);
                    router.putSerializable("major", majorBean);
                    router.putSerializable("stage", stageBean);
                    router.putSerializable("grade", gradeBean);
                    router.putSerializable("sex", sexBean);
                    router.launch();
                    return;
                }
            }

            currentStep++;
            updateStepView();
        }
    }

    private void onFinishClick(Unit clickEvent) {
        // Only level and major are checked here, because step 3 can only be reached through the
        // step 1 and step 2 checks in onNextClick, and the country can only change on step 2.
        if (TextUtils.isEmpty(levelName)) {
            ToastUtil.show(context, "请选择院校层次");
            return;
        }

        if (TextUtils.isEmpty(majorName)) {
            ToastUtil.show(context, "请选择意向专业");
            return;
        }

        // Sends the same six extras under the same keys as the early exit in onNextClick, so the
        // next screen gets one format from either path.
        Router router = Router.newIntent(context);
        router.to(ProductPackageNewActivity.class);
        router.putSerializable("country", countryBean);
        router.putSerializable("level", levelBean);
        router.putSerializable("major", majorBean);
        router.putSerializable("stage", stageBean);
        router.putSerializable("grade", gradeBean);
        router.putSerializable("sex", sexBean);
        router.launch();
    }

    /**
     * academyList is expected to be filled by loadEnumData with at least 20 entries, because every
     * branch reads fixed positions up to 19; otherwise the level list is left empty. The positions follow the order of the
     * EicAcademy children in the response, so a reordering changes which levels each country
     * offers. A country name not listed here leaves an empty level list.
     */
    private void setCountryOptions() {
        // A new list is made on every call, so the contains check in the country click handler
        // compares only against the current country's options.
        countryOptionList = new ArrayList<>();
        if (academyList == null || academyList.size() < 20) {
            planAdapter.setData(countryOptionList);
            return;
        }
        // Example: a name in the ten-country group below gives positions 10, 11 and 19, so three
        // options are shown. Every matched branch includes position 19.
        if (countryName.equalsIgnoreCase("英国")) {
            countryOptionList.add(academyList.get(13));
            countryOptionList.add(academyList.get(14));
            countryOptionList.add(academyList.get(19));
        } else if (countryName.equalsIgnoreCase("美国")) {
            countryOptionList.add(academyList.get(6));
            countryOptionList.add(academyList.get(7));
            countryOptionList.add(academyList.get(8));
            countryOptionList.add(academyList.get(9));
            countryOptionList.add(academyList.get(19));
        } else if (countryName.equalsIgnoreCase("澳大利亚")) {
            countryOptionList.add(academyList.get(0));
            countryOptionList.add(academyList.get(1));
            countryOptionList.add(academyList.get(19));
        } else if (countryName.equalsIgnoreCase("加拿大")) {
            countryOptionList.add(academyList.get(3));
            countryOptionList.add(academyList.get(4));
            countryOptionList.add(academyList.get(5));
            countryOptionList.add(academyList.get(19));
        } else if (countryName.equalsIgnoreCase("中国香港")) {
            countryOptionList.add(academyList.get(18));
            countryOptionList.add(academyList.get(19));
        } else if (countryName.equalsIgnoreCase("日本")) {
            countryOptionList.add(academyList.get(15));
            countryOptionList.add(academyList.get(19));
        } else if (countryName.equalsIgnoreCase("德国")) {
            countryOptionList.add(academyList.get(12));
            countryOptionList.add(academyList.get(19));
        } else if (countryName.equalsIgnoreCase("法国")
                || countryName.equalsIgnoreCase("俄罗斯")
                || countryName.equalsIgnoreCase("荷兰")
                || countryName.equalsIgnoreCase("意大利")
                || countryName.equalsIgnoreCase("西班牙")
                || countryName.equalsIgnoreCase("瑞士")
                || countryName.equalsIgnoreCase("丹麦")
                || countryName.equalsIgnoreCase("瑞典")
                || countryName.equalsIgnoreCase("芬兰")
                || countryName.equalsIgnoreCase("比利时")) {
            countryOptionList.add(academyList.get(10));
            countryOptionList.add(academyList.get(11));
            countryOptionList.add(academyList.get(19));
        } else if (countryName.equalsIgnoreCase("新西兰")) {
            countryOptionList.add(academyList.get(2));
            countryOptionList.add(academyList.get(19));
        } else if (countryName.equalsIgnoreCase("爱尔兰")
                || countryName.equalsIgnoreCase("马来西亚")
                || countryName.equalsIgnoreCase("中国澳门")
                || countryName.equalsIgnoreCase("泰国")
                || countryName.equalsIgnoreCase("挪威")
                || countryName.equalsIgnoreCase("匈牙利")
                || countryName.equalsIgnoreCase("迪拜")) {
            countryOptionList.add(academyList.get(19));
        } else if (countryName.equalsIgnoreCase("新加坡")) {
            countryOptionList.add(academyList.get(17));
            countryOptionList.add(academyList.get(19));
        } else if (countryName.equalsIgnoreCase("韩国")) {
            countryOptionList.add(academyList.get(16));
            countryOptionList.add(academyList.get(19));
        }
        // The adapter always gets the new list, even an empty one, so a previous country's options
        // never remain on screen.
        planAdapter.setData(countryOptionList);
    }


    /**
     * 分发Enum
     *
     * @param list
     * @param pId
     * @param code
     */
    private void dispatchByCode(List<SelectInfoBean> list, long pId, String code) {
        // Each branch keeps only the entries whose pId equals the given parent id, in response
        // order. Example: with an EicAcademy entry of id 7, every entry with pId 7 goes into
        // academyList, and the twentieth of them is position 19, which setCountryOptions reads. A
        // code outside these four is ignored.
        if (code.equalsIgnoreCase("EicSuitedGrade")) {//年级
            gradeList = new ArrayList<>();
            for (SelectInfoBean temp : list) {
                if (temp.pId == pId) {
                    gradeList.add(temp);
                }
            }
            setupRecyclerView(rv_2, gradeList, 2);
        } else if (code.equalsIgnoreCase("EicSuitedRead")) {//阶段
            readList = new ArrayList<>();
            for (SelectInfoBean temp : list) {
                if (temp.pId == pId) {
                    readList.add(temp);
                }
            }
            setupRecyclerView(rv_4, readList, 4);
        } else if (code.equalsIgnoreCase("EicAcademy")) {//院校层次
            academyList = new ArrayList<>();
            for (SelectInfoBean temp : list) {
                if (temp.pId == pId) {
                    academyList.add(temp);
                }
            }
            // The full level list is shown until a country is picked; a response that arrives
            // after a pick replaces that country's subset with the full list.
            planAdapter.setData(academyList);
        } else if (code.equalsIgnoreCase("EicSuitedMajor")) {//意向专业
            majorList = new ArrayList<>();
            for (SelectInfoBean temp : list) {
                if (temp.pId == pId) {
                    majorList.add(temp);
                }
            }
            setupRecyclerView(rv_6, majorList, 6);
        }
    }

    /**
     * Shows only the current step's panel and marks each step label up to and including the
     * current one as selected, so the labels read as progress. Back is hidden on step 1, finish
     * replaces next on step 3, and a value outside 1 to 3 leaves the views unchanged.
     */
    private void updateStepView() {
        switch (currentStep) {
            case 1:
                ll_step_1.setVisibility(View.VISIBLE);
                ll_step_2.setVisibility(View.GONE);
                ll_step_3.setVisibility(View.GONE);

                tv_go_back.setVisibility(View.GONE);
                tv_go_next.setVisibility(View.VISIBLE);
                tv_go_finish.setVisibility(View.GONE);

                tv_step_1.setSelected(true);
                tv_step_2.setSelected(false);
                tv_step_3.setSelected(false);
                break;
            case 2:
                ll_step_1.setVisibility(View.GONE);
                ll_step_2.setVisibility(View.VISIBLE);
                ll_step_3.setVisibility(View.GONE);

                tv_go_back.setVisibility(View.VISIBLE);
                tv_go_next.setVisibility(View.VISIBLE);
                tv_go_finish.setVisibility(View.GONE);

                tv_step_2.setSelected(true);
                tv_step_1.setSelected(true);
                tv_step_3.setSelected(false);
                break;
            case 3:
                ll_step_1.setVisibility(View.GONE);
                ll_step_2.setVisibility(View.GONE);
                ll_step_3.setVisibility(View.VISIBLE);

                tv_go_back.setVisibility(View.VISIBLE);
                tv_go_next.setVisibility(View.GONE);
                tv_go_finish.setVisibility(View.VISIBLE);

                tv_step_3.setSelected(true);
                tv_step_1.setSelected(true);
                tv_step_2.setSelected(true);
                break;
        }
    }

    public void loadEnumData() {
        //设置性别
        sexList = new ArrayList<>();
        // Sex has no server entry and is built locally, so its grid is ready before the request
        // finishes.
        sexList.add(new SelectInfoBean(1L, "男"));
        sexList.add(new SelectInfoBean(2L, "女"));
        setupRecyclerView(rv_1, sexList, 1);

        ApiClient.getService().getEnumList()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<List<SelectInfoBean>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Failures are only logged; the grade grid then stays empty, so no grade
                        // can be picked and step 1 cannot be passed.
                        Log.e("getEnumList", String.valueOf(error.getMessage()));
                    }

                    @Override
                    public void onNext(OKResultResponse<List<SelectInfoBean>> result) {
                        // An empty or missing result leaves every enum list as it was.
                        if (result.result == null || result.result.isEmpty()) {
                            return;
                        }

                        // The response is one flat list that holds parent entries, marked by code,
                        // together with their children. Each parent found here starts one
                        // dispatchByCode pass over the whole list, and if two parents share a
                        // code, the later one's children replace the earlier ones.
                        for (SelectInfoBean selectInfoBean : result.result) {
                            if ("EicSuitedGrade".equalsIgnoreCase(selectInfoBean.code)){
                                dispatchByCode(result.result, selectInfoBean.id, selectInfoBean.code);
                            }

                            if ("EicSuitedRead".equalsIgnoreCase(selectInfoBean.code)) {
                                dispatchByCode(result.result, selectInfoBean.id, selectInfoBean.code);
                            }

                            if ("EicAcademy".equalsIgnoreCase(selectInfoBean.code)) {
                                dispatchByCode(result.result, selectInfoBean.id, selectInfoBean.code);
                            }

                            if ("EicSuitedMajor".equalsIgnoreCase(selectInfoBean.code)) {
                                dispatchByCode(result.result, selectInfoBean.id, selectInfoBean.code);
                            }
                        }
                    }
                });
    }

    public void loadCountryList() {
        // The country list is used as returned. Its item names must match the names in
        // setCountryOptions, or the level list comes out empty.
        ApiClient.getService().getFilterList(2)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<List<SelectInfoBean>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        Log.e("getFilterList", String.valueOf(error.getMessage()));
                    }

                    @Override
                    public void onNext(OKResultResponse<List<SelectInfoBean>> result) {
                        Log.e("getFilterList", result.result.size() + "");
                        // Assigned before setupRecyclerView, so countryList and the grid hold the
                        // same list.
                        countryList = result.result;
                        setupRecyclerView(rv_3, countryList, 3);
                    }
                });
    }
}
