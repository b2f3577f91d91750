/*
 * Walks through sending feedback from the Mine tab and reading it back. The suggest screen is
 * filled in, given one image through a faked picker result, and submitted. The sent list is then
 * opened, and the new entry's details are checked for the chosen type and the image count.
 */
package com.qd.eic.applets.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.MainActivity;
import com.qd.eic.applets.ui.activity.user.MyFeedBackActivity;
import com.qd.eic.applets.ui.activity.user.MyFeedBackDetailsActivity;
import com.qd.eic.applets.ui.activity.user.SuggestActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import standin.ContentServer;

/** Sending feedback with a screenshot from the Mine tab, then finding it among the feedback sent. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * Typed in as the problem, then looked up again as the row to tap in the sent list.
     */
    private static final String PROBLEM = "收藏列表里的院校图片有时加载不出来";
    private ContentServer server;

    @Before
    public void start() throws Exception {
        server = AppRunner.startServer();
        AppRunner.login(server, "13800138001");
        // Storage read permission is granted to the app before any screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void stop() {
        AppRunner.stopServer(server);
    }

    @Test
    public void feedbackWithAScreenshotIsSentAndListed() throws Exception {
        MainActivity main = Screens.mineTab();
        AppRunner.tap(main, "意见反馈");
        SuggestActivity suggest = AppRunner.next(main, SuggestActivity.class);
        AppRunner.tap(suggest, "优化建议");
        ((EditText) suggest.findViewById(R.id.et_question)).setText(PROBLEM);
        ((EditText) suggest.findViewById(R.id.et_deal)).setText("图片加载失败时显示占位图并允许点击重试");

        AppRunner.tap(suggest.findViewById(R.id.rv_image), "+ 添加");
        // The tap starts an activity for a result; its intent is taken so that the same request
        // can be answered.
        ShadowActivity.IntentForResult pick = shadowOf(suggest).getNextStartedActivityForResult();
        // Answers with RESULT_OK and the file URI of the 8 by 8 PNG, as a gallery pick would.
        shadowOf(suggest).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(screenshot())));
        assertTrue(AppRunner.shows(suggest, "1/3"));

        AppRunner.tap(suggest, "提交");
        // The screen finishing within ten seconds is taken as the sign that the submit went
        // through.
        assertTrue(AppRunner.idleUntil(suggest::isFinishing, 10000));

        // 已反馈意见 opens the list as the tool grid does: the class, no extras
        MyFeedBackActivity sent = AppRunner.open(MyFeedBackActivity.class);
        AppRunner.await(sent, 8000, PROBLEM);
        AppRunner.tap(sent, PROBLEM);
        MyFeedBackDetailsActivity details = AppRunner.next(sent, MyFeedBackDetailsActivity.class);
        // The details mark the type picked earlier, 优化建议, through the selected state of tv_type_2.
        assertTrue(details.findViewById(R.id.tv_type_2).isSelected());
        assertEquals("1/3", ((android.widget.TextView) details.findViewById(R.id.tv_image_size)).getText().toString());
        RecyclerView images = details.findViewById(R.id.rv_image);
        assertEquals(1, images.getAdapter().getItemCount());
    }

    private static File screenshot() throws Exception {
        // Written in the app's files directory so that the picker answer points at a real file.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
