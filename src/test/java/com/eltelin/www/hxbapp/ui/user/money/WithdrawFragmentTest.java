/*
 * Tests withdrawals from the cash balance and from red bags, going through the account picker to a
 * shared withdrawal form. The red-bag path adds an account on the server through
 * AddAlipayWithdrawalProfile. It loads the minimum through MoneyManager before opening the COUPON
 * screen, except in the last test, where the minimum is never fetched. Amounts are checked in the
 * form, in toasts and against GetMoneyInfo on the server. The cash test also keeps MainActivity's
 * "我的" tab paused while the wallet works and checks that the tab shows the new balance once it
 * resumes.
 */
package com.eltelin.www.hxbapp.ui.user.money;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.manager.MoneyManager;
import com.eltelin.www.hxbapp.ui.MainActivity;
import com.eltelin.www.hxbapp.ui.user.UserContainer;
import com.eltelin.www.hxbapp.ui.user.WalletTest;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WithdrawFragmentTest extends WalletTest {

    /** Picks the only account in the picker that btn_choice_account opens. */
    private static void pickAccount(final BaseActivity activity) throws Exception {
        click(activity, R.id.btn_choice_account);
        // The picker lists the one account added on the server just before, so exactly one row is
        // expected.
        waitUntil(() -> ((RecyclerView) view(activity, R.id.recycler_view)).getChildCount() == 1);
        ((RecyclerView) view(activity, R.id.recycler_view)).getChildAt(0).performClick();
        idle();
        assertEquals("支付宝 - 张三", text(activity, R.id.tv_count_type));
    }

    /** The minimum is loaded by the "我的" tab before any wallet screen opens. */
    private static BaseActivity startRedbagWithdrawal(String token) throws Exception {
        call("AddAlipayWithdrawalProfile", "token", token, "realName", "张三", "account", "zs@example.com");
        // The minimum has to be loaded before the screen opens, or the form cannot show or check
        // the 10.0 lower limit.
        MoneyManager.getInstance().fetchMoneyStanded();
        waitUntil(() -> MoneyManager.getInstance().getMoneyStanded() != null);
        BaseActivity activity = start(UserContainer.COUPON);
        click(activity, R.id.tv_take);
        pickAccount(activity);
        return activity;
    }

    @Test
    public void cashWithdrawalLowersTheBalanceTheWalletAndTheTabShow() throws Exception {
        String token = logIn("13950000001");
        earn(token, "13950000001");
        call("AddAlipayWithdrawalProfile", "token", token, "realName", "张三", "account", "zs@example.com");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        main.get().findViewById(R.id.btn_4).performClick();
        TextView tabBalance = (TextView) main.get().findViewById(R.id.balance_left);
        // earn paid 800.00 into the balance, and the tab on screen shows it.
        waitUntil(() -> tabBalance.getText().toString().equals("￥800.00"));
        // The pause leaves MainActivity behind UserContainer, so the tab's update is only checked
        // once it resumes.
        main.pause();
        final BaseActivity activity = start(UserContainer.COUNT);
        waitUntil(() -> text(activity, R.id.tv_balance).equals("￥800.00"));
        click(activity, R.id.tv_take);
        waitUntil(() -> text(activity, R.id.tv_count_balance).equals("￥800.00"));
        pickAccount(activity);
        type(activity, R.id.ed_input_money, "300");
        click(activity, R.id.btn_next);
        waitUntil(() -> "提现请交已提交".equals(ShadowToast.getTextOfLatestToast()));
        // 800.00 − 300 = 500.00 left, and tv_takeout shows the 300.00 that was taken out.
        waitUntil(() -> text(activity, R.id.tv_balance).equals("￥500.00"));
        assertEquals("￥300.00", text(activity, R.id.tv_takeout));
        main.resume();
        waitUntil(() -> tabBalance.getText().toString().equals("￥500.00"));
    }

    @Test
    public void redbagWithdrawalFromTheRedbagSummary() throws Exception {
        String token = invited("13950000020");
        final BaseActivity activity = startRedbagWithdrawal(token);
        // invited gives 2.00 + 3 × 3.00 = 11.00 in red bags.
        waitUntil(() -> text(activity, R.id.tv_count_balance).equals("￥11.00"));
        assertTrue(text(activity, R.id.tv_detail).contains("提现金额>=10.0元时才可提现"));
        type(activity, R.id.ed_input_money, "10");
        click(activity, R.id.btn_next);
        waitUntil(() -> "提现请交已提交".equals(ShadowToast.getTextOfLatestToast()));
        // 11.00 − 10 = 1.00 red bag left on the server.
        assertEquals(1.0, new JSONObject(call("GetMoneyInfo", "token", token)).getDouble("redbag"), 0.001);
    }

    @Test
    public void withdrawalBelowTheMinimumOrAboveTheBalanceIsRefused() throws Exception {
        String token = logIn("13950000002");
        final BaseActivity activity = startRedbagWithdrawal(token);
        // Without friends invited, the user has only the 2.00 red bag.
        waitUntil(() -> text(activity, R.id.tv_count_balance).equals("￥2.00"));
        type(activity, R.id.ed_input_money, "5");
        click(activity, R.id.btn_next);
        // 5 is below the 10.0 minimum and is refused at once, with no waitUntil, so no server
        // round trip is involved.
        assertEquals("提现金额不能小于10.0", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.ed_input_money, "20");
        click(activity, R.id.btn_next);
        // 20 passes the minimum but exceeds 2.00, and the refusal only arrives after waiting. The
        // server balance stays 2.00.
        waitUntil(() -> "红包余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2.0, new JSONObject(call("GetMoneyInfo", "token", token)).getDouble("redbag"), 0.001);
    }

    @Test
    public void redbagAmountThatIsNoNumberIsRefusedAndOneBeforeTheMinimumLoadsGoesToTheServer() throws Exception {
        String token = invited("13950000060");
        call("AddAlipayWithdrawalProfile", "token", token, "realName", "张三", "account", "zs@example.com");
        ActivityController<UserContainer> app = Robolectric.buildActivity(UserContainer.class,
                new Intent().putExtra(UserContainer.EXTRA_TYPE, UserContainer.COUPON)).setup();
        final BaseActivity activity = app.get();
        click(activity, R.id.tv_take);
        pickAccount(activity);
        waitUntil(() -> text(activity, R.id.tv_count_balance).equals("￥11.00"));
        // A lone "." is refused as not a number before any limit is checked.
        type(activity, R.id.ed_input_money, ".");
        click(activity, R.id.btn_next);
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        app.pause().stop().restart().start().resume(); // to another app and back
        type(activity, R.id.ed_input_money, "10");
        click(activity, R.id.btn_next);
        // With the minimum still not loaded, 10 goes to the server and gets the submitted toast.
        waitUntil(() -> "提现请交已提交".equals(ShadowToast.getTextOfLatestToast()));
    }
}
