/*
 * Logs in, opens the tools page from the home grid's 更多 cell, enters edit mode, removes one tool
 * and adds another, then saves with 完成. It checks that the home grid shows the change and that a
 * new home screen reads the same tools. cell is also used by RankingTest to find a row by its
 * text. Each test gets its own server from start.
 */
package com.qd.eic.applets.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.MainActivity;
import com.qd.eic.applets.ui.activity.ToolsActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.ContentServer;

/** The home tab's tools edited in ToolsActivity show on the home grid once saved. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    private ContentServer server;

    @Before
    public void start() throws Exception {
        server = AppRunner.startServer();
    }

    @After
    public void stop() {
        AppRunner.stopServer(server);
    }

    /** The row of the grid whose texts hold the word. */
    static View cell(RecyclerView grid, String word) {
        // Only the grid's current children are searched, so a row that has no view at the moment
        // is not found.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (AppRunner.texts(grid.getChildAt(i)).contains(word)) {
                return grid.getChildAt(i);
            }
        }
        // Putting the grid's texts in the error shows what was there instead.
        throw new AssertionError(word + " not in " + AppRunner.texts(grid));
    }

    @Test
    public void savedToolsShowOnTheHomeGrid() throws Exception {
        AppRunner.login(server, "13800138001");
        MainActivity main = AppRunner.open(MainActivity.class);
        RecyclerView home = main.findViewById(R.id.rv_tools);
        AppRunner.idleUntil(() -> AppRunner.texts(home).contains("更多"), 5000);
        cell(home, "更多").performClick();
        ToolsActivity tools = AppRunner.next(main, ToolsActivity.class);

        tools.findViewById(R.id.rl_edit).performClick();
        // Each 300 ms idle lets the edit-mode change settle before the next click.
        AppRunner.idleUntil(() -> false, 300);
        // drop 星辰简介 from the user's nine, add 院校库 from the first catalogue, then 完成
        cell(tools.findViewById(R.id.rv_common), "星辰简介").findViewById(R.id.iv_btn).performClick();
        AppRunner.idleUntil(() -> false, 300);
        cell(tools.findViewById(R.id.rv_tools_1), "院校库").findViewById(R.id.iv_btn).performClick();
        AppRunner.idleUntil(() -> false, 300);
        tools.findViewById(R.id.tv_edit).performClick();

        assertTrue(AppRunner.texts(home).toString(),
                AppRunner.idleUntil(() -> AppRunner.texts(home).contains("院校库"), 5000));
        assertFalse(AppRunner.texts(home).contains("星辰简介"));
        // a new visit of the home tab reads the same tools
        MainActivity again = AppRunner.open(MainActivity.class);
        RecyclerView grid = again.findViewById(R.id.rv_tools);
        AppRunner.idleUntil(() -> AppRunner.texts(grid).contains("更多"), 5000);
        assertTrue(AppRunner.texts(grid).contains("院校库"));
    }
}
