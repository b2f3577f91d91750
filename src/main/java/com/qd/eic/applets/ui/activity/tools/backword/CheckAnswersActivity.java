/*
 * Lets the user mark which words of the current unit they knew, then sends the marks to the
 * server. loadBrushWords fetches the words using the book, unit and activity ids stored in
 * SharedPref, and each item tap adjusts a running count shown next to the total. Submitting posts
 * the whole list, with its isStop flags, as JSON. On success a result dialog offers to keep
 * practising in DetailActivity or to consolidate in SelectWayActivity, and either choice closes
 * this screen. The left button marks every word with isStop 1 and submits at once. The right
 * button asks for confirmation first.
 */
package com.qd.eic.applets.ui.activity.tools.backword;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.b;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.adapter.CheckAnswersAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.dialog.MessageConfirmDialog;
import com.qd.eic.applets.dialog.ListeningResultDialog;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.model.BrushWordsBean;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.PushUserVBean;
import com.qd.eic.applets.model.VocabularyBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.ui.activity.tools.backword.brushword.DetailActivity;
import com.qd.eic.applets.ui.activity.tools.backword.consolidate.SelectWayActivity;

import com.google.gson.Gson;

import kotlin.Unit;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CheckAnswersActivity extends BaseActivity {

    @Override
    public int d() {
        return R.layout.activity_check_answers;
    }

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.tv_size)
    TextView tv_size;

    @BindView(R.id.tv_all)
    TextView tv_all;
    CheckAnswersAdapter adapter;

    /**
     * Stays null until a successful load. submitAnswers serializes whatever this field holds at
     * the time it runs.
     */
    List<VocabularyBean> vocabularies ;

    /**
     * Starts at 0 and is changed only by item taps. A reload does not reset it.
     */
    public int selectedCount;

    @BindView(R.id.tv_left)
    TextView tv_left;

    @BindView(R.id.tv_right)
    TextView tv_right;

    /**
     * Submission runs only from the dialog's confirm callback. Dismissing the dialog sends
     * nothing.
     */
    private void showExitDialog(Unit o) {
        MessageConfirmDialog dialog = new MessageConfirmDialog(this.g, "确定提交本次检查结果吗？");
        dialog.setConfirmListener(new MessageConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                submitAnswers();
            }
        });
        dialog.show();
    }

    private void onBackClicked(Unit o) {
        // Without this check, the loop below would fail before the words have loaded.
        if (vocabularies == null) {
            return;
        }
        for (VocabularyBean bean : vocabularies) {
            // Every word gets isStop 1, overwriting any marks the user made, and the list is then
            // sent without a confirmation dialog.
            bean.isStop=1;
        }
       submitAnswers();
    }

    public void submitAnswers(){
        HashMap<String, Object> map = new HashMap<>();
        // brushType is fixed at 2 for this screen, and the book id comes from the value stored by
        // BookActivity.
        map.put("brushType", 2);
        map.put("bookId", SharedPref.getInstance(g).getInt("backWordBookId", 0));
        map.put("token", UserManager.getInstance().getToken());
        // If the words have not loaded yet, Gson writes the JSON literal null here.
        map.put("jsonStr", new Gson().toJson(vocabularies));
        ApiClient.getApi().pushUserVocabulary(AppUtils.toJsonRequestBody(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<PushUserVBean>>() {
                    @Override
                    public void onNext(OKResponse<PushUserVBean> value) {
                        // Only a successful reply shows the result dialog. Failures change nothing
                        // on screen.
                        if (value.succ) {
                            ListeningResultDialog dialog = new ListeningResultDialog(CheckAnswersActivity.this.g,
                                    value.results.proportion,
                                    value.results.upperProportion);
                            dialog.setListener(new ListeningResultDialog.OnChoiceListener() {
                                @Override
                                public void onChoose(int index) {
                                    // Choice 1 opens DetailActivity with urlType 3. Any other
                                    // index opens SelectWayActivity. In both cases this screen
                                    // finishes, so Back does not return to it.
                                    if (index == 1) {//继续刷题
                                        Router router = Router.newIntent(CheckAnswersActivity.this.g);
                                        router.to(DetailActivity.class);
                                        router.putInt("urlType", 3);
                                        router.launch();
                                        finish();
                                    } else {//巩固当前内容
                                        Router router = Router.newIntent(CheckAnswersActivity.this.g);
                                        router.to(SelectWayActivity.class);
                                        // The consolidate id is sent as a String, made by
                                        // appending it to an empty string.
                                        router.putString("str", value.results.consolidateId + "");
                                        router.putInt("pageType", 1);
                                        router.launch();
                                        finish();
                                    }

                                }
                            });
                            dialog.show();
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {

                    }
                });
    }

    @Override
    public void initView() {
        title = "对答案";
        adapter = new CheckAnswersAdapter(g);
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        recycler_view.setAdapter(adapter);
        adapter.setRecItemClick(new b<VocabularyBean, CheckAnswersAdapter.ViewHolder>() {
            @Override
            public void a(int position, VocabularyBean model, int tag, CheckAnswersAdapter.ViewHolder holder) {
                super.a(position, model, tag, holder);
                // isStop 2 counts as newly marked and any other value as unmarked. Each tap
                // therefore moves the count by exactly one.
                if (model.isStop == 2) {
                    selectedCount++;
                } else {
                    selectedCount--;
                }
                tv_size.setText(selectedCount + "");
            }
        });
        loadBrushWords();
    }

    public void loadBrushWords() {
        HashMap<String, Object> map = new HashMap<>();
        // activityId is sent only when a non-zero id is stored. unitId and bookId below are always
        // sent and fall back to 0.
        if (SharedPref.getInstance(g).getInt("backBookActivityId", 0) != 0) {
            map.put("activityId", SharedPref.getInstance(g).getInt("backBookActivityId", 0));
        }
        map.put("unitId", SharedPref.getInstance(g).getInt("cur_unit_id", 0));
        map.put("bookId", SharedPref.getInstance(g).getInt("backWordBookId", 0));
        map.put("token", UserManager.getInstance().getToken());

        ApiClient.getApi().getBrushWords(AppUtils.toJsonRequestBody(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<BrushWordsBean>>() {
                    @Override
                    public void onNext(OKResponse<BrushWordsBean> value) {
                        if (value.succ) {
                            vocabularies=value.results.list;
                            // For example, a count of 30 shows "/30", to be read next to the
                            // selected count in tv_size.
                            tv_all.setText("/" + value.results.count);
                            // The adapter receives the same list object that submitAnswers later
                            // serializes, so flags the adapter changes on these items are what
                            // gets sent.
                            adapter.setData(vocabularies);
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {

                    }
                });
    }

    @Override
    public void k() {
        super.k();
        // throttleFirst keeps the first tap and drops further taps for one second, so a quick
        // double tap does not submit twice.
        RxView.clicks(tv_left).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> onBackClicked(o));
        RxView.clicks(tv_right).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> showExitDialog(o));
    }
}
