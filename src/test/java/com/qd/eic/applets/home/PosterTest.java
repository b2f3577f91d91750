/*
 * Logs in, allows storage writing, opens the ranking page from the home tab and asks it for a
 * poster. The poster dialog must finish building its bitmap and show the image, and saving must
 * raise the 图片已保存到相册 toast. Each test gets its own server from start, which stop shuts down
 * afterwards.
 */
package com.qd.eic.applets.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.dialog.PosterShareDialog;
import com.qd.eic.applets.ui.activity.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.ContentServer;

/** The ranking poster is built from the stand-in's images and QR code and saved. */
@RunWith(RobolectricTestRunner.class)
public class PosterTest {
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
    public void aPosterIsBuiltAndSaved() throws Exception {
        AppRunner.login(server, "13800138001");
        // Writing to external storage is granted through the Robolectric application shadow before
        // any activity starts.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = AppRunner.open(MainActivity.class);
        main.findViewById(R.id.ll_tab2_2).performClick();
        // The ranking page is held as a plain Activity, since only its ll_down view is used.
        Activity ranking = AppRunner.follow(main);

        ranking.findViewById(R.id.ll_down).performClick();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof PosterShareDialog);
        PosterShareDialog poster = (PosterShareDialog) shown;
        // The bitmap gets up to 15 seconds to be built; the image view is checked only once bitmap
        // is set.
        assertTrue(AppRunner.idleUntil(() -> poster.bitmap != null, 15000));
        assertTrue(poster.findViewById(R.id.img_image).isShown());

        poster.findViewById(R.id.ll_save).performClick();
        // Waits for any toast to appear, then asserts its exact text.
        AppRunner.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 5000);
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
    }
}
