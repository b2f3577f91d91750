/*
 * Shows the current user's prizes in a RecyclerView inside a NestedScrollView and loads them from
 * the API in pages of 20. refresh sets up the list and the scroll listener, then loads the first
 * page. Each time the scroll reaches the bottom, onScrollChanged raises pageIndex and calls
 * loadPrizes again. loadPrizes replaces the adapter's data for page 1, where it also shows or
 * hides the empty view, and appends the results for any later page.
 */
package com.qd.eic.applets.ui.activity.user;

import android.util.Log;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.XApi;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.MyPrizeAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.MyPrizeBean;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.widget.NoDataView;

import com.google.gson.Gson;

import java.util.List;

public class MyPrizeActivity extends BaseActivity {


    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.no_view)
    NoDataView no_view;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    MyPrizeAdapter adapter;
    /**
     * Page counter shared by the scroll listener and loadPrizes; the value 1 tells onNext to
     * replace the list instead of appending to it.
     */
    int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_prize;
    }

    @Override
    public void bindEvents() {
        super.bindEvents();

    }


    @Override
    public void refresh() {
        title = "我的奖品";
        no_view.hintText.setText("暂无信息,先看看别处吧");
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        adapter = new MyPrizeAdapter(g);
        recycler_view.setAdapter(adapter);
        // The cast tells the compiler which listener interface the method reference implements.
        scroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);
        loadPrizes();
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The view is at the bottom when scrollY equals the child's height minus the viewport's
        // height; for example, a 2000px child in an 800px viewport reaches the bottom at scrollY
        // 1200. Only an exact match counts.
        if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
            //滚动到底部
            pageIndex++;
            loadPrizes();
        }
    }


    public void loadPrizes() {
        Log.e("MyPrizeActivity", "getList: kp_" + UserManager.getInstance().getUserKey());
        ApiClient.getApi().getPrizeList("lx_" + UserManager.getInstance().getUserKey(), 3, 2, pageIndex, 20)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<List<MyPrizeBean>>>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {
                    }

                    @Override
                    public void onNext(OKResponse<List<MyPrizeBean>> response) {
                        Log.e("MyPrizeActivity", "onNext: " + new Gson().toJson(response));
                        // The UI changes only when succ is true.
                        if (response.succ) {
                            if (pageIndex == 1) {
                                // The empty hint is shown or hidden only on the first page, so a
                                // later empty page leaves the existing items and the hint as they
                                // are.
                                if (response.results.isEmpty()) {
                                    no_view.contentLayout.setVisibility(View.VISIBLE);
                                } else {
                                    no_view.contentLayout.setVisibility(View.GONE);
                                }
                                adapter.setData(response.results);
                            } else {
                                adapter.addData(response.results);
                            }

                        }
                    }
                });
    }
}
