/*
 * Opens MainActivity on the serve tab and checks the content for the city it starts with. It then
 * picks another city from a NumberPicker dialog and checks that offices, consultants, report,
 * figures and the banner count all switch, with the first city's items gone. The banner is taken
 * once from the LocalFragment's view, so the same Banner instance is checked before and after the
 * change.
 */
package com.qd.eic.applets.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.NumberPicker;
import androidx.fragment.app.Fragment;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.MainActivity;
import com.qd.eic.applets.ui.fragment.LocalFragment;
import com.youth.banner.Banner;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.ContentServer;

/** The serve tab shows the branch of the city found by IP; choosing another city changes it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screens.TALL)
public class LocalTest {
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
    public void aCityChosenOnTheServeTabChangesItsBannersBranchesConsultantsAndReports() throws Exception {
        MainActivity main = AppRunner.open(MainActivity.class);
        main.findViewById(R.id.tab_serve).performClick();
        // The whole window is searched, so text anywhere on the tab counts.
        View tab = main.getWindow().getDecorView();
        // 北京: its offices, consultants, report and figures
        AppRunner.await(tab, "北京", "国贸中心办公区", "中关村办公区", "赵磊", "李同学成功圆梦牛津大学", "北京学员成功留学");
        Banner<?, ?> banner = null;
        // Walks the attached fragments for the LocalFragment; if none is found, banner stays null
        // and the count check throws.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LocalFragment) banner = fragment.getView().findViewById(R.id.banner);
        }
        // The first city has two banners; after the change the count must drop to one.
        assertEquals(2, banner.getRealCount());

        // Tapping the city name opens a dialog holding a NumberPicker and a confirm button.
        AppRunner.tap(tab, "北京");
        View picker = AppRunner.dialog("确定");
        NumberPicker cities = AppRunner.find(picker, NumberPicker.class);
        // Value 1 selects the city the await below expects; the wheel is set directly rather than
        // scrolled.
        cities.setValue(1);
        AppRunner.tap(picker, "确定");

        AppRunner.await(tab, "上海", "人民广场办公区", "陆家嘴办公区", "王芳", "王同学成功圆梦剑桥大学", "上海学员成功留学");
        assertEquals(1, banner.getRealCount());
        // The previous city's items must leave the tab, not merely be joined by the new city's.
        assertFalse(AppRunner.shows(tab, "国贸中心办公区"));
        assertFalse(AppRunner.shows(tab, "赵磊"));
        assertFalse(AppRunner.shows(tab, "北京学员成功留学"));
    }
}
