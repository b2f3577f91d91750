/*
 * Checks the brand brochure and a web tool. The brochure opens with no extras and waits for its
 * page image. Picking the global-branches chapter from the 目录 dialog then swaps that single image
 * for a two-image content layout. The web tool loads its id extra as a URL with the logged-in
 * user's token appended, and its WebViewClient turns a jump link into a course details screen.
 */
package com.qd.eic.applets.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.EicBrandActivity;
import com.qd.eic.applets.ui.activity.WebViewLijingActivity;
import com.qd.eic.applets.ui.activity.details.ClassDetailsActivity;
import com.qd.eic.applets.util.UserManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.ContentServer;

/** The brochure's pages come from the stand-in; a web tool's jump link opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class BrandBrochureTest {
    /**
     * Created in start and stopped in stop, one per test.
     */
    private ContentServer server;

    @Before
    public void start() throws Exception {
        // No login here; only the web tool test logs in, since its URL needs a token.
        server = AppRunner.startServer();
    }

    @After
    public void stop() {
        AppRunner.stopServer(server);
    }

    @Test
    public void aBrochurePageAndTheGlobalBranchesPageShowTheirImages() {
        EicBrandActivity brochure = AppRunner.open(EicBrandActivity.class, new Intent());
        ImageView page = brochure.findViewById(R.id.iv_icon);
        // The drawable is set only once the page image has loaded, within a 10000 ms limit.
        assertTrue(AppRunner.idleUntil(() -> page.getDrawable() != null, 10000));
        AppRunner.tap(brochure, "目录");
        // The chapter list is a dialog, and the chapter is tapped inside it.
        AppRunner.tap(AppRunner.dialog("全球分支"), "全球分支");
        ImageView top = brochure.findViewById(R.id.iv_content);
        ImageView bottom = brochure.findViewById(R.id.iv_content_bottom);
        assertTrue(AppRunner.idleUntil(() -> top.getDrawable() != null && bottom.getDrawable() != null, 10000));
        assertEquals(View.VISIBLE, brochure.findViewById(R.id.ll_content).getVisibility());
        // The branches page hides the single page image and shows the content layout in its place.
        assertEquals(View.GONE, page.getVisibility());
    }

    @Test
    public void aWebToolsJumpLinkOpensItsScreen() throws Exception {
        AppRunner.login(server, "13800138001");
        // as ToolsAdapter opens the Lijing tool
        WebViewLijingActivity tool = AppRunner.open(WebViewLijingActivity.class, new Intent().putExtra("id", "https://m.example/Special/h5/"));
        WebView web = tool.findViewById(R.id.webView);
        // The id extra is loaded as the URL, with ?token= and the logged-in user's token appended.
        assertEquals("https://m.example/Special/h5/?token=" + UserManager.getInstance().getToken(), shadowOf(web).getLastLoadedUrl());
        // true means the WebView does not load the link itself; the client starts a screen
        // instead.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://jump_78_3"));
        Intent course = shadowOf(tool).getNextStartedActivity();
        assertEquals(ClassDetailsActivity.class.getName(), course.getComponent().getClassName());
        // The course id, 3, matches the number at the end of the jump link.
        assertEquals("3", course.getStringExtra("id"));
    }
}
