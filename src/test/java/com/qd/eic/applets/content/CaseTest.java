package com.qd.eic.applets.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.ui.activity.details.CaseDetailNewActivity;
import com.qd.eic.applets.ui.activity.tools.CaseActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.ContentServer;

/** J10: the case library (案例库) filtered with 筛选, and a case opened from its row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screens.TALL)
public class CaseTest {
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
    public void casesFilteredByCountryOpenTheirDetailsWithRelatedCases() throws Exception {
        CaseActivity cases = Screens.open(CaseActivity.class);
        // the filter dialog the screen opens with, submitted as it is
        Screens.tap(Screens.dialog("提交"), "提交");
        Screens.await(Screens.root(cases), "李同学成功圆梦牛津大学", "王同学成功圆梦剑桥大学");

        Screens.tap(Screens.root(cases), "筛选");
        Screens.tap(Screens.popup(), "美国");
        Screens.tap(Screens.popup(), "确定");
        Screens.await(Screens.root(cases), "王同学成功圆梦剑桥大学", "W同学成功圆梦哥伦比亚大学");
        assertFalse(Screens.shows(Screens.root(cases), "李同学成功圆梦牛津大学"));

        Screens.tap(Screens.root(cases), "王同学成功圆梦剑桥大学");
        Activity details = AppRunner.follow(cases);
        assertEquals(CaseDetailNewActivity.class, details.getClass());
        // the case, the school it was admitted to, and a related case of its country
        Screens.await(Screens.root(details), "案例详情", "王同学成功圆梦剑桥大学", "录取院校:", "剑桥大学",
                "University of Cambridge", "W同学成功圆梦哥伦比亚大学");
    }
}
