/*
 * Drives MainActivity's user tab, reached by tapping btn_4, through Robolectric: what it shows
 * before and after login, which screens its rows start, the share dialog, signing out in settings
 * and losing the login when the token stops being valid. Rows start UserContainer for a result.
 * The test builds that screen from the captured intent, acts in it, then hands its result code
 * back to the tab with receiveResult, as the system would. Login state lives in the manager
 * singletons, so each test first logs in a new user under its own phone number.
 */
package com.eltelin.www.hxbapp.ui;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.manager.MoneyManager;
import com.eltelin.www.hxbapp.manager.ShareManager;
import com.eltelin.www.hxbapp.manager.UserManager;
import com.eltelin.www.hxbapp.ui.user.UserContainer;
import com.eltelin.www.hxbapp.ui.user.UserTest;
import com.eltelin.www.hxbapp.util.AppContextUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserInfoFragmentTest extends UserTest {

    /**
     * Only the activity is kept and the controller is dropped, so tests that must pause or resume
     * the tab use tabController instead.
     */
    private static MainActivity userTab() {
        return tabController().get();
    }

    /** MainActivity on its "我的" page, as the user opens it. */
    private static ActivityController<MainActivity> tabController() {
        // setup runs the whole create-to-resume lifecycle, and idle lets work posted during it
        // finish before btn_4 is tapped.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        tap(main.get(), R.id.btn_4);
        return main;
    }

    /** Taps a row and gives back the UserContainer request it made, with its type. */
    private static ShadowActivity.IntentForResult row(MainActivity tab, int id, int type) {
        tap(tab, id);
        // Each call takes the next recorded start-for-result, so repeated row calls check
        // successive taps rather than the same start twice.
        ShadowActivity.IntentForResult started = shadowOf(tab).getNextStartedActivityForResult();
        assertEquals(UserContainer.class.getName(), started.intent.getComponent().getClassName());
        // The default of -1 makes a start without the type extra fail this check.
        assertEquals(type, started.intent.getIntExtra(UserContainer.EXTRA_TYPE, -1));
        return started;
    }

    /** Runs the screen the tab started. */
    private static UserContainer answer(ShadowActivity.IntentForResult started) {
        // The screen is built from the captured intent itself, so it sees the same EXTRA_TYPE the
        // tab sent.
        UserContainer screen = Robolectric.buildActivity(UserContainer.class, started.intent).setup().get();
        idle();
        return screen;
    }

    @Test
    public void tabShowsLoginStateThenNameAndBalancesAfterLogin() throws Exception {
        // Signing out after creating the account leaves a user the stub server knows while the tab
        // opens logged out.
        logInNewUser("13966000011", "secret1").signOut();
        MainActivity tab = userTab();
        assertEquals("名字", text(tab, R.id.tv_type));
        assertEquals("登陆后可享用更多服务", text(tab, R.id.tv_detail));
        assertFalse(find(tab, R.id.balance_detail).isShown());
        // While logged out the task row also asks for LOGIN; that start is taken here and never
        // answered.
        row(tab, R.id.task, UserContainer.LOGIN);
        ShadowActivity.IntentForResult started = row(tab, R.id.login, UserContainer.LOGIN);
        UserContainer login = answer(started);
        type(login, R.id.user_name, "13966000011");
        type(login, R.id.password, "secret1");
        tap(login, R.id.btn_login);
        waitUntil(login::isFinishing);
        // The tab only learns of the login through this result; the data intent is null because
        // only the result code is passed back.
        shadowOf(tab).receiveResult(started.intent, shadowOf(login).getResultCode(), null);
        // ￥2.00 in q_left marks the moment the balance data has arrived, so the fields checked
        // after it are already filled.
        waitUntil(() -> "￥2.00".equals(text(tab, R.id.q_left)));
        assertEquals("13966000011", text(tab, R.id.tv_type));
        assertEquals("手机认证", text(tab, R.id.tv_detail));
        assertEquals("￥0.00", text(tab, R.id.balance_left));
        assertTrue(find(tab, R.id.balance_detail).isShown());
        // Once logged in, the same login row starts USER_DETAIL instead of LOGIN.
        row(tab, R.id.login, UserContainer.USER_DETAIL);
    }

    @Test
    public void ordersRowOpensTheOrderCentre() throws Exception {
        logInNewUser("13966000012", "secret1");
        MainActivity tab = userTab();
        tap(tab, R.id.order);
        Intent order = shadowOf(tab).getNextStartedActivity();
        assertEquals(UserContainer.ORDER, order.getIntExtra(UserContainer.EXTRA_TYPE, -1));
    }

    @Test
    public void shareShowsTheInviteCodeAndTellsItWasNotShared() throws Exception {
        logInNewUser("13966000013", "secret1");
        MainActivity tab = userTab();
        // The invite code arrives asynchronously after login, so share is tapped only once it is
        // known and the dialog has a code to show.
        waitUntil(() -> ShareManager.getInstance().getInviteCode() != null);
        tap(tab, R.id.share);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String code = ((TextView) dialog.findViewById(R.id.tv_code)).getText().toString();
        assertEquals(ShareManager.getInstance().getInviteCode(), code);
        assertFalse(code.isEmpty());
        // No share target answers under the test, so the WeChat tap is expected to end in the 分享失败
        // toast.
        dialog.findViewById(R.id.img_wechat).performClick();
        waitForToast("分享失败");
    }

    @Test
    public void signOutInSettingsShowsTheLoggedOutTab() throws Exception {
        logInNewUser("13966000014", "secret1");
        MoneyManager.getInstance().setMoneychange(true); // as a top-up leaves it
        ActivityController<MainActivity> controller = tabController();
        MainActivity tab = controller.get();
        ShadowActivity.IntentForResult started = row(tab, R.id.more, UserContainer.MORE);
        // The tab is paused while settings runs, as when one activity covers another, and resumed
        // after the result so its resume path redraws the logged-out state.
        controller.pause();
        UserContainer settings = answer(started);
        tap(settings, R.id.linerlayout_4);
        assertEquals("已登出", ShadowToast.getTextOfLatestToast());
        // Signing out shows its toast and closes the settings screen at once, before any result
        // reaches the tab.
        assertTrue(settings.isFinishing());
        shadowOf(tab).receiveResult(started.intent, shadowOf(settings).getResultCode(), null);
        controller.resume();
        idle();
        assertEquals("名字", text(tab, R.id.tv_type));
        UserManager users = UserManager.getInstance(AppContextUtil.getInstance());
        // Reloading from storage and getting null shows the sign-out was saved, not only cleared
        // in memory.
        users.loadUser();
        assertNull(users.getUserInfo());
    }

    @Test
    public void staysLoggedInAcrossStartsUntilTheServerDropsTheToken() throws Exception {
        logInNewUser("13966000015", "secret1");
        clearSingletons(); // a new start: the managers read what the app saved
        UserManager users = UserManager.getInstance(AppContextUtil.getInstance());
        MainActivity tab = userTab();
        assertEquals("13966000015", text(tab, R.id.tv_type));
        // The stub server issues a change code for the number, and the waits poll it: present once
        // sent, gone once the password change has used it.
        users.getCodeFromChange("13966000015");
        waitUntil(() -> StubServer.codeFor("13966000015") != null);
        users.changePassword("13966000015", StubServer.codeFor("13966000015"), "secret2");
        waitUntil(() -> StubServer.codeFor("13966000015") == null);
        // After the password change the saved token no longer passes, so checkToken clears the
        // user and shows 已登出.
        users.checkToken();
        waitUntil(() -> users.getUserInfo() == null);
        assertEquals("已登出", ShadowToast.getTextOfLatestToast());
    }
}
