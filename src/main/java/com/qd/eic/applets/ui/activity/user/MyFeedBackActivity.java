/*
 * Lists the user's submitted feedback in pages on top of BaseListActivity. showLoading sets the
 * empty message, adapter, list and load-more. hideLoading requests one page for the current token
 * and hands the result to renderList.
 */
package com.qd.eic.applets.ui.activity.user;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.qd.eic.applets.adapter.MyFeedBackAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.FeedBackBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.ui.activity.BaseListActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;

import java.util.List;

public class MyFeedBackActivity extends BaseListActivity {
    @Override
    public void showLoading() {
        showEmptyMessage("您还没有已反馈意见哦！");
        adapter = new MyFeedBackAdapter(context);
        setupRecyclerView();
        setupLoadMore();
    }

    @Override
    public void hideLoading() {
        // Requests page `page` with ten items per page. On failure renderList gets null; on any
        // response it gets rb.data, whatever succ holds.
        ApiClient.getApi()
                .getMyFeedBackList(UserManager.getInstance().getToken(), page, 10)
                .compose(XApi.getApiTransformer()).compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<FeedBackBean>>>() {
                    @Override
                    protected void onFail(NetError e) {
                        renderList(null);
                    }

                    @Override
                    public void onNext(OKDataResponse<List<FeedBackBean>> rb) {
                        renderList(rb.data);
                    }
                });

    }

    @Override
    public String getMessage() {
        return "我的";
    }
}
