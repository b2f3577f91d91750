/*
 * Edits the logged-in customer's profile through BaseInfoActivity and DetailsInfoActivity, reached
 * from the Mine tab's edit entry. Each change is checked twice: on screen, and by fetching the
 * profile again from the server with profile(), so a value that changed only locally would fail.
 * The nickname is saved by the keyboard's done action; the details screen saves a typed e-mail and
 * an education level chosen on a NumberPicker dialog.
 */
package com.qd.eic.applets.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.UserInfo;
import com.qd.eic.applets.ui.activity.MainActivity;
import com.qd.eic.applets.ui.activity.user.BaseInfoActivity;
import com.qd.eic.applets.ui.activity.user.DetailsInfoActivity;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.ContentServer;

/** Editing the profile from the Mine tab: nickname, then the details (e-mail, education). */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private ContentServer server;

    @Before
    public void start() throws Exception {
        server = AppRunner.startServer();
        // Each test starts as this customer, whose seeded nickname the first test reads back.
        AppRunner.login(server, "13800138001");
    }

    @After
    public void stop() {
        AppRunner.stopServer(server);
    }

    @Test
    public void aNewNicknameIsSavedAndShownOnTheMineTab() throws Exception {
        MainActivity main = Screens.mineTab();
        AppRunner.tap(main, "编辑资料");
        BaseInfoActivity baseInfo = AppRunner.next(main, BaseInfoActivity.class);
        EditText nickname = baseInfo.findViewById(R.id.et_nickname);
        // The field is filled from the current profile before any edit.
        assertEquals("李明", nickname.getText().toString());
        nickname.setText("小明同学");
        // Sending IME_ACTION_DONE is what saves the nickname; this flow has no save tap.
        nickname.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The Mine tab behind the edit screen updates to the new nickname.
        AppRunner.await(main, 8000, "小明同学");
        assertEquals("小明同学", profile().nickName);
    }

    @Test
    public void theDetailsSaveTheTypedEmailAndThePickedEducation() throws Exception {
        MainActivity main = Screens.mineTab();
        AppRunner.tap(main, "编辑资料");
        BaseInfoActivity baseInfo = AppRunner.next(main, BaseInfoActivity.class);
        AppRunner.tap(baseInfo, "详细信息");
        DetailsInfoActivity details = AppRunner.next(baseInfo, DetailsInfoActivity.class);
        // Waiting for the phone number means the details screen has loaded the profile before any
        // field is changed.
        AppRunner.await(details, 8000, "13800138001");

        details.findViewById(R.id.tv_adu).performClick();
        // The dialog may exist before its wheel does, so the wait checks for a NumberPicker inside
        // it.
        AppRunner.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && AppRunner.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class) != null, 8000);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker wheel = AppRunner.find(picker, NumberPicker.class);
        List<String> levels = Arrays.asList(wheel.getDisplayedValues());
        assertTrue(levels.toString(), levels.contains("硕士"));
        // The wheel lists education levels, not the country list used elsewhere.
        assertFalse(levels.contains("英国"));
        // The position in the displayed values is used as the wheel's value, which lines the two
        // up only while the wheel's minimum is 0.
        wheel.setValue(levels.indexOf("硕士"));
        AppRunner.tap(picker, "完成");
        // The finish button writes the chosen level into the details screen's field.
        assertEquals("硕士", ((TextView) details.findViewById(R.id.tv_adu)).getText().toString());

        ((EditText) details.findViewById(R.id.et_email)).setText("li.ming@example.org");
        AppRunner.tap(details, "保存");
        // Saving closes the details screen; the profile is read from the server only after that.
        assertTrue(AppRunner.idleUntil(details::isFinishing, 8000));
        assertEquals("li.ming@example.org", profile().email);
        assertEquals("硕士", profile().degree);
    }

    /** The profile as the stand-in now has it. */
    private static UserInfo profile() {
        // blockingFirst waits on the calling thread for the first response, outside any screen and
        // its schedulers.
        return ApiClient.getApi().getUserInfo().blockingFirst().data;
    }
}
