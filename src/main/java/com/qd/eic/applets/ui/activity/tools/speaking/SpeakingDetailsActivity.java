/*
 * Loads one speaking question at a time from getOralLanguageDetail and fills the screen from the
 * reply. refresh reads the intent, builds the recordings list, then calls loadQuestion, which
 * sends the token, topicId and questionId. showQuestion stores the reply's item as question, which
 * the accent and navigation clicks read later. Navigation only changes questionId and loads again;
 * a failed load restores the id. All audio, readings and recordings alike, goes through one shared
 * MediaPlayer that onDestroy releases.
 */
package com.qd.eic.applets.ui.activity.tools.speaking;

import android.media.MediaPlayer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.RecordListAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.OralLanguageDetailsNewBean;
import com.qd.eic.applets.model.OralLanguageItemBean;
import com.qd.eic.applets.model.RecordListBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;

import kotlin.Unit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 口语题目详情. Opened by SpeakingAdapter with partId (1 Part 1, 2 Part 2&3), topicId and pageTitle.
 * Shows one question of the topic at a time: its text, the British, American and Indian readings
 * (played on tap), the model essays and my recordings (played on tap); tv_pre and tv_next go to the
 * question before and after, shown only when the reply names one (front / next not 0).
 */
public class SpeakingDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_index)
    TextView tv_index;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_pre)
    TextView tv_pre;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    int partId;
    String topicId;
    /** The question shown; empty asks for the topic's first question. */
    String questionId = "";
    /** The id that the question shown was asked for. */
    String shownQuestionId = "";
    /**
     * Set by showQuestion; null until the first good reply, so onAccentClick returns early before
     * then.
     */
    OralLanguageItemBean question;
    RecordListAdapter recordAdapter;
    /**
     * Created on the first play and reused for every clip afterwards.
     */
    MediaPlayer player;

    @Override
    public void refresh() {
        partId = getIntent().getIntExtra("partId", 1);
        topicId = getIntent().getStringExtra("topicId");
        title = getIntent().getStringExtra("pageTitle");
        // Any partId other than 2, the default 1 included, shows Part 1.
        tv_type.setText(partId == 2 ? "Part 2&3" : "Part 1");

        recordAdapter = new RecordListAdapter(context);
        recordAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<RecordListBean, RecordListAdapter.ViewHolder>() {
            @Override
            public void a(int position, RecordListBean data, int tag, RecordListAdapter.ViewHolder holder) {
                super.a(position, data, tag, holder);
                // A tapped recording plays its answer URL through the same player as the readings,
                // so it cuts off any clip still playing.
                play(data.answer);
            }
        });
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(recordAdapter);

        loadQuestion();
    }

    @Override
    public void bindClicks() {
        RxView.clicks(tv_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> onAccentClick(event, 1));
        RxView.clicks(tv_2).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> onAccentClick(event, 2));
        RxView.clicks(tv_3).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> onAccentClick(event, 3));
        RxView.clicks(tv_pre).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onPreClick);
        RxView.clicks(tv_next).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onNextClick);
    }

    /** 1 plays the British reading, 2 the American, 3 the Indian. */
    private void onAccentClick(Unit event, int accent) {
        if (question == null) {
            return;
        }
        // Any accent other than 1 or 2 falls through to the Indian reading.
        play(accent == 1 ? question.britainMp3 : accent == 2 ? question.americaMp3 : question.indiaMp3);
    }

    private void onPreClick(Unit event) {
        // front is an int id: front 7 makes questionId "7", and the current question stays on
        // screen until the reply arrives.
        questionId = String.valueOf(question.front);
        loadQuestion();
    }

    private void onNextClick(Unit event) {
        questionId = String.valueOf(question.next);
        loadQuestion();
    }

    public void loadQuestion() {
        // Captured so that this request's own id, not a later value of questionId, is recorded as
        // shown.
        final String requestedId = questionId;
        ApiClient.getApi().getOralLanguageDetail(UserManager.getInstance().getToken(), topicId, questionId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<OralLanguageDetailsNewBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Rolls back the id set by a pre/next click: showing 5, next sets 6, a
                        // failure returns it to 5, so the next request matches the screen again.
                        questionId = shownQuestionId;
                        w().c("加载失败，请重试");
                    }

                    @Override
                    public void onNext(OKResponse<OralLanguageDetailsNewBean> response) {
                        // A reply without a question list leaves the screen and shownQuestionId
                        // unchanged.
                        if (response.results != null && response.results.list != null) {
                            showQuestion(response.results);
                            shownQuestionId = requestedId;
                        }
                    }
                });
    }

    public void showQuestion(OralLanguageDetailsNewBean details) {
        question = details.list;
        // Position within the topic: number 3 of proportionCount 10 shows 3/10.
        tv_index.setText(details.number + "/" + details.proportionCount);
        tv_title.setText(question.name);
        tv_1.setVisibility(TextUtils.isEmpty(question.britainMp3) ? View.GONE : View.VISIBLE);
        tv_2.setVisibility(TextUtils.isEmpty(question.americaMp3) ? View.GONE : View.VISIBLE);
        tv_3.setVisibility(TextUtils.isEmpty(question.indiaMp3) ? View.GONE : View.VISIBLE);
        // A value of 0 means there is no neighbour, so the first question hides tv_pre and the
        // last hides tv_next.
        tv_pre.setVisibility(question.front == 0 ? View.GONE : View.VISIBLE);
        tv_next.setVisibility(question.next == 0 ? View.GONE : View.VISIBLE);

        // modelEssayList comes as plain JSON values; read it again as model essays.
        List<OralLanguageItemBean.ModelEssayListBean> essays = null;
        if (question.modelEssayList != null) {
            Gson gson = new Gson();
            // Writing the values back to JSON and parsing them with a TypeToken gives typed essay
            // beans.
            essays = gson.fromJson(gson.toJson(question.modelEssayList), new TypeToken<List<OralLanguageItemBean.ModelEssayListBean>>() {
            }.getType());
        }
        StringBuilder html = new StringBuilder();
        if (essays != null) {
            for (OralLanguageItemBean.ModelEssayListBean essay : essays) {
                // The separator goes only between essays: two essays give heading, content, two
                // breaks, heading, content.
                if (html.length() > 0) {
                    html.append("<br/><br/>");
                }
                html.append("<b>范文</b><br/>").append(essay.content == null ? "" : essay.content);
                if (!TextUtils.isEmpty(essay.highWords)) {
                    html.append("<br/><b>高分词汇</b><br/>").append(essay.highWords);
                }
            }
        }
        // No essays leave the builder empty, which hides the block instead of showing a blank
        // area.
        tv_content.setVisibility(html.length() == 0 ? View.GONE : View.VISIBLE);
        tv_content.setText(Html.fromHtml(html.toString()));

        // A null list becomes empty, so the previous question's recordings don't remain on screen.
        recordAdapter.setData(details.recordList == null ? new ArrayList<>() : details.recordList);
    }

    /**
     * Plays url from the start, stopping whatever was playing. An empty url does nothing.
     */
    public void play(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The prepared listener is set only once; prepareAsync returns at once and the clip starts
        // when that listener fires.
        if (player == null) {
            player = new MediaPlayer();
            player.setOnPreparedListener(MediaPlayer::start);
        }
        try {
            // reset stops any clip and returns the player to idle, the state setDataSource needs
            // after an earlier clip.
            player.reset();
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            w().c("音频无法播放");
        }
    }

    @Override
    protected void onDestroy() {
        // Nulling after release means a later play builds a new player rather than using the
        // released one.
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_speaking_details;
    }
}
