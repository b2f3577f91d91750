/*
 * Shows one writing question fetched by its string id, then lists my earlier answers to it, and
 * posts a new typed answer for it. id holds the question to request next, and shownId holds the
 * one on screen. A failed or empty detail reply puts id back to shownId, so paging and submitting
 * keep pointing at the shown question. The paging handlers take the neighbour ids from details.
 * One MediaPlayer is created lazily for the analysis audio and reused, and onDestroy releases it.
 */
package com.qd.eic.applets.ui.activity.tools.write;

import android.media.MediaPlayer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.RecordListAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.OralLanguageDetailsBean;
import com.qd.eic.applets.model.RecordListBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;

import kotlin.Unit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 写作题目详情. Opened by WriteAdapter with the question's id (a String). Shows the question, the
 * model text analysis with its audio (played on tap) and the high-frequency vocabulary; below, my
 * written answers to it and a box to submit another. tv_pre and tv_next open the question before
 * and after, shown only when the reply names one (front / next not 0).
 */
public class WriteDetailsActivity extends BaseActivity {
    /** The word service's platform key for the writing bank. */
    public static final int PLATFORM = WriteListActivity.PLATFORM;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_audio)
    TextView tv_audio;
    @BindView(R.id.tv_analysis)
    TextView tv_analysis;
    @BindView(R.id.tv_words)
    TextView tv_words;
    @BindView(R.id.et_text)
    EditText et_text;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_pre)
    TextView tv_pre;
    @BindView(R.id.tv_next)
    TextView tv_next;

    /**
     * Set from the intent extra, then from details.front or details.next when paging; loadDetails,
     * loadRecords and submitting all send it.
     */
    String id;
    /** The id of the question shown. */
    String shownId;
    /**
     * Null until the first successful detail reply; onAudioClick checks for that before reading
     * it.
     */
    OralLanguageDetailsBean details;
    /** Mode 1: each record shows its text answer. */
    RecordListAdapter recordAdapter;
    /**
     * Null until the first audio tap, then reused for every later tap; onDestroy releases it and
     * sets it back to null.
     */
    MediaPlayer player;

    @Override
    public void refresh() {
        title = "雅思写作";
        // The extra must be read before loadDetails, since the request sends id.
        id = getIntent().getStringExtra("id");
        recordAdapter = new RecordListAdapter(context, 1);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(recordAdapter);
        // Called after the record adapter is attached, because a successful load goes on to
        // loadRecords, which fills that adapter.
        loadDetails();
    }

    @Override
    public void bindClicks() {
        // With throttleFirst, taps that come within one second of a handled tap are dropped, so a
        // quick double tap plays, submits or pages only once.
        RxView.clicks(tv_audio).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onAudioClick);
        RxView.clicks(tv_submit).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onSubmitClick);
        RxView.clicks(tv_pre).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onPreClick);
        RxView.clicks(tv_next).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onNextClick);
    }

    private void onPreClick(Unit event) {
        // front is a number, so a front of 42 becomes the id "42" for the detail request.
        id = String.valueOf(details.front);
        loadDetails();
    }

    private void onNextClick(Unit event) {
        id = String.valueOf(details.next);
        loadDetails();
    }

    public void loadDetails() {
        // Captured at call time, so a success records the id this request actually asked for.
        final String requested = id;
        ApiClient.getApi().getWritingDetail(UserManager.getInstance().getToken(), id)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<OralLanguageDetailsBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // On the very first load shownId is null, so id keeps the value that
                        // failed.
                        if (shownId != null) {
                            id = shownId;
                        }
                    }

                    @Override
                    public void onNext(OKResponse<OralLanguageDetailsBean> response) {
                        if (response.results != null) {
                            // shownId changes only here, when a reply carries results.
                            shownId = requested;
                            showDetails(response.results);
                            // Answers are fetched only after the details arrive, so a failed
                            // detail load leaves the previous question's answers listed.
                            loadRecords();
                        } else if (shownId != null) {
                            id = shownId;
                        }
                    }
                });
    }

    public void showDetails(OralLanguageDetailsBean bean) {
        details = bean;
        tv_title.setText(bean.title);
        // A null content becomes an empty string before the HTML is turned into styled text.
        tv_content.setText(Html.fromHtml(bean.content == null ? "" : bean.content));
        // The audio row stays hidden when the mp3 address is null or empty.
        tv_audio.setVisibility(TextUtils.isEmpty(bean.modelTextAnalysisMp3) ? View.GONE : View.VISIBLE);
        // With audioName null and audioDuration "95", the text reads "▶ 范文解析  95″"; with an empty
        // duration it is just "▶ 范文解析".
        tv_audio.setText("▶ " + (bean.audioName == null ? "范文解析" : bean.audioName) + (TextUtils.isEmpty(bean.audioDuration) ? "" : "  " + bean.audioDuration + "″"));
        showSection(tv_analysis, "范文解析", bean.modelTextAnalysis);
        showSection(tv_words, "高频词汇", bean.highFrequencyVocabulary);
        // A front or next of 0 means there is no question on that side, so its button is hidden.
        tv_pre.setVisibility(bean.front == 0 ? View.GONE : View.VISIBLE);
        tv_next.setVisibility(bean.next == 0 ? View.GONE : View.VISIBLE);
    }

    /** The section's name in bold on the first line, its HTML below; hidden when empty. */
    private void showSection(TextView view, String name, String html) {
        if (TextUtils.isEmpty(html)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            // For the name 高频词汇 and the html "<p>x</p>", the view is given
            // "<b>高频词汇</b><br/><p>x</p>".
            view.setText(Html.fromHtml("<b>" + name + "</b><br/>" + html));
        }
    }

    /**
     * 我的作答: my answers to the question shown.
     */
    public void loadRecords() {
        // Sends the current id with PLATFORM, which is taken from WriteListActivity.
        ApiClient.getApi().getListForRecord(UserManager.getInstance().getToken(), id, PLATFORM)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<List<RecordListBean>>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(OKResponse<List<RecordListBean>> response) {
                        // A null result list clears the shown answers, while onFail leaves them as
                        // they were.
                        recordAdapter.setData(response.results == null ? new ArrayList<>() : response.results);
                    }
                });
    }

    /**
     * Sends the typed answer for the question shown; on success the box is cleared and my answers
     * are reloaded. An empty answer is not sent.
     */
    private void onSubmitClick(Unit event) {
        // Trimming makes an answer of only spaces count as empty.
        String answer = et_text.getText().toString().trim();
        if (answer.isEmpty()) {
            // The text 请输入作答内容 is passed to w().c and the method returns before any request.
            w().c("请输入作答内容");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // relationId is the current id, which after a failed page change is still the question on
        // screen.
        map.put("relationId", id);
        map.put("answer", answer);
        map.put("platform", PLATFORM);
        ApiClient.getApi().submitAnswers(UserManager.getInstance().getToken(), AppUtils.toJsonRequestBody(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse>() {
                    @Override
                    protected void onFail(NetError error) {
                        w().c("提交失败");
                    }

                    @Override
                    public void onNext(OKResponse response) {
                        // A null succ counts as failure, because Boolean.TRUE.equals is false for
                        // null.
                        if (Boolean.TRUE.equals(response.succ)) {
                            // The box is cleared only on success, so a rejected answer stays in it
                            // to send again.
                            et_text.setText("");
                            w().c("提交成功");
                            loadRecords();
                        } else {
                            // The server's msg is used when present; otherwise the fixed 提交失败 text
                            // is used.
                            w().c(TextUtils.isEmpty(response.msg) ? "提交失败" : response.msg);
                        }
                    }
                });
    }

    /** Plays the model text analysis from the start. */
    private void onAudioClick(Unit event) {
        if (details == null || TextUtils.isEmpty(details.modelTextAnalysisMp3)) {
            return;
        }
        // The player and its prepared listener are set up once; the listener starts playback as
        // soon as preparing ends.
        if (player == null) {
            player = new MediaPlayer();
            player.setOnPreparedListener(MediaPlayer::start);
        }
        try {
            // reset returns the player to its idle state, which setDataSource requires; without it
            // a second tap would throw IllegalStateException.
            player.reset();
            player.setDataSource(details.modelTextAnalysisMp3);
            // prepareAsync returns at once, and the prepared listener then starts the audio, so
            // each tap plays from the beginning.
            player.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            // A bad address or a player in the wrong state ends here with 音频无法播放 instead of a
            // crash.
            w().c("音频无法播放");
        }
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            // Releasing frees the player's native resources, and nulling the field means a later
            // tap would build a new one.
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_write_details;
    }
}
