package com.qd.eic.applets.ui.activity.tools.speaking;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.Tab1Adapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.LabelsBean;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.OralLanguageBean;
import com.qd.eic.applets.model.SpeakingAdapter;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.OnLoadMoreListener;
import com.qd.eic.applets.util.UserManager;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 雅思口语题库. Two parts, Part 1 (typeId 1) and Part 2&3 (typeId 2); each has its topic labels, with
 * "全部" (labelId 0) first, and its topics ten a page. A topic opens SpeakingDetailsActivity with the
 * part as partId (SpeakingAdapter.tabId).
 */
public class SpeakingListActivity extends BaseActivity {
    /** The word service's platform key for the speaking bank. */
    public static final int PLATFORM = 1;

    @BindView(R.id.tv_tab_1)
    TextView tv_tab_1;
    @BindView(R.id.tv_tab_2)
    TextView tv_tab_2;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.tv_pro)
    TextView tv_pro;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_no_more)
    TextView tv_no_more;

    SpeakingAdapter adapter;
    Tab1Adapter labelAdapter;

    /** 1 for Part 1, 2 for Part 2&3. */
    int typeId = 1;
    /** The chosen label's Id; 0 is "全部". */
    int labelId = 0;
    public int page = 1;
    public int pageSize = 10;
    /** From the last reply; no further page is asked for once the list holds this many. */
    int totalCount;
    List<EnumBean> labels = new ArrayList<>();

    @Override
    public void refresh() {
        title = "雅思口语题库";
        rv_tab.setLayoutManager(new GridLayoutManager(context, 4));
        labelAdapter = new Tab1Adapter(context);
        labelAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<EnumBean, Tab1Adapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean data, int tag, Tab1Adapter.ViewHolder holder) {
                super.a(position, data, tag, holder);
                labelId = data.Id;
                page = 1;
                loadTopics();
            }
        });
        rv_tab.setAdapter(labelAdapter);

        adapter = new SpeakingAdapter(context);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(adapter);
        recycler_view.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (adapter.getItemCount() < totalCount) {
                    page++;
                    loadTopics();
                }
            }
        });

        selectPart(1);
    }

    @Override
    public void bindClicks() {
        RxView.clicks(tv_tab_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onTab1Click);
        RxView.clicks(tv_tab_2).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onTab2Click);
    }

    private void onTab1Click(Unit event) {
        selectPart(1);
    }

    private void onTab2Click(Unit event) {
        selectPart(2);
    }

    /**
     * Marks the part's tab, resets the label to "全部" and the page to 1, and loads the part's
     * labels and first page.
     */
    public void selectPart(int part) {
        typeId = part;
        adapter.tabId = part;
        tv_tab_1.setSelected(part == 1);
        tv_tab_2.setSelected(part == 2);
        tv_tab_1.setTextColor(part == 1 ? Color.parseColor("#2E6BE6") : Color.parseColor("#333333"));
        tv_tab_2.setTextColor(part == 2 ? Color.parseColor("#2E6BE6") : Color.parseColor("#333333"));
        labelId = 0;
        labelAdapter.setSelectedId(0);
        page = 1;
        loadLabels();
        loadTopics();
    }

    /**
     * 话题标签. "全部" (Id 0) comes first; on failure only "全部" shows.
     */
    public void loadLabels() {
        labels = new ArrayList<>();
        labels.add(new EnumBean(0, "全部", ""));
        labelAdapter.setData(labels);
        List<EnumBean> forPart = labels;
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
                        // A reply for a part left since is dropped.
                        if (forPart == labels && response.results != null && response.results.list != null) {
                            labels.addAll(response.results.list);
                            labelAdapter.setData(labels);
                        }
                    }
                });
    }

    /**
     * 话题列表. isPractice 0 asks for every topic, practised or not. Page 1 replaces the list and an
     * empty page 1 shows tv_no_more; later pages are appended.
     */
    public void loadTopics() {
        final int forType = typeId;
        final int forLabel = labelId;
        final int forPage = page;
        ApiClient.getApi().getOralLanguage(UserManager.getInstance().getToken(), labelId, typeId, 0, page, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<OralLanguageBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (forType == typeId && forLabel == labelId && forPage > 1 && forPage == page) {
                            page--;
                        }
                    }

                    @Override
                    public void onNext(OKResponse<OralLanguageBean> response) {
                        OralLanguageBean bean = response.results;
                        // A reply for a part or label left since is dropped.
                        if (bean == null || forType != typeId || forLabel != labelId) {
                            return;
                        }
                        totalCount = bean.totalCount;
                        tv_pro.setText((bean.stageName == null ? "" : bean.stageName + "  ") + "已练习 " + bean.practiceCount + "/" + bean.totalCount);
                        List<OralLanguageBean.ListBean> list = bean.list == null ? new ArrayList<>() : bean.list;
                        if (forPage == 1) {
                            adapter.setData(list);
                            tv_no_more.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            adapter.addData(list);
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_speaking_list;
    }
}
