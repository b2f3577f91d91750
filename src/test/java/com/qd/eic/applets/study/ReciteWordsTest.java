/*
 * Drives the word-recital flow in Robolectric against a ContentServer that is started and logged
 * into before the test and stopped after it. The test chooses the 雅思 bank, a book, Unit 1 and the
 * 英选中义 quiz, then answers four words: two right, one wrong and one 不认识. It then finishes the round
 * and reads back through Screens.kept what the server stored for the consolidate resource. Each
 * step waits for text on the current screen before tapping, and next() moves the test onto the
 * activity the previous tap started.
 */
package com.qd.eic.applets.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.tools.backword.SelectBookIndexActivity;
import com.qd.eic.applets.ui.activity.tools.backword.consolidate.DetailsActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import standin.ContentServer;

/** From the word banks to a unit's quiz, answered right and wrong, and the round kept. */
@RunWith(RobolectricTestRunner.class)
public class ReciteWordsTest {
    private ContentServer server;

    @Before
    public void start() throws Exception {
        server = AppRunner.startServer();
        // Login takes the server just started, so it has to follow startServer.
        AppRunner.login(server, "13800138001");
    }

    @After
    public void stop() {
        AppRunner.stopServer(server);
    }

    /** 下一个 again, as a user does after its one-second guard. */
    private static void nextWord(View root) {
        // The condition never holds, so the call only ends at its limit. 1100 ms clears the
        // one-second guard by 100 ms, so the tap that follows is not swallowed.
        AppRunner.idleUntil(() -> false, 1100);
        AppRunner.tap(root, "下一个");
    }

    private static Activity next(Activity from) throws Exception {
        Activity to = AppRunner.follow(from);
        // This gives the new activity half a second of idle time before the caller looks at it.
        AppRunner.idleUntil(() -> false, 500);
        return to;
    }

    @Test
    public void aUnitsQuizCountsRightAndWrongAnswersAndKeepsTheRound() throws Exception {
        SelectBookIndexActivity banks = AppRunner.open(SelectBookIndexActivity.class, new Intent());
        // Waiting for 托福 first means the bank list has loaded before 雅思 is chosen and confirmed.
        AppRunner.await(banks, "托福");
        AppRunner.tap(banks, "雅思");
        AppRunner.tap(banks, "确定");
        Activity books = next(banks);
        AppRunner.await(books, "雅思核心词汇");
        AppRunner.tap(books, "雅思核心词汇");
        // the next book of the section opens with one tap while the first is open
        AppRunner.tap(books, "托福高频词汇");
        AppRunner.await(books, "List 1");
        AppRunner.tap(books, "Unit 1");
        Activity unit = next(books);
        AppRunner.await(unit, "abandon");
        AppRunner.tap(unit, "强化巩固");
        // 强化巩固 raises a dialog, and the way-selection screen only follows once its 确定 is tapped.
        AppRunner.tap(AppRunner.dialog("确定"), "确定");
        Activity ways = next(unit);
        AppRunner.await(ways, "中选英义");
        AppRunner.tap(ways, "英选中义");
        // The cast fails with ClassCastException if 英选中义 opens any other screen.
        DetailsActivity quiz = (DetailsActivity) next(ways);
        View root = quiz.getWindow().getDecorView();

        // The quiz has four words. The streak goes 连对1 and 连对2 after the two right answers, drops
        // to 连对0 on the wrong one, and the counter reaches 4/4 for the last.
        AppRunner.await(root, "1/4");
        AppRunner.tap(root, "v. 放弃；抛弃");          // abandon: right
        AppRunner.await(root, "连对1");
        nextWord(root);
        AppRunner.tap(root, "n. 能力；才能");          // ability: right
        AppRunner.await(root, "连对2");
        nextWord(root);
        AppRunner.tap(root, "n. 预算");                // benefit: wrong
        AppRunner.await(root, "连对0");
        nextWord(root);
        AppRunner.await(root, "4/4");
        AppRunner.tap(root, "不认识");                 // budget: not known
        AppRunner.tap(root, "完成");
        // The quiz activity must be finishing within ten seconds of 完成, and the latest toast names
        // the finished round.
        assertTrue(AppRunner.idleUntil(quiz::isFinishing, 10000));
        assertEquals("本轮复习完成", ShadowToast.getTextOfLatestToast());

        // the round reached the stand-in: each word with its choice and whether it was right
        String kept = Screens.kept(server, "api-word.portal.example/api/words/consolidate/inputUserConsolidate");
        // Passing kept as the message shows the whole stored text if the word is missing.
        assertTrue(kept, kept.contains("\\\"name\\\":\\\"ability\\\""));
        // The JSON sits escaped inside a string, hence the backslash-quotes. Splitting yields one
        // piece more than the marker's matches, so three pieces mean two matches: isYes 1 for
        // abandon and ability, and 2 for benefit and budget.
        assertEquals(2, kept.split("\\\\\"isYes\\\\\":1").length - 1);
        assertEquals(2, kept.split("\\\\\"isYes\\\\\":2").length - 1);
        // The wrong answer is stored with the text that was picked.
        assertTrue(kept.contains("\\\"selectName\\\":\\\"n. 预算\\\""));
    }
}
