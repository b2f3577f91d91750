/*
 * Lists books under four tabs and pages through them as the scroll view reaches its bottom. Tabs 0
 * and 1 call loadBooks with flag 1 or 2. Tabs 2 and 3 call loadBooksByStatus with the user's id
 * and status 1 or 2. Both loaders share the page field and hand their results to showBooks. A page
 * of 1 replaces the list and any higher page appends to it, so every tab change resets page to 1
 * and every scroll to the bottom raises it by one. The starting tab comes from the "type" intent
 * extra.
 */
package com.qd.eic.applets.ui.activity.tools;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.LookTabValueAdapter;
import com.qd.eic.applets.adapter.ReportEditAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.BookBean;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.UserManager;

import java.util.ArrayList;
import java.util.List;

public class ReportEditActivity extends BaseActivity {
    @BindView
    RecyclerView recycler_view;
    @BindView
    RecyclerView rv_tab;
    @BindView
    NestedScrollView scroll;

    public c_2 contentAdapter;

    public LookTabValueAdapter tabAdapter;
    /**
     * Current page, shared by all four tabs; every request asks for 10 books per page.
     */
    public int page = 1;
    public List<EnumBean> tabs = new ArrayList<>();

    /**
     * Position of the selected tab, 0 to 3. It indexes tabs directly, so the "type" extra must lie
     * in that range.
     */
    private int tabIndex = 0;
    private boolean hasExtraParam;

    /**
     * Loads one page of the current user's books with the given status. On failure, page steps
     * back by one, never below 1, so the next bottom scroll asks for the same page again.
     */
    public void loadBooksByStatus(int status) {
        ApiClient.getService().getMyBookList(UserManager.getInstance().getUserId(),status, page, 10)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(bindToLifecycle()).subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<BookBean>>>() {
            @Override
            public void onNext(OKDataResponse<List<BookBean>> listOKDataResponse) {
                showBooks(listOKDataResponse.data);
            }

            @Override
            protected void onFail(NetError e) {
                if (page > 1) page--;
            }
        });
    }

    /**
     * Same paging and failure rule as loadBooksByStatus, but it selects books by flag instead of
     * by user.
     */
    public void loadBooks(int flag) {
        ApiClient.getService().getBooks(flag, page, 10).compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).compose(bindToLifecycle()).subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<BookBean>>>() {
            @Override
            public void onNext(OKDataResponse<List<BookBean>> listOKDataResponse) {
                showBooks(listOKDataResponse.data);
            }

            @Override
            protected void onFail(NetError e) {
                if (page > 1) page--;
            }
        });
    }

    /**
     * Example: after a tab change page is 1, and the reply replaces the rows. After two bottom
     * scrolls page is 3, and the reply is appended after the rows of pages 1 and 2.
     */
    public void showBooks(List obj) {
        if (page == 1) {
            contentAdapter.setData(obj);
        } else {
            contentAdapter.addData(obj);
        }
    }

    @Override
    public void initData() {
        tabIndex = getIntent().getIntExtra("type", 0);
        title = "书籍列表";

        // This check keeps a second initData call on the same instance from adding the four tabs
        // twice.
        if (tabs.size() == 0) {
            tabs.add(new EnumBean(1, "留学书籍", ""));
            tabs.add(new EnumBean(2, "语言考试书籍", ""));
            tabs.add(new EnumBean(3, "正在读", ""));
            tabs.add(new EnumBean(4, "已读完", ""));
        }

        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        rv_tab.setLayoutManager(layoutManager);
        tabAdapter = new LookTabValueAdapter(context, R.layout.item_rv_checkitem);
        tabAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean itemData, int tag, LookTabValueAdapter.ViewHolder viewHolder) {
                super.a(position, itemData, tag, viewHolder);
                // page is reset before the request, so showBooks replaces the old tab's rows
                // instead of appending to them.
                tabIndex = position;
                page = 1;
                switch (position){
                    case 0:
                        loadBooks(1);
                        hasExtraParam = false;
                        break;
                    case 1:
                        loadBooks(2);
                        hasExtraParam = false;
                        break;
                    case 2:
                        loadBooksByStatus(1);
                        hasExtraParam = true;
                        break;
                    case 3:
                        hasExtraParam = true;
                        loadBooksByStatus(2);
                        break;
                }
            }
        });
        rv_tab.setAdapter(tabAdapter);

        tabAdapter.setSelectedName(tabs.get(tabIndex).Name);
        tabAdapter.setData(tabs);

        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        contentAdapter = new ReportEditAdapter(context);
        recycler_view.setAdapter(contentAdapter);
        
        // Maps the starting tab to the same calls the tab callback makes. Index 0 or 1 uses its
        // tab Id (1 or 2) as the flag; index 2 gives status 1 and index 3 gives status 2.
        if (tabIndex < 2) {
            loadBooks(tabs.get(tabIndex).Id);
        } else {
            hasExtraParam = true;
            loadBooksByStatus(tabIndex - 1);
        }

        // load the next page once the list is scrolled to the bottom
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // True only when scrollY equals the child's height minus the viewport height,
                // which is the exact bottom. For example, content 3000 px tall in an 1800 px view
                // fires at scrollY 1200. Each arrival at the bottom raises page and repeats the
                // current tab's call.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    page++;
                    switch (tabIndex){
                        case 0:
                            loadBooks(1);
                            hasExtraParam = false;
                            break;
                        case 1:
                            loadBooks(2);
                            hasExtraParam = false;
                            break;
                        case 2:
                            loadBooksByStatus(1);
                            hasExtraParam = true;
                            break;
                        case 3:
                            hasExtraParam = true;
                            loadBooksByStatus(2);
                            break;
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reportedit;
    }

}
