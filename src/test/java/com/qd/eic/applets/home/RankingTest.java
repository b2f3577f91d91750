/*
 * Opens the ranking page from the home tab and checks that the country, range, keyword and source
 * filters each change the school list. It also checks that the comparison page's region popup
 * limits its schools. schools polls the adapter's data until the first name is the expected one,
 * then returns the names. choose opens a filter tab's popup and taps one choice in each of its
 * lists. Filters go back to 全部 and the keyword is cleared before the next filter, so each
 * assertion sees one filter at a time. Each test gets its own server from start.
 */
package com.qd.eic.applets.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.SchoolNewAdapter;
import com.qd.eic.applets.model.RankingBean;
import com.qd.eic.applets.ui.activity.MainActivity;
import com.qd.eic.applets.ui.activity.tools.RankingActivity;
import com.qd.eic.applets.ui.activity.tools.RankingComparisonActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import standin.ContentServer;

/** The rankings' source, country, range and keyword filters each narrow the list. */
@RunWith(RobolectricTestRunner.class)
public class RankingTest {
    private ContentServer server;

    @Before
    public void start() throws Exception {
        server = AppRunner.startServer();
    }

    @After
    public void stop() {
        AppRunner.stopServer(server);
    }

    private static List<String> schools(Activity ranking, String first) {
        RecyclerView list = ranking.findViewById(R.id.recycler_view);
        List<String> names = new ArrayList<>();
        // Rebuilds the names on every poll. Waiting on the first name rather than the size tells
        // an old list from a new one of the same length. After 5 seconds the last names are
        // returned anyway, so the caller's assert reports the mismatch.
        AppRunner.idleUntil(() -> {
            names.clear();
            for (RankingBean row : ((SchoolNewAdapter) list.getAdapter()).getDataSource()) {
                names.add(row.schoolNameCn);
            }
            return !names.isEmpty() && names.get(0).equals(first);
        }, 5000);
        return names;
    }

    /** Taps the filter box's tab, then the choice (and for the ranking box its group first). */
    private static void choose(Activity ranking, int tab, String... choice) {
        RecyclerView tabs = ranking.findViewById(R.id.my_select_box).findViewById(R.id.rv);
        AppRunner.idleUntil(() -> false, 1100); // a tab takes one tap a second
        // Runs pending main-looper work for 100 ms before the tab is clicked.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tabs.getChildAt(tab).performClick();
        View popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Tab 0, the ranking box, has a group list and a list inside it, so choice[0] goes to
        // rvParent and choice[1] to rvChild; other tabs have a single rv. Example: choose(ranking,
        // 0, "英国", "卫报英国大学排名") taps 英国 in rvParent, then the source in rvChild.
        int[] lists = tab == 0 ? new int[] {R.id.rvParent, R.id.rvChild} : new int[] {R.id.rv};
        for (int i = 0; i < choice.length; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // ToolsTest.cell finds the row by its text, and fails with the list's texts if the
            // choice is missing.
            ToolsTest.cell(popup.findViewById(lists[i]), choice[i]).performClick();
        }
    }

    @Test
    public void eachFilterNarrowsTheRanking() throws Exception {
        MainActivity main = AppRunner.open(MainActivity.class);
        main.findViewById(R.id.ll_tab2_2).performClick();
        RankingActivity ranking = AppRunner.next(main, RankingActivity.class);
        assertEquals(10, schools(ranking, "麻省理工学院").size());

        choose(ranking, 1, "澳大利亚");
        assertEquals(Arrays.asList("墨尔本大学", "阿德莱德大学"), schools(ranking, "墨尔本大学"));
        choose(ranking, 2, "51~100");
        // Country and range combine: only 阿德莱德大学 is both in 澳大利亚 and in 51~100.
        assertEquals(Arrays.asList("阿德莱德大学"), schools(ranking, "阿德莱德大学"));
        // Both filters back to 全部 must bring back the full page of 10.
        choose(ranking, 1, "全部");
        choose(ranking, 2, "全部");
        assertEquals(10, schools(ranking, "麻省理工学院").size());

        EditText keyword = ranking.findViewById(R.id.et_search);
        keyword.setText("卡迪夫");
        ranking.findViewById(R.id.tv_search).performClick();
        assertEquals(Arrays.asList("卡迪夫大学"), schools(ranking, "卡迪夫大学"));
        keyword.setText("");
        AppRunner.idleUntil(() -> false, 1100); // the button takes one tap a second
        ranking.findViewById(R.id.tv_search).performClick();
        assertEquals(10, schools(ranking, "麻省理工学院").size());

        // another source: 卫报英国大学排名, in the ranking box's group 英国
        choose(ranking, 0, "英国", "卫报英国大学排名");
        assertEquals(Arrays.asList("剑桥大学", "牛津大学", "伦敦大学学院", "利兹大学"), schools(ranking, "剑桥大学"));
    }

    @Test
    public void theComparisonsRegionFilterShowsThatRegionsSchools() throws Exception {
        MainActivity main = AppRunner.open(MainActivity.class);
        main.findViewById(R.id.ll_tab2_2).performClick();
        RankingActivity ranking = AppRunner.next(main, RankingActivity.class);
        ranking.findViewById(R.id.iv_3).performClick();
        RankingComparisonActivity comparison = AppRunner.next(ranking, RankingComparisonActivity.class);
        AppRunner.await(comparison, "牛津大学", "东京大学");

        comparison.findViewById(R.id.ll_filter).performClick();
        AppRunner.tap(AppRunner.popup(), "日本高校");
        AppRunner.await(comparison, "日本高校", "东京大学", "京都大学", "清华大学", "北京大学");
        assertFalse(AppRunner.shows(comparison, "牛津大学"));
    }
}
