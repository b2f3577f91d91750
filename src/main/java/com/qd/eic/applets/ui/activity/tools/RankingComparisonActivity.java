/*
 * Shows a university ranking table for one ranking source and one region filter, above a fixed
 * list of four ranking write-up entries. Three fields hold the current query: rankingId, year and
 * selectedRegion. The tab grid at the top changes rankingId and year. The drop-down opened from
 * ll_filter changes selectedRegion and regionId. Each change writes the fields and then calls
 * loadRankings, which sends the values to the ranking-comparison service and fills schoolAdapter
 * with the reply. initData builds both lists, the tabs and the region entries, and then runs the
 * first load with the default values.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.LookTabBaseAdapter;
import com.qd.eic.applets.adapter.NewsRankAdapter;
import com.qd.eic.applets.adapter.SchoolRankAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.RankingBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingTransformer;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RankingComparisonActivity extends BaseActivity {
    @BindView
    ImageView iv_banner;
    @BindView
    RecyclerView rv_tab;
    @BindView
    TextView tv_title;
    @BindView
    TextView tv_select_name;
    @BindView
    RecyclerView rv_list;
    @BindView
    RecyclerView rv_list2;
    @BindView
    LinearLayout ll_filter;


    /**
     * Region filter sent with each request. It is the comma-separated place list from the chosen
     * region entry, or "" for the entry marked "全部". It stays null until a region is picked in the
     * drop-down, so the first load sends null.
     */
    String selectedRegion;
    List<EnumBean> regions;
    /**
     * These defaults match the entries marked as selected when the screen opens: tab Id 2 with its
     * year 2026, and region Id 1.
     */
    private int year = 2026;
    private int rankingId = 2;
    private int regionId = 1;

    /**
     * Fourteen region entries, Ids 1 to 14, for the filter drop-down. The place list in an entry's
     * type is what becomes selectedRegion. Every list except the one for Id 1 also names 中国内地.
     */
    private void initRegions() {
        regions = new ArrayList<>();
        regions.add(new EnumBean(1, "世界高校", "全部"));
        regions.add(new EnumBean(2, "美国高校", "美国,中国内地"));
        regions.add(new EnumBean(3, "英国高校", "英国,中国内地"));
        regions.add(new EnumBean(4, "澳大利亚高校", "澳大利亚,中国内地"));
        regions.add(new EnumBean(5, "加拿大高校\t", "加拿大,中国内地"));
        regions.add(new EnumBean(6, "中国港澳高校", "中国澳门,中国香港,中国内地"));
        regions.add(new EnumBean(7, "日本高校", "日本,中国内地"));
        regions.add(new EnumBean(8, "德国高校", "德国,中国内地"));
        regions.add(new EnumBean(9, "法国高校", "法国,中国内地"));
        regions.add(new EnumBean(10, "新西兰高校", "新西兰,中国内地"));
        regions.add(new EnumBean(11, "爱尔兰高校", "爱尔兰,中国内地"));
        regions.add(new EnumBean(12, "新马泰高校", "新加坡,泰国,马来西亚,中国内地"));
        regions.add(new EnumBean(13, "韩国高校", "韩国,中国内地"));
        regions.add(new EnumBean(14, "欧洲（不含德法英爱）", "奥地利,比利时,波兰,丹麦,俄罗斯,芬兰,荷兰,挪威,瑞典,瑞士,西班牙,匈牙利,意大利,中国内地"));
    }

    /**
     * Builds the four ranking-source tabs, Ids 2 to 5, in a four-column grid with Id 2
     * preselected. Picking a tab shows its full ranking title in tv_title, stores its Id as
     * rankingId, sets year from that Id and reloads.
     */
    private void initRankingTabs() {
        List<EnumBean> list = new ArrayList<>();
        list.add(new EnumBean(2, "QS", "2026QS世界大学排名"));
        list.add(new EnumBean(3, "USNEWS", "2024-2025USNEWS世界大学"));
        list.add(new EnumBean(4, "泰晤士", "2024泰晤士高等教育世界大学"));
        list.add(new EnumBean(5, "软科", "2023软科世界大学学术"));
        rv_tab.setLayoutManager(new GridLayoutManager(context, 4));
        LookTabBaseAdapter adapter = new LookTabBaseAdapter(context, 2131558826, true);
        rv_tab.setAdapter(adapter);
        adapter.setSelectedId(2);
        adapter.setData(list);
        adapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabBaseAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean itemData, int tag, LookTabBaseAdapter.ViewHolder viewHolder) {
                super.a(position, itemData, tag, viewHolder);
                tv_title.setText(itemData.type);
                rankingId = itemData.Id;

                // each ranking source has its own latest year
                if (itemData.Id == 2) {
                    year = 2026;
                } else if (itemData.Id == 3) {
                    year = 2024;
                } else if (itemData.Id == 4) {
                    year = 2024;
                } else if (itemData.Id == 5) {
                    year = 2023;
                }
                // Example: tapping the 软科 tab (Id 5) gives rankingId 5 and year 2023, and this
                // reload asks for that pair with the current region.
                loadRankings();
            }
        });
    }

    /**
     * Ranking rows; loadRankings replaces its whole data on every reply and on every failure.
     */
    SchoolRankAdapter schoolAdapter;
    NewsRankAdapter newsAdapter;

    /**
     * The current region drop-down. showFilterPopup creates a new one on each open, and its item
     * callback dismisses the one held here, which is the one just created.
     */
    PopupWindow filterPopup;

    @Override
    public void initData() {
        title="世界大学VS中国内地大学排名对比";
        cn.droidlover.xdroidmvp.e.b.a()
                .c(iv_banner, "https://images.example/img/c50476daf34444a68d6c43a9dd199fc4", null);
        initRankingTabs();
        initRegions();

        rv_list.setLayoutManager(new LinearLayoutManager(context));
        schoolAdapter = new SchoolRankAdapter(context);
        rv_list.setAdapter(schoolAdapter);

        rv_list2.setLayoutManager(new LinearLayoutManager(context));
        newsAdapter = new NewsRankAdapter(context);
        rv_list2.setAdapter(newsAdapter);

        List<EnumBean> newsList = new ArrayList<>();
        newsList.add(new EnumBean(1, "QS世界大学排名", "7ea99d5f6766419ea1e74b7ca7830a9b"));
        newsList.add(new EnumBean(2, "USNEWS世界大学排名", "cc88684fd1cd4fe1a1eb4eb10a9e8c3e"));
        newsList.add(new EnumBean(3, "泰晤士高等教育世界大学排名解读>>", "0fc8e70d42d24faaacc4b98a28f8481f"));
        newsList.add(new EnumBean(4, "软科世界大学学术排名解读>>", "d109f689d53b4325bad04adaf4b5324d"));
        newsAdapter.addData(newsList);
        // The first load uses the defaults: rankingId 2, year 2026 and a null region.
        loadRankings();
    }

    /**
     * The request goes through the library's API and scheduler transformers and shows a loading
     * indicator. It is bound to the activity lifecycle, so its callbacks stop once the activity is
     * torn down.
     */
    public void loadRankings() {
        // Callers update year, rankingId and selectedRegion before calling this. On error the
        // list is cleared and a short message is shown.
        ApiClient.getService().getRankingComparison(year, rankingId, selectedRegion, 1, 1200, 1, 50)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle()).subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<RankingBean>>>() {
            @Override
            public void onNext(OKDataResponse<List<RankingBean>> listOKDataResponse) {
                // rankYear is set before setData, so the rows bound from this data see the year in
                // force when the reply arrives.
                schoolAdapter.rankYear = year;
                schoolAdapter.setData(listOKDataResponse.data);
            }

            @Override
            protected void onFail(NetError e) {
                // An empty list, not null, so the previous ranking does not stay on screen after a
                // failed query.
                schoolAdapter.setData(new ArrayList<RankingBean>());
                Toast.makeText(context, "加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void setListener() {
        super.setListener();

        // throttleFirst passes the first tap and drops any others within one second, so quick
        // repeated taps open at most one drop-down per second.
        RxView.clicks(ll_filter).throttleFirst(1L, TimeUnit.SECONDS).subscribe(t -> onBackClicked(t));

    }

    /**
     * Handler for the throttled ll_filter taps; it only opens the region drop-down.
     */
    private void onBackClicked(Unit t) {
        showFilterPopup();
    }

    /**
     * Inflates a fresh picker view and adapter on every open and fills it with regions. It
     * highlights the entry whose Id equals regionId, so the last pick stays marked.
     */
    private void showFilterPopup() {
        View v = LayoutInflater.from(RankingComparisonActivity.this).inflate(R.layout.layout_picker_two, null);
        RecyclerView recyclerView = v.findViewById(R.id.rv_tab);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        LookTabBaseAdapter adapter = new LookTabBaseAdapter(context, 2131558827);
        recyclerView.setAdapter(adapter);
        adapter.setData(regions);
        adapter.setSelectedId(regionId);
        adapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabBaseAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean itemData, int tag, LookTabBaseAdapter.ViewHolder viewHolder) {
                super.a(position, itemData, tag, viewHolder);
                tv_select_name.setText(itemData.Name);

                // Example: picking Id 3 sets selectedRegion to "英国,中国内地", while picking Id 1 sets
                // it to "".
                if (itemData.type.equalsIgnoreCase("全部")) {
                    selectedRegion = "";
                } else {
                    selectedRegion = itemData.type;
                }
                regionId = itemData.Id;
                // filterPopup is already assigned when this runs, because the callback can only
                // fire on a tap after the popup below is shown.
                filterPopup.dismiss();
                loadRankings();
            }
        });
        // Full width and content height, anchored under ll_filter. Focusable and outside-touchable
        // are set before showAsDropDown because PopupWindow applies these settings when it is
        // shown.
        filterPopup = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        filterPopup.setFocusable(true);
        filterPopup.setOutsideTouchable(true);
        filterPopup.showAsDropDown(ll_filter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_rankingcomparison;
    }
}
