/*
 * First checks that submitting a questionnaire early names the first unanswered question in a
 * toast. It then answers every kind of question the form shows: single and multiple choice, a
 * drop-down, a rating, two matrices of rows and a free text. The request body the ContentServer
 * kept is read back and checked for the typed text and for one option id per choice. The options
 * and tapCell helpers find a question's option grid from its title and tap one cell in it. The
 * second test checks that each tab of the course evaluation list shows only its own courses.
 */
package com.qd.eic.applets.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.ResearchActivity;
import com.qd.eic.applets.ui.activity.user.QuestionnaireActivity;
import com.qd.eic.applets.ui.activity.user.QuestionnaireDetailsActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import standin.ContentServer;

/** A questionnaire answered and kept; the course evaluation list loaded with its token. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {
    /**
     * Created in start and stopped in stop, one per test.
     */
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

    /** The question's option list (or its rows' option grids): the RecyclerView below its title. */
    private static RecyclerView options(View root, String question) {
        // find returns the view that shows the title text.
        View row = AppRunner.find(root, question);
        while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The search stays within the row, so another question's option list is not returned.
        return row.findViewById(R.id.recycler_view);
    }

    private static void tapCell(RecyclerView grid, int index, int clickable) {
        // getChildAt counts only cells laid out, so index 4 is the fifth one on screen.
        View cell = grid.getChildAt(index);
        // 0 taps the cell itself, and any other id taps that view inside the cell instead.
        AppRunner.tap(clickable == 0 ? cell : cell.findViewById(clickable));
    }

    @Test
    public void aQuestionnaireIsAnsweredAndKept() throws Exception {
        QuestionnaireActivity list = AppRunner.open(QuestionnaireActivity.class, new Intent());
        // the row shows the end time as it is, not midnight of that day
        AppRunner.await(list, "留学服务满意度调查", "2027-12-31 23:59 截止");
        AppRunner.tap(list, "留学服务满意度调查");
        QuestionnaireDetailsActivity form = AppRunner.next(list, QuestionnaireDetailsActivity.class);
        View root = form.getWindow().getDecorView();
        AppRunner.await(root, "您对我们的服务有什么建议？");

        // the first unanswered question stops the submit
        AppRunner.tap(root, "提交");
        // The toast names the first unanswered question, so the form checks its answers in order.
        assertEquals("未作答:您目前的留学意向国家是？", ShadowToast.getTextOfLatestToast());

        AppRunner.tap(root, "美国");
        AppRunner.tap(root, "文书写作");
        View dropdown = AppRunner.find(root, "您目前的学历阶段");
        ((View) dropdown.getParent()).findViewById(R.id.et_info).performClick();
        // Chooses from the picker the drop-down opened.
        Screens.pick(1);
        // Taps the fifth cell of the rating grid.
        tapCell(options(root, "您对顾问服务的评分"), 4, 0);
        RecyclerView matrix = options(root, "请评价以下服务环节");
        // Each matrix row has its own grid, and tapping the first cell in every row answers all of
        // them.
        for (int row = 0; row < matrix.getChildCount(); row++) {
            tapCell(matrix.getChildAt(row).findViewById(R.id.recycler_view), 0, 0);
        }
        RecyclerView channels = options(root, "您通过哪些渠道了解我们");
        for (int row = 0; row < channels.getChildCount(); row++) {
            // In this matrix the second cell of each row is tapped through its icon view.
            tapCell(channels.getChildAt(row).findViewById(R.id.recycler_view), 1, R.id.iv_icon);
        }
        ((EditText) ((View) AppRunner.find(root, "您对我们的服务有什么建议？").getParent()).findViewById(R.id.et_info)).setText("希望多些讲座");
        AppRunner.tap(root, "提交");
        String resource = "cmsapi.portal.example/api/WenJuan/SubmitAnswer";
        // Waits until the server has kept the submitted body, recognised by the typed suggestion.
        assertTrue(AppRunner.idleUntil(() -> Screens.kept(server, resource).contains("希望多些讲座"), 10000));
        // an answer per choice: 美国, 文书写作, 本科, rating 5, 满意 and 线下 in the matrices
        String kept = Screens.kept(server, resource);
        for (String option : new String[]{"1302", "1305", "1308", "1314", "1315", "1320"}) {
            // The answers sit as escaped JSON inside the kept body, hence the backslash before
            // each quote.
            assertTrue(option + " in " + kept, kept.contains("\\\"OptionId\\\":\\\"" + option));
        }
        // Only the early-submit toast was shown; the full submit raised none.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void theEvaluationListLoadsWithTheChainsToken() throws Exception {
        ResearchActivity research = AppRunner.open(ResearchActivity.class, new Intent());
        View root = research.getWindow().getDecorView();
        AppRunner.await(root, "雅思口语7分冲刺课");
        // find returns null when no view shows the text, so the evaluated course is absent until
        // its tab is picked.
        assertNull(AppRunner.find(root, "雅思写作提分课"));
        AppRunner.tap(root, "已评价");
        AppRunner.await(root, "雅思写作提分课");
        // the tap selects the tab that reads 已评价, and the other still reads 待评价
        assertTrue(AppRunner.find(root, "已评价").isSelected());
        assertFalse(AppRunner.find(root, "待评价").isSelected());
        // The pending course is gone once the evaluated tab is shown.
        assertNull(AppRunner.find(root, "雅思口语7分冲刺课"));
    }
}
