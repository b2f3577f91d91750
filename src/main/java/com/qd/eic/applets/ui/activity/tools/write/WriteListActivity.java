package com.qd.eic.applets.ui.activity.tools.write;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.github.mikephil.charting.charts.PieChart;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.Tab1Adapter;
import com.qd.eic.applets.adapter.WriteAdapter;
import com.qd.eic.applets.adapter.WriteIndexAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.dialog.SaveImageDialog;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.LabelsBean;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.OralLanguageBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.widget.CustomView;
import com.qd.eic.applets.widget.StickyScrollView;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 雅思写作题库. Two tasks, 小作文 (typeId 1) and 大作文 (typeId 2). For the chosen task: the share of
 * each question type (two columns of WriteIndexAdapter, the right one numbered on from the left;
 * rl_chart_no when there is none), the topic labels with "全部" (labelId 0) first, folded to two rows
 * until ll_more opens them, my progress, and the questions ten a page, the next page coming when
 * the scroll reaches the bottom. A question opens WriteDetailsActivity (WriteAdapter). tv_down
 * shows the consultant's QR code dialog.
 */
public class WriteListActivity extends BaseActivity {
    /** The word service's platform key for the writing bank. */
    public static final int PLATFORM = 2;
    /** Labels shown while folded: two rows of four. */
    public static final int FOLDED_LABELS = 8;

    RelativeLayout header;
    RecyclerView rv_tab_2;
    RecyclerView recycler_view;
    RecyclerView rv_right;
    RecyclerView rv_left;
    StickyScrollView scroll;
    TextView tv_tab_1;
    TextView tv_tab_2;
    TextView tv_pro;
    TextView tv_pro_1;
    TextView tv_all;
    TextView tv_all_1;
    TextView tv_share;
    TextView tv_down;
    TextView tv_more_down;
    ImageView iv_more_down;
    RelativeLayout rl_chart;
    RelativeLayout rl_chart_no;
    CustomView custom;
    PieChart pieChart;
    LinearLayout ll_more;
    ImageView iv_icon;

    WriteAdapter adapter;
    Tab1Adapter labelAdapter;
    WriteIndexAdapter leftAdapter;
    WriteIndexAdapter rightAdapter;

    /** 1 for 小作文, 2 for 大作文. */
    int typeId = 1;
    /** The chosen label's Id; 0 is "全部". */
    int labelId = 0;
    public int page = 1;
    public int pageSize = 10;
    /** From the last reply; no further page is asked for once the list holds this many. */
    int totalCount;
    /** Stops a second request for the next page while one is under way. */
    boolean loading;
    List<EnumBean> labels = new ArrayList<>();
    boolean labelsExpanded;

