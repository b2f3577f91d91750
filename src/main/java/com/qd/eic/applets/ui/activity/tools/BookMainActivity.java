/*
 * Shows a study-abroad book screen with a banner carousel, a first tab row that switches between
 * the catalogue and the user's shelf, a second tab row, and a paged book list inside a scroll
 * view. The second row holds either dictionary types or shelf states. refresh builds all of this.
 * A click on either tab row resets pageIndex to 1 and requests page one; scrolling to the bottom
 * requests the next page. shelfType records which kind of request is active so that paging repeats
 * it, and showBooks replaces or appends results depending on pageIndex.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xrecyclerview.RecItemClick;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.BookMainAdapter;
import com.qd.eic.applets.adapter.BookMainBookAdapter;
import com.qd.eic.applets.adapter.LookTabBaseAdapter;
import com.qd.eic.applets.adapter.PageInfoBannerAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.BookBean;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.PageInfoBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.DictCache;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BookMainActivity extends BaseActivity
{
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.rv_tab1)
    RecyclerView rv_tab1;
    @BindView(R.id.rv_tab2)
    RecyclerView rv_tab2;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_no_more)
    TextView tv_no_more;
    /**
     * A 1-based page of the current list. It is reset to 1 on every tab change, raised by bottom
     * scrolls and stepped back after a failed request, and showBooks reads it to choose between
     * replacing and appending.
     */
    private int pageIndex = 1;
    BookMainAdapter listAdapter;

    @Override
    public void refresh() {
        title = "留学书籍";
        //加载轮播图
        loadBanners();

        //初始化tab1
        initTab1();
        // initTab2 creates tab2Adapter, which initTab1's click handler and the dictionary callback
        // both write into.
        initTab2();
        //初始化列表
        initList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_main;
    }

    /**
     * The dictionary type id that loadBooks sends; after the shelf tab is chosen it holds the
     * shelf Id instead.
     */
    int selectedTypeId = 0;

    /**
     * Shelf type currently listed (1 or 2), or 0 while a dictionary type is listed.
     */
    private int shelfType = 0;

    //tab2 适配器
    private LookTabBaseAdapter tab2Adapter;


    /**
     * 初始化列表
     */
    private void initList() {
        // The cast selects NestedScrollView's own listener interface, so the lambda receives the
        // NestedScrollView that onScrollChanged measures.
        scroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
        });
        rv_list.setLayoutManager(new LinearLayoutManager(context));
        listAdapter = new BookMainAdapter(context);
        rv_list.setAdapter(listAdapter);
    }

    /**
     * tab1数据
     */
    private List<EnumBean> tab1Items = new ArrayList<>();
    /**
     * 列表滚动
     *
     * @param v          内容view
     * @param scrollX    x滚动
     * @param scrollY    y滚动
     * @param oldScrollX 旧x
     * @param oldScrollY 旧y
     */
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // 检查是否滚动到底部
        if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
            // 滚动到@bottom 加载更多
            pageIndex++;
            // The bottom is reached when scrollY equals content height minus viewport height, e.g.
            // 2000 - 800 = 1200. shelfType then picks the request kind, so the next page comes
            // from the same source as page one.
            if (shelfType != 0) {
                loadBooksByType(shelfType);
            } else {
                loadBooks();
            }
        }
    }

    private void initTab2() {
        rv_tab2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tab2Adapter = new LookTabBaseAdapter(context, R.layout.item_book_book);
        rv_tab2.setAdapter(tab2Adapter);
        tab2Adapter.setRecItemClick(new RecItemClick<EnumBean, LookTabBaseAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, EnumBean item, int tag, LookTabBaseAdapter.ViewHolder holder) {
                super.onItemClick(position, item, tag, holder);
                //自定义属性
                if ("-1".equalsIgnoreCase(item.type)) {
                    // Entries with type "-1" are the shelf states added below. Id 1 loads shelf
                    // type 1 and any other Id loads type 2; the return skips the dictionary
                    // request.
                    pageIndex = 1;
                    if (item.Id == 1) {
                        //正在阅读
                        loadBooksByType(1);
                    } else {
                        //阅读完
                        loadBooksByType(2);
                    }
                    return;
                }
                // For a dictionary entry, its Id becomes the type that loadBooks requests,
                // starting from page one.
                selectedTypeId = item.Id;
                pageIndex = 1;
                loadBooks();
            }
        });
        // The ReportType list arrives through onTab1ItemsLoaded. The two shelf entries are only
        // kept in tab2Items until the shelf tab is chosen.
        DictCache.getInstance().getEnumList("ReportType", this::onTab1ItemsLoaded);
        tab2Items.add(new EnumBean(1, "正在阅读", "-1"));
        tab2Items.add(new EnumBean(2, "已读完", "-1"));
    }

    /**
     * tab1数据加载完
     *
     * @param list tab1数据
     */
    private void onTab1ItemsLoaded(List list) {
        // The raw list is treated as EnumBean entries, and its first entry is selected and loaded
        // from page one, so the list is expected to hold at least one entry.
        tab1Items = list;
        tab2Adapter.setSelectedId(((EnumBean) list.get(0)).Id);
        tab2Adapter.setData(tab1Items);
        selectedTypeId = tab1Items.get(0).Id;
        pageIndex = 1;
        loadBooks();
    }

    /**
     * 我的书架tab数据
     */
    private List<EnumBean> tab2Items = new ArrayList<>();

    private void initTab1() {
        List<EnumBean> tabs = new ArrayList<>();
        tabs.add(new EnumBean(1, "留学书籍", ""));
        tabs.add(new EnumBean(2, "我的书架", ""));
        rv_tab1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        BookMainBookAdapter tab1Adapter = new BookMainBookAdapter(context, R.layout.item_book_main_book);
        tab1Adapter.setRecItemClick(new RecItemClick<EnumBean, BookMainBookAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, EnumBean item, int tag, BookMainBookAdapter.ViewHolder holder) {
                super.onItemClick(position, item, tag, holder);
                // Position 0 shows the dictionary types again, but only once they have loaded.
                // Position 1 shows the shelf states, selects the first one (Id 1) and loads shelf
                // type 1 from page one.
                switch (position) {
                    case 0:
                        //留学书籍
                        if (tab1Items != null && !tab1Items.isEmpty()) {
                            tab2Adapter.setSelectedId(tab1Items.get(0).Id);
                            selectedTypeId = tab1Items.get(0).Id;
                            tab2Adapter.setData(tab1Items);
                            pageIndex = 1;
                            loadBooks();
                        }
                        break;
                    case 1:
                        //我的书架
                        tab2Adapter.setSelectedId(tab2Items.get(0).Id);
                        selectedTypeId = tab2Items.get(0).Id;
                        tab2Adapter.setData(tab2Items);
                        pageIndex = 1;
                        loadBooksByType(selectedTypeId);
                        break;
                }
            }
        });
        tab1Adapter.setData(tabs);
        // The first tab starts highlighted by name, matching the dictionary types that the
        // callback puts into the second row.
        tab1Adapter.setSelectedName(tabs.get(0).Name);
        rv_tab1.setAdapter(tab1Adapter);
    }


    public List<PageInfoBean> bannerPages = new ArrayList<>();


    //region 接口请求

    /**
     * 加载书籍列表
     */
    public void loadBooks() {
        // Fetches 10 books per page for selectedTypeId. A failed request leaves the list as it
        // was and steps the page back so it can be requested again.
        shelfType = 0;
        // Requests the current pageIndex with a page size of 10; bindToLifecycle ties the
        // subscription to this activity's lifecycle.
        ApiClient.getService()
                .getBookList(1, selectedTypeId, pageIndex, 10)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(this.bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<BookBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<BookBean>> result) {
                        showBooks(result.data);
                    }

                    @Override
                    protected void onFail(NetError e) {
                        if (pageIndex > 1) pageIndex--;
                    }
                });
    }

    /**
     * 加载书架书籍列表
     */
    public void loadBooksByType(int type) {
        // Recorded before the request, so bottom scrolls keep paging through this shelf type even
        // if the request fails.
        shelfType = type;
        ApiClient.getService()
                .getMyBookList(UserManager.getInstance().getUserId(), type, pageIndex, 10)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(this.bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<BookBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<BookBean>> result) {
                        // Each shelf book gets type 1 before display, whereas loadBooks passes its
                        // books to showBooks unchanged.
                        List<BookBean> bookTypeBeans = new ArrayList<>();
                        for (BookBean item : result.data) {
                            item.type = 1;
                            bookTypeBeans.add(item);
                        }
                        showBooks(bookTypeBeans);
                    }

                    @Override
                    protected void onFail(NetError e) {
                        if (pageIndex > 1) pageIndex--;
                    }
                });
    }

    /**
     * 展示书籍列表
     *
     * @param result 返回
     */
    private void showBooks(List<BookBean> result) {
        // An empty page shows the no-more label, and only page one clears the list. So an empty
        // page 3, for example, keeps pages 1 and 2 on screen.
        if (result == null || result.isEmpty()) {
            tv_no_more.setVisibility(View.VISIBLE);
            if (pageIndex == 1) listAdapter.clearData();
            return;
        }
        tv_no_more.setVisibility(View.GONE);
        // A non-empty page one replaces the list; any later page is appended.
        if (pageIndex == 1) {
            listAdapter.setData(result);
            return;
        }
        listAdapter.addData(result);
    }

    /**
     * 初始化轮播图
     */
    private void loadBanners() {
        // This request shows a loading indicator. On failure, handleBanners(null) still installs
        // the banner, with no pages.
        ApiClient.getService()
                .getPageInfoList(42, 3)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(this.bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<PageInfoBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<PageInfoBean>> result) {
                        handleBanners(result.data);
                    }

                    @Override
                    protected void onFail(NetError e) {
                        handleBanners(null);
                    }
                });
    }

    /**
     * 处理轮播图数据
     */
    public void handleBanners(List<PageInfoBean> result) {
        // A fresh list is built on each call, so a repeated refresh does not add pages twice.
        bannerPages = new ArrayList<>();
        if (result == null || result.isEmpty()) {
            loadBannerPages();
            return;
        }
        //排序
        Collections.sort(result, (t1, t2) -> {
            // Sorts ascending by Sort, e.g. 3, 1, 2 becomes 1, 2, 3; the loop then keeps only
            // entries whose PageInfoTypeId is 42, in that order.
            if (t1.Sort > t2.Sort) return 1;
            if (t1.Sort == t2.Sort) return 0;
            return -1;
        });
        for (PageInfoBean item : result) {
            if (item.PageInfoTypeId == 42) {
                bannerPages.add(item);
            }
        }
        loadBannerPages();
    }

    //endregion 接口请求

    //region 初始化

    private void loadBannerPages() {
        // Reached on both the empty and the filled path, so the banner gets an adapter and an
        // indicator whenever loadBanners finishes.
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new PageInfoBannerAdapter(context, bannerPages))
                .setIndicator(new RectangleIndicator(context));
    }

    //endregion 初始化
}
