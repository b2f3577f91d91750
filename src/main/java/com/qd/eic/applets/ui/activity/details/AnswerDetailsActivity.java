/*
 * This screen follows the same sequence as the other detail screens. onPause2 sets the title and
 * collection type 3, starts loadAnswer and subscribes to LoginEvent. loadAnswer fetches the answer
 * with the stored token and keeps it in answerBean. showAnswer then writes the question, the
 * answerer, the time, the counts, the avatar and the HTML body into the bound views. The share and
 * poster overrides do nothing until answerBean is set.
 */
package com.qd.eic.applets.ui.activity.details;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.rxbus.RxBus;
import com.qd.eic.applets.R;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.dialog.PosterShareDialog;
import com.qd.eic.applets.event.LoginEvent;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.XYPAnswerBean;
import com.qd.eic.applets.ui.activity.LoginActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.Navigator;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.util.WeChatShareHelper;
import com.qd.eic.applets.widget.CustomWebViewClient;

/**
 * Shows one answer of the Q&A community, fetched by contentId: the question it answers, the
 * answerer, the answer text and its view and like counts. It is collected as type 3, shared at the
 * answer-details page and drawn as poster 7. Share and poster need a logged-in user and otherwise
 * open the login screen.
 */
public class AnswerDetailsActivity extends BaseDetailsActivity {
    /**
     * Null until loadAnswer gets succ; showAnswer reads it without checking.
     */
    XYPAnswerBean answerBean;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_school_name)
    TextView tv_school_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_look)
    TextView tv_look;
    @BindView(R.id.tv_love)
    TextView tv_love;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.web_view)
    WebView web_view;

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_details;
    }

    /**
     * Any failure, or a response with succ false, shows a message and closes the screen.
     */
    public void loadAnswer() {
        // The stored token goes with contentId whether or not the user is logged in, so a
        // logged-out user can still read the answer.
        ApiClient.getService().getXypAnswer(UserManager.getInstance().getToken(), contentId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<XYPAnswerBean>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // Type 1 shows the no-network text; every other type shows the error
                        // message after 请求错误.
                        if (e.getType() == 1) {
                            getToaster().show("无网络连接");
                        } else {
                            getToaster().show("请求错误" + e.getMessage());
                        }
                        // Either way the screen closes, since there is no answer to show.
                        finish();
                    }

                    @Override
                    public void onNext(OKResponse<XYPAnswerBean> response) {
                        // The answer is stored before showAnswer is called, because showAnswer
                        // reads only the field.
                        if (response.succ) {
                            answerBean = response.results;
                            showAnswer();
                        } else {
                            getToaster().show(response.msg);
                            finish();
                        }
                    }
                });
    }

    public void showAnswer() {
        tv_title.setText(answerBean.questionTitle);
        tv_name.setText(answerBean.nickName);
        tv_school_name.setText(answerBean.graduateSchool);
        tv_time.setText(cn.droidlover.xdroidmvp.f.b.f(cn.droidlover.xdroidmvp.f.b.a(answerBean.addTime).getTime()));
        // Appending "" keeps the counts from being read as string resource ids.
        tv_look.setText(answerBean.pageView + "");
        // The like count is shown as loaded; liking is not handled on this screen.
        tv_love.setText(answerBean.likeCount + "");
        cn.droidlover.xdroidmvp.e.b.a().a(answerBean.headUrl, iv_icon, null);
        web_view.setWebViewClient(new CustomWebViewClient());
        // The answer HTML goes through wrapHtml and is loaded with no base URL.
        web_view.loadDataWithBaseURL(null, wrapHtml(answerBean.content), "text/html", "utf-8", null);
    }

    /**
     * The collection state is refreshed now if logged in, and again on any later LoginEvent.
     */
    @Override
    public void onPause2() {
        title = "回答详情";
        setType(3);
        loadAnswer();
        BusProvider.getBus().subscribe(this, new RxBus.Callback<LoginEvent>() {
            @Override
            public void onEvent(LoginEvent loginEvent) {
                refreshCollectionState();
            }
        });
        // When logged out, the collection mark waits for the LoginEvent subscribed above.
        if (UserManager.getInstance().isLogin()) {
            refreshCollectionState();
        }
    }

    @Override
    public void shareToWeChat() {
        if (!UserManager.getInstance().isLogin()) {
            Navigator.getInstance().open(context, LoginActivity.class);
            return;
        }
        if (answerBean == null) {
            return;
        }
        // The share title is the question's title, not the answer text.
        WeChatShareHelper.getInstance().shareMiniProgram(context, "/pagesC/answer/childPage/answer-details/answer-details?id=" + contentId, answerBean.questionTitle);
    }

    @Override
    public void showPosterDialog() {
        if (!UserManager.getInstance().isLogin()) {
            Navigator.getInstance().open(context, LoginActivity.class);
            return;
        }
        if (answerBean == null) {
            return;
        }
        PosterShareDialog dialog = new PosterShareDialog(context);
        dialog.loadImage("/pagesC/answer/childPage/answer-details/answer-details?id=" + contentId, answerBean, 7);
        dialog.show();
    }
}
