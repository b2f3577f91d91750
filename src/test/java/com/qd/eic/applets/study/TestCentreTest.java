/*
 * Covers two test-centre paths against a logged-in ContentServer. The first opens a centre from
 * TestMarketActivity and writes a review through RemarkEditActivity. It then checks that the
 * centre's screen, read again, shows the review in its count, its text and its review list. The
 * second opens the centre's map and checks that the loading dialog is gone once the map's search
 * has failed.
 */
package com.qd.eic.applets.study;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.details.RemarkEditActivity;
import com.qd.eic.applets.ui.activity.details.TestCenterDetailsNewActivity;
import com.qd.eic.applets.ui.activity.details.TestingCentreMapActivity;
import com.qd.eic.applets.ui.activity.tools.TestMarketActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.ContentServer;

/** A centre opened from the list, a review written for it and found in its review list. */
@RunWith(RobolectricTestRunner.class)
public class TestCentreTest {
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
    public void aReviewWrittenShowsInTheCentresReviews() throws Exception {
        TestMarketActivity centres = AppRunner.open(TestMarketActivity.class, new Intent());
        AppRunner.await(centres, "上海外国语大学考点");
        AppRunner.tap(centres, "上海外国语大学考点");
        TestCenterDetailsNewActivity centre = AppRunner.next(centres, TestCenterDetailsNewActivity.class);
        // The centre's checks go through its decor view, which stays in hand after the review form
        // has closed.
        View root = centre.getWindow().getDecorView();
        AppRunner.await(root, "写点评");
        AppRunner.tap(root, "写点评");

        RemarkEditActivity form = AppRunner.next(centre, RemarkEditActivity.class);
        // 機考 is not typed here: 机考 is tapped to pick the test kind, and the four text fields are
        // then filled directly by id rather than by typing.
        AppRunner.tap(form, "机考");
        ((EditText) form.findViewById(R.id.et_1)).setText("签到二十分钟，流程清楚");
        ((EditText) form.findViewById(R.id.et_2)).setText("机房安静");
        ((EditText) form.findViewById(R.id.et_3)).setText("口语隔间独立");
        ((EditText) form.findViewById(R.id.et_4)).setText("老师很耐心");
        AppRunner.tap(form, "发布");
        // 发布 asks for confirmation, and the form finishes only after the dialog's 确定.
        AppRunner.tap(AppRunner.dialog("确定"), "确定");
        assertTrue(form.isFinishing());

        // the centre read again counts and shows the new one, and so do its own reviews, as its
        // 查看更多点评 asks for them
        AppRunner.await(root, "点评(2)", "签到二十分钟，流程清楚", "修改点评");
        // The texts are awaited again after 查看更多点评 so that the list it loads, not only the
        // summary, holds the new review.
        AppRunner.tap(root, "查看更多点评");
        AppRunner.await(root, "签到二十分钟，流程清楚");
        RecyclerView reviews = centre.findViewById(R.id.rv_test);
        // The adapter's two items match the 点评(2) count awaited above.
        assertTrue(reviews.getAdapter().getItemCount() == 2);
    }

    @Test
    public void theCentresMapClosesItsLoadingWhenTheSearchFails() throws Exception {
        TestMarketActivity centres = AppRunner.open(TestMarketActivity.class, new Intent());
        AppRunner.tap(centres, "上海外国语大学考点");
        TestCenterDetailsNewActivity centre = AppRunner.next(centres, TestCenterDetailsNewActivity.class);
        AppRunner.await(centre, "写点评");
        // The map link is tapped as a view by its id, since it is reached without matching a text.
        AppRunner.tap(centre.findViewById(R.id.ll_more_map));
        AppRunner.next(centre, TestingCentreMapActivity.class);

        // the stand-in has no LBS service: the map's search fails, and its loading goes
        Dialog loading = ShadowDialog.getLatestDialog();
        // The wait can end early once the dialog hides. Its result is not checked here, and the
        // next line asserts with a message instead.
        AppRunner.idleUntil(() -> !loading.isShowing(), 2000);
        assertFalse("the loading dialog still shows", loading.isShowing());
    }
}
