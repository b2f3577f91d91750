package com.qd.eic.applets.study;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.details.RemarkEditActivity;
import com.qd.eic.applets.ui.activity.details.TestCenterDetailsNewActivity;
import com.qd.eic.applets.ui.activity.tools.TestMarketActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.ContentServer;

/** J21: a centre opened from the list, a review written for it and found in its review list. */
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
        TestMarketActivity centres = Screens.open(TestMarketActivity.class, new Intent());
        assertTrue(Screens.shows(Screens.root(centres), "上海外国语大学考点"));
        Screens.tap(Screens.root(centres), "上海外国语大学考点");
        TestCenterDetailsNewActivity centre = (TestCenterDetailsNewActivity) AppRunner.follow(centres);
        View root = Screens.root(centre);
        assertTrue(Screens.shows(root, "写点评"));
        Screens.tap(root, "写点评");

        RemarkEditActivity form = (RemarkEditActivity) AppRunner.follow(centre);
        Screens.tap(Screens.root(form), "机考");
        ((EditText) form.findViewById(R.id.et_1)).setText("签到二十分钟，流程清楚");
        ((EditText) form.findViewById(R.id.et_2)).setText("机房安静");
        ((EditText) form.findViewById(R.id.et_3)).setText("口语隔间独立");
        ((EditText) form.findViewById(R.id.et_4)).setText("老师很耐心");
        Screens.tap(Screens.root(form), "发布");
        assertTrue(AppRunner.idleUntil(() -> Screens.dialog() != null && Screens.find(Screens.dialog(), "确定") != null, 10000));
        Screens.tap(Screens.dialog(), "确定");
        assertTrue(form.isFinishing());

        // the centre's own reviews, as its 查看更多点评 asks for them, hold the new one
        assertNull(Screens.find(root, "签到二十分钟，流程清楚"));
        Screens.tap(root, "查看更多点评");
        assertTrue(Screens.shows(root, "签到二十分钟，流程清楚"));
        RecyclerView reviews = centre.findViewById(R.id.rv_test);
        assertTrue(reviews.getAdapter().getItemCount() == 2);
    }
}
