/*
 * Screen that sets its title and requests a question from the API on each refresh, keeping the
 * response in question.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.qd.eic.applets.R;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.GetQuestionBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingTransformer;

public class IELTSTextActivity extends BaseActivity {
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;

    /**
     * Latest result of getQuestion; stays null until a response arrives, and a failed request
     * leaves it unchanged.
     */
    GetQuestionBean question;

    private void loadQuestion(){
        // The response is unwrapped by the API transformer, switched between threads by the
        // scheduler, tied to the activity lifecycle, and shown with a loading indicator while
        // pending.
        ApiClient.getService().getQuestion()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.withLoading(context))
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<GetQuestionBean>() {
                    @Override
                    protected void onFail(NetError e) {

                    }

                    @Override
                    public void onNext(GetQuestionBean getQuestionBean) {
                        question = getQuestionBean;
                    }
                });
    }

    @Override
    public void refresh() {
        title = "雅思能力测评";
        loadQuestion();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }
}
