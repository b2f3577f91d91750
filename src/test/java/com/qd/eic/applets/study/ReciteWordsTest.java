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

/** J20: from the word banks to a unit's quiz, answered right and wrong, and the round kept. */
@RunWith(RobolectricTestRunner.class)
public class ReciteWordsTest {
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

    /** 下一个 again, as a user does after its one-second guard. */
    private static void nextWord(View root) {
        AppRunner.idleUntil(() -> false, 1100);
        Screens.tap(root, "下一个");
    }

    private static Activity next(Activity from) throws Exception {
        Activity to = AppRunner.follow(from);
        AppRunner.idleUntil(() -> false, 500);
        return to;
    }

    @Test
    public void aUnitsQuizCountsRightAndWrongAnswersAndKeepsTheRound() throws Exception {
        SelectBookIndexActivity banks = Screens.open(SelectBookIndexActivity.class, new Intent());
        assertTrue(Screens.shows(Screens.root(banks), "托福"));
        Screens.tap(Screens.root(banks), "雅思");
        Screens.tap(Screens.root(banks), "确定");
        Activity books = next(banks);
        assertTrue(Screens.shows(Screens.root(books), "雅思核心词汇"));
        Screens.tap(Screens.root(books), "雅思核心词汇");
        Screens.tap(Screens.root(books), "Unit 1");
        Activity unit = next(books);
        assertTrue(Screens.shows(Screens.root(unit), "abandon"));
        Screens.tap(Screens.root(unit), "强化巩固");
        Screens.tap(Screens.dialog(), "确定");
        Activity ways = next(unit);
        assertTrue(Screens.shows(Screens.root(ways), "中选英义"));
        Screens.tap(Screens.root(ways), "英选中义");
        DetailsActivity quiz = (DetailsActivity) next(ways);
        View root = Screens.root(quiz);

        assertTrue(Screens.shows(root, "1/4"));
        Screens.tap(root, "v. 放弃；抛弃");          // abandon: right
        assertTrue(Screens.shows(root, "连对1"));
        nextWord(root);
        Screens.tap(root, "n. 能力；才能");          // ability: right
        assertTrue(Screens.shows(root, "连对2"));
        nextWord(root);
        Screens.tap(root, "n. 预算");                // benefit: wrong
        assertTrue(Screens.shows(root, "连对0"));
        nextWord(root);
        assertTrue(Screens.shows(root, "4/4"));
        Screens.tap(root, "不认识");                 // budget: not known
        Screens.tap(root, "完成");
        assertTrue(AppRunner.idleUntil(quiz::isFinishing, 10000));
        assertEquals("本轮复习完成", ShadowToast.getTextOfLatestToast());

        // the round reached the stand-in: each word with its choice and whether it was right
        String kept = Screens.kept(server, "api-word.portal.example/api/words/consolidate/inputUserConsolidate");
        assertTrue(kept, kept.contains("\\\"name\\\":\\\"ability\\\""));
        assertEquals(2, kept.split("\\\\\"isYes\\\\\":1").length - 1);
        assertEquals(2, kept.split("\\\\\"isYes\\\\\":2").length - 1);
        assertTrue(kept.contains("\\\"selectName\\\":\\\"n. 预算\\\""));
    }
}
