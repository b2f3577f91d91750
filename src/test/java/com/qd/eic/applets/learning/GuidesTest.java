/*
 * Checks two guide screens against a local content server, logged in as a second user. In the
 * manual list, tapping a manual opens PdfActivity, and the test then reads the file cached under
 * the manual's title and checks that it starts with the PDF signature. It then switches the list
 * to the customers' tab. On UserGuideActivity it checks that a tab opens a popup, and that tapping
 * one of the popup's entries closes it.
 */
package com.qd.eic.applets.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;
import com.github.barteksc.pdfviewer.PDFView;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.PdfActivity;
import com.qd.eic.applets.ui.activity.UserGuideActivity;
import com.qd.eic.applets.ui.activity.user.GuideListActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.ContentServer;

/** A working manual's PDF downloaded and shown, and the user guide's tabs. */
@RunWith(RobolectricTestRunner.class)
public class GuidesTest {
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
    public void aManualsPdfIsShownAndTheUserGuidesTabsOpenTheirPages() throws Exception {
        AppRunner.login(server, "13800138002");
        GuideListActivity manuals = AppRunner.open(GuideListActivity.class);
        AppRunner.await(manuals, "合同审批流程指南");
        AppRunner.tap(manuals.findViewById(R.id.recycler_view), "客户档案录入操作指南");
        PdfActivity pdf = AppRunner.next(manuals, PdfActivity.class, 5000);
        File file = new File(pdf.getCacheDir(), "【内部员工用】客户档案录入操作指南");
        PDFView pages = pdf.findViewById(R.id.pdfView);
        // Waits up to 10 s for the PDF view to get an adapter before the cached file is read.
        AppRunner.idleUntil(() -> pages.getAdapter() != null, 10000);
        assertTrue(pages.getAdapter() != null);
        // ISO-8859-1 maps each byte to one char, so the first four chars are the file's first four
        // bytes, which must be the %PDF signature.
        assertEquals("%PDF", new String(Files.readAllBytes(file.toPath()), "ISO-8859-1").substring(0, 4));

        // the other tab lists the customers' manuals
        AppRunner.tap(manuals.findViewById(R.id.rv_tab), "客户操作指南");
        List<String> texts = AppRunner.await(manuals, "在线签约操作指南");
        // The customers' tab replaces the list, so the staff manual seen before is no longer
        // shown.
        assertFalse(texts.contains("合同审批流程指南"));

        UserGuideActivity guide = AppRunner.open(UserGuideActivity.class);
        AppRunner.tap(guide.findViewById(R.id.rc_tab), "签约服务");
        // Robolectric records the popup windows that are shown; the latest one is the popup the
        // tab tap opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(AppRunner.texts(popup.getContentView()).contains("在线支付"));
        AppRunner.tap(popup.getContentView().findViewById(R.id.popRv), "在线支付");
        // Tapping an entry must close the popup.
        assertFalse(popup.isShowing());
    }
}
