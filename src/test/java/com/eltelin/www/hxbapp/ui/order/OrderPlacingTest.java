/*
 * Tests placing orders from the recycle cart of UserContainer. The @Before step logs in a new
 * user, adds one cart item on the server, opens RECYCLER_LIST, selects that row and taps
 * btn_get_money to reach the order form. submit taps the submit view, waits for the form's
 * activity to finish, and builds the activity it started, so tests can check the success screen.
 * The tests cover a delivery order paid to a withdrawal account, a shop order picked from nearby
 * shops after a simulated GPS fix, a total with fractions, and the form's checks in their order.
 */
package com.eltelin.www.hxbapp.ui.order;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.ui.user.UserContainer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Placing an order from the recycle cart (the cart holds one iPhone 7 evaluated at ￥1800). */
public class OrderPlacingTest extends OrderAreaTest {
    private String token;
    /**
     * The id of the cart item, which the last test deletes on the server to make the submit fail.
     */
    private String item;
    private Activity activity;

    @Before
    public void openTheCartOnOneItem() throws Exception {
        token = logIn();
        item = call("SubmitWebsiteOrderItem", "token", token, "oldGoodsId", "2", "IMEI", "x",
                "evaluationSelectedParameters", AS_NEW, "evaluationType", "0");
        activity = Robolectric.buildActivity(UserContainer.class,
                new Intent().putExtra(UserContainer.EXTRA_TYPE, UserContainer.RECYCLER_LIST)).setup().get();
        RecyclerView cart = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // The cart fills asynchronously, so the row is tapped only after it appears. Selecting it
        // before btn_get_money puts the item on the order form.
        waitUntil(() -> cart.getChildCount() == 1);
        cart.getChildAt(0).findViewById(R.id.linerlayout).performClick();
        activity.findViewById(R.id.btn_get_money).performClick();
        idle();
    }

