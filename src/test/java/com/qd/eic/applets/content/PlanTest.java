/*
 * Drives the logged-in planner through its three steps and checks that later steps and the
 * resulting package follow the earlier answers, then keeps one product. Answers are tapped in the
 * step lists rv_1 to rv_6 by id, and 下一步 advances a step. 生成方案 first leads to
 * ProductPackageNewActivity, and then, from that page's bottom bar, saves the choice. Each test
 * gets its own server from start, which stop shuts down afterwards.
 */
package com.qd.eic.applets.content;

import static org.junit.Assert.assertFalse;

import android.view.View;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.PlanActivity;
import com.qd.eic.applets.ui.activity.ProductPackageNewActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.ContentServer;

/** The planner's three steps (专属方案) lead to the products that fit the answers, and one is kept. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screens.TALL)
public class PlanTest {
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
    public void theAnswersOfThreeStepsGiveAPackageOfFittingProducts() throws Exception {
        AppRunner.login(server, "13800138001");
        PlanActivity plan = AppRunner.open(PlanActivity.class);
        AppRunner.await(plan, "男", "大学在读");
        AppRunner.tap(plan.findViewById(R.id.rv_1), "男");
        AppRunner.tap(plan.findViewById(R.id.rv_2), "大学在读");
        AppRunner.tap(plan, "下一步");

        View countries = plan.findViewById(R.id.rv_3);
        AppRunner.await(countries, "英国", "美国");
        AppRunner.tap(countries, "英国");
        AppRunner.tap(plan.findViewById(R.id.rv_4), "硕士");
        // 下一步 was tapped a moment ago, so the pause lets the one-second tap throttle pass and the
        // second tap on the same view is not dropped.
        Screens.pause();
        AppRunner.tap(plan, "下一步");

        // the school levels of 英国 and the majors
        View levels = plan.findViewById(R.id.rv_5);
        AppRunner.await(levels, "英国G5", "英国罗素集团", "其他院校");
        // The level list follows the country answer: with 英国 chosen, no 美国 level may appear.
        assertFalse(AppRunner.shows(levels, "美国TOP30"));
        AppRunner.tap(levels, "英国G5");
        AppRunner.tap(plan.findViewById(R.id.rv_6), "计算机");
        AppRunner.tap(plan, "生成方案");

        ProductPackageNewActivity pack = AppRunner.next(plan, ProductPackageNewActivity.class);
        // the answers, and the 英国 硕士 products by category
        AppRunner.await(pack, "大学在读", "英国", "硕士", "英国G5", "计算机", "留学申请", "境外服务",
                "英国硕士申请全程服务", "英国硕士名校申请");
        // Products of another country and level must stay out of the package.
        assertFalse(AppRunner.shows(pack, "美国本科申请规划"));

        AppRunner.tap(pack, "英国硕士名校申请");
        AppRunner.await(pack, "已选择 1 个产品/服务");
        // Scoping the tap to rl_bottom picks the bottom bar's 生成方案 button.
        AppRunner.tap(pack.findViewById(R.id.rl_bottom), "生成方案");
        AppRunner.await(pack, "我的专属方案已生成", "内含 1 项产品/服务");
    }
}
