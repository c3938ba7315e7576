package com.eltelin.www.hxbapp.ui.user;

import android.support.v4.widget.SwipeRefreshLayout;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;

import org.json.JSONArray;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MyCountFragmentTest extends WalletTest {

    /** Opens a detail list and waits for its first page. */
    private static void open(final BaseActivity activity, int row, int rows) throws Exception {
        click(activity, row);
        waitUntil(() -> !((SwipeRefreshLayout) view(activity, R.id.refresh)).isRefreshing());
        assertEquals(rows, rows(activity, R.id.tv_title).size());
    }

    @Test
    public void detailListsShowIncomeSpendingTopUpsAndWithdrawals() throws Exception {
        String token = logIn("13950000051");
        earn(token, "13950000051");
        call("AddAlipayWithdrawalProfile", "token", token, "realName", "张三", "account", "zs@example.com");
        String account = new JSONArray(call("GetWithdrawalProfiles", "token", token)).getJSONObject(0).getString("ID");
        call("SubmitAmountWithdrawal", "token", token, "amount", "300", "withdrawalProfileID", account);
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
        open(activity, R.id.out_detail, 0);
        activity.onBackPressed();
        open(activity, R.id.charge_detail, 0);
    }
}