    /** Submits, then opens the screen the app starts on success. */
    private Activity submit() throws Exception {
        activity.findViewById(R.id.tv_post_order).performClick();
        waitUntil(() -> activity.isFinishing());
        // getNextStartedActivity gives the intent the form started on success; building
        // UserContainer from it opens the success screen.
        return Robolectric.buildActivity(UserContainer.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    @Test
    public void placesADeliveryOrderPaidToMyAccountThenSeesIt() throws Exception {
        // The profile is added before the account list is opened, so that list loads exactly this
        // one account.
        call("AddAlipayWithdrawalProfile", "token", token, "realName", "Tester", "account", "tester@example.com");
        // choice_1 selects payment to an account and choice_2 selects a shop. Each needs its own
        // choice (account or shop) before submitting.
        activity.findViewById(R.id.choice_1).performClick();
        activity.findViewById(R.id.tv_choice_account).performClick();
        idle();
        RecyclerView accounts = view(activity, R.id.recycler_view);
        waitUntil(() -> accounts.getChildCount() == 1);
        accounts.getChildAt(0).performClick();
        idle();
        assertEquals("tester@example.com", ((TextView) activity.findViewById(R.id.tv_accout_id)).getText().toString());

        Activity state = submit();
        assertEquals("您的回收订单已成功提交", ((TextView) state.findViewById(R.id.tv_1)).getText().toString());
        assertTrue(((TextView) state.findViewById(R.id.tv_2)).getText().toString().startsWith("请在3天内将手机寄出"));
        state.findViewById(R.id.btn_check_order).performClick();
        idle();
        RecyclerView orders = (RecyclerView) state.findViewById(R.id.recycler_view);
        waitUntil(() -> orders.getChildCount() == 1);
        assertEquals("Apple iPhone 7", ((TextView) orders.getChildAt(0).findViewById(R.id.tv_phone_name)).getText().toString());
        assertEquals("待处理", ((TextView) orders.getChildAt(0).findViewById(R.id.tv_order_state)).getText().toString());
    }

    @Test
    public void placesAShopOrderAtAChosenNearbyShop() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The location permission is granted and a fix with the current time is simulated before
        // the shop list opens, so the shops can be listed near that point.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.232);
        here.setLongitude(121.475);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        activity.findViewById(R.id.choice_2).performClick();
        activity.findViewById(R.id.tv_choice_shop).performClick();
        idle();
        RecyclerView shops = view(activity, R.id.recycler_view);
        // More than one shop must be listed, and the first row must be the expected shop.
        waitUntil(() -> shops.getChildCount() > 1);
        assertEquals("人民广场回收店", ((TextView) shops.getChildAt(0).findViewById(R.id.tv_type)).getText().toString());
        shops.getChildAt(0).findViewById(R.id.btn_choice).performClick();
        idle();
        assertEquals("人民广场回收店", ((TextView) activity.findViewById(R.id.tv_shop_name)).getText().toString());

        Activity state = submit();
        assertEquals("您选择的门店是：人民广场回收店", ((TextView) state.findViewById(R.id.tv_3)).getText().toString());
        // The order on the server must carry ShopID 1, the shop chosen on the form.
        assertTrue(call("GetWebsiteOrderPageList", "token", token, "page", "1", "pagesize", "10").contains("\"ShopID\":1,"));
    }

    @Test
    public void addsUpPricesWithFractions() throws Exception {
        // A second item is added after the @Before screen was built, so a fresh cart screen is
        // opened to list both.
        call("SubmitWebsiteOrderItem", "token", token, "oldGoodsId", "5", "IMEI", "x",
                "evaluationSelectedParameters", AS_NEW, "evaluationType", "0");  // Huawei Mate 9, ￥1499.50
        Activity cartScreen = Robolectric.buildActivity(UserContainer.class,
                new Intent().putExtra(UserContainer.EXTRA_TYPE, UserContainer.RECYCLER_LIST)).setup().get();
        RecyclerView cart = (RecyclerView) cartScreen.findViewById(R.id.recycler_view);
        waitUntil(() -> cart.getChildCount() == 2);
        cart.getChildAt(0).findViewById(R.id.linerlayout).performClick();
        cart.getChildAt(1).findViewById(R.id.linerlayout).performClick();
        cartScreen.findViewById(R.id.btn_get_money).performClick();
        idle();
        // The total adds 1800 and 1499.50 to get 3299.50, shown with both decimals kept.
        assertEquals("￥：3299.50", ((TextView) view(cartScreen, R.id.tv_total)).getText().toString());
    }

    @Test
    public void checksThePaymentTargetAndTheMobile() throws Exception {
        // The checks come in this order: payment method, then account or shop for the chosen
        // method, then the mobile number. Each toast appears synchronously after the click.
        activity.findViewById(R.id.tv_post_order).performClick();
        assertEquals("请选择收款方式", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.choice_1).performClick();
        activity.findViewById(R.id.tv_post_order).performClick();
        assertEquals("请选择收款帐号", ShadowToast.getTextOfLatestToast());

        call("AddAlipayWithdrawalProfile", "token", token, "realName", "Tester", "account", "t2@example.com");
        activity.findViewById(R.id.tv_choice_account).performClick();
        idle();
        RecyclerView accounts = view(activity, R.id.recycler_view);
        waitUntil(() -> accounts.getChildCount() == 1);
        accounts.getChildAt(0).performClick();
        idle();
        // The account is picked, but the shop option is the one chosen now.
        activity.findViewById(R.id.choice_2).performClick();
        activity.findViewById(R.id.tv_post_order).performClick();
        assertEquals("请选择回收店辅", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.choice_1).performClick();
        EditText mobile = (EditText) activity.findViewById(R.id.ed_input_phone);
        // Ten digits is too short, and eleven digits starting with 2 is refused as well.
        for (String wrong : new String[]{"1396000123", "23960001234"}) {
            mobile.setText(wrong);
            activity.findViewById(R.id.tv_post_order).performClick();
            assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        }
        // The phone has left the cart meanwhile: the server refuses, and the failure shows.
        call("DeleteWebsiteOrderItem", "token", token, "id", item);
        mobile.setText("13960009999");
        activity.findViewById(R.id.tv_post_order).performClick();
        waitUntil(() -> "提交订单失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(call("GetWebsiteOrderPageList", "token", token, "page", "1", "pagesize", "10").equals("[]"));
    }
}
