/*
 * Opens the major library, narrows it through the 专业分类 popup from a category to one major, then
 * opens that major's list page and checks its content. Each test gets its own server from start,
 * which stop shuts down afterwards.
 */
package com.qd.eic.applets.content;

import static org.junit.Assert.assertFalse;

import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.ui.activity.details.MajorListActivity;
import com.qd.eic.applets.ui.activity.tools.MajorActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.ContentServer;

/** A major category chosen in the major library (专业定向) and a major of it opened. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screens.TALL)
public class MajorTest {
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
    public void aCategoryListsItsMajorsAndAMajorOpens() throws Exception {
        MajorActivity majors = AppRunner.open(MajorActivity.class);
        // Both majors must show before filtering. That way the later absence of 商科 金融学 shows the
        // filter removed it, not that it never loaded.
        AppRunner.await(majors, "工学 计算机科学", "商科 金融学");

        // 专业分类 → 工学 → 计算机科学
        AppRunner.tap(majors.my_select_box, "专业分类");
        AppRunner.tap(AppRunner.popup(), "工学");
        AppRunner.tap(AppRunner.popup(), "计算机科学");
        AppRunner.await(majors, "工学 计算机科学", "帝国理工学院");
        assertFalse(AppRunner.shows(majors, "商科 金融学"));

        AppRunner.tap(majors, "工学 计算机科学");
        MajorListActivity major = AppRunner.next(majors, MajorListActivity.class);
        AppRunner.await(major, "工学 计算机科学", "硕士", "英国", "院校名称", "帝国理工学院");
    }
}
