/*
 * Shows a paged answer list filtered by two tab rows. One is a horizontal label row filled from
 * the AnswerLableType dictionary with a leading "全部" entry. The other is a seven-column region
 * grid, visible only while a specific label is chosen. Clicking either row updates labelName or
 * regionName, resets pageNumber to 1 and calls loadData, which turns any "全部" value into an empty
 * string before calling getAnswers. In initData the only call to loadData comes from the
 * dictionary callback, and the label click handler relies on tabValueAdapter, which setupValueTabs
 * creates at the end of initData.
 */
package com.qd.eic.applets.ui.fragment.answer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xrecyclerview.b;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.LookTabBaseAdapter;
import com.qd.eic.applets.adapter.LookTabValueAdapter;
import com.qd.eic.applets.adapter.XYPQuestionAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.AnswerBean;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.ui.fragment.look.BaseFragment;
import com.qd.eic.applets.util.DictCache;
import com.qd.eic.applets.util.LoadingTransformer;

import java.util.ArrayList;
import java.util.List;

public class BrotherAnswerFragment extends BaseFragment {
    @BindView(R.id.rv_tab_1)
    RecyclerView rv_tab_1;
    @BindView(R.id.rv_tab_2)
    RecyclerView rv_tab_2;
    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;

    LookTabBaseAdapter tabBaseAdapter;
    LookTabValueAdapter tabValueAdapter;

    /**
     * Both filters start empty, so the first request carries no region or label, and loadData may
     * later rewrite either one back to empty.
     */
    String regionName = "";
    String labelName = "";

    @Override
    public void initData() {
        pageSize = 21;
        pageInfoTypeId = 76;

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tab_1.setLayoutManager(layoutManager);
        tabBaseAdapter = new LookTabBaseAdapter(context, R.layout.adapter_look_tab_base);
        rv_tab_1.setAdapter(tabBaseAdapter);

        tabBaseAdapter.setRecItemClick(new b<EnumBean, LookTabBaseAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean model, int viewType, LookTabBaseAdapter.ViewHolder holder) {
                super.a(position, model, viewType, holder);
                labelName = model.Name;
                // Choosing the "全部" label hides the region grid and resets both regionName and the
                // selected region cell, so a region picked earlier cannot keep filtering the
                // unfiltered label view.
                if (labelName.equalsIgnoreCase("全部")) {
                    ll_tab.setVisibility(View.GONE);
                    regionName = "";
                    tabValueAdapter.setSelectedName("全部");
                    tabValueAdapter.notifyDataSetChanged();
                } else {
                    ll_tab.setVisibility(View.VISIBLE);
                }
                // Paging restarts so that results for the new filter begin at page one instead of
                // continuing the old page count.
                pageNumber = 1;
                loadData();
            }
        });

        DictCache.getInstance().load("AnswerLableType", new DictCache.DictCallback() {
            @Override
            public void onDictLoaded(List<EnumBean> list) {
                List<EnumBean> tabList = new ArrayList<>();
                // The prepended entry uses Id 0 to match setSelectedId(0) below, so it shows as
                // selected on first display.
                tabList.add(new EnumBean(0, "全部", ""));
                tabList.addAll(list);
                tabBaseAdapter.setSelectedId(0);
                ll_tab.setVisibility(View.GONE);
                tabBaseAdapter.setData(tabList);
                loadData();
            }
        });
        setupValueTabs();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    public void loadData() {
        // The fields themselves are overwritten, not only the arguments: regionName "全部" with
        // labelName "A" becomes getAnswers("", "A", pageNumber, 10), and both fields then hold ""
        // and "A".
        if (labelName.equalsIgnoreCase("全部")) {
            labelName = "";
        }
        if (regionName.equalsIgnoreCase("全部")) {
            regionName = "";
        }
        ApiClient.getService().getAnswers(regionName, labelName, pageNumber, 10)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<List<AnswerBean>>>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError ex) {
                        // The failed page was not shown, so the next scroll requests it again.
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                    }

                    @Override
                    public void onNext(OKResponse<List<AnswerBean>> response) {
                        showData(response.results);
                    }
                });
    }

    @Override
    public void createAdapter() {
        adapter = new XYPQuestionAdapter(context);
    }

    public void setupValueTabs() {

        // Seven spans for the seven region entries below, so they all fit on one row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 7);
        rv_tab_2.setLayoutManager(layoutManager);
        tabValueAdapter = new LookTabValueAdapter(context, R.layout.adapter_look_tab_value);
        tabValueAdapter.setRecItemClick(new b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean model, int viewType, LookTabValueAdapter.ViewHolder holder) {
                super.a(position, model, viewType, holder);
                // Keeps the current labelName and changes only the region; a "全部" value chosen
                // here is cleared to "" by loadData.
                regionName = model.Name;
                pageNumber = 1;
                loadData();
            }
        });

        rv_tab_2.setAdapter(tabValueAdapter);

        List<EnumBean> list = new ArrayList<>();
        if (list.size() == 0) {
            list.add(new EnumBean(1, "全部", ""));
            list.add(new EnumBean(2, "澳新", ""));
            list.add(new EnumBean(3, "英爱", ""));
            list.add(new EnumBean(4, "美国", ""));
            list.add(new EnumBean(5, "加拿大", ""));
            list.add(new EnumBean(6, "亚洲", ""));
            list.add(new EnumBean(7, "欧洲", ""));
        }
        // Starts with the "全部" cell selected, which matches the empty initial regionName.
        tabValueAdapter.setSelectedName("全部");
        tabValueAdapter.setData(list);
    }
}
