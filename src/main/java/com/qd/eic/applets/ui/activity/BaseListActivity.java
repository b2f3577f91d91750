package com.qd.eic.applets.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qd.eic.applets.R;
import com.qd.eic.applets.listener.LoadingView;
import com.qd.eic.applets.util.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the paged list screens: adapter in recycler_view, with tv_no_more showing the empty
 * message when the first page comes back empty. The LoadingView methods are this class's hooks:
 * showLoading() prepares the list (adapter, setupRecyclerView(), setupLoadMore()) unless a
 * BaseActivity hook already does, hideLoading() requests page and hands the result to
 * renderList(List), and getMessage() is the header title. q(Bundle) runs BaseActivity's hooks,
 * then showLoading() and loadData() for page 1.
 */
public abstract class BaseListActivity extends BaseActivity implements LoadingView {
    public RecyclerView recycler_view;
    public TextView tv_no_more;

    /** Set by the subclass before setupRecyclerView(). */
    public cn.droidlover.xdroidmvp.b.a adapter;
    /** The page the next request asks for; 1 is the first, and a later one is appended. */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_list;
    }

    @Override
    public void q(Bundle savedInstanceState) {
        title = getTitleText();
        if (tv_no_more != null) tv_no_more.setVisibility(View.GONE);
        super.q(savedInstanceState);
        showLoading();
        loadData();
    }

    /** The header title; getMessage() unless overridden. */
    public String getTitleText() {
        return getMessage();
    }

    /** The header title. */
    @Override
    public String getMessage() {
        return null;
    }

    /** Prepares the list; runs once, after BaseActivity's hooks. */
    @Override
    public void showLoading() {
    }

    /** Requests page and hands the result to renderList(List). */
    @Override
    public void hideLoading() {
    }

    /** Requests page; runs hideLoading() unless overridden. */
    public void loadData() {
        hideLoading();
    }

    /** Lists adapter in recycler_view, one item a row. */
    public void setupRecyclerView() {
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(adapter);
    }

    /** Asks for the next page each time the list is scrolled to its last item. */
    public void setupLoadMore() {
        recycler_view.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                loadData();
            }
        });
    }

    /**
     * Shows a page's items: page 1 replaces the list, and shows the empty message when it is null
     * or empty; a later page is appended, and a null or empty one changes nothing.
     */
    @SuppressWarnings("unchecked")
    public void renderList(List<?> list) {
        boolean empty = list == null || list.isEmpty();
        if (page == 1) {
            adapter.setData(empty ? new ArrayList<>() : list);
            if (tv_no_more != null) tv_no_more.setVisibility(empty ? View.VISIBLE : View.GONE);
        } else if (!empty) {
            adapter.addData(list);
        }
    }

    /** Sets the message shown when the first page comes back empty. */
    public void showEmptyMessage(String message) {
        if (tv_no_more != null) tv_no_more.setText(message);
    }

    /** The same as showEmptyMessage(String). */
    public void setEmptyText(String text) {
        showEmptyMessage(text);
    }
}
