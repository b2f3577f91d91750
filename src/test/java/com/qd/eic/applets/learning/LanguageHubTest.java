/*
 * Walks the language study hub: in four of its grids a tool is tapped, the screen it starts is
 * checked by class, and the test waits until a known text shows. The private open helper does the
 * tap, next-screen and await steps for each grid. The test then drives some screens further,
 * switching the IELTS9 screen to its writing tab and opening a training centre whose video list
 * must hold six items. A local content server and a login before each test supply the content.
 */
package com.qd.eic.applets.learning;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.ExamPassActivity;
import com.qd.eic.applets.ui.activity.tools.ExamTrainingCenterActivity;
import com.qd.eic.applets.ui.activity.tools.ExamTrainingDetailsActivity;
import com.qd.eic.applets.ui.activity.tools.IELTS9Activity;
import com.qd.eic.applets.ui.activity.tools.LanguageStudyActivity;
import com.qd.eic.applets.ui.activity.tools.speaking.SpeakingListActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.ContentServer;

/** Each tool grid of the language hub opens a screen with its content. */
@RunWith(RobolectricTestRunner.class)
public class LanguageHubTest {
    private ContentServer server;

    @Before
    public void start() throws Exception {
        server = AppRunner.startServer();
        AppRunner.login(server, "13800138001");
    }

    @After
    public void stop() {
        AppRunner.stopServer(server);
    }

    @Test
    public void eachGridOpensAScreenWithContent() throws Exception {
        LanguageStudyActivity hub = AppRunner.open(LanguageStudyActivity.class);
        open(hub, R.id.rv_language_study, "雅思口语题库", SpeakingListActivity.class, "Work or studies");
        // The exam screen is also awaited for a second article, so both entries are known to be
        // listed.
        Activity exams = open(hub, R.id.rv_language_study_content, "考试通", ExamPassActivity.class, "雅思考试热点：2026年考试时间与报名");
        AppRunner.await(exams, "雅思备考经验：三个月提分计划");
        // The grid label is matched with its line break included.
        Activity tests = open(hub, R.id.rv_language_study_content2, "雅思九分\n真题库", IELTS9Activity.class, "雅思9分真题·听力精讲");
        // The 1.5 s settle lets the screen's opening requests answer before the writing tab is
        // tapped.
        Screens.settle();
        AppRunner.tap(tests.findViewById(R.id.rv_look_tab), "写作");
        AppRunner.await(tests, "雅思9分真题·写作精讲");
        Activity courses = open(hub, R.id.rv_language_study_content3, "在线课程", ExamTrainingCenterActivity.class, "雅思全科在线");
        AppRunner.await(courses, "雅思9分真题精讲");
        // a training centre: its videos are listed once its cover has loaded
        AppRunner.tap(courses.findViewById(R.id.rv_h_1), "雅思全科在线");
        ExamTrainingDetailsActivity training = AppRunner.next(courses, ExamTrainingDetailsActivity.class, 5000);
        RecyclerView videos = training.findViewById(R.id.recycler_view);
        // The video list starts empty; the wait runs until it fills, and then the count must be
        // exactly six.
        AppRunner.idleUntil(() -> videos.getAdapter().getItemCount() > 0, 10000);
        assertEquals(6, videos.getAdapter().getItemCount());
    }

    /** Taps the tool in the grid and waits for the screen it opens to show the text. */
    private static <T extends Activity> T open(Activity hub, int grid, String tool, Class<T> screen, String content) throws Exception {
        RecyclerView tools = hub.findViewById(grid);
        AppRunner.tap(tools, tool);
        T opened = AppRunner.next(hub, screen, 5000);
        // Comparing classes with assertEquals demands exactly that screen, not a subclass of it.
        assertEquals(screen, opened.getClass());
        AppRunner.await(opened, content);
        return opened;
    }
}
