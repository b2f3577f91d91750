/*
 * Shows a paged list of questionnaires for the current user on top of BaseListActivity. refresh
 * sets the empty-state text and the adapter, then calls the base setup for the list and for
 * loading more. The overridden hideLoading fetches the base class's current page, 10 items at a
 * time, and passes the result to renderList.
 */
package com.qd.eic.applets.ui.activity.user;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.QuestionnaireAdapter;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.QuestionnaireBean;
import com.qd.eic.applets.ui.activity.BaseListActivity;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;

import java.util.List;

public class QuestionnaireActivity extends BaseListActivity {

    @Override
    public String getMessage() {
        return "问卷调查";
    }

    @Override
    public void refresh() {
        showEmptyMessage("调研问卷活动会不定期进行，\n请留意集团市场活动通知哦。");
        // The inherited adapter field is set before setupRecyclerView and setupLoadMore run.
        adapter = new QuestionnaireAdapter(g);
        setupRecyclerView();
        setupLoadMore();
    }

    @Override
    public void hideLoading() {
        // The page number comes from the base class's page field; each request asks for 10 items.
        ApiClient.getApi().getQuestionnaireList(UserManager.getInstance().getUserKey(), page, 10)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<QuestionnaireBean>>>() {
                    @Override
                    protected void onFail(NetError e) {

                        // On failure renderList gets null instead of a list, and no error text is
                        // shown here.
                        renderList(null);
                    }

                    @Override
                    public void onNext(OKDataResponse<List<QuestionnaireBean>> response) {


                        // response.data is passed on without checking succ.
                        renderList(response.data);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_questionnaire;

    }
}
