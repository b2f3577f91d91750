/*
 * Loads one questionnaire by the "id" intent extra, shows its questions, and submits the user's
 * answers. refresh calls loadQuestionnaire, which stores the project id and passes it to
 * loadProjectDetails; that call fills details and calls showDetails to fill the views and the
 * adapter. A click on tv_commit runs submitAnswers, which checks every question by type, builds
 * one answer row per chosen option, and posts them all through submitAnswerList. Submitting needs
 * details to be loaded, and it uses beginTime and projectId set earlier.
 */
package com.qd.eic.applets.ui.activity.user;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.adapter.QuestionnaireDetailsAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.AnswerDataJson;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.ProjectDetailsBean;
import com.qd.eic.applets.model.QuestionnaireBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class QuestionnaireDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    QuestionnaireDetailsAdapter adapter;
    /**
     * Null until loadProjectDetails succeeds; showDetails and submitAnswers both read it.
     */
    ProjectDetailsBean details;
    /**
     * Whole seconds since the epoch as a string, taken when the page opens and sent as BeginTime.
     */
    String beginTime;
    /**
     * The questionnaire's eQSystemId, sent as ProjectId when the answers are submitted.
     */
    String projectId;
    private String questionnaireId;
    /**
     * Copied from the questionnaire response's status field.
     */
    int status;

    @Override
    public int getLayoutId() {
        return R.layout.activity_questionnaire_details;
    }

    @Override
    public void bindEvents() {
        super.bindEvents();
        // throttleFirst lets through the first click in each one-second window and drops the
        // others, so a quick double tap submits once.
        RxView.clicks(tv_commit)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::onBackClicked);
    }


    @Override
    public void refresh() {
        title = "问卷详情";


        // Integer division drops the milliseconds; for example, 12345678 ms becomes "12345".
        beginTime = "" + System.currentTimeMillis() / 1000;
        questionnaireId = getIntent().getStringExtra("id");
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        adapter = new QuestionnaireDetailsAdapter(g);
        recycler_view.setAdapter(adapter);
        loadQuestionnaire();
    }

    /**
     * Runs for each click that passes the throttle and starts checking and submitting the answers.
     */
    private void onBackClicked(Unit o) {
        //提交服务器

        submitAnswers();

    }

    /**
     * Needs details to be set; it replaces the title that refresh set.
     */
    public void showDetails() {
        title = "调查问卷详情";
        tv_title.setText(details.title);
        tv_remark.setText(details.remark);

        adapter.setData(details.questionList);
    }

    public void loadQuestionnaire() {
        ApiClient.getApi().getQuestionnaire(UserManager.getInstance().getUserKey(), questionnaireId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<QuestionnaireBean>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // Type 1 shows the no-network text and any other type shows the error
                        // message. Either way the page closes, because it cannot be shown without
                        // the questionnaire.
                        if (e.getType() == 1) {
                            w().c("无网络连接");
                        } else {
                            w().c("请求错误" + e.getMessage());
                        }
                        finish();
                    }

                    @Override
                    public void onNext(OKDataResponse<QuestionnaireBean> response) {
                        if (response.succ) {
                            // projectId is stored before the details request, because
                            // submitAnswerList sends it later.
                            projectId = response.data.eQSystemId;
                            loadProjectDetails(response.data.eQSystemId);
                            status = response.data.status;
                        } else {
                            w().c(response.msg);
                            finish();
                        }
                    }
                });
    }

    public void loadProjectDetails(String projectId) {
        // The third argument is the current time in whole seconds, as a string.
        ApiClient.getApi().getProjectDetails(UserManager.getInstance().getUserKey(), projectId, "" + System.currentTimeMillis() / 1000)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<ProjectDetailsBean>>() {
                    @Override
                    protected void onFail(NetError e) {
                        if (e.getType() == 1) {
                            w().c("无网络连接");
                        } else {
                            w().c("请求错误" + e.getMessage());
                        }
                        finish();
                    }

                    @Override
                    public void onNext(OKResponse<ProjectDetailsBean> response) {
                        if (response.succ) {
                            // details is set before showDetails, which reads it.
                            details = response.results;
                            showDetails();
                        } else {
                            w().c(response.msg);
                            finish();
                        }
                    }
                });
    }

    /**
     * Walks the questions in order. At the first unanswered question it shows that question's
     * title and returns, so no partial answer list is ever sent. A question whose type name
     * matches none of the branches adds no rows.
     */
    public void submitAnswers() {
        List<AnswerDataJson> answerDataJsonList = new ArrayList<>();
        for (int i = 0; i < details.questionList.size(); i++) {
            // Single-choice, rating and dropdown questions all keep the chosen option id in
            // selectId, and each becomes one row with empty Content.
            if (details.questionList.get(i).questionTypeName.equalsIgnoreCase("单选题") ||
                    details.questionList.get(i).questionTypeName.equalsIgnoreCase("评分题") ||
                    details.questionList.get(i).questionTypeName.equalsIgnoreCase("下拉题")) {
                //单选
                if (TextUtils.isEmpty(details.questionList.get(i).selectId)) {
                    w().c("未作答:" + details.questionList.get(i).title);
                    return;
                }
                answerDataJsonList.add(buildAnswer(details.questionList.get(i).id, details.questionList.get(i).selectId, ""));
            } else if (details.questionList.get(i).questionTypeName.equalsIgnoreCase("多选题")) {
                //多选
                boolean selected = false;
                // Each selected option adds its own row under the same QuestionId; for example,
                // options A, B and C with A and C selected give two rows.
                for (int o = 0; o < details.questionList.get(i).optionList.size(); o++) {
                    if (details.questionList.get(i).optionList.get(o).selected) {
                        selected = true;
                        answerDataJsonList.add(buildAnswer(details.questionList.get(i).id, details.questionList.get(i).optionList.get(o).id, ""));
                    }
                }
                // The question counts as answered only if at least one option was selected.
                if (!selected) {
                    w().c("未作答:" + details.questionList.get(i).title);
                    return;
                }
            } else if (details.questionList.get(i).questionTypeName.equalsIgnoreCase("问答题")) {
                //问答
                if (TextUtils.isEmpty(details.questionList.get(i).selectId)) {
                    w().c("未作答:" + details.questionList.get(i).title);
                    return;
                }
                answerDataJsonList.add(buildAnswer(details.questionList.get(i).id, "", details.questionList.get(i).selectId));
            } else if (details.questionList.get(i).questionTypeName.equalsIgnoreCase("矩阵单选")) {
                //矩阵单选
                for (int c = 0; c < details.questionList.get(i).childQuestionList.size(); c++) {
                    if (TextUtils.isEmpty(details.questionList.get(i).childQuestionList.get(c).selectId)) {
                        w().c("未作答:" + details.questionList.get(i).title);
                        return;
                    }
                    answerDataJsonList.add(buildAnswer(details.questionList.get(i).childQuestionList.get(c).id, details.questionList.get(i).childQuestionList.get(c).selectId, ""));
                }
            } else if (details.questionList.get(i).questionTypeName.equalsIgnoreCase("矩阵多选")) {
                //矩阵多选
                for (int c = 0; c < details.questionList.get(i).childQuestionList.size(); c++) {
                    // In a multi-choice matrix, a child's optionList is read as the list of chosen
                    // option ids, and an empty list means that row is unanswered.
                    if (details.questionList.get(i).childQuestionList.get(c).optionList.size() == 0) {
                        //都未选择
                        w().c("未作答:" + details.questionList.get(i).title);
                        return;
                    }
                    for (int o = 0; o < details.questionList.get(i).childQuestionList.get(c).optionList.size(); o++) {
                        //每一项
                        answerDataJsonList.add(buildAnswer(details.questionList.get(i).childQuestionList.get(c).id, (String) details.questionList.get(i).childQuestionList.get(c).optionList.get(o), ""));
                    }
                }
            }
        }
        // Reached only after every recognised question has passed its check.
        submitAnswerList(answerDataJsonList);
    }

    /**
     * Builds one answer row: the question id, the option id (empty for free text), and the text
     * content (empty for choice questions).
     */
    public AnswerDataJson buildAnswer(String id, String selectId, String answer) {
        AnswerDataJson answerDataJson = new AnswerDataJson();
        answerDataJson.QuestionId = id;
        answerDataJson.OptionId = selectId;
        answerDataJson.Content = answer;
        return answerDataJson;
    }

    public void submitAnswerList(List<AnswerDataJson> answerDataJsonList) {
        HashMap<String, Object> params = new HashMap<>();
        // The rows are turned into a JSON string, and that string is the value of AnswerDataJson
        // inside the outer parameter map.
        params.put("AnswerDataJson", new Gson().toJson(answerDataJsonList));
        params.put("BeginTime", beginTime);
        // EndTime and Timestamp are the current time in whole seconds as numbers, while BeginTime
        // is sent as a string.
        params.put("EndTime", System.currentTimeMillis() / 1000);
        params.put("NodeGuid", "");
        params.put("Channel", "");
        params.put("ProjectId", projectId);
        params.put("System", 25);
        params.put("Timestamp", System.currentTimeMillis() / 1000);
        // TextUtils.isEmpty is true for both null and "", so either one sends an empty UserCity.
        params.put("UserCity", !TextUtils.isEmpty(UserManager.getInstance().getUser().agencyCity) ? UserManager.getInstance().getUser().agencyCity : "");
        params.put("UserCountry", UserManager.getInstance().getUser().targetCountry);
        params.put("UserId", UserManager.getInstance().getUser().id);
        ApiClient.getApi().submitQuestionnaire(UserManager.getInstance().getUserKey(), AppUtils.toJsonRequestBody(params))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse>() {
                    @Override
                    protected void onFail(NetError e) {
                        if (e.getType() == 1) {
                            w().c("无网络连接");
                        } else {
                            w().c("请求错误" + e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(OKDataResponse response) {
                        // Only a failure gives feedback; a successful submit shows nothing and
                        // does not close the page.
                        if (!response.succ) {
                            w().c(response.msg);
                        }
                    }
                });
    }
}
