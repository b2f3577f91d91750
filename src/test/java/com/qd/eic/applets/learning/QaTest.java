/*
 * Opens question-and-answer screens directly with key-value extras and follows their links,
 * against a local content server and with no login. From a school's strategy screen it opens a
 * strategy article, then switches to the answers tab and opens a question's answer list; a topic
 * list opens a discussion. The article and the discussion are checked through the HTML handed to
 * their WebView. Last, a short video's related list is checked by type, and a tap on the video of
 * an unknown id must start nothing and raise no RxJava error.
 */
package com.qd.eic.applets.learning;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.details.AnswerListActivity;
import com.qd.eic.applets.ui.activity.details.LXVideoDetailsActivity;
import com.qd.eic.applets.ui.activity.details.StrategyActivity;
import com.qd.eic.applets.ui.activity.details.StrategyDetailsActivity;
import com.qd.eic.applets.ui.activity.details.TopicDetailsActivity;
import com.qd.eic.applets.ui.activity.details.TopicListActivity;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.ContentServer;

/** A school's strategy and question, a topic's discussion, and a short video's related videos. */
@RunWith(RobolectricTestRunner.class)
public class QaTest {
    private ContentServer server;

    @Before
    public void start() throws Exception {
        server = AppRunner.startServer();
    }

    @After
    public void stop() {
        AppRunner.stopServer(server);
    }

    @Test
    public void aStrategyAnAnswerAndATopicAreShown() throws Exception {
        // as BrotherAdapter opens a school
        StrategyActivity school = AppRunner.open(StrategyActivity.class,
                "id", "1", "cName", "牛津大学", "eName", "University of Oxford", "LogoUrl", server.url() + "/img/school-1.png");
        AppRunner.tap(school.findViewById(R.id.rv_strategy), "2026英国留学申请时间线全解析");
        StrategyDetailsActivity strategy = AppRunner.next(school, StrategyDetailsActivity.class, 5000);
        AppRunner.await(strategy, "2026英国留学申请时间线全解析");
        // The article's body reaches the screen as HTML in its WebView, so it is checked there
        // rather than among the view texts.
        assertShowsPage(strategy, "2026英国留学申请时间线全解析：要点与经验整理");

        // The answers list sits behind the 学长问答 tab, so the tab is switched to before the question
        // is tapped.
        AppRunner.tap(school.findViewById(R.id.rv_tab), "学长问答");
        AppRunner.tap(school.findViewById(R.id.rv_answer), "英国硕士一年制值得读吗？");
        AnswerListActivity answer = AppRunner.next(school, AnswerListActivity.class, 5000);
        // Waits for the answer-count line before checking the answer's own text.
        List<String> texts = AppRunner.await(answer, "回答  1");
        assertTrue(texts.toString(), texts.contains("英国硕士一年制值得读吗？：要点与经验整理，帮助同学们提前规划。"));

        TopicListActivity topic = AppRunner.open(TopicListActivity.class, "id", "1");
        AppRunner.await(topic, "#英国硕士一年制值得读吗？#");
        AppRunner.tap(topic.findViewById(R.id.recycler_view), "雅思备考需要多久？");
        TopicDetailsActivity discussion = AppRunner.next(topic, TopicDetailsActivity.class, 5000);
        // The match is made in the joined texts, not against a whole text, so a title shown inside
        // a longer text also counts.
        AppRunner.idleUntil(() -> AppRunner.texts(discussion).toString().contains("雅思备考需要多久？"), 10000);
        assertShowsPage(discussion, "雅思备考需要多久？：要点与经验整理");

        // a short video lists related videos of its own type (2) below it, none of type 1
        LXVideoDetailsActivity video = AppRunner.open(LXVideoDetailsActivity.class, "id", "2");
        AppRunner.await(video, "托福写作高分技巧");
        RecyclerView related = video.findViewById(R.id.recycler_view);
        // The adapter may still be null when the screen opens, so both the adapter and its count
        // are polled.
        AppRunner.idleUntil(() -> related.getAdapter() != null && related.getAdapter().getItemCount() > 0, 10000);
        List<String> shown = AppRunner.texts(related);
        assertTrue(shown.toString(), shown.contains("美国本科规划公开课") && !shown.contains("雅思口语7分冲刺课"));

        // a tap on the video of one whose detail never came (an id the server doesn't know) opens nothing, and fails nowhere
        List<Throwable> failures = new ArrayList<>();
        // Errors RxJava cannot deliver go to this handler instead of the default one, so they can
        // be counted; reset restores the default before the assertion.
        RxJavaPlugins.setErrorHandler(failures::add);
        LXVideoDetailsActivity unknown = AppRunner.open(LXVideoDetailsActivity.class, "id", "999");
        AppRunner.tap(unknown.findViewById(R.id.rl_video));
        RxJavaPlugins.reset();
        assertTrue(failures.toString(), failures.isEmpty());
        // The tap must not have started any screen.
        assertNull(shadowOf(unknown).peekNextStartedActivity());
    }

    /** The page the screen's WebView was given holds the text. */
    private static void assertShowsPage(Activity screen, String text) {
        WebView page = screen.findViewById(R.id.web_view);
        // Waits up to 5 s for loadDataWithBaseURL to be called; Robolectric's shadow keeps the
        // data of the last call.
        AppRunner.idleUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null, 5000);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL() != null
                && shadowOf(page).getLastLoadDataWithBaseURL().data.contains(text));
    }
}
