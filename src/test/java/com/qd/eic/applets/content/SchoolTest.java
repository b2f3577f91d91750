/*
 * Searches the school library by an English name and checks that the list narrows to the matching
 * school. It then opens the detail page and checks that the synopsis starts capped and expands
 * when its toggle is clicked. Each test gets its own server from start, which stop shuts down
 * afterwards.
 */
package com.qd.eic.applets.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.details.SchoolDetailsActivity;
import com.qd.eic.applets.ui.activity.tools.SchoolActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.ContentServer;

/** A school found in the school library (院校库) and its details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screens.TALL)
public class SchoolTest {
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
    public void aSchoolFoundByNameShowsItsDetailsWithTheSynopsisCollapsed() throws Exception {
        SchoolActivity list = AppRunner.open(SchoolActivity.class);
        // Both schools must show first, so the later absence of 剑桥大学 comes from the search.
        AppRunner.await(list, "牛津大学", "剑桥大学");
        ((EditText) list.findViewById(R.id.et_search)).setText("Oxford");
        AppRunner.tap(list, "搜索");
        AppRunner.await(list, "牛津大学");
        assertFalse(AppRunner.shows(list, "剑桥大学"));

        AppRunner.tap(list, "牛津大学");
        SchoolDetailsActivity details = AppRunner.next(list, SchoolDetailsActivity.class);
        // its facts, and the two schools of its country ranked next to it
        AppRunner.await(details, "院校详情", "牛津大学", "University of Oxford", "公立", "综合类",
                "剑桥大学", "帝国理工学院");
        TextView synopsis = details.findViewById(R.id.tv_content);
        // Collapsed state: before any click the synopsis is capped at three lines.
        assertEquals(3, synopsis.getMaxLines());
        details.findViewById(R.id.iv_content).performClick();
        // After the toggle's click the cap is 99999 lines, so the whole synopsis shows.
        assertEquals(99999, synopsis.getMaxLines());
    }
}
