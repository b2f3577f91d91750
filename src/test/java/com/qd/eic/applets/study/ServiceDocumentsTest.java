/*
 * Checks, as a logged-in user of a ContentServer, which service nodes DataPushActivity lists and
 * which documents one node holds. It then opens one document as a page and another as a video. The
 * list and document screens are reached by tapping and following with AppRunner.next. The video is
 * instead read from Robolectric's record of started intents and opened by hand with that same
 * Intent.
 */
package com.qd.eic.applets.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.ui.activity.user.ContractActivity;
import com.qd.eic.applets.ui.activity.user.ContractDetailsActivity;
import com.qd.eic.applets.ui.activity.user.DataPushActivity;
import com.qd.eic.applets.ui.activity.user.VideoTypeActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.ContentServer;

/** The service nodes up to the user's, each node's own documents, a document and a video opened. */
@RunWith(RobolectricTestRunner.class)
public class ServiceDocumentsTest {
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

    @Test
    public void aNodesDocumentsOpenAsPagesAndVideos() throws Exception {
        DataPushActivity nodes = AppRunner.open(DataPushActivity.class, new Intent());
        // the user stands at the service start: the nodes up to it, and none after
        AppRunner.await(nodes, "启动服务资料");
        assertNull(AppRunner.find(nodes, "获得录取资料"));
        AppRunner.tap(nodes, "确定方案资料");
        // The typed next returns the activity the tap started as ContractDetailsActivity's sibling
        // class, here ContractActivity, and fails otherwise.
        ContractActivity documents = AppRunner.next(nodes, ContractActivity.class);
        AppRunner.await(documents, "方案解读视频");
        assertTrue(AppRunner.find(documents, "留学方案书") != null);
        // Only the tapped node's documents show, so a document of another node such as 服务合同 must
        // be absent.
        assertNull(AppRunner.find(documents, "服务合同"));

        AppRunner.tap(documents, "留学方案书");
        ContractDetailsActivity page = AppRunner.next(documents, ContractDetailsActivity.class);
        AppRunner.await(page, "留学方案书");
        // The tap goes to the documents screen that is still held, not to the page opened above.
        AppRunner.tap(documents, "方案解读视频");
        // getNextStartedActivity takes the Intent without starting the activity, so the player is
        // created at 186 from exactly the extras the tap supplied.
        Intent video = shadowOf(documents).getNextStartedActivity();
        assertEquals(VideoTypeActivity.class.getName(), video.getComponent().getClassName());
        VideoTypeActivity player = AppRunner.open(VideoTypeActivity.class, video);
        AppRunner.await(player, "方案解读视频");
    }
}
