/*
 * Shows a list of contract content items for the contract id passed in the launching intent.
 * initData stores the id, sets the empty-list message, installs a MyPushContentAdapter and
 * prepares the RecyclerView. hideLoading then fetches the items with the user's token and hands
 * them, or null on failure, to renderList.
 */
package com.qd.eic.applets.ui.activity.user;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.qd.eic.applets.adapter.MyPushContentAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.MyPushContentBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.ui.activity.BaseListActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;

import java.util.List;

public class ContractActivity extends BaseListActivity {
    private String contractId;
    @Override
    public void initData() {
        // This is null if the intent carries no "id" extra, and the value is passed unchanged into
        // the request.
        contractId = this.getIntent().getStringExtra("id");
        showEmptyMessage("暂无信息,先看看别处吧");
        adapter = new MyPushContentAdapter(context);
        setupRecyclerView();
    }

    @Override
    public void hideLoading() {

        // The overridden hideLoading is what issues the request. The loading transformer shows
        // progress while the request runs, and bindToLifecycle drops the result if the activity
        // ends first.
        ApiClient.getService().getContractContents(UserManager.getInstance().getToken(), contractId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<OKDataResponse<List<MyPushContentBean>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        renderList(null);
                    }

                    @Override
                    public void onNext(OKDataResponse<List<MyPushContentBean>> basicModel) {
                        // The data is passed straight through, and the succ flag is not consulted
                        // here.
                        renderList(basicModel.data);
                    }
                });
    }

    @Override
    public String getMessage() {
        return "我的签约资料";
    }

}