    @Override
    public void refresh() {
        title = "雅思写作题库";

        leftAdapter = new WriteIndexAdapter(context);
        rv_left.setLayoutManager(new LinearLayoutManager(context));
        rv_left.setAdapter(leftAdapter);
        rightAdapter = new WriteIndexAdapter(context);
        rv_right.setLayoutManager(new LinearLayoutManager(context));
        rv_right.setAdapter(rightAdapter);

        rv_tab_2.setLayoutManager(new GridLayoutManager(context, 4));
        labelAdapter = new Tab1Adapter(context);
        labelAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<EnumBean, Tab1Adapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean data, int tag, Tab1Adapter.ViewHolder holder) {
                super.a(position, data, tag, holder);
                labelId = data.Id;
                page = 1;
                loadQuestions();
            }
        });
        rv_tab_2.setAdapter(labelAdapter);

        adapter = new WriteAdapter(context);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setNestedScrollingEnabled(false);
        recycler_view.setAdapter(adapter);
        // The list grows inside the scroll view, so the next page comes when the scroll view, not
        // the list, reaches its bottom.
        scroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            View content = v.getChildAt(0);
            if (content != null && scrollY >= content.getMeasuredHeight() - v.getMeasuredHeight()
                    && !loading && adapter.getItemCount() < totalCount) {
                page++;
                loadQuestions();
            }
        });

        selectTask(1);
    }

    @Override
    public void bindClicks() {
        RxView.clicks(tv_tab_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> selectTask(1));
        RxView.clicks(tv_tab_2).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> selectTask(2));
        RxView.clicks(ll_more).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onMoreClick);
        RxView.clicks(tv_down).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onDownClick);
    }

    private void onDownClick(Unit event) {
        new SaveImageDialog(context).show();
    }

    private void onMoreClick(Unit event) {
        labelsExpanded = !labelsExpanded;
        showLabels();
    }

    /**
     * Marks the task's tab, resets the label to "全部" and the page to 1, and loads the task's
     * proportions, labels and first page.
     */
    public void selectTask(int task) {
        typeId = task;
        adapter.topicType = task;
        tv_tab_1.setSelected(task == 1);
        tv_tab_2.setSelected(task == 2);
        tv_tab_1.setTextColor(task == 1 ? Color.parseColor("#2E6BE6") : Color.parseColor("#333333"));
        tv_tab_2.setTextColor(task == 2 ? Color.parseColor("#2E6BE6") : Color.parseColor("#333333"));
        labelId = 0;
        labelAdapter.setSelectedId(0);
        page = 1;
        loadProportions();
        loadLabels();
        loadQuestions();
    }

    /**
     * 题型占比. The first half (rounded up) goes to the left column, the rest to the right one,
     * whose badges go on from where the left one stops.
     */
    public void loadProportions() {
        ApiClient.getApi().getProportions(UserManager.getInstance().getToken(), typeId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<List<EnumBean>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        showProportions(new ArrayList<>());
                    }

                    @Override
                    public void onNext(OKResponse<List<EnumBean>> response) {
                        showProportions(response.results == null ? new ArrayList<>() : response.results);
                    }
                });
    }

    public void showProportions(List<EnumBean> list) {
        rl_chart.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        rl_chart_no.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        int half = (list.size() + 1) / 2;
        leftAdapter.indexOffset = 0;
        leftAdapter.setData(new ArrayList<>(list.subList(0, half)));
        rightAdapter.indexOffset = half;
        rightAdapter.setData(new ArrayList<>(list.subList(half, list.size())));
    }

    /**
     * 话题标签. "全部" (Id 0) comes first; on failure only "全部" shows.
     */
    public void loadLabels() {
        labels = new ArrayList<>();
        labels.add(new EnumBean(0, "全部", ""));
        labelsExpanded = false;
        showLabels();
        List<EnumBean> forTask = labels;
        ApiClient.getApi().getLabelIelts(UserManager.getInstance().getToken(), PLATFORM, typeId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<LabelsBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(OKResponse<LabelsBean> response) {
                        // A reply for a task left since is dropped.
                        if (forTask == labels && response.results != null && response.results.list != null) {
                            labels.addAll(response.results.list);
                            showLabels();
                        }
                    }
                });
    }

    /**
     * Folded, only the first FOLDED_LABELS labels show; ll_more shows only when there are more.
     */
    public void showLabels() {
        ll_more.setVisibility(labels.size() > FOLDED_LABELS ? View.VISIBLE : View.GONE);
        tv_more_down.setText(labelsExpanded ? "收起" : "展开更多");
        iv_more_down.setImageResource(labelsExpanded ? R.mipmap.jiantou_shouqi : R.mipmap.jiantou_zhankai);
        labelAdapter.setData(labelsExpanded || labels.size() <= FOLDED_LABELS ? labels : new ArrayList<>(labels.subList(0, FOLDED_LABELS)));
    }

    /**
     * 题目列表. Page 1 replaces the list, later pages are appended. The progress shows in both the
     * header (tv_pro, tv_all) and the sticky tab bar (tv_pro_1, tv_all_1).
     */
    public void loadQuestions() {
        loading = true;
        final int forType = typeId;
        final int forLabel = labelId;
        final int forPage = page;
        ApiClient.getApi().getWriting(UserManager.getInstance().getToken(), labelId, typeId, page, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<OralLanguageBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (forType != typeId || forLabel != labelId || forPage != page) {
                            return;
                        }
                        loading = false;
                        if (page > 1) page--;
                    }

                    @Override
                    public void onNext(OKResponse<OralLanguageBean> response) {
                        // A reply for a task, label or page left since is dropped.
                        if (forType != typeId || forLabel != labelId || forPage != page) {
                            return;
                        }
                        loading = false;
                        OralLanguageBean bean = response.results;
                        if (bean == null) {
                            return;
                        }
                        totalCount = bean.totalCount;
                        tv_pro.setText("已练习 " + bean.practiceCount);
                        tv_pro_1.setText("已练习 " + bean.practiceCount);
                        tv_all.setText("共 " + bean.totalCount + " 题");
                        tv_all_1.setText("共 " + bean.totalCount + " 题");
                        List<OralLanguageBean.ListBean> list = bean.list == null ? new ArrayList<>() : bean.list;
                        if (forPage == 1) {
                            adapter.setData(list);
                        } else {
                            adapter.addData(list);
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_write_list;
    }
}
