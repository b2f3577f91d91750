/*
 * Takes one address through its whole life on the address list, against a local content server and
 * logged in as the first user. The address is added through the edit screen, with its city taken
 * by confirming the picker dialog with 完成. It is then edited and deleted through the list row's
 * buttons, and each step waits for the list to show the change. The server's existing 李明 address
 * must still be listed at the end.
 */
package com.qd.eic.applets.shop;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.user.AddressActivity;
import com.qd.eic.applets.ui.activity.user.AddressEditActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.ContentServer;

/** An address added, edited and deleted from the address list (tool 地址管理). */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    private ContentServer server;

    @Before
    public void start() throws Exception {
        server = AppRunner.startServer();
        AppRunner.login(server, "13800138001");
    }

    @After
    public void stop() {
        AppRunner.stopServer(server);
    }

    @Test
    public void anAddressIsAddedEditedAndDeleted() throws Exception {
        AddressActivity list = AppRunner.open(AddressActivity.class);
        // Waits for the existing 李明 address, so the later checks start from a loaded list.
        AppRunner.await(list, "李明，");

        AppRunner.tap(list, "新增收货地址");
        AddressEditActivity add = AppRunner.next(list, AddressEditActivity.class);
        ((EditText) add.findViewById(R.id.et_name)).setText("赵磊");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13900139000");
        add.findViewById(R.id.tv_city).performClick();
        // The city picker must be confirmed for the address to have a city; 完成 accepts whatever
        // the picker has selected.
        AppRunner.tap(AppRunner.dialog("完成"), "完成");
        ((EditText) add.findViewById(R.id.et_address)).setText("学院路8号");
        AppRunner.tap(add, "保存");
        AppRunner.await(list, "赵磊，");

        AppRunner.tap(list.findViewById(R.id.recycler_view), "编辑");
        AddressEditActivity edit = AppRunner.next(list, AddressEditActivity.class);
        AppRunner.await(edit, "编辑地址");
        ((EditText) edit.findViewById(R.id.et_address)).setText("学院路9号");
        AppRunner.tap(edit, "保存");
        // Rows end with the street part of the address, so the edit is found by suffix; assertTrue
        // fails if the 10 s wait runs out.
        assertTrue(AppRunner.idleUntil(() -> AppRunner.texts(list).stream().anyMatch(t -> t.endsWith("学院路9号")), 10000));

        AppRunner.tap(list.findViewById(R.id.recycler_view), "删除");
        // The delete only goes ahead once the dialog is confirmed.
        AppRunner.tap(AppRunner.dialog("确定"), "确定");
        assertTrue(AppRunner.idleUntil(() -> !AppRunner.texts(list).contains("赵磊，"), 10000));
        // The edited street is gone with its row, while 李明's address stays, so only the new
        // address was removed.
        assertFalse(AppRunner.texts(list).stream().anyMatch(t -> t.endsWith("学院路9号")));
        assertTrue(AppRunner.texts(list).contains("李明，"));
    }
}
