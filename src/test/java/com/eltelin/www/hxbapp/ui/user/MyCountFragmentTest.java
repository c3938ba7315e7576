/*
 * Tests of the wallet's detail lists on the COUNT screen. Server state is set up first through
 * WalletTest helpers (logIn, earn, call); withdraw creates a user with earnings and an Alipay
 * account and submits withdrawals. open taps a detail entry and counts its first page. pull calls
 * the page's onRefresh directly and treats a new adapter as the reply. The second test checks that
 * pages are not loaded twice across a stop and that another list's late empty reply removes no
 * rows.
 */
package com.eltelin.www.hxbapp.ui.user;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.manager.MoneyManager;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MyCountFragmentTest extends WalletTest {

    /** Opens a detail list and waits for its first page. */
    private static void open(final BaseActivity activity, int row, int rows) throws Exception {
        click(activity, row);
        // The first page is in once the refresh spinner stops.
        waitUntil(() -> !((SwipeRefreshLayout) view(activity, R.id.refresh)).isRefreshing());
        assertEquals(rows, rows(activity, R.id.tv_title).size());
    }

    /** A new user earns, adds an Alipay account and withdraws the amount that many times. */
    private static void withdraw(String phone, String amount, int times) throws Exception {
        String token = logIn(phone);
        earn(token, phone);
        call("AddAlipayWithdrawalProfile", "token", token, "realName", "张三", "account", "zs@example.com");
        // The account just added is read back as the first withdrawal profile, whose ID each
        // withdrawal names.
        String account = new JSONArray(call("GetWithdrawalProfiles", "token", token)).getJSONObject(0).getString("ID");
        for (int i = 0; i < times; i++) {
            call("SubmitAmountWithdrawal", "token", token, "amount", amount, "withdrawalProfileID", account);
        }
    }

    @Test
    public void detailListsShowIncomeSpendingTopUpsAndWithdrawals() throws Exception {
        // Earning gives 800 here; withdrawing 300 leaves 800 − 300 = 500, the balance awaited
        // below.
        withdraw("13950000051", "300", 1);
        final BaseActivity activity = start(UserContainer.COUNT);
        waitUntil(() -> text(activity, R.id.tv_balance).equals("￥500.00"));

        open(activity, R.id.in_detail, 1);
        assertTrue(rows(activity, R.id.tv_title).get(0).startsWith("回收订单WO"));
        assertEquals("￥800.00", rows(activity, R.id.tv_detail).get(0));
        activity.onBackPressed();
        open(activity, R.id.take_detail, 1);
        assertEquals("提现到支付宝 zs@example.com", rows(activity, R.id.tv_title).get(0));
        assertEquals("￥300.00", rows(activity, R.id.tv_detail).get(0));
        activity.onBackPressed();
        // No spending and no top-up were made, so these two lists open empty.
        open(activity, R.id.out_detail, 0);
        activity.onBackPressed();
        open(activity, R.id.charge_detail, 0);
    }

    /** Pulls the list, as a swipe does, and waits for the reply. */
    private static void pull(BaseActivity activity, ListView list, int rows) throws Exception {
        ListAdapter shown = list.getAdapter();
        ((SwipeRefreshLayout.OnRefreshListener) activity.mCurrentFragment).onRefresh();
        // Each reply sets a new adapter, so the wait ends on the reply and not on a row count.
        waitUntil(() -> list.getAdapter() != shown);
        assertEquals(rows, list.getAdapter().getCount());
    }

    @Test
    public void pullsLoadEachNextPageOnceAfterAStopAndAnotherListsEmptyReply() throws Exception {
        // Eleven withdrawals of 1 fill one full page of ten and one more row on the next.
        withdraw("13950000052", "1", 11);
        ActivityController<UserContainer> app = Robolectric.buildActivity(UserContainer.class,
                new Intent().putExtra(UserContainer.EXTRA_TYPE, UserContainer.COUNT)).setup();
        BaseActivity activity = app.get();
        click(activity, R.id.take_detail);
        ListView list = view(activity, android.R.id.list);
        // The first page holds ten rows.
        waitUntil(() -> list.getAdapter().getCount() == 10);
        app.pause().stop().restart().start().resume(); // to another app and back
        // After the app was away, the first pull loads page 2, for 11 rows.
        pull(activity, list, 11);
        // The income list's pull for its empty page 2, answering after that list was left.
        ListAdapter shown = list.getAdapter();
        MoneyManager.getInstance().getAmountList(2, "Income");
        waitUntil(() -> list.getAdapter() != shown);
        // Further pulls keep 11 rows: page 2 is not added again, and the late income reply removed
        // none.
        pull(activity, list, 11);
        pull(activity, list, 11);
    }
}
