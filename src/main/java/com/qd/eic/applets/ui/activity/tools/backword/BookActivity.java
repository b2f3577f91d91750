/*
 * Shows a list of word books for one exam category, with a row of five category tabs above it.
 * Tapping a tab stores its id in selectedTabId and reloads the books, so loadBooks always asks for
 * the category currently held in that field. Tapping a book saves its id and activity id to
 * SharedPref under "backWordBookId" and "backBookActivityId" and then closes the screen. The same
 * keys are read by the other word-book screens shown here.
 */
package com.qd.eic.applets.ui.activity.tools.backword;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xrecyclerview.b;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.BookAdapter;
import com.qd.eic.applets.adapter.LookTabValueAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.model.BookListBean;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class BookActivity extends BaseActivity {

    BookAdapter adapter;
    /**
     * Starts at 186, the id of the first tab, so the first load matches the tab that initTabs
     * marks as selected.
     */
    int selectedTabId = 186;
    List<EnumBean> tabItems = new ArrayList<>();
    @BindView(R.id.rl_no_view)
    RelativeLayout rl_no_view;
    /**
     * Returns the layout resource this screen inflates.
     */
    @Override
    public int d() {
        return R.layout.activity_book;
    }

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    /**
     * Read once, in initView before BookAdapter is made, so it holds the book chosen before this
     * screen opened.
     */
    int bookId;

    /**
     * An empty list, a null list (sent on network failure) and a real list all go to the adapter.
     * The empty-state view is shown only for null or zero items, so a failed load replaces the
     * books with the empty view.
     */
    public void showBooks(List<BookListBean> ds) {
        adapter.setData(ds);
        if (ds == null || ds.size() <= 0) {
            rl_no_view.setVisibility(View.VISIBLE);
        } else {
            rl_no_view.setVisibility(View.GONE);
        }
    }

    public void initTabs() {
        // Five columns fit all five default tabs in one row.
        rv_tab.setLayoutManager(new GridLayoutManager(g, 5));
        LookTabValueAdapter adapter = new LookTabValueAdapter(g, R.layout.item_tab_hor2);
        adapter.setRecItemClick(new b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean model, int tag, LookTabValueAdapter.ViewHolder holder) {
                super.a(position, model, tag, holder);
                // The tab's Id goes straight to the server as the category, so a tab's Id must be
                // a category id the book-list API accepts.
                selectedTabId = model.Id;
                loadBooks();
            }
        });
        rv_tab.setAdapter(adapter);
        // The defaults are added only when the list is empty, so calling initTabs again does not
        // duplicate the tabs.
        if (tabItems.size() == 0) {
            tabItems.add(new EnumBean(186, "雅思", ""));
            tabItems.add(new EnumBean(187, "托福", ""));
            tabItems.add(new EnumBean(188, "GRE", ""));
            tabItems.add(new EnumBean(189, "GMAT", ""));
            tabItems.add(new EnumBean(888, "活动", ""));
        }
        // Selection is matched by the tab name, and this name belongs to tab 186, the starting
        // selectedTabId.
        adapter.setSelectedName("雅思");
        adapter.setData(tabItems);

    }
    @Override
    public void initView() {
        title = "单词书库";
        bookId = SharedPref.getInstance(g).getInt("backWordBookId", 0);
        // The "type" extra defaults to 0 when the caller does not send one.
        adapter = new BookAdapter(g,bookId,getIntent().getIntExtra("type", 0));
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        recycler_view.setAdapter(adapter);
        adapter.setRecItemClick(new b<BookListBean, BookAdapter.ViewHolder>() {
            @Override
            public void a(int position, BookListBean model, int tag, BookAdapter.ViewHolder holder) {
                super.a(position, model, tag, holder);
                // The book id and its activity id are written together so that later screens read
                // a consistent pair, and finish returns to the caller without any result intent.
                SharedPref.getInstance(BookActivity.this.g).putInt("backWordBookId", model.id);
                SharedPref.getInstance(BookActivity.this.g).putInt("backBookActivityId", model.activityId);
                finish();
            }
        });
        // The tabs are set up before the first load. The load itself uses only selectedTabId,
        // which is already set by its initializer.
        initTabs();
        loadBooks();
    }

    public void loadBooks() {
        // The last argument is fixed at 1, so only that one request is made per tab and no further
        // pages are fetched.
        ApiClient.getApi().getBookList(UserManager.getInstance().getToken(), selectedTabId, 1)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<List<BookListBean>>>() {


                    @Override
                    protected void onFail(NetError e) {
                        showBooks(null);
                    }

                    @Override
                    public void onNext(OKResponse<List<BookListBean>> value) {
                        // A reply with succ false leaves the current list and the empty view as
                        // they were.
                        if (value.succ) {
                            showBooks(value.results);
                        }
                    }
                });
    }

}
