/*
 * A page request goes out once the list is set up, and again each time scrolling reaches the last
 * item, with page already advanced by the base class. Both failures and answers go to renderList,
 * which replaces the list for page 1 and appends later pages. The request carries the current
 * user's token.
 */
package com.qd.eic.applets.ui.activity;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.JoinUsAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.PositionPageBean;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;

import java.util.List;

/**
 * 加入我们: the open positions (getPositionPageList), 10 a page, unfiltered.
 */
public class JoinUsActivity extends BaseListActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_join_us;
    }

    @Override
    public String getMessage() {
        return "加入我们";
    }

    @Override
    public void showLoading() {
        // The empty text is set before the first request, so an empty first page shows it.
        showEmptyMessage("暂无招聘职位");
        adapter = new JoinUsAdapter(context);
        setupRecyclerView();
        setupLoadMore();
    }

    @Override
    public void hideLoading() {
        // Null filters are left out of the request.
        ApiClient.getApi()
                .getPositionPageList(UserManager.getInstance().getToken(), null, page, 10, null, null, null)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.<OKDataResponse<List<PositionPageBean>>>withLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<PositionPageBean>>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // On page 1 a failure clears the list and shows the empty message; on a
                        // later page nothing changes, though page stays advanced.
                        renderList(null);
                    }

                    @Override
                    public void onNext(OKDataResponse<List<PositionPageBean>> t) {
                        // Each request asks for 10 positions.
                        renderList(t.data);
                    }
                });
    }
}
