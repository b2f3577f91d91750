package com.qd.eic.applets.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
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

/** J11: the planner's three steps (专属方案) lead to the products that fit the answers, and one is kept. */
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
        PlanActivity plan = Screens.open(PlanActivity.class);
        Screens.await(Screens.root(plan), "男", "大学在读");
        Screens.tap(plan.findViewById(R.id.rv_1), "男");
        Screens.tap(plan.findViewById(R.id.rv_2), "大学在读");
        Screens.tap(Screens.root(plan), "下一步");

        View countries = plan.findViewById(R.id.rv_3);
        Screens.await(countries, "英国", "美国");
        Screens.tap(countries, "英国");
        Screens.tap(plan.findViewById(R.id.rv_4), "硕士");
        Screens.pause();
        Screens.tap(Screens.root(plan), "下一步");

        // the school levels of 英国 and the majors
        View levels = plan.findViewById(R.id.rv_5);
        Screens.await(levels, "英国G5", "英国罗素集团", "其他院校");
        assertFalse(Screens.shows(levels, "美国TOP30"));
        Screens.tap(levels, "英国G5");
        Screens.tap(plan.findViewById(R.id.rv_6), "计算机");
        Screens.tap(Screens.root(plan), "生成方案");

        Activity pack = AppRunner.follow(plan);
        assertEquals(ProductPackageNewActivity.class, pack.getClass());
        // the answers, and the 英国 硕士 products by category
        Screens.await(Screens.root(pack), "大学在读", "英国", "硕士", "英国G5", "计算机", "留学申请", "境外服务",
                "英国硕士申请全程服务", "英国硕士名校申请");
        assertFalse(Screens.shows(Screens.root(pack), "美国本科申请规划"));

        Screens.tap(Screens.root(pack), "英国硕士名校申请");
        Screens.await(Screens.root(pack), "已选择 1 个产品/服务");
        Screens.tap(pack.findViewById(R.id.rl_bottom), "生成方案");
        Screens.await(Screens.root(pack), "我的专属方案已生成", "内含 1 项产品/服务");
    }
}
