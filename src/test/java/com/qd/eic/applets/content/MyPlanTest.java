package com.qd.eic.applets.content;

import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.ui.activity.MyProductNewActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.ContentServer;

/** My exclusive plan (我的专属方案): its answers, its products and the recommended ones. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screens.TALL)
public class MyPlanTest {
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
    public void theSavedPlanShowsItsAnswersAndProducts() throws Exception {
        AppRunner.login(server, "13800138001");
        MyProductNewActivity plan = AppRunner.open(MyProductNewActivity.class);
        AppRunner.await(plan, "我的产品", "大学在读", "英国", "硕士", "英国G5", "计算机", "内含 2 项产品/服务",
                // the plan's first product in the collapsed list, and the recommended ones
                "英国硕士申请全程服务", "美国本科申请规划", "新加坡升学指导");
        AppRunner.tap(plan, "展开");
        AppRunner.await(plan, "收起", "英国硕士申请全程服务", "加拿大留学申请套餐");
    }
}
