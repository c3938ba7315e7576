/*
 * Tests of the other UserContainer pages: the profile and password change, joining as a person or
 * a company, the info page after recreation, daily tasks, the chat that answers with articles,
 * settings, and the wallet's link to the guarantee tab. Server state comes from StubServer and
 * call(). shownText gathers visible text under a view for the chat. join picks a tab on the
 * earn-together page and taps its join button.
 */
package com.eltelin.www.hxbapp.ui.user;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.manager.HardwareManager;
import com.eltelin.www.hxbapp.manager.UserManager;
import com.eltelin.www.hxbapp.ui.InsuranceFragment;
import com.eltelin.www.hxbapp.ui.MainActivity;
import com.eltelin.www.hxbapp.ui.user.earn.CompanyDetailFragment;
import com.eltelin.www.hxbapp.ui.user.earn.CompanyJoinFragment;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserScreensTest extends UserTest {

    /** All the text shown under the view, one line per TextView. */
    private static String shownText(View view) {
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            text.append(((TextView) view).getText()).append('\n');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(shownText(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    /** EarnTogetherFragment on the given tab; the page's join button opens its form. */
    private static void join(UserContainer together, int tab) {
        ((TabLayout) find(together, R.id.tab_layout)).getTabAt(tab).select();
        idle();
        for (Fragment page : together.mCurrentFragment.getChildFragmentManager().getFragments()) {
            if ((page instanceof CompanyJoinFragment) == (tab == 1)) {
                page.getView().findViewById(R.id.btn_join).performClick();
                idle();
                return;
            }
        }
    }

    @Test
    public void profileShowsTheUserAndChangesThePassword() throws Exception {
        UserManager users = logInNewUser("13966000021", "secret1");
        UserContainer profile = open(UserContainer.USER_DETAIL);
        assertEquals("13966000021", text(profile, R.id.tv_name));
        // A newly registered user is shown with this sex.
        assertEquals("女", text(profile, R.id.tv_sex));
        tap(profile, R.id.btn_change_password);
        // Tapping the button sends a code and shows a dialog with fields for the code and the new
        // password.
        waitUntil(() -> StubServer.codeFor("13966000021") != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_code)).setText(StubServer.codeFor("13966000021"));
        ((TextView) dialog.findViewById(R.id.et_password)).setText("secret2");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("密码修改成功");
        assertFalse(dialog.isShowing());
        // Logging in again with the new password must store a user.
        users.signOut();
        users.login("13966000021", "secret2");
        waitUntil(() -> users.getUserInfo() != null);
    }

    @Test
    public void joinAsIndividualSavesThePersonalInfo() throws Exception {
        logInNewUser("13966000022", "secret1");
        UserContainer together = open(UserContainer.TOGETHER);
        TabLayout tabs = (TabLayout) find(together, R.id.tab_layout);
        assertEquals("个人", tabs.getTabAt(0).getText());
        assertEquals("企业", tabs.getTabAt(1).getText());
        join(together, 0);
        assertTrue(together.mCurrentFragment instanceof PersonalInfoFragment);
        // Waits for the loading dialog to close so the form's fields are not overwritten after
        // typing.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        type(together, R.id.ed_name, "张");
        tap(together, R.id.save);
        // One filled field is not enough to save.
        assertEquals("请完善个人信息再保存", ShadowToast.getTextOfLatestToast());
        type(together, R.id.ed_name, "张三");
        type(together, R.id.ed_phone, "13966000022");
        type(together, R.id.ed_area, "黄浦区");
        type(together, R.id.ed_address, "南京路1号");
        tap(together, R.id.save);
        waitUntil(() -> together.mCurrentFragment instanceof EarnTogetherFragment);
        // The INFO page must read back the saved values.
        UserContainer info = open(UserContainer.INFO);
        waitUntil(() -> "张三".equals(text(info, R.id.ed_name)));
        assertEquals("黄浦区", text(info, R.id.ed_area));
        assertEquals("南京路1号", text(info, R.id.ed_address));
    }

    /** Recreated, as after a rotation, the screen shows its page once. */
    @Test
    public void aRecreatedScreenShowsItsPageOnce() {
        UserContainer info = start(UserContainer.INFO).recreate().get();
        idle();
        // The page is not added a second time when the activity is recreated.
        assertEquals(1, ((ViewGroup) info.findViewById(R.id.fragment_container)).getChildCount());
        assertTrue(info.mCurrentFragment instanceof PersonalInfoFragment);
    }

    @Test
    public void personalInfoWithNoUserStoredFetchesNothingAndWaitsForNothing() {
        open(UserContainer.INFO);
        // With no user stored, no loading dialog is shown.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void companyApplicationNeedsThePositionThenIsSent() throws Exception {
        logInNewUser("13966000023", "secret1");
        // Granting fine location lets the location button request fixes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        UserContainer together = open(UserContainer.TOGETHER);
        join(together, 1);
        assertTrue(together.mCurrentFragment instanceof CompanyDetailFragment);
        type(together, R.id.ed_name, "乐途回收店");
        type(together, R.id.ed_phone, "13966000023");
        type(together, R.id.ed_city, "上海");
        type(together, R.id.ed_address, "南京路2号");
        tap(together, R.id.save);
        // Saving without coordinates is refused.
        assertEquals("经纬度数未获取", ShadowToast.getTextOfLatestToast());
        tap(together, R.id.btn_get_location);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        fix.setTime(System.currentTimeMillis());
        // A simulated GPS fix should fill the location field, which must start with its latitude.
        shadowOf((LocationManager) together.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        waitUntil(() -> text(together, R.id.ed_location).startsWith("31.23"));
        tap(together, R.id.save);
        waitForToast("提交申请了");
        // The screen closes once the application is sent, and reopening shows the stored values.
        assertTrue(together.isFinishing());
        UserContainer again = open(UserContainer.TOGETHER);
        join(again, 1);
        waitUntil(() -> "乐途回收店".equals(text(again, R.id.ed_name)));
        assertEquals("上海", text(again, R.id.ed_city));
    }

    @Test
    public void tasksCheckInOnceADayAndShareTasksAreNotShared() throws Exception {
        logInNewUser("13966000024", "secret1");
        UserContainer tasks = open(UserContainer.TASK);
        // A new user starts with no check-ins and no money.
        waitUntil(() -> "共签到了0天,领了0.00元".equals(text(tasks, R.id.tv_every_day_result)));
        assertEquals("每天可以领到0.50元", text(tasks, R.id.tv_every_day_money));
        tap(tasks, R.id.tv_check_in);
        waitForToast("签到成功");
        tap(tasks, R.id.tv_check_in);
        // A second check-in on the same day is refused.
        waitForToast("今天已经完成过了");
        tap(tasks, R.id.tv_wechat_share);
        waitForToast("分享失败");
        UserContainer again = open(UserContainer.TASK);
        // One check-in earns one day and 0.50, and the failed share counts no day.
        waitUntil(() -> "共签到了1天,领了0.50元".equals(text(again, R.id.tv_every_day_result)));
        assertEquals("已分享0天,领了0.00元", text(again, R.id.tv_wechat_day_result));
    }

    @Test
    public void phoneKeeperAnswersWithArticleTitlesThenAnArticle() throws Exception {
        UserContainer chat = open(UserContainer.KEEPER);
        // Sending is disabled while the input is empty.
        assertFalse(find(chat, R.id.btn_send).isEnabled());
        type(chat, R.id.ed_input, "a");
        assertTrue(find(chat, R.id.btn_send).isEnabled());
        tap(chat, R.id.btn_send);
        waitUntil(() -> shownText(find(chat, R.id.recycler_view)).contains("1,屏幕坏点怎么检测"));
        // The input is cleared after each send.
        assertEquals("", text(chat, R.id.ed_input));
        // Answering "1" picks the first listed title, so the article's text is shown next.
        type(chat, R.id.ed_input, "1");
        tap(chat, R.id.btn_send);
        waitUntil(() -> shownText(find(chat, R.id.recycler_view)).contains("依次显示纯红"));
    }

    @Test
    public void settingsShowAboutUsContactUsAndMessages() {
        UserContainer settings = open(UserContainer.MORE);
        // The fourth entry is hidden.
        assertFalse(find(settings, R.id.linerlayout_4).isShown());
        tap(settings, R.id.linerlayout_1);
        assertEquals("关于我们", text(settings, R.id.tv_title));
        assertTrue(text(settings, R.id.tv_content).contains("手机以旧换新"));
        settings.onBackPressed();
        idle();
        tap(settings, R.id.linerlayout_2);
        assertEquals("联系我们", text(settings, R.id.tv_title));
        settings.onBackPressed();
        idle();
        tap(settings, R.id.linerlayout_3);
        Dialog messages = ShadowDialog.getLatestDialog();
        assertEquals("暂无新消息", ((TextView) messages.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void exchangeInTheWalletOpensTheGuaranteeTabWithThisPhonesOffers() throws Exception {
        logInNewUser("13966000025", "secret1");
        UserContainer wallet = open(UserContainer.COUNT);
        tap(wallet, R.id.tv_exchange);
        Intent main = shadowOf(wallet).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The intent asks MainActivity for the guarantee page through EXTRA_INDEX.
        assertEquals(MainActivity.INSURANCE, main.getIntExtra(MainActivity.EXTRA_INDEX, -1));
        assertTrue(wallet.isFinishing());
        // the phone's id is known, as it is from the splash on: the tab lists this phone's offers
        HardwareManager hardware = HardwareManager.getInstance(wallet);
        waitUntil(() -> hardware.getPhoneId("test") != null);
        MainActivity tabs = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        idle();
        assertEquals(MainActivity.INSURANCE, ((ViewPager) tabs.findViewById(R.id.fragment_container)).getCurrentItem());
        RecyclerView offers = null;
        // If more than one InsuranceFragment exists, the list of the last one found is used.
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            offers = f instanceof InsuranceFragment ? (RecyclerView) f.getView().findViewById(R.id.recycler_view) : offers;
        }
        // An effectively final copy, so the lambda can read it.
        RecyclerView list = offers;
        waitUntil(() -> list.getAdapter() != null);
        String all = call("GetRecycleServices", "phoneId", hardware.getPhoneId("test"));
        // The tab must list one offer per service the server returns for this phone id.
        assertEquals(new JsonParser().parse(all).getAsJsonArray().size(), list.getAdapter().getItemCount());
    }
}
