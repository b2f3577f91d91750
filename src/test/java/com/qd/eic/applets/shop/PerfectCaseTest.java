package com.qd.eic.applets.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.ui.activity.tools.PerfectCaseActivity;
import com.qd.eic.applets.ui.activity.tools.PerfectCaseListActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.ContentServer;

/** The staff completes a case of theirs (tool 完善案例); the saved case reads back changed. */
@RunWith(RobolectricTestRunner.class)
public class PerfectCaseTest {
    private static final String TEXT = "该同学本科就读于国内重点院校，专业成绩优异，科研经历丰富，语言成绩达到目标院校要求，申请材料准备充分，最终获得理想录取。";

    private ContentServer server;

    @Before
    public void start() throws Exception {
        server = AppRunner.startServer();
        AppRunner.login(server, "13800138002");
    }

    @After
    public void stop() {
        AppRunner.stopServer(server);
    }

    @Test
    public void aCaseIsCompletedAndItsChangeReadBack() throws Exception {
        PerfectCaseListActivity cases = AppRunner.open(PerfectCaseListActivity.class);
        // the first load (state 2) answers before the tab's, so it cannot overwrite the tab's list
        AppRunner.await(cases, "李同学成功圆梦牛津大学");
        AppRunner.tap(cases, "待完善");
        AppRunner.await(cases, "张同学成功圆梦帝国理工学院");
        AppRunner.tap(cases, "张同学成功圆梦帝国理工学院");
        PerfectCaseActivity form = AppRunner.next(cases, PerfectCaseActivity.class);
        AppRunner.await(form, "帝国理工学院");
        // the pickers' types load beside the case and show nowhere until a picker opens (one opened
        // before they answer fails): go on, as a person filling the form would, once all have answered
        assertTrue(AppRunner.idleUntil(() -> ApiClient.client().dispatcher().runningCallsCount() == 0, 10000));
        AppRunner.idleUntil(() -> false, 300);

        type(form, R.id.T_Title, "张同学获帝国理工学院录取");
        type(form, R.id.T_OldSchoolName, "复旦大学");
        type(form, R.id.T_OldMajorName, "经济学");
        type(form, R.id.T_AverageScore, "91");
        type(form, R.id.T_LanguageValue, "7.5");
        type(form, R.id.T_BackgroundAnalyisText, TEXT);
        type(form, R.id.T_ConsultantEvaluationText, TEXT);
        // the pickers offer average and language types, not countries
        AppRunner.tap(form.findViewById(R.id.rl_T_AverageType));
        AppRunner.tap(AppRunner.dialog("完成"), "完成");
        assertEquals("百分制", text(form, R.id.T_AverageType));
        AppRunner.tap(form.findViewById(R.id.rl_T_LanguageType1));
        AppRunner.tap(AppRunner.dialog("完成"), "完成");
        assertEquals("雅思", text(form, R.id.T_LanguageType1));
        AppRunner.tap(form, "提交");
        assertTrue(AppRunner.idleUntil(form::isFinishing, 10000));

        String id = form.getIntent().getStringExtra("id");
        PerfectCaseActivity again = AppRunner.open(PerfectCaseActivity.class, new Intent().putExtra("id", id).putExtra("status", 2));
        AppRunner.await(again, "百分制");
        assertEquals("张同学获帝国理工学院录取", text(again, R.id.T_Title));
        assertEquals("复旦大学", text(again, R.id.T_OldSchoolName));
        assertEquals("雅思", text(again, R.id.T_LanguageType1));
        assertEquals(TEXT, text(again, R.id.T_BackgroundAnalyisText));
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
