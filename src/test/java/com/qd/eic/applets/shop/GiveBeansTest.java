/*
 * Drives the bean-giving tool as the logged-in staff account. The records list first loads four
 * earlier gives. A typed message then goes through the poster flow, a preview dialog followed by a
 * confirm dialog, and creates a new give that the list reloads as its fifth entry, in first place.
 * The second test reopens an older give's poster and closes it, then checks that giving again uses
 * the option on screen. Records are counted through the RecyclerView adapter, so rows off screen
 * count too.
 */
package com.qd.eic.applets.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.tools.GiveCoinActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.ContentServer;

/** The staff gives beans with a message (tool 赠送星辰豆); the give is kept in the records. */
@RunWith(RobolectricTestRunner.class)
public class GiveBeansTest {
    /**
     * Created in start and stopped in stop, so each test begins from the server's four records.
     */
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
    public void beansAreGivenAndTheGiveIsListedInTheRecords() {
        GiveCoinActivity give = AppRunner.open(GiveCoinActivity.class);
        RecyclerView records = give.findViewById(R.id.rv_tab);
        // Waits up to 10000 ms for the four records the server holds, so the texts below are only
        // read once they are in.
        assertTrue(AppRunner.idleUntil(() -> records.getAdapter().getItemCount() == 4, 10000));
        assertTrue(AppRunner.texts(give).containsAll(List.of("10个（BOB银卡）", "2025.06.18", "待领取", "已退回")));

        ((EditText) give.findViewById(R.id.et_info)).setText("祝你留学顺利");
        AppRunner.tap(give, "生成海报");
        // The preview dialog has a button with the same label as the screen's, so the lookup and
        // tap happen inside the dialog.
        View preview = AppRunner.dialog("生成海报");
        AppRunner.tap(preview, "生成海报");
        View confirm = AppRunner.dialog("确定");
        // The confirm text warns that the beans are deducted at once and that the message can no
        // longer be changed.
        assertTrue(AppRunner.texts(confirm).contains("生成海报后星光豆将立即从账户扣除且转赠寄语不可更改。是否确定立即生成海报？"));
        AppRunner.tap(confirm, "确定");

        // the give is kept: the records read again list it first
        assertTrue(AppRunner.idleUntil(() -> records.getAdapter().getItemCount() == 5, 10000));
        // and the poster of the give opens, to be given to a friend
        assertTrue(ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && AppRunner.texts(d.getWindow().getDecorView()).contains("赠送好友")));
        // Position 0 is the newest give, and the second text of its row is its amount, 10.
        View first = records.getLayoutManager().findViewByPosition(0);
        assertEquals("10", AppRunner.texts(first).get(1));
    }

    @Test
    public void aRecordSharedAgainLeavesTheChosenOptionToBeGiven() {
        GiveCoinActivity give = AppRunner.open(GiveCoinActivity.class);
        RecyclerView records = give.findViewById(R.id.rv_tab);
        assertTrue(AppRunner.idleUntil(() -> records.getAdapter().getItemCount() == 4, 10000));
        // the give of 20 beans is opened to be shared again, and its poster closed
        AppRunner.tap(records.getLayoutManager().findViewByPosition(1));
        AppRunner.dialog("赠送好友");
        // A back press closes each shown poster dialog, so none covers the form tapped next.
        ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && AppRunner.texts(d.getWindow().getDecorView()).contains("赠送好友"))
                .forEach(Dialog::onBackPressed);

        // the option on screen, 10个（BOB银卡）, is what is given
        AppRunner.tap(give, "生成海报");
        AppRunner.tap(AppRunner.dialog("生成海报"), "生成海报");
        AppRunner.tap(AppRunner.dialog("确定"), "确定");
        // The count goes from 4 to 5, as in the first test.
        assertTrue(AppRunner.idleUntil(() -> records.getAdapter().getItemCount() == 5, 10000));
        View first = records.getLayoutManager().findViewByPosition(0);
        // 10 rather than 20: the reopened record's amount did not carry into the new give.
        assertEquals("10", AppRunner.texts(first).get(1));
    }
}
