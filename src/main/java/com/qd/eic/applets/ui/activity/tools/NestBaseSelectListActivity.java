/*
 * Template for a searchable, paged list screen. init calls initData, initRecycler, setupScrollLoad
 * and loadData in that order, and the initData and loadData hooks are empty here for subclasses to
 * fill in. The adapter, the page number and the search keyword are shared state. Each caller of
 * loadData sets pageNo, and searchKeyword where needed, just before the call.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.R2;
import com.qd.eic.applets.util.OnLoadMoreListener;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.widget.MySelectBox;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class NestBaseSelectListActivity extends BaseActivity {

    @BindView(R2.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R2.id.my_select_box)
    public MySelectBox my_select_box;
    @BindView(R2.id.tv_search)
    TextView tv_search;
    @BindView(R2.id.tv_size)
    public TextView tv_size;
    @BindView(R2.id.tv_no_more)
    public TextView tv_no_more;
    @BindView(R2.id.et_search)
    EditText et_search;

    /**
     * Must be assigned in initData, before initRecycler runs, because initRecycler passes this
     * reference to the RecyclerView only once.
     */
    public cn.droidlover.xdroidmvp.b.a adapter;
    /**
     * Starts at 1; each load-more raises it by one and each new search resets it to 1.
     */
    public int pageNo = 1;
    public String searchKeyword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_nest_base_list;
    }

    @Override
    public void init() {
        initData();
        initRecycler();
        setupScrollLoad();
        loadData();
    }

    public void initData(){

    }

    public  void loadData(){

    }

    public void setupScrollLoad() {
        recycler_view.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Raised before loadData so the hook sees the next page number; for example, the
                // first load-more turns 1 into 2.
                pageNo++;
                loadData();
            }
        });
    }

    public void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        RxView.clicks(tv_search)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(v -> onBackClicked(v));
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action with non-empty text starts a search; returning
                // false leaves the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(v.getText().toString())) {
                    tv_search.findFocus();
                    pageNo = 1;
                    searchKeyword = et_search.getText().toString();
                    loadData();
                }
                return false;
            }
        });
    }
    /**
     * Runs on a tap of tv_search, at most once per second. Unlike the keyboard path it does not
     * check for empty text, so an empty keyword still resets to page 1 and reloads.
     */
    private void onBackClicked(Unit v) {
        tv_search.findFocus();
        pageNo = 1;
        searchKeyword = et_search.getText().toString();
        loadData();
    }
}
