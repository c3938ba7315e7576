/*
 * Login, registration and password-reset flows on UserContainer's LOGIN screen against StubServer,
 * whose codeFor gives the SMS code sent to a number or null before one is sent. Screen helpers
 * (type, tap, find, text, open, start) come from UserTest, and the step reached is read from
 * mCurrentFragment. Valid paths are followed to a real login. Bad input must be refused with a
 * toast before any request, and a server refusal must leave the screen open with no user stored.
 */
package com.eltelin.www.hxbapp.ui.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.manager.UserManager;
import com.eltelin.www.hxbapp.util.AppContextUtil;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginFragmentTest extends UserTest {

    /** Logs in on the login screen and waits until it closes with RESULT_OK for the tab. */
    private static void logIn(UserContainer screen, String phone, String password) throws Exception {
        type(screen, R.id.user_name, phone);
        type(screen, R.id.password, password);
        tap(screen, R.id.btn_login);
        // The login reply comes later, so the wait ends only when the screen finishes.
        waitUntil(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The stored user must be the one just logged in.
        assertEquals(phone, UserManager.getInstance(screen).getUserInfo().getPhone());
    }

    @Test
    public void aPhoneRegisteredInThreeStepsLogsIn() throws Exception {
        ActivityController<UserContainer> app = start(UserContainer.LOGIN);
        UserContainer screen = app.get();
        tap(screen, R.id.register);
        type(screen, R.id.et_phone, "13966000001");
        tap(screen, R.id.btn_get_code);
        waitUntil(() -> StubServer.codeFor("13966000001") != null);
        // While the code request counts down, the button no longer takes clicks.
        assertFalse(find(screen, R.id.btn_get_code).isClickable());
        app.pause().stop().restart().start().resume(); // to the SMS app and back, with the code
        // Advancing 91 seconds lets the countdown end even though the screen was stopped and
        // restarted meanwhile; the button must take clicks again and show its original label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91));
        assertTrue(find(screen, R.id.btn_get_code).isClickable());
        assertEquals(screen.getString(R.string.get_verify_code), text(screen, R.id.btn_get_code));
        type(screen, R.id.et_verificode, StubServer.codeFor("13966000001"));
        tap(screen, R.id.register);
        // A valid code moves to the password step; idle lets it fill in the carried-over phone.
        waitUntil(() -> screen.mCurrentFragment instanceof RegisterFragment);
        idle();
        assertEquals("13966000001", text(screen, R.id.et_phone));
        type(screen, R.id.et_password, "secret1");
        tap(screen, R.id.btn_post);
        // Saving the password returns to the login page, where the new account is used.
        waitUntil(() -> screen.mCurrentFragment instanceof LoginFragment);
        idle();
        logIn(screen, "13966000001", "secret1");
    }

    @Test
    public void agreementIsReadFromTheLoginScreen() {
        UserContainer screen = open(UserContainer.LOGIN);
        tap(screen, R.id.tv_agreement);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's message must be the full agreement string resource.
        assertEquals(screen.getString(R.string.agreement),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void forgottenPasswordIsResetFromTheLoginScreen() throws Exception {
        // Registers, logs in and signs out, so the reset below is for an existing account that is
        // not logged in.
        logInNewUser("13966000002", "secret1").signOut();
        ActivityController<UserContainer> app = start(UserContainer.LOGIN);
        UserContainer screen = app.get();
        tap(screen, R.id.tv_forget);
        assertTrue(screen.mCurrentFragment instanceof ChangePasswordFragment);
        type(screen, R.id.et_phone, "13966000002");
        tap(screen, R.id.tv_get_verify_code);
        // Here the countdown shows as a removed click listener rather than an unclickable view.
        waitUntil(() -> !find(screen, R.id.tv_get_verify_code).hasOnClickListeners());
        app.pause().stop().restart().start().resume(); // to the SMS app and back, with the code
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91));
        assertTrue(find(screen, R.id.tv_get_verify_code).hasOnClickListeners());
        type(screen, R.id.et_verificode, StubServer.codeFor("13966000002"));
        type(screen, R.id.et_new_password, "secret2");
        tap(screen, R.id.tv_ok);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("已成功修改密码，确认返回", ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        // Confirming the success dialog returns to the login page.
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(screen.mCurrentFragment instanceof LoginFragment);
        // Only the new password is tried, and it must log in.
        logIn(screen, "13966000002", "secret2");
    }

    @Test
    public void loginChecksPhoneAndPasswordAndShowsTheServersRefusal() throws Exception {
        UserContainer screen = open(UserContainer.LOGIN);
        // A ten-digit number is refused on the spot with a toast.
        type(screen, R.id.user_name, "1380000000");
        type(screen, R.id.password, "123456");
        tap(screen, R.id.btn_login);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.user_name, "13800000000");
        // A five-character password is refused on the spot too.
        type(screen, R.id.password, "12345");
        tap(screen, R.id.btn_login);
        assertEquals("请入正确的密码", ShadowToast.getTextOfLatestToast());
        // No dialog has been shown, so neither refusal reached the server.
        assertNull(ShadowDialog.getLatestDialog());
        type(screen, R.id.password, "654321");
        tap(screen, R.id.btn_login);
        waitForToast("手机号或密码错误");
        // A well-formed but wrong login is refused by the server: its message is toasted, the
        // dialog is closed, the screen stays open and no user is stored.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());
        assertNull(UserManager.getInstance(AppContextUtil.getInstance()).getUserInfo());
    }

    @Test
    public void verifyCodeStepChecksPhoneCodeAndPassword() throws Exception {
        UserContainer screen = open(UserContainer.LOGIN);
        tap(screen, R.id.register);
        // A ten-digit number gets no code, and the button stays clickable because no countdown
        // starts.
        type(screen, R.id.et_phone, "1396600000");
        tap(screen, R.id.btn_get_code);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertTrue(find(screen, R.id.btn_get_code).isClickable());
        type(screen, R.id.et_phone, "13966000003");
        // Registering with no code entered is refused locally.
        tap(screen, R.id.register);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        tap(screen, R.id.btn_get_code);
        waitUntil(() -> StubServer.codeFor("13966000003") != null);
        // A prefixed, wrong code is refused by the server, and the screen stays on the code step.
        type(screen, R.id.et_verificode, "x" + StubServer.codeFor("13966000003"));
        tap(screen, R.id.register);
        waitForToast("验证码错误");
        assertTrue(screen.mCurrentFragment instanceof VerifiCodeFragment);
        type(screen, R.id.et_verificode, StubServer.codeFor("13966000003"));
        tap(screen, R.id.register);
        waitUntil(() -> screen.mCurrentFragment instanceof RegisterFragment);
        idle();
        // A five-character password is refused at the password step, which stays shown.
        type(screen, R.id.et_password, "12345");
        tap(screen, R.id.btn_post);
        assertEquals("请输入6位以上的密码", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.mCurrentFragment instanceof RegisterFragment);
    }
}
