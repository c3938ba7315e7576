/*
 * Tests the order list shown by UserContainer's ORDER screen. openMyOrders builds one order
 * directly on the server through call (a cart item, a withdrawal profile, then the order, by
 * delivery or at shop 1), opens the screen and waits for its single row. state reads that row's
 * status label and myOrders reads the server's first page, so each test acts on the screen and
 * then checks both. The fields are set by openMyOrders, and token also by the paging test, so they
 * must be filled before state or myOrders is used.
 */
package com.eltelin.www.hxbapp.ui.order;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.ui.user.UserContainer;

import com.eltelin.www.hxbapp.manager.OrderManager;

import com.eltelin.www.hxbapp.util.AppContextUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My orders (one order of an iPhone 7 at ￥1800, by delivery or at shop 1) and their detail screens. */
public class OrderCenterTest extends OrderAreaTest {
    private String token;
    private ActivityController<UserContainer> controller;
    private UserContainer activity;
    private RecyclerView orders;

    private void openMyOrders(boolean atShop) throws Exception {
        token = logIn();
        String item = call("SubmitWebsiteOrderItem", "token", token, "oldGoodsId", "2", "IMEI", "x",
                "evaluationSelectedParameters", AS_NEW, "evaluationType", "0");
        call("AddAlipayWithdrawalProfile", "token", token, "realName", "Tester", "account", "t@example.com");
        // The greedy .* before "ID" makes the capture the last ID in the reply. With only the
        // profile just added, that is its id.
        String account = call("GetWithdrawalProfiles", "token", token).replaceAll(".*\"ID\":(\\d+).*", "$1");
        // A shop order sends type and shopID 1 with no withdrawal profile; a delivery order sends
        // 0 for both and the account id captured above.
        call("SubmitWebsiteOrder", "token", token, "websiteOrderItemIds", item, "realName", "Tester", "mobile", "13960000000",
                "type", atShop ? "1" : "0", "shopID", atShop ? "1" : "0", "withdrawalProfileID", atShop ? "0" : account);
        controller = Robolectric.buildActivity(UserContainer.class,
                new Intent().putExtra(UserContainer.EXTRA_TYPE, UserContainer.ORDER)).setup();
        activity = controller.get();
        orders = view(activity, R.id.recycler_view);
        // Exactly one row is expected, because the user is new and has only this order.
        waitUntil(() -> orders.getChildCount() == 1);
    }

    private String state() {
        return ((TextView) orders.getChildAt(0).findViewById(R.id.tv_order_state)).getText().toString();
    }

    private String myOrders() throws Exception {
        return call("GetWebsiteOrderPageList", "token", token, "page", "1", "pagesize", "10");
    }

    /** A second page of orders is added to the first, so each row's position finds its order. */
    @Test
    public void aSecondPageOfOrdersFollowsTheFirst() throws Exception {
        token = logIn();
        // Eleven orders is one more than the page of 10. After fetchOrders(2) the list must reach
        // 11, which shows that page 2 is appended to page 1 rather than replacing it (replacing
        // would leave a single order).
        for (int i = 0; i < 11; i++) {
            String item = call("SubmitWebsiteOrderItem", "token", token, "oldGoodsId", "2", "IMEI", "x",
                    "evaluationSelectedParameters", AS_NEW, "evaluationType", "0");
            call("SubmitWebsiteOrder", "token", token, "websiteOrderItemIds", item, "realName", "Tester",
                    "mobile", "13960000000", "type", "1", "shopID", "1", "withdrawalProfileID", "0");
        }
        OrderManager manager = OrderManager.getInstance(AppContextUtil.getInstance());
        manager.fetchOrders(1);
        waitUntil(() -> manager.getOrders().size() == 10);
        manager.fetchOrders(2);
        waitUntil(() -> manager.getOrders().size() == 11);
    }

    @Test
    public void seesAndCancelsAnOrder() throws Exception {
        openMyOrders(false);
        assertEquals("待处理", state());
        // img_edit is tapped before the row's img_delete is used. The cancel then reaches the
        // server, and the wait lasts until the row's label turns to cancelled.
        activity.findViewById(R.id.img_edit).performClick();
        idle();
        orders.getChildAt(0).findViewById(R.id.img_delete).performClick();
        waitUntil(() -> "已取消".equals(state()));
    }

