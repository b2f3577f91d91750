/*
 * Drives the login screen end to end against a local content server that AppRunner starts before
 * each test and stops after it. The phone path types a number, answers the captcha web page by
 * feeding its chrome client the console lines the page would log, reads back the SMS code the
 * server issued, and must tick the agreement icon before login is accepted. The WeChat path builds
 * the answer intent by hand and opens WXEntryActivity with it. An unknown number finishes only
 * after a country is picked from a dialog. Each path is checked through UserManager's stored
 * state.
 */
package com.qd.eic.applets.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.LoginActivity;
import com.qd.eic.applets.ui.activity.MainActivity;
import com.qd.eic.applets.ui.activity.WebViewActivity;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.ContentServer;

/** Logging in with a phone and its SMS code, with WeChat, or registering a new phone. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * One server per test, set in start and released in stop; the tests read issued SMS codes from
     * it.
     */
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
    public void aPhoneAndItsSmsCodeLogInFromTheMineTab() throws Exception {
        // Starting from the Mine tab shows two things: its login entry leads to LoginActivity, and
        // the same tab later swaps that entry for the user's nickname.
        MainActivity main = Screens.mineTab();
        AppRunner.tap(main, "登录/注册");
        LoginActivity login = AppRunner.next(main, LoginActivity.class);
        // The +86 prefix must already be on screen before any phone is typed.
        assertTrue(AppRunner.texts(login).contains("+86"));
        // the agreement's page, where PDF links open in a local file page, lets that page reach no other origin
        AppRunner.tap(login, "《用户服务协议》");
        WebViewActivity agreement = AppRunner.next(login, WebViewActivity.class);
        WebView page = agreement.findViewById(R.id.webView);
        assertFalse(page.getSettings().getAllowUniversalAccessFromFileURLs());

        // askForCode leaves an SMS code stored on the server for this number, which the next step
        // types in as a user would.
        askForCode(login, "13800138001");
        type(login, R.id.et_code, server.smsCode("13800138001"));
        AppRunner.tap(login, "登录");
        // Without the agreement tick, login is refused with this toast and UserManager stays
        // logged out, so the tick has to come before the login tap.
        assertEquals("请先勾选隐私协议和用户服务协议~", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.getInstance().isLogin());

        // Clicking this icon is what ticks the agreements; the same login tap after it goes
        // through.
        login.findViewById(R.id.iv_icon).performClick();
        AppRunner.idleUntil(() -> false, 1100); // a button takes one tap a second
        AppRunner.tap(login, "登录");
        // Login closes its activity on success; the wait is needed because the server call
        // completes asynchronously.
        assertTrue(AppRunner.idleUntil(login::isFinishing, 8000));
        // The still-running MainActivity's Mine tab refreshes to the seeded nickname, and its
        // login entry disappears.
        AppRunner.await(main, 8000, "李明");
        assertFalse(AppRunner.shows(main, "登录/注册"));
    }

    @Test
    public void weChatsAnswerComesBackThroughItsEntryAndLogsIn() {
        LoginActivity login = AppRunner.open(LoginActivity.class);
        // The WeChat button is tapped before the answer arrives, in the order a real exchange
        // follows.
        login.findViewById(R.id.iv_wx_login).performClick();
        // WeChat answers the authorization with a code naming the customer (its UnionId)
        WXEntryActivity entry = AppRunner.open(WXEntryActivity.class, weChatAnswer(login, "ua1b694"));
        // The entry activity finishes at once after handing the answer on, while LoginActivity
        // completes the login by itself.
        assertTrue(entry.isFinishing());
        assertTrue(AppRunner.idleUntil(login::isFinishing, 8000));
        // The stored nickname is the one the server holds for that code's customer.
        assertEquals("李明", UserManager.getInstance().getUserInfo().nickName);
    }

    @Test
    public void anUnknownPhoneRegistersWithTheCountryPicked() throws Exception {
        LoginActivity login = AppRunner.open(LoginActivity.class);
        // This number has no account on the server, so the same code-and-login steps lead to
        // registration instead.
        askForCode(login, "13900139009");
        type(login, R.id.et_code, server.smsCode("13900139009"));
        login.findViewById(R.id.iv_icon).performClick();
        AppRunner.tap(login, "登录");
        // The country dialog appears only after the server answers, so the wait polls ShadowDialog
        // until its newest dialog is showing.
        AppRunner.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 8000);
        Dialog countries = ShadowDialog.getLatestDialog();
        View list = countries.getWindow().getDecorView();
        // The dialog's list fills asynchronously; it must offer countries, not the city names used
        // elsewhere in the app.
        AppRunner.idleUntil(() -> AppRunner.texts(list).contains("英国"), 8000);
        assertFalse(AppRunner.texts(list).contains("北京"));
        AppRunner.tap(list, "英国");
        // Picking a country completes registration and closes login; the stored profile then
        // carries the typed number as its mobile.
        assertTrue(AppRunner.idleUntil(login::isFinishing, 8000));
        assertEquals("13900139009", UserManager.getInstance().getUserInfo().mobile);
    }

    /** Types the phone, taps 获取验证码 and answers the captcha page as it reports a solved puzzle. */
    private void askForCode(LoginActivity login, String phone) {
        type(login, R.id.et_phone, phone);
        AppRunner.tap(login, "获取验证码");
        // Tapping the code button shows the captcha WebView first; the SMS is requested after the
        // page reports back.
        WebView captcha = login.findViewById(R.id.wv_captcha);
        assertTrue(captcha.isShown());
        WebChromeClient page = shadowOf(captcha).getWebChromeClient();
        // The chrome client receives the two console lines the captcha page would log, a prefixed
        // ticket and then a prefixed random string; after both, the server must have a code for
        // this phone within eight seconds.
        page.onConsoleMessage(new ConsoleMessage("callback:ticket-1", "", 0, ConsoleMessage.MessageLevel.LOG));
        page.onConsoleMessage(new ConsoleMessage("callback_randstr:rand-1", "", 0, ConsoleMessage.MessageLevel.LOG));
        assertTrue(AppRunner.idleUntil(() -> server.smsCode(phone) != null, 8000));
        // the answer is shown (its toast) and the countdown runs before the user goes on
        TextView getCode = login.findViewById(R.id.tv_get_code);
        // The label turning into a countdown is the sign that the send also finished on the
        // screen's side.
        assertTrue(AppRunner.idleUntil(() -> getCode.getText().toString().endsWith("秒后重发"), 8000));
    }

    /**
     * Sets the text straight on the EditText found by id, without key events; the cast fails if
     * the id names another kind of view.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The intent WeChat starts the app's entry with: its answer, signed as the SDK checks it. */
    private static Intent weChatAnswer(Activity from, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 reports a successful authorization; the state string travels back inside the
        // answer.
        resp.errCode = 0;
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Bundle extras = new Bundle();
        // toBundle writes the response's fields into the extras that WXEntryActivity reads back.
        resp.toBundle(extras);
        // The same content, SDK version and package string appear both as extras and as the inputs
        // to the CHECK_SUM value, so the three must be kept in step.
        String content = "weixin://sendresp?appid=" + com.qd.eic.applets.App.WX_APP_ID;
        int version = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        return new Intent(from, WXEntryActivity.class).putExtras(extras)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.CONTENT, content)
                .putExtra(ConstantsAPI.SDK_VERSION, version)
                .putExtra(ConstantsAPI.APP_PACKAGE, "com.tencent.mm")
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.a.a(content, version, "com.tencent.mm"));
    }
}
