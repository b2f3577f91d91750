/*
 * Opens a book from the books tool, opens its first section from the catalogue, and checks the
 * reading page's title and the HTML loaded into its WebView. It then uses the 目录 dialog to jump to
 * the chapter. assertReads polls the WebView shadow's last loadDataWithBaseURL call until its data
 * contains the expected heading. Each test gets its own server from start, which stop shuts down
 * afterwards.
 */
package com.qd.eic.applets.learning;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.details.ReportDetailsActivity;
import com.qd.eic.applets.ui.activity.details.ReportListActivity;
import com.qd.eic.applets.ui.activity.tools.BookMainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.ContentServer;

/** A book of the tool 留学书籍, its catalogue, and its chapters read. */
@RunWith(RobolectricTestRunner.class)
public class BooksTest {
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
    public void aBooksChapterAndSectionAreRead() throws Exception {
        BookMainActivity books = AppRunner.open(BookMainActivity.class);
        AppRunner.tap(books.findViewById(R.id.rv_list), "学术英语写作");
        ReportListActivity book = AppRunner.next(books, ReportListActivity.class, 5000);
        AppRunner.await(book, "第一节 学术英语写作核心要点");
        AppRunner.tap(book.findViewById(R.id.rv_catalogue), "第一节 学术英语写作核心要点");
        ReportDetailsActivity reading = AppRunner.next(book, ReportDetailsActivity.class, 5000);
        AppRunner.await(reading, "第一节 学术英语写作核心要点");
        assertReads(reading, "<h3>第一节 学术英语写作核心要点</h3>");

        // 目录: an entry of the catalogue dialog leads to its chapter
        reading.findViewById(R.id.tv_btn).performClick();
        // The wait needs the dialog's rv_record list as well as the dialog showing, because its
        // rows are tapped next.
        AppRunner.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv_record) != null, 10000);
        Dialog catalogue = ShadowDialog.getLatestDialog();
        AppRunner.tap(catalogue.findViewById(R.id.rv_record), "· 第一节 学术英语写作核心要点");
        // The same reading activity is checked again and must now show the chapter's title.
        AppRunner.await(reading, "第一章 学术英语写作概览");
        assertReads(reading, "<h3>第一章 学术英语写作概览</h3>");
    }

    private static void assertReads(ReportDetailsActivity reading, String text) {
        WebView page = reading.findViewById(R.id.web_view);
        // Only the latest load is read, so after the jump the earlier section's HTML cannot
        // satisfy the check.
        AppRunner.idleUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null
                && shadowOf(page).getLastLoadDataWithBaseURL().data.contains(text), 5000);
        // Asserting again after the wait turns a timeout into a test failure.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains(text));
    }
}
