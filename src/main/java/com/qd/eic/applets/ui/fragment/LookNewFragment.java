/*
 * Shows a paged feed under a fixed strip of top tabs, each tagged with a type code from "1" to
 * "5". The type decides which request runs, which adapter fills rv_list and which sub-tab row is
 * shown. Picking a top tab runs selectTab, which sets currentType and loads page 1; picking a
 * sub-tab reloads page 1 for that sub-tab. Scrolling to the bottom raises pageIndex and calls the
 * loader for currentType, and a failed load steps it back. The show methods replace the list on
 * page 1 and append on later pages.
 */
package com.qd.eic.applets.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.b;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.BrotherAdapter;
import com.qd.eic.applets.adapter.LookNewsAdapter;
import com.qd.eic.applets.adapter.LookTab2Adapter;
import com.qd.eic.applets.adapter.LookTabAdapter;
import com.qd.eic.applets.adapter.NewsAdapter;
import com.qd.eic.applets.adapter.PageInfoTypeBannerAdapter;
import com.qd.eic.applets.adapter.ReportAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.BookBean;
import com.qd.eic.applets.model.CountryBean;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.NewsBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.OKResultResponse;
import com.qd.eic.applets.model.PageInfoTypeBean;
import com.qd.eic.applets.ui.activity.tools.RankingActivity;
import com.qd.eic.applets.util.DictCache;
import com.qd.eic.applets.util.LoadingTransformer;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LookNewFragment extends cn.droidlover.xdroidmvp.mvp.XFragment {

    @BindView(R.id.scroll)
    NestedScrollView scroll;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.iv_in_1)
    ImageView iv_in_1;
    @BindView(R.id.iv_in_2)
    ImageView iv_in_2;
    @BindView(R.id.iv_in_3)
    ImageView iv_in_3;

    @BindView(R.id.tv_header_title)
    TextView tv_header_title;


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.rv_look_tab1)
    RecyclerView rv_look_tab1;
    @BindView(R.id.rv_look_tab2)
    RecyclerView rv_look_tab2;
    @BindView(R.id.rv_look_tab3)
    RecyclerView rv_look_tab3;
    @BindView(R.id.rv_look_tab4)
    RecyclerView rv_look_tab4;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.ll_ranking)
    LinearLayout ll_ranking;



    LookTabAdapter tab1Adapter;
    LookTabAdapter tab2Adapter;
    LookNewsAdapter tabAdapter;
    LookTabAdapter tab4Adapter;
    LookTab2Adapter tab3Adapter;

    NewsAdapter newsAdapter;
    BrotherAdapter brotherAdapter;
    ReportAdapter reportAdapter;

    List<EnumBean> tabs;

    String shortName;

    /**
     * One-based page number shared by every feed. Each loader sends it as it is, and showNews,
     * showBrotherNews and showBookList read it when the response arrives to choose between
     * replacing and appending.
     */
    private int pageIndex = 1;

    /**
     * Type of the selected top tab and id of its selected sub-tab, used to load further pages.
     */
    private String currentType = "1";
    private int currentSubId;


    /**
     * Comma-separated type ids sent by loadNews. It stays null until a type "1" tab is picked, so
     * the first loadNews call made from q sends null.
     */
    String typeIds = null;
    /**
     * Category sent by loadCategoryNews, taken from the Id of the picked type "5" top tab (166, 26
     * or 27 in initTabs).
     */
    int categoryId;
    /**
     * Defaults for the sub-tab rows: each holds the Id of the first item that row's request
     * returned and is used when its top tab is picked. Each stays 0 until that request succeeds.
     */
    int defaultTab2Id;
    int defaultTab4Id;
    int defaultTab1Id;
    int defaultTab3Id;

    /**
     * Sets up the sub-tab row shown for type "5" tabs. A click restarts at page 1 and loads that
     * item under the current categoryId. The row's items arrive later from loadTabs.
     */
    private void initTab1(){
        rv_look_tab1.setLayoutManager(new LinearLayoutManager(g,RecyclerView.HORIZONTAL,false));
        tab1Adapter=new LookTabAdapter(g);
        tab1Adapter.setRecItemClick(new b<EnumBean, LookTabAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean item, int tag, LookTabAdapter.ViewHolder holder) {
                super.a(position, item, tag, holder);
                pageIndex=1;
                currentSubId=item.Id;
                loadCategoryNews(item.Id);
            }
        });
        rv_look_tab1.setAdapter(tab1Adapter);

        loadTabs();
    }

    /**
     * Sets up the row shown for the type "2" tab. Its items come from the ReportType enum through
     * DictCache, and a click loads page 1 of the matching books.
     */
    private void initTab2(){
        rv_look_tab2.setLayoutManager(new LinearLayoutManager(g,RecyclerView.HORIZONTAL,false));
        tab2Adapter=new LookTabAdapter(g);
        tab2Adapter.setRecItemClick(new b<EnumBean, LookTabAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean item, int tag, LookTabAdapter.ViewHolder holder) {
                super.a(position, item, tag, holder);
                pageIndex=1;
                currentSubId=item.Id;
                loadBooks(item.Id);
            }
        });
        rv_look_tab2.setAdapter(tab2Adapter);

        DictCache.getInstance().loadEnum("ReportType", list ->{
            showReportTypes(list);
        });
    }

    /**
     * Sets up the country row for the type "3" tab. A click stores Short_Name before loading, so
     * loadCountryNews can pass it to brotherAdapter when the response arrives.
     */
    private void initTab3(){
        rv_look_tab3.setLayoutManager(new LinearLayoutManager(g,RecyclerView.HORIZONTAL,false));
        tab3Adapter=new LookTab2Adapter(g);
        tab3Adapter.setRecItemClick(new b<CountryBean, LookTab2Adapter.ViewHolder>() {
            @Override
            public void a(int position, CountryBean item, int tag, LookTab2Adapter.ViewHolder holder) {
                super.a(position, item, tag, holder);
                shortName=item.Short_Name;
                pageIndex=1;
                currentSubId=item.Id;
                loadCountryNews(item.Id);
            }
        });
        rv_look_tab3.setAdapter(tab3Adapter);
        loadCountryTabs();
    }

    private void initTab4(){
        // These are the three entry images that k() later wires to open RankingActivity with type
        // 1, 2 and 3.
        cn.droidlover.xdroidmvp.e.b.a().b("https://images.example/img/5349de8c223d48bbb45fc08a16b1cfee",iv_in_1, 20,null);
        cn.droidlover.xdroidmvp.e.b.a().b("https://images.example/img/9a464390b16c4d8c9106d45859c2ce2b",iv_in_2, 20,null);
        cn.droidlover.xdroidmvp.e.b.a().b("https://images.example/img/cc84f6e0d1ae4ec5996567e29e72a0f4",iv_in_3, 20,null);

        rv_look_tab4.setLayoutManager(new LinearLayoutManager(g,RecyclerView.HORIZONTAL,false));
        tab4Adapter=new LookTabAdapter(g);
        tab4Adapter.setRecItemClick(new b<EnumBean, LookTabAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean item, int tag, LookTabAdapter.ViewHolder holder) {
                super.a(position, item, tag, holder);
                pageIndex=1;
                currentSubId=item.Id;
                loadRankingNews(item.Id);
            }
        });
        rv_look_tab4.setAdapter(tab4Adapter);

        DictCache.getInstance().loadEnum("NewsPMType", list ->{
            showNewsPmTypes(list);
        });
    }

    /**
     * Each of the three handlers starts RankingActivity with its own "type" extra. The Unit
     * argument is the RxView click event and is not read.
     */
    private void openRankingType1(Unit event) {
        Router router = Router.newIntent(g);
        router.to(RankingActivity.class);
        router.putInt("type",1);
        router.launch();
    }

    private void openRankingType2(Unit event) {
        Router router = Router.newIntent(g);
        router.to(RankingActivity.class);
        router.putInt("type",2);
        router.launch();
    }

    private void openRankingType3(Unit event) {
        Router router = Router.newIntent(g);
        router.to(RankingActivity.class);
        router.putInt("type",3);
        router.launch();
    }

    /**
     * Selects the first report type and keeps its Id as defaultTab2Id. get(0) is read first, so
     * the list must be non-empty.
     */
    private void showReportTypes(List list){
        tab2Adapter.setSelectedId(((EnumBean)list.get(0)).Id);
        tab2Adapter.setData(list);
        defaultTab2Id=((EnumBean)list.get(0)).Id;

    }

    /**
     * Same rule for the NewsPMType row: the first entry becomes both the highlighted item and
     * defaultTab4Id.
     */
    private void showNewsPmTypes(List list){
        tab4Adapter.setSelectedId(((EnumBean)list.get(0)).Id);
        tab4Adapter.setData(list);
        defaultTab4Id=((EnumBean)list.get(0)).Id;
    }

    /**
     * Registers the banner with this fragment's lifecycle and fills it from the page info list
     * through PageInfoTypeBannerAdapter.
     */
    private void setupBanner(Banner banner, List<PageInfoTypeBean> list) {
        banner.addBannerLifecycleObserver(this)
                .setAdapter(new PageInfoTypeBannerAdapter(g,list))
                .setIndicator(new RectangleIndicator(g));
    }

    /**
     * Only the row for the picked type stays visible: "5" shows the category row, "2" the report
     * row and "3" the country row. "4" shows both the ranking sub-tabs and ll_ranking, and type
     * "1" shows none of them.
     */
    private void selectTab(EnumBean item){
        String type=item.type;
        currentType=type;
        rv_look_tab4.setVisibility(type.equals("4")?View.VISIBLE:View.GONE);
        ll_ranking.setVisibility(item.type.equals("4")?View.VISIBLE:View.GONE);

        rv_look_tab2.setVisibility(item.type.equals("2")?View.VISIBLE:View.GONE);
        rv_look_tab3.setVisibility(item.type.equals("3")?View.VISIBLE:View.GONE);

        rv_look_tab1.setVisibility(item.type.equals("5")?View.VISIBLE:View.GONE);

        if(item.type.equals("1")) {
            rv_list.setAdapter(newsAdapter);
            pageIndex=1;
            // An Id of 0 means every news type. For example, "最新" sends "24,1571,1572,1573,1582",
            // while the 1571 tab sends just "1571".
            typeIds=item.Id==0?"24,1571,1572,1573,1582":""+item.Id;
            loadNews();
        }
        if(item.type.equals("5")) {
            rv_list.setAdapter(newsAdapter);
            pageIndex=1;
            categoryId=item.Id;
            // Both the adapter highlight and currentSubId go back to the default, so switching
            // between type "5" tabs (for example 166 to 26) starts from the same sub-tab.
            // notifyDataSetChanged redraws the highlight.
            tab1Adapter.setSelectedId(defaultTab1Id);
            tab1Adapter.notifyDataSetChanged();
            currentSubId=defaultTab1Id;
            loadCategoryNews(defaultTab1Id);

        }
        // Before NewsPMType arrives, defaultTab4Id is 0, and loadRankingNews turns that into
        // sub-type 84.
        if(item.type.equals("4")) {
            rv_list.setAdapter(newsAdapter);
            pageIndex=1;
            currentSubId=defaultTab4Id;
            loadRankingNews(defaultTab4Id);
        }
        if(item.type.equals("3")) {
            // Country and book results need their own adapters, so the adapter in rv_list is
            // swapped along with the request.
            rv_list.setAdapter(brotherAdapter);
            pageIndex=1;
            currentSubId=defaultTab3Id;
            loadCountryNews(defaultTab3Id);
        }
        if(item.type.equals("2")) {
            rv_list.setAdapter(reportAdapter);
            pageIndex=1;
            currentSubId=defaultTab2Id;
            loadBooks(defaultTab2Id);
        }
    }

    /**
     * Builds the top strip adapter: every click goes through selectTab, and the first item's name
     * starts highlighted, which needs a non-empty items list.
     */
    private LookNewsAdapter createTabAdapter(List<EnumBean> items) {
        LookNewsAdapter adapter = new LookNewsAdapter(g,R.layout.item_look_new_tab);
        adapter.setRecItemClick(new b<EnumBean, LookNewsAdapter.ViewHolder>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void a(int position, EnumBean item, int tag, LookNewsAdapter.ViewHolder holder) {
                super.a(position, item, tag, holder);
                selectTab(item);
            }
        });
        adapter.setData(items);
        adapter.setSelectedName(items.get(0).Name);
        return adapter;
    }



    @Override
    public void q(Bundle savedInstanceState) {
        iv_back.setVisibility(View.GONE);
        tv_header_title.setText("留学干货");

        initTabs();
        initTab1();
        initTab2();
        initTab3();
        initTab4();
        loadBanners("22157398270790");

        // rv_list starts on newsAdapter to match the first top tab, which has type "1", and
        // currentType starts at "1" too.
        rv_list.setLayoutManager(new LinearLayoutManager(g));
        newsAdapter=new NewsAdapter(g);
        brotherAdapter=new BrotherAdapter(g);
        reportAdapter=new ReportAdapter(g);

        rv_list.setAdapter(newsAdapter);

        loadNews();

        // A tab name stored under "look" is compared ignoring case and applied once, because the
        // key is cleared on a match. The top strip highlight is set here because selectTab does
        // not update it.
        String type=SharedPref.getInstance(g).getString("look", "");
        if(!TextUtils.isEmpty(type)){
            for (int i=0;i<tabs.size();i++){
                if(type.equalsIgnoreCase(tabs.get(i).Name)){
                    SharedPref.getInstance(g).putString("look", "");
                    tabAdapter.setSelectedName(tabs.get(i).Name);
                    selectTab(tabs.get(i));
                }
            }
        }
    }

    /**
     * The same page-1 rule is used by showBrotherNews and showBookList for their own adapters.
     */
    public void showNews(List list){
        if(pageIndex==1){
            newsAdapter.setData(list);
        }else{
            newsAdapter.addData(list);
        }
    }

    public void showBrotherNews(List list){
        if(pageIndex==1){
            brotherAdapter.setData(list);
        }else{
            brotherAdapter.addData(list);
        }
    }

    public void showBookList(List list){
        if(pageIndex==1){
            reportAdapter.setData(list);
        }else{
            reportAdapter.addData(list);
        }
    }


    /**
     * Fills the category sub-tab row from getEnumList(10), leaving out entries named 综合 or 全球,
     * ignoring case. The highlight and defaultTab1Id come from the first entry of the unfiltered
     * result, so that result must be non-empty. A failed request leaves the row empty and
     * defaultTab1Id at 0.
     */
    public void loadTabs() {
        ApiClient.getApi().getEnumList(10)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<List<EnumBean>>>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {
                    }

                    @Override
                    public void onNext(OKResultResponse<List<EnumBean>> response) {
                        List list=new ArrayList();
                        for (int i=0;i<response.result.size();i++){
                            if(response.result.get(i).Name.equalsIgnoreCase("综合")||
                                    response.result.get(i).Name.equalsIgnoreCase("全球")){
                            }else{
                                list.add(response.result.get(i));
                            }
                        }
                        tab1Adapter.setSelectedId(response.result.get(0).Id);
                        tab1Adapter.setData(list);
                        defaultTab1Id=response.result.get(0).Id;
                    }
                });
    }


    /**
     * Requests page pageIndex of the typeIds feed, 10 items per page. A failure steps pageIndex
     * back unless it is 1, so the next bottom scroll asks for the same page again. For example, if
     * page 3 fails, pageIndex returns to 2 and the next scroll requests 3.
     */
    public void loadNews() {
        ApiClient.getApi().getNewsList(typeIds, pageIndex, 10)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler()).compose(a()).compose(LoadingTransformer.withLoading(g))
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<NewsBean>>>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {
                        if(pageIndex>1) pageIndex--;
                    }

                    @Override
                    public void onNext(OKDataResponse<List<NewsBean>> response) {
                        showNews(response.data);
                    }
                });
    }

    /**
     * Same paging rule as loadNews, filtered by categoryId and the sub-type type2, with results
     * sent to newsAdapter.
     */
    public void loadCategoryNews(int type2) {
        ApiClient.getApi().getCategoryNewsList(categoryId, type2, pageIndex, 10)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler()).compose(a()).compose(LoadingTransformer.withLoading(g))
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<NewsBean>>>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {
                        if(pageIndex>1) pageIndex--;
                    }

                    @Override
                    public void onNext(OKDataResponse<List<NewsBean>> response) {
                        showNews(response.data);
                    }
                });
    }

    /**
     * Unlike loadNews, this request adds no loading transformer. shortName is copied into
     * brotherAdapter when the response arrives, so the list uses the country picked last.
     */
    public void loadCountryNews(int typeId) {
        ApiClient.getApi().getCountryPageList(typeId, pageIndex, 10)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler()).compose(a())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<CountryBean>>>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {
                        if(pageIndex>1) pageIndex--;
                    }

                    @Override
                    public void onNext(OKDataResponse<List<CountryBean>> response) {
                        brotherAdapter.countryName=shortName;
                        showBrotherNews(response.data);
                    }
                });
    }
    /**
     * The category is fixed at 24, the Id of the type "4" top tab in initTabs. A type2 of 0 is
     * sent as 84, and results go to newsAdapter.
     */
    public void loadRankingNews(int type2) {
        ApiClient.getApi().getCategoryNewsList(24, type2==0?84:type2, pageIndex, 10)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler()).compose(a())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<NewsBean>>>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {
                        if(pageIndex>1) pageIndex--;
                    }

                    @Override
                    public void onNext(OKDataResponse<List<NewsBean>> response) {
                        showNews(response.data);
                    }
                });
    }

    /**
     * Book pages for the report sub-type type2 go to reportAdapter, with the same page-back rule
     * on failure.
     */
    public void loadBooks(int type2) {
        ApiClient.getApi().getBookList(1, type2, pageIndex, 10)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler()).compose(a())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<BookBean>>>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {
                        if(pageIndex>1) pageIndex--;
                    }

                    @Override
                    public void onNext(OKDataResponse<List<BookBean>> response) {
                        showBookList(response.data);
                    }
                });
    }

    /**
     * A null or empty result leaves the country row empty and leaves defaultTab3Id and shortName
     * unchanged. Otherwise the first country becomes the highlight, the default and the initial
     * shortName.
     */
    public void loadCountryTabs() {
        ApiClient.getApi().getCountries()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler()).compose(a())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<CountryBean>>>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {

                    }

                    @Override
                    public void onNext(OKDataResponse<List<CountryBean>> response) {

                        if(response.data==null||response.data.isEmpty()){

                        }else{
                            tab3Adapter.setSelectedId(response.data.get(0).Id);
                            tab3Adapter.setData(response.data);
                            defaultTab3Id=response.data.get(0).Id;
                            shortName=response.data.get(0).Short_Name;
                        }
                    }
                });
    }

    /**
     * Requests page info for the given id with the "APPLET" tag and hands the result to
     * setupBanner.
     */
    public void loadBanners(String id) {
        ApiClient.getApi().getPageInfo(id,"APPLET")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler()).compose(LoadingTransformer.withLoading(g)).compose(a())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<List<PageInfoTypeBean>>>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {
                        // Only the banner request logs failures; the page loaders step their page
                        // back instead.
                        Log.e("aaa",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(OKResultResponse<List<PageInfoTypeBean>> response) {
                        setupBanner(banner,response.result);
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void k() {
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // reached the bottom: load the next page
                if((scrollY ==(v.getChildAt(0).getMeasuredHeight()-v.getMeasuredHeight()))) {
                    // The bottom test is an exact match: with 3000 px of content in a 1200 px
                    // view, it fires only at scrollY 1800. pageIndex rises before the call so the
                    // loader fetches the next page. Type "1" and any unmatched type fall through
                    // to loadNews.
                    pageIndex++;
                    if("2".equals(currentType)) loadBooks(currentSubId);
                    else if("3".equals(currentType)) loadCountryNews(currentSubId);
                    else if("4".equals(currentType)) loadRankingNews(currentSubId);
                    else if("5".equals(currentType)) loadCategoryNews(currentSubId);
                    else loadNews();
                }

            }
        });
        // throttleFirst drops further clicks for one second after a click, so a double tap opens
        // RankingActivity only once.
        RxView.clicks(iv_in_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::openRankingType1);
        RxView.clicks(iv_in_2).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::openRankingType2);
        RxView.clicks(iv_in_3).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::openRankingType3);
    }

    @Override
    public void onHiddenChanged(boolean state) {
        super.onHiddenChanged(state);
        if(state){

        }else{
            String type=SharedPref.getInstance(g).getString("look", "");
            if(!TextUtils.isEmpty(type)){
                for (int i=0;i<tabs.size();i++){
                    if(type.equalsIgnoreCase(tabs.get(i).Name)){
                        SharedPref.getInstance(g).putString("look", "");
                        tabAdapter.setSelectedName(tabs.get(i).Name);
                        selectTab(tabs.get(i));
                    }
                }
            }
        }
    }

    /**
     * Fixed top tabs as (Id, Name, type). Type "1" Ids feed typeIds, type "4" and "5" Ids are used
     * as categories, and the "2" and "3" tabs carry Id 0 because their loaders use sub-tab Ids
     * instead.
     */
    public void initTabs() {
        tabs = new ArrayList<>();
        tabs.add(new EnumBean(0, "最新", "1"));
        tabs.add(new EnumBean(1571, "院校快讯", "1"));
        tabs.add(new EnumBean(1572, "留学政策", "1"));
        tabs.add(new EnumBean(1573, "申请解析", "1"));
        tabs.add(new EnumBean(24, "排名解读", "4"));
        tabs.add(new EnumBean(0, "留学书籍", "2"));
        tabs.add(new EnumBean(166, "专业解析", "5"));
        tabs.add(new EnumBean(26, "留学小白", "5"));
        tabs.add(new EnumBean(27, "离境指南", "5"));
        tabs.add(new EnumBean(0, "学长攻略", "3"));
        tabs.add(new EnumBean(1582, "启德动态", "1"));
        rv_tab.setLayoutManager(new LinearLayoutManager(g, RecyclerView.HORIZONTAL, false));
        tabAdapter = createTabAdapter(tabs);
        rv_tab.setAdapter(tabAdapter);

    }

    @Override
    public Object h() {
        return null;
    }

    @Override
    public int d() {
        return R.layout.fragment_look_new;
    }
}
