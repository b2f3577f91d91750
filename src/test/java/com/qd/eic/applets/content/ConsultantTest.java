/*
 * Checks the consultant list and its branch filter, chosen in a popup opened by 筛选 and applied
 * with 确定. The first test narrows the list to one branch and opens a consultant whose details
 * include their case count. The second checks that an applied branch persists through a submit
 * with no new pick, and that 全部 removes it.
 */
package com.qd.eic.applets.content;

import static org.junit.Assert.assertFalse;

import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.ui.activity.ConsultantDetailActivity;
import com.qd.eic.applets.ui.activity.tools.ConsultantListActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.ContentServer;

/** The consultants (国际规划师) of a branch chosen with 筛选, and one opened. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screens.TALL)
public class ConsultantTest {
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
    public void theConsultantsOfABranchAndOneOfThemOpened() throws Exception {
        ConsultantListActivity list = AppRunner.open(ConsultantListActivity.class);
        // The title and consultants from more than one branch show before any filter.
        AppRunner.await(list, "规划师列表", "李明", "王芳");

        AppRunner.tap(list, "筛选");
        AppRunner.tap(AppRunner.popup(), "上海");
        AppRunner.tap(AppRunner.popup(), "确定");
        AppRunner.await(list, "王芳", "孙悦");
        // The consultant outside the chosen branch is gone once the filter applies.
        assertFalse(AppRunner.shows(list, "李明"));

        // 王芳 counsels cases 2 and 1102 (孙悦 none of the seed's cases)
        AppRunner.tap(list, "王芳");
        ConsultantDetailActivity details = AppRunner.next(list, ConsultantDetailActivity.class);
        // The details include the consultant's branch, country and intro, plus a count of two
        // successful cases, matching the seeded cases named above.
        AppRunner.await(details, "规划师详情", "王芳", "语言培训规划师", "所属分公司：语言培训部", "留学国家：美国",
                "王芳：要点与经验整理，帮助同学们提前规划。", "成功案例(2)");
    }

    @Test
    public void anAppliedBranchStaysUntilAnotherIsPicked() throws Exception {
        ConsultantListActivity list = AppRunner.open(ConsultantListActivity.class);
        AppRunner.await(list, "李明", "王芳");
        AppRunner.tap(list, "筛选");
        AppRunner.tap(AppRunner.popup(), "上海");
        AppRunner.tap(AppRunner.popup(), "确定");
        AppRunner.await(list, "王芳", "孙悦");
        Screens.pause();

        // submitted again without a new pick: still 上海
        AppRunner.tap(list, "筛选");
        AppRunner.tap(AppRunner.popup(), "确定");
        // idleUntil is expected to time out: if the excluded consultant came back within two
        // seconds, the branch would have been dropped.
        assertFalse("the branch was dropped", AppRunner.idleUntil(() -> AppRunner.shows(list, "李明"), 2000));

        // 全部 clears it
        AppRunner.tap(list, "筛选");
        AppRunner.tap(AppRunner.popup(), "全部");
        AppRunner.tap(AppRunner.popup(), "确定");
        // With the filter cleared, consultants of every branch show again.
        AppRunner.await(list, "李明", "王芳");
    }
}
