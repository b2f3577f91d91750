/*
 * Shows one question and its paged list of answers. initData() reads the question id from the
 * intent extra "id" and requests the question detail, which fills the header through
 * showAnswerDetail() when it succeeds. It then attaches XYPAnswerAdapter and requests the first
 * page of answers. A scroll listener on the outer NestedScrollView raises the shared page counter
 * and requests the next page when the content's bottom is reached. loadAnswers() replaces the list
 * for page 1 and appends for later pages, and any failed or unsuccessful detail load closes the
 * screen.
 */
package com.qd.eic.applets.ui.activity.details;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.qd.eic.applets.adapter.XYPAnswerAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.AnswerBean;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.XYPAnswerBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;

import java.util.List;

public class AnswerListActivity extends BaseActivity {

    /**
     * Question id from the intent extra "id"; both requests send it, so it must be set before
     * either of them runs.
     */
    String answerId;
    /**
     * Null until the detail request returns a successful response; showAnswerDetail() reads it.
     */
    AnswerBean answer;
    @BindView
    TextView tv_name;
    @BindView
    ImageView iv_icon;
    @BindView
    TextView tv_question;
    @BindView
    TextView tv_time;
    @BindView
    NestedScrollView scroll;
    @BindView
    TextView tv_question_size;
    @BindView
    RecyclerView recycler_view;
    XYPAnswerAdapter adapter;

    /**
     * One-based number of the answer page to request; the scroll listener raises it and a failed
     * load lowers it again.
     */
    int page = 1;

    @Override
    public int getLayoutId() {
        return 2131558439;
    }

    @Override
    public void initData() {
        title = "学长问答";
        // Read before the two requests below, since both of them pass it.
        answerId = getIntent().getStringExtra("id");
        loadAnswerDetail();
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        adapter = new XYPAnswerAdapter(context);
        recycler_view.setAdapter(adapter);
        loadAnswers();
        // Load the next page once the content is scrolled to the bottom
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // True only when the scroll position equals the content height minus the viewport
                // height, that is, at the bottom: with content 3000 px tall in a 1200 px view it
                // fires at scrollY 1800.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    // Raised before the request so that loadAnswers() asks for the new page;
                    // onFail undoes it.
                    page++;
                    loadAnswers();
                }
            }
        });
        // Leaves scrolling to the outer NestedScrollView, so its listener sees the bottom of the
        // whole content, list included.
        recycler_view.setNestedScrollingEnabled(false);
    }

    public void loadAnswers() {
        // Requests ten answers per page for this question with a loading indicator, tied to the
        // activity's lifecycle.
        ApiClient.getService().getAnswerList(UserManager.getInstance().getToken(), answerId, page, 10)
                .compose(XApi.<OKResponse<List<XYPAnswerBean>>>getApiTransformer())
                .compose(XApi.<OKResponse<List<XYPAnswerBean>>>getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(this.<OKResponse<List<XYPAnswerBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<OKResponse<List<XYPAnswerBean>>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // Steps back to the page that last loaded, so the next bottom scroll
                        // retries the same page; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        getViewDelegate().showToast("请求错误" + e.getMessage());
                    }

                    @Override
                    public void onNext(OKResponse<List<XYPAnswerBean>> t) {
                        // Page 1 replaces the adapter's items, while later pages are appended
                        // after them.
                        if (page == 1) {
                            adapter.setData(t.results);
                        } else {
                            adapter.addData(t.results);
                        }
                    }
                });
    }

    public void loadAnswerDetail() {
        ApiClient.getService().getAnswerDetail(UserManager.getInstance().getToken(), answerId)
                .compose(XApi.<OKResponse<AnswerBean>>getApiTransformer())
                .compose(XApi.<OKResponse<AnswerBean>>getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(this.<OKResponse<AnswerBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<OKResponse<AnswerBean>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // Errors of type 1 get a fixed message; others show the error's own
                        // message.
                        if (e.getType() == 1) {
                            getViewDelegate().showToast("无网络连接");
                        } else {
                            getViewDelegate().showToast("请求错误" + e.getMessage());
                        }
                        // The screen cannot work without the question, so any failure closes it.
                        finish();
                    }

                    @Override
                    public void onNext(OKResponse<AnswerBean> t) {
                        // A response without succ shows the server's message and also closes the
                        // screen.
                        if (t.succ) {
                            answer = t.results;
                            showAnswerDetail();
                        } else {
                            getViewDelegate().showToast(t.msg);
                            finish();
                        }
                    }
                });
    }

    public void showAnswerDetail() {
        tv_name.setText(answer.putQuestionsUser);
        tv_question.setText(answer.putQuestionsDesc);
        // Shows the answer count after a fixed label.
        tv_question_size.setText("回答  " + answer.answerCount);
        tv_time.setText(cn.droidlover.xdroidmvp.f.b.f(cn.droidlover.xdroidmvp.f.b.a(answer.putQuestionsTime).getTime()));
        cn.droidlover.xdroidmvp.e.b.a().a(answer.putQuestionsUserHeadUrl, iv_icon, null);
    }
}
