package com.qd.eic.applets.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.details.CaseDetailNewActivity;
import com.qd.eic.applets.ui.activity.details.CaseDetailsActivity;
import com.qd.eic.applets.ui.activity.tools.CaseActivity;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.ContentServer;

/** The case library (案例库) filtered with 筛选, and a case opened from its row. */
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
        CaseActivity cases = AppRunner.open(CaseActivity.class);
        // the filter dialog the screen opens with, submitted as it is
        AppRunner.tap(AppRunner.dialog("提交"), "提交");
        AppRunner.await(cases, "李同学成功圆梦牛津大学", "王同学成功圆梦剑桥大学");

        AppRunner.tap(cases, "筛选");
        AppRunner.tap(AppRunner.popup(), "英国");
        AppRunner.tap(AppRunner.popup(), "确定");
        AppRunner.await(cases, "李同学成功圆梦牛津大学", "王同学成功圆梦剑桥大学");
        assertFalse(AppRunner.shows(cases, "W同学成功圆梦哥伦比亚大学"));

        AppRunner.tap(cases, "王同学成功圆梦剑桥大学");
        CaseDetailNewActivity details = AppRunner.next(cases, CaseDetailNewActivity.class);
        // the case, the school it was admitted to, and a related case of its country
        AppRunner.await(details, "案例详情", "王同学成功圆梦剑桥大学", "录取院校:", "剑桥大学",
                "University of Cambridge", "李同学成功圆梦牛津大学");
    }

    @Test
    public void aCaseFromSearchOrCollectionsShowsTheSchoolItWasAdmittedTo() {
        // the school's reply carries its map point as decimals
        CaseDetailsActivity details = AppRunner.open(CaseDetailsActivity.class, "id", "2");
        AppRunner.await(details, "王同学获剑桥大学教育学录取", "University of Cambridge");
    }

    @Test
    public void aSchoolExamCaseShowsItsCompositionScores() throws Exception {
        CaseActivity cases = AppRunner.open(CaseActivity.class);
        AppRunner.tap(AppRunner.dialog("提交"), "提交");
        AppRunner.tap(cases, "语言提升案例");
        AppRunner.await(cases, "陈同学中考从560分提至650分");

        // a 中考 case (type 48): 语文, 数学, 作文, 总分 after and before training
        RecyclerView list = cases.findViewById(R.id.recycler_view2);
        View row = list.findContainingItemView(AppRunner.find(cases, "陈同学中考从560分提至650分"));
        assertEquals(Arrays.asList("培训后", "108.0", "115.0", "0.0", "650.0"), AppRunner.texts(row.findViewById(R.id.rv_2)));
        assertEquals(Arrays.asList("培训前", "95.0", "98.0", "0.0", "560.0"), AppRunner.texts(row.findViewById(R.id.rv_3)));
    }
}
