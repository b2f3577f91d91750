/*
 * Opens search from the home tab and checks the found count in tv_size. A repeated search must
 * give the same count instead of adding up, and a narrower keyword must show only its rows. A
 * search made from a single tab must return to the overview sections. search types the keyword,
 * clicks the icon and polls the count until it settles. Each test gets its own server from start.
 */
package com.qd.eic.applets.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.MainActivity;
import com.qd.eic.applets.ui.activity.SearchNewActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.ContentServer;

/** The home tab's search counts each search afresh, and its keyword narrows the rows. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private ContentServer server;

    @Before
    public void start() throws Exception {
        server = AppRunner.startServer();
    }

    @After
    public void stop() {
        AppRunner.stopServer(server);
    }

    /** Searches the keyword as a user does and answers "找到 N 条相关内容" once every section has. */
    private static String search(Activity search, String keyword) {
        ((EditText) search.findViewById(R.id.et_search)).setText(keyword);
        search.findViewById(R.id.iv_search).performClick();
        TextView size = search.findViewById(R.id.tv_size);
        // Idles a full second before the first read, so the count has time to change from the
        // previous search's.
        AppRunner.idleUntil(() -> false, 1000);
        String[] last = {""};
        // settled: the same count twice in a row, a moment apart
        AppRunner.idleUntil(() -> {
            String now = size.getText().toString();
            boolean same = now.equals(last[0]);
            last[0] = now;
            AppRunner.idleUntil(() -> false, 300);
            return same && !now.contains(" 0 ");
        }, 8000);
        return last[0];
    }

    @Test
    public void aSecondSearchCountsAfreshAndItsKeywordNarrowsTheRows() throws Exception {
        MainActivity main = AppRunner.open(MainActivity.class);
        main.findViewById(R.id.rv_search).performClick();
        SearchNewActivity search = AppRunner.next(main, SearchNewActivity.class);

        String first = search(search, "牛津");
        assertTrue(first, first.matches("找到 [1-9]\\d* 条相关内容"));
        // Searching the same word again must give the same text, so the counts of the two searches
        // do not add up.
        assertEquals(first, search(search, "牛津"));

        assertEquals("找到 1 条相关内容", search(search, "利兹"));
        List<String> schools = AppRunner.texts(search.findViewById(R.id.rv_search_5));
        assertTrue(schools.toString(), schools.contains("利兹大学"));
        assertFalse(schools.contains("牛津大学"));
    }

    @Test
    public void aSearchFromASingleTabShowsTheOverviewAgain() throws Exception {
        MainActivity main = AppRunner.open(MainActivity.class);
        main.findViewById(R.id.rv_search).performClick();
        SearchNewActivity search = AppRunner.next(main, SearchNewActivity.class);

        search(search, "牛津");
        AppRunner.tap(search.findViewById(R.id.rv_search_tab), "院校");
        // rv_search_9 holds the 院校 tab's rows; the next search must bring back the overview's
        // rv_search_5.
        AppRunner.await(search.findViewById(R.id.rv_search_9), "牛津大学");

        String found = search(search, "利兹");
        AppRunner.await(search.findViewById(R.id.rv_search_5), "利兹大学");
        assertEquals("找到 1 条相关内容", found);
    }
}
