/*
 * Shows a paged list of topics with TopicAdapter. initData sets the base paging fields and calls
 * loadData, which requests getTopics for the current pageNumber and passes each response's results
 * to showData.
 */
package com.qd.eic.applets.ui.fragment.answer;

import cn.droidlover.xdroidmvp.net.XApi;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.TopicAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.XYPTopicBean;
import com.qd.eic.applets.ui.fragment.look.BaseFragment;

import java.util.List;

public class TopicFragment extends BaseFragment {
    @Override
    public void initData() {

        pageSize = 21;
        pageInfoTypeId = 77;

        loadData();
    }

    @Override
    public int getLayoutId() {
        // Uses fragment_look_other, unlike the answer and video fragments here, which use
        // fragment_base_list.
        return R.layout.fragment_look_other;
    }

    @Override
    public void loadData() {

        // Unlike the answer and video lists, this chain has no LoadingTransformer step, and the
        // request takes no filter, only pageNumber and 10.
        ApiClient.getService().getTopics(pageNumber, 10)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(bindLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<List<XYPTopicBean>>>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError ex) {
                        // The failed page was not shown, so the next scroll requests it again.
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                    }

                    @Override
                    public void onNext(OKResponse<List<XYPTopicBean>> response) {
                        showData(response.results);
                    }

                });
    }

    @Override
    public void createAdapter() {
        adapter = new TopicAdapter(context);
    }
}