    @Test
    public void seesAnOrderCancelledWhileTheAppWasAway() throws Exception {
        openMyOrders(false);
        // The order is cancelled on the server while the activity is stopped. The row only shows
        // cancelled if the list reloads when the activity starts and resumes again.
        controller.pause().stop();
        // The anchored pattern takes the ID of the first order in the array, which is this user's
        // only order.
        call("WebsiteOrderCancel", "token", token, "websiteOrderID", myOrders().replaceAll("^\\[\\{\"ID\":(\\d+),.*", "$1"));
        controller.start().resume();
        waitUntil(() -> "已取消".equals(state()));
    }

    @Test
    public void sendsTheCourierNumberThenFollowsTheLog() throws Exception {
        openMyOrders(false);
        orders.getChildAt(0).findViewById(R.id.btn).performClick();
        idle();
        // The courier spinner must hold its 3 entries before the number is typed and submitted.
        waitUntil(() -> ((Spinner) view(activity, R.id.spinner)).getCount() == 3);
        ((EditText) view(activity, R.id.ed_deliver_num)).setText("SF123");
        view(activity, R.id.btn_post).performClick();
        waitUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the success toast, the server's copy of the order must carry the shipped state.
        assertTrue(myOrders().contains("已寄出"));

        view(activity, R.id.btn_check_state).performClick();
        idle();
        RecyclerView log = view(activity, R.id.recycler_view);
        // The log is expected to hold two entries; the first line joins the shipped state, the
        // courier name and the number typed above.
        waitUntil(() -> log.getChildCount() == 2);
        assertEquals("已寄出：顺丰速运 SF123", ((TextView) log.getChildAt(0).findViewById(R.id.tv_line1)).getText().toString());
    }

    @Test
    public void callsTheHotlineOnceAllowed() throws Exception {
        openMyOrders(false);
        orders.getChildAt(0).findViewById(R.id.btn).performClick();
        idle();
        view(activity, R.id.img_deal).performClick();
        // Without CALL_PHONE, the first tap shows a dialog and requests the permission. Only after
        // the grant does the second tap start an ACTION_CALL intent to the hotline.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        view(activity, R.id.img_deal).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());
    }

    @Test
    public void ratesTheShopOfAnOrder() throws Exception {
        openMyOrders(true);
        orders.getChildAt(0).findViewById(R.id.btn_comment).performClick();
        idle();
        // The fourth star must reach the server as star 4, together with the typed comment on shop
        // 1.
        view(activity, R.id.imt_star_4).performClick();
        ((EditText) view(activity, R.id.ed_input)).setText("fast");
        view(activity, R.id.img_save).performClick();
        // Saving pops the rating fragment; an empty back stack marks the save as done.
        waitUntil(() -> activity.getSupportFragmentManager().getBackStackEntryCount() == 0);
        assertTrue(call("GetShop", "id", "1").contains("\"comment\":\"fast\",\"star\":4"));
    }

    @Test
    public void shopStaffLogInEvaluateThenConfirm() throws Exception {
        openMyOrders(true);
        orders.getChildAt(0).findViewById(R.id.btn).performClick();
        idle();
        waitUntil(() -> "人民广场回收店".equals(((TextView) view(activity, R.id.tv_shop_name)).getText().toString()));
        // The unknown account is tried first and the valid one second. The final toast is still
        // the unknown-account message, so the valid login shows no toast of its own.
        for (String account : new String[]{"nobody", "shop01"}) {
            view(activity, R.id.img_check).performClick();
            idle();
            AlertDialog login = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) login.findViewById(R.id.ed_input)).setText(account);
            login.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        }
        assertEquals("回收商账号不存在", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> activity.mCurrentFragment instanceof PhoneJudgeFragment
                && ((ViewGroup) view(activity, R.id.button_container)).getChildCount() == 5);
        choose(activity, 0, 0);
        choose(activity, 1, 1);  // 轻微划痕 -8%
        choose(activity, 2, 0);
        choose(activity, 3, 0);
        view(activity, R.id.btn_post).performClick();
        waitUntil(() -> view(activity, R.id.img_check) != null);
        // Option 1 of row 1 takes 8% off the ￥1800 price: 1800 × 0.92 = 1656, stored as the
        // order's internal evaluation price.
        assertTrue(myOrders().contains("\"InternalEvaluationPrice\":1656.0"));

        view(activity, R.id.img_check).performClick();
        // Confirming finishes the activity with a success toast and moves the order to completed
        // on the server.
        waitUntil(() -> activity.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(myOrders().contains("已完成"));
    }
}
