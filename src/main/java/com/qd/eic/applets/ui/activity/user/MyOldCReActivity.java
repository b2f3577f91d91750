/*
 * Shows the current user's old-customer referral records through BaseListActivity. showLoading
 * sets the empty message, adapter and list. hideLoading fetches the records for the token and
 * passes them to renderList.
 */
package com.qd.eic.applets.ui.activity.user;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.qd.eic.applets.adapter.MyOldCreAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.MyOldRecommendBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.ui.activity.BaseListActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;

import java.util.List;

public class MyOldCReActivity extends BaseListActivity {
    @Override
    public void showLoading() {
        showEmptyMessage("您还没有老客户邀请好友注册示例机构");
        adapter = new MyOldCreAdapter(context);
        // No setupLoadMore call here, and the request takes no page number, so the whole list
        // arrives in one response.
        setupRecyclerView();
    }

    @Override
    public void hideLoading() {
        // Failure passes null to renderList; any response passes rb.data whatever succ holds.
        ApiClient.getApi()
                .getMyOldRecommendList(UserManager.getInstance().getToken())
                .compose(XApi.getApiTransformer()).compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<MyOldRecommendBean>>>() {
                    @Override
                    protected void onFail(NetError e) {
                        renderList(null);
                    }

                    @Override
                    public void onNext(OKDataResponse<List<MyOldRecommendBean>> rb) {
                        renderList(rb.data);
                    }
                });

    }

    @Override
    public String getMessage() {
        return "我的老客户推荐";
    }


}
