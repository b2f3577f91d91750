/*
 * Base screen for a searchable, filterable list that loads page by page. Subclasses override
 * initData to set adapter and loadData to send the request. refresh runs initData, recycler setup,
 * the load-more listener and loadData in that order, so adapter must be assigned by the end of
 * initData. Search and load-more change the shared page and searchKeyword fields before calling
 * loadData, and showItems puts each response into the adapter.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.MySelectBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.OnLoadMoreListener;
import com.qd.eic.applets.widget.MySelectBox;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BaseSelectListActivity extends BaseActivity {
    @BindView
    public TextView tv_no_more;
    @BindView
    public MySelectBox my_select_box;

    @BindView
    RecyclerView recycler_view;
    @BindView
    TextView tv_search;
    @BindView
    public TextView tv_size;
    @BindView
    EditText et_search;

    /**
     * Null here; initRecyclerView attaches whatever initData put in it.
     */
    public cn.droidlover.xdroidmvp.b.a adapter;
    /**
     * 1-based; a search resets it to 1 and each load-more raises it by one.
     */
    public int page = 1;

    public String searchKeyword;

    private void onBackClicked(Unit event) {
        tv_search.findFocus();
        page = 1;
        searchKeyword = et_search.getText().toString();
        loadData();
    }

    public MySelectBean createSelectBean(String name, String[] list) {
        MySelectBean bean = new MySelectBean();
        bean.type = 1;
        bean.name = name;
        bean.def1 = "全部";
        bean.list = list;
        return bean;
    }

    /**
     * Shows tv_no_more for a null or empty page; page 1 replaces the adapter contents, and any
     * later page appends.
     */
    public void showItems(List items) {
        if (items == null || items.isEmpty()) {
            if (tv_no_more != null) tv_no_more.setVisibility(View.VISIBLE);
        } else {
            if (tv_no_more != null) tv_no_more.setVisibility(View.GONE);
        }

        if (page == 1) {
            adapter.setData(items);
        } else {
            adapter.addData(items);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_select_list_layout;
    }

    /**
     * Empty here; subclasses send the request built from page and searchKeyword.
     */
    public void loadData() {

    }

    public void initData(){

    }

    public void initScrollListener() {
        // Each load-more callback moves to the next page before loading it.
        recycler_view.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                loadData();
            }
        });
    }

    public void initRecyclerView() {
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void refresh() {
        initData();
        initRecyclerView();
        initScrollListener();
        loadData();
    }

    @SuppressLint("CheckResult")
    @Override
    public void bindListeners() {
        super.bindListeners();
        RxView.clicks(tv_search)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::onBackClicked);

        // The keyboard search fires only with non-empty text, while the button path also accepts
        // empty text and so clears the keyword.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(v.getText().toString())) {
                        tv_search.findFocus();
                        page = 1;
                        searchKeyword = et_search.getText().toString();
                        loadData();
                    }
                }
                return false;
            }
        });
    }
}
