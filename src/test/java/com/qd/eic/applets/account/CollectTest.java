package com.qd.eic.applets.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.MainActivity;
import com.qd.eic.applets.ui.activity.details.NewsDetailsActivity;
import com.qd.eic.applets.ui.activity.user.CollectionNewActivity;
import com.qd.eic.applets.ui.activity.user.HistoryNewActivity;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.ContentServer;

/** Collecting an item, the collections by type, and the browse history. */
@RunWith(RobolectricTestRunner.class)
public class CollectTest {
    private ContentServer server;

    @Before
    public void start() throws Exception {
        server = AppRunner.startServer();
        // The login stores the token in UserManager, so each screen opened afterwards makes its
        // requests as this account.
        AppRunner.login(server, "13800138001");
    }

    @After
    public void stop() {
        AppRunner.stopServer(server);
    }

    @Test
    public void aCollectedNewsItemIsListedUnderMyCollections() throws Exception {
        // as NewsAdapter opens a news item: its id under "id"
        NewsDetailsActivity news = AppRunner.open(NewsDetailsActivity.class, "id", "3");
        AppRunner.await(news, 8000, "澳洲八大最新排名解读");
        AppRunner.tap(news, "收藏");
        // A fixed wait of 1.5 seconds lets the collect request answer before the collections are
        // read.
        AppRunner.idleUntil(() -> false, 1500);

        MainActivity main = Screens.mineTab();
        AppRunner.tap(main, "我的收藏");
        CollectionNewActivity collections = AppRunner.next(main, CollectionNewActivity.class);
        AppRunner.await(collections, 8000, "澳洲八大最新排名解读");
        assertTrue(AppRunner.shows(collections, "2026英国留学申请时间线全解析"));
        // The count line checks the total across all types, not only that the new item appears.
        assertTrue(AppRunner.shows(collections, "共 10 条收藏"));
    }

    @Test
    public void aSectionHeaderOpensItsOwnType() throws Exception {
        MainActivity main = Screens.mineTab();
        AppRunner.tap(main, "我的收藏");
        CollectionNewActivity collections = AppRunner.next(main, CollectionNewActivity.class);
        AppRunner.await(collections, 8000, "美国本科申请规划");
        // Tapping within the ll_search_3 section confines the search for 产品 to that header, so the
        // same text elsewhere on screen is not hit.
        AppRunner.tap(collections.findViewById(R.id.ll_search_3), "产品");
        RecyclerView single = collections.findViewById(R.id.rv_search_9);
        assertTrue(AppRunner.idleUntil(() -> single.isShown() && AppRunner.texts(single).contains("美国本科申请规划"), 8000));
        // Switching to one type hides the mixed result list and shows only the single-type list,
        // with its own count.
        assertFalse(collections.findViewById(R.id.ll_search_result_0).isShown());
        assertTrue(AppRunner.shows(collections, "共 1 条收藏"));
    }

    @Test
    public void theHistoryShowsWhatWasViewedOfEveryType() throws Exception {
        MainActivity main = Screens.mineTab();
        AppRunner.tap(main, "浏览记录");
        HistoryNewActivity history = AppRunner.next(main, HistoryNewActivity.class);
        AppRunner.await(history, 8000, "雅思核心词汇");
        List<String> texts = AppRunner.texts(history);
        for (String viewed : new String[]{"2026英国留学申请时间线全解析", "英国硕士申请全程服务", "牛津大学", "李同学成功圆梦牛津大学"}) {
            assertTrue(viewed + " in " + texts, texts.contains(viewed));
        }
        // Counts the shown type sections out of the eight listed; all eight must be shown.
        int sections = 0;
        for (int id : new int[]{R.id.ll_search_1, R.id.ll_search_2, R.id.ll_search_3, R.id.ll_search_4,
                R.id.ll_search_5, R.id.ll_search_6, R.id.ll_search_7, R.id.ll_search_8}) {
            View section = history.findViewById(id);
            sections += section.isShown() ? 1 : 0;
        }
        assertEquals(8, sections);
    }

    @Test
    public void aSingleTypeListsEachOfItsRecordsOnce() {
        HistoryNewActivity history = AppRunner.open(HistoryNewActivity.class);
        AppRunner.await(history, 8000, "雅思核心词汇");
        AppRunner.tap(history.findViewById(R.id.rv_tab), "资讯");
        RecyclerView single = history.findViewById(R.id.rv_search_9);
        // A fixed three-second wait is used rather than waiting for a text, so rows from any later
        // load are counted by the frequency checks too.
        AppRunner.idleUntil(() -> false, 3000);
        List<String> texts = AppRunner.texts(single);
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "2026英国留学申请时间线全解析"));
        assertEquals(1, Collections.frequency(texts, "美国研究生申请文书写作要点"));
    }

    @Test
    public void aTypeNeverViewedShowsNoneOfTheOtherTypes() {
        // A second login replaces the stored token, so the history screen loads as another
        // account.
        AppRunner.login(server, "13800138002");
        HistoryNewActivity history = AppRunner.open(HistoryNewActivity.class);
        AppRunner.await(history, 8000, "雅思核心词汇");
        AppRunner.tap(history.findViewById(R.id.rv_tab), "视频");
        RecyclerView single = history.findViewById(R.id.rv_search_9);
        // Passes only once the single-type list is shown and holds no text; the failure message
        // lists what it held.
        boolean cleared = AppRunner.idleUntil(() -> single.isShown() && AppRunner.texts(single).isEmpty(), 8000);
        assertTrue(AppRunner.texts(single).toString(), cleared);
    }
}
