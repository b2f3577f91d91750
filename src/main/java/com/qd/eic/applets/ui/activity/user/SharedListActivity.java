/*
 * Shows a paged list of the users the current user has invited, on top of BaseListActivity.
 * refresh sets the empty-state text and the MyShareAdapter, then runs the base setup for the list
 * and for loading more. The overridden hideLoading requests the base class's current page with 10
 * items and gives the result to renderList.
 */
package com.qd.eic.applets.ui.activity.user;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.qd.eic.applets.adapter.MyShareAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.InviteBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.ui.activity.BaseListActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;

import java.util.List;

public class SharedListActivity extends BaseListActivity {

    @Override
    public String getMessage() {
        return "我邀请的用户";
    }
    @Override
    public void refresh() {
        showEmptyMessage("您还没有邀请好友注册示例学堂");
        // The adapter is assigned before the base setup methods run.
        adapter = new MyShareAdapter(g);
        setupRecyclerView();
        setupLoadMore();
    }
    @Override
    public void hideLoading() {
        ApiClient.getApi().getInviteList(UserManager.getInstance().getUserKey(), page, 10)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<InviteBean>>>() {
                    @Override
                    protected void onFail(NetError e) {

                        // On failure renderList receives null instead of a list, and no message is
                        // shown.
                        renderList(null);
                    }

                    @Override
                    public void onNext(OKDataResponse<List<InviteBean>> response) {


                        // response.data goes to renderList without checking succ.
                        renderList(response.data);
                    }
                });

    }

}
