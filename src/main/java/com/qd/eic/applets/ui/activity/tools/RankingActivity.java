/*
 * Shows a paged list of university rankings filtered by ranking category, ranking list, country
 * and rank range. initData sets up the category tabs and calls loadSelectInfo. Its success
 * triggers loadRankings for the current categoryId, and that success builds the three select boxes
 * and calls loadData. The chosen filters live in fields that the listeners write and loadData
 * reads; every tab click or box choice resets page to 1 and reloads. Header buttons go back, open
 * the comparison screen, or share, search and download, and those last three send a logged-out
 * user to LoginActivity instead.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.LookTabValueAdapter;
import com.qd.eic.applets.adapter.SchoolNewAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.dialog.PosterShareDialog;
import com.qd.eic.applets.listener.TripleCallback;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.Navigator;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.util.WeChatShareHelper;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.MySelectBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.RankingBean;
import com.qd.eic.applets.model.RankingTabBean;
import com.qd.eic.applets.model.SelectInfoBean;
import com.qd.eic.applets.ui.activity.LoginActivity;
import com.qd.eic.applets.ui.activity.MainActivity;
import com.qd.eic.applets.ui.activity.SearchNewActivity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RankingActivity extends BaseSelectListActivity {
    @BindView(R.id.iv_1)
    ImageView iv_1;
    @BindView(R.id.iv_2)
    ImageView iv_2;
    @BindView(R.id.iv_3)
    ImageView iv_3;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.ll_down)
    LinearLayout ll_down;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    /**
     * Ranking lists for the current category, replaced on every loadRankings success;
     * buildSelectBean sorts it in place and getSelectedId searches it.
     */
    List<RankingTabBean> rankingTabs;
    public List<EnumBean> tabItems = new ArrayList<EnumBean>();
    public LookTabValueAdapter tabAdapter;
    /**
     * Null until loadSelectInfo succeeds; setupSelectBoxes iterates it, so it must run after that
     * call.
     */
    private List<SelectInfoBean> selectInfos;
    /**
     * nameCn of the chosen ranking list; while it is empty loadData returns without a request, so
     * buildSelectBean must set it first.
     */
    private String selectedName;
    /**
     * Starts null and becomes "" when "全部" is chosen; either way it is passed to getRankingList
     * unchanged.
     */
    private String selectedCountry;
    /**
     * Id of the selected tab (1, 2 or 3), sent to getRankingTabs.
     */
    private int categoryId = 1;
    /**
     * From the "type" extra: 2 picks the second country group's first list as the default, and 3
     * opens on the second tab.
     */
    private int rankingType;

    @Override
    public void initData() {
        rankingType = getIntent().getIntExtra("type", 1);
        title = "世界大学排名";
        adapter = new SchoolNewAdapter(context);
        // Runs before loadSelectInfo because for type 3 it changes categoryId to 2, which the
        // later loadRankings call reads.
        setupTabs();
        loadSelectInfo();
        my_select_box.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Groups the sorted ranking lists by countryName, in order of first appearance, each child
     * holding its nameCn values. For example, sorted tabs A(US), B(UK), C(US) give US:[A, C] and
     * UK:[B]. It also picks the default list and writes it to selectedName, which loadData needs.
     */
    public MySelectBean buildSelectBean() {
        MySelectBean selectBean = new MySelectBean();
        selectBean.type = 2;
        selectBean.selectBeanChildren = new ArrayList<>();
        if (rankingTabs != null) {
            // Ascending by sort; Collections.sort is stable, so equal sort values keep their
            // server order.
            Collections.sort(rankingTabs, (u1, u2) -> {
                if (u1.sort > u2.sort) {
                    return 1;
                }
                if (u1.sort < u2.sort) {
                    return -1;
                }
                return 0;
            });
        }
        List<String> cams = new ArrayList<>();
        for (int i = 0; i < rankingTabs.size(); i++) {
            if (!cams.contains(rankingTabs.get(i).countryName)) {
                cams.add(rankingTabs.get(i).countryName);
                MySelectBean.MySelectBeanChild beanChild = new MySelectBean.MySelectBeanChild();
                beanChild.code = rankingTabs.get(i).countryName;
                beanChild.name = new ArrayList<>();
                beanChild.name.add(rankingTabs.get(i).nameCn);
                selectBean.selectBeanChildren.add(beanChild);
            } else {
                cams.add(rankingTabs.get(i).countryName);
                // A repeated country reuses the child created at its first appearance, found by a
                // case-insensitive code match.
                MySelectBean.MySelectBeanChild beanChild = findChildByCode(selectBean.selectBeanChildren, rankingTabs.get(i).countryName);
                beanChild.code = rankingTabs.get(i).countryName;
                beanChild.name.add(rankingTabs.get(i).nameCn);
            }
        }
        // Type 2 relies on at least two country groups existing, reading the first name of the
        // group at index 1.
        if (rankingType == 2) {
            selectBean.name = selectBean.selectBeanChildren.get(1).name.get(0);
            selectedName = selectBean.selectBeanChildren.get(1).name.get(0);
            selectBean.def1 = selectBean.selectBeanChildren.get(1).code;
            selectBean.def2 = selectBean.selectBeanChildren.get(1).name.get(0);
        } else {
            selectBean.name = rankingTabs.get(0).nameCn;
            selectedName = rankingTabs.get(0).nameCn;
            selectBean.def1 = rankingTabs.get(0).countryName;
            selectBean.def2 = rankingTabs.get(0).nameCn;
        }
        return selectBean;
    }

    /**
     * Linear, case-insensitive search on code; if nothing matches it returns a new empty child,
     * which is not added to the list.
     */
    public MySelectBean.MySelectBeanChild findChildByCode(List<MySelectBean.MySelectBeanChild> selectBeanChildren, String countryName) {
        for (int i = 0; i < selectBeanChildren.size(); i++) {
            if (selectBeanChildren.get(i).code.equalsIgnoreCase(countryName)) {
                return selectBeanChildren.get(i);
            }
        }
        return new MySelectBean.MySelectBeanChild();
    }

    /**
     * Requests the options list with argument 2 and chains to loadRankings on success; a failure
     * or a false succ stops the chain, so nothing else loads.
     */
    public void loadSelectInfo() {
        ApiClient.getApi().getSelectInfoList(2)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<List<SelectInfoBean>>>() {

                    @Override
                    public void onNext(OKResponse<List<SelectInfoBean>> response) {
                        if (response.succ) {
                            selectInfos = response.results;
                            loadRankings();
                        }
                    }

                    @Override
                    protected void onFail(NetError exception) {
                    }
                });
    }

    /**
     * Called at start-up and on every tab click, so each call rebuilds the select boxes and clears
     * earlier box choices.
     */
    public void loadRankings() {
        ApiClient.getApi().getRankingTabs(categoryId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<RankingTabBean>>>() {

                    @Override
                    public void onNext(OKDataResponse<List<RankingTabBean>> response) {
                        if (response.succ) {
                            rankingTabs = response.data;
                            setupSelectBoxes();
                            loadData();
                        }
                    }

                    @Override
                    protected void onFail(NetError exception) {
                    }
                });
    }

    /**
     * Builds three boxes in a fixed order (ranking list, country with "全部" first, rank range);
     * that order matches the indexes handled in bindSelectListener.
     */
    public void setupSelectBoxes() {
        List<String> countries = new ArrayList<>();
        countries.add("全部");
        for (SelectInfoBean item : selectInfos) {
            countries.add(item.name);
        }
        // Sized to the list, so toArray fills this array rather than allocating another.
        String[] stringArray = new String[countries.size()];
        List<MySelectBean> tabList = new ArrayList<>();
        tabList.add(buildSelectBean());
        tabList.add(createSelectBean("国家地区选择", countries.toArray(stringArray)));
        tabList.add(createSelectBean("区间选择", new String[]{"全部", "1~50", "51~100", "101~300", "301~1000", "1000以上"}));
        my_select_box.setTabList(tabList);
        bindSelectListener(tabList);
    }

    /**
     * The isEmpty guard keeps a repeat call from adding the three tabs twice; each tab's id
     * becomes categoryId when it is clicked.
     */
    public void setupTabs() {
        if (tabItems.isEmpty()) {
            EnumBean item = new EnumBean(1, "综合排名", "");
            tabItems.add(item);
            item = new EnumBean(2, "专业排名", "");
            tabItems.add(item);
            item = new EnumBean(3, "学院排名", "");
            tabItems.add(item);
        }
        LinearLayoutManager ms = new LinearLayoutManager(context);
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tab.setLayoutManager(ms);
        tabAdapter = new LookTabValueAdapter(context, R.layout.item_look_val_tab);
        tabAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int position, final EnumBean model, int tag, LookTabValueAdapter.ViewHolder holder) {
                super.a(position, model, tag, holder);
                // A new category starts again from the first page.
                page = 1;
                // The rebuilt select boxes show no country or range, so clear both filters too.
                selectedCountry = "";
                rangeMin = 0;
                rangeMax = 99999;
                categoryId = model.Id;
                loadRankings();
            }
        });
        rv_tab.setAdapter(tabAdapter);
        // Type 3 preselects the second tab and its category before the first loadRankings.
        if (rankingType == 3) {
            tabAdapter.setSelectedName("专业排名");
            categoryId = 2;
        } else {
            tabAdapter.setSelectedName("综合排名");
        }
        tabAdapter.setData(tabItems);
    }

    /**
     * The callback's index picks the box. For box 0, data is the country code and extra the list
     * name, matching the def1/def2 pair set in buildSelectBean. Each box's label and default are
     * updated before the list is reloaded.
     */
    public void bindSelectListener(final List<MySelectBean> tabs) {
        my_select_box.setMyListener(new TripleCallback() {
            @Override
            public void onResult(Object index, Object data, Object extra) {
                // 0: ranking list, 1: country/region, 2: rank range
                switch ((int) index) {
                    case 0:
                        tabs.get(0).name = (String) extra;
                        tabs.get(0).def1 = (String) data;
                        tabs.get(0).def2 = (String) extra;
                        selectedName = (String) extra;
                        my_select_box.setTabList(tabs);
                        break;
                    case 1:
                        selectedCountry = (String) data;
                        // An empty choice or "全部" clears the country filter and restores the
                        // placeholder label.
                        if (!TextUtils.isEmpty(selectedCountry) && !selectedCountry.equalsIgnoreCase("全部")) {
                            tabs.get(1).name = selectedCountry;
                            tabs.get(1).def1 = selectedCountry;
                        } else {
                            tabs.get(1).name = "国家地区选择";
                            tabs.get(1).def1 = "全部";
                            tabs.get(1).def2 = "";
                            selectedCountry = "";
                        }
                        my_select_box.setTabList(tabs);
                        break;
                    case 2:
                        // Maps the label to a rank window; for example "51~100" gives rangeMin 51
                        // and rangeMax 100, while "全部" or any label not listed gives 0 to 99999.
                        String area = (String) data;
                        tabs.get(2).name = area;
                        if (area.equalsIgnoreCase("全部")) {
                            tabs.get(2).name = "区间选择";
                            tabs.get(2).def1 = "全部";
                            rangeMin = 0;
                            rangeMax = 99999;
                        } else if (area.equalsIgnoreCase("1~50")) {
                            tabs.get(2).def1 = area;
                            rangeMin = 1;
                            rangeMax = 50;
                        } else if (area.equalsIgnoreCase("51~100")) {
                            tabs.get(2).def1 = area;
                            rangeMin = 51;
                            rangeMax = 100;
                        } else if (area.equalsIgnoreCase("101~300")) {
                            tabs.get(2).def1 = area;
                            rangeMin = 101;
                            rangeMax = 300;
                        } else if (area.equalsIgnoreCase("301~1000")) {
                            tabs.get(2).def1 = area;
                            rangeMin = 301;
                            rangeMax = 1000;
                        } else if (area.equalsIgnoreCase("1000以上")) {
                            tabs.get(2).def1 = area;
                            rangeMin = 1000;
                            rangeMax = 99999;
                        } else {
                            rangeMin = 0;
                            rangeMax = 99999;
                        }
                        my_select_box.setTabList(tabs);
                        break;
                }
                // Any filter change restarts paging at page 1 before the reload.
                page = 1;
                loadData();
            }
        });
    }

    /**
     * Sends the inherited searchKeyword, the selected list id, country, rank window and page with
     * a page size of 10, and shows a loading indicator while the request runs.
     */
    @Override
    public void loadData() {
        if (TextUtils.isEmpty(selectedName)) {
            return;
        }
        ApiClient.getApi().getRankingList(searchKeyword, getSelectedId(), selectedCountry, rangeMin, rangeMax, page, 10)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<RankingBean>>>() {

                    @Override
                    protected void onFail(NetError exception) {
                        // Shows an empty result and steps page back, so the next request asks for
                        // the same page again.
                        showItems(null);
                        if (page > 1) page--;
                    }

                    @Override
                    public void onNext(OKDataResponse<List<RankingBean>> response) {
                        List<RankingBean> list = response.data;
                        showItems(list);
                    }
                });
    }

    /**
     * Maps selectedName to its ranking id by a case-insensitive search, where the last match wins.
     * With no name or no match it returns "2"; for example, a match whose id is 7 returns "7".
     */
    private String getSelectedId() {
        if (TextUtils.isEmpty(selectedName)) {
            return "2";
        }
        String id = "2";
        for (int i = 0; i < rankingTabs.size(); i++) {
            if (rankingTabs.get(i).nameCn.equalsIgnoreCase(selectedName)) {
                id = rankingTabs.get(i).id + "";
            }
        }
        return id;
    }

    /**
     * Default window 0 to 99999, the same values the "全部" choice sets, meaning no rank filter.
     */
    int rangeMin = 0;
    int rangeMax = 99999;

    /**
     * throttleFirst drops further clicks within one second, so a double tap does not launch the
     * same screen twice.
     */
    @Override
    public void bindListeners() {
        super.bindListeners();
        RxView.clicks(iv_2)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> onBackClicked(o));
        RxView.clicks(iv_3)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> openComparison(o));
        RxView.clicks(ll_share)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> openShare(o));
        RxView.clicks(ll_search)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> openSearch(o));
        RxView.clicks(ll_down)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> openDownload(o));
    }

    /**
     * Returns to MainActivity, passing the "id" value "look,院校快讯".
     */
    private void onBackClicked(Unit clickEvent) {
        Router router = Router.newIntent(context);
        router.to(MainActivity.class);
        router.putString("id", "look,院校快讯");
        router.launch();
    }

    /**
     * Logged-out users are sent to LoginActivity; otherwise a poster dialog loads the page path
     * and the title.
     */
    private void openDownload(Unit clickEvent) {
        if (!UserManager.getInstance().isLoggedIn()) {
            Navigator.getInstance().open(context, LoginActivity.class);
        } else {
            PosterShareDialog posterShareDialog = new PosterShareDialog(context);
            posterShareDialog.loadImage("/pagesB/tools/childPage/ranking/ranking", title, 104);
            posterShareDialog.show();
        }
    }

    private void openSearch(Unit clickEvent) {
        if (!UserManager.getInstance().isLoggedIn()) {
            Navigator.getInstance().open(context, LoginActivity.class);
        } else {
            Router router = Router.newIntent(context);
            router.to(SearchNewActivity.class);
            router.launch();
        }
    }

    /**
     * Shares the same page path and title that the poster dialog uses.
     */
    private void openShare(Unit clickEvent) {
        if (!UserManager.getInstance().isLoggedIn()) {
            Navigator.getInstance().open(context, LoginActivity.class);
        } else {
            WeChatShareHelper.getInstance().shareMiniProgram(context, "/pagesB/tools/childPage/ranking/ranking", title);
        }
    }

    private void openComparison(Unit clickEvent) {
        Router router = Router.newIntent(context);
        router.to(RankingComparisonActivity.class);
        router.launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ranking;
    }
}
