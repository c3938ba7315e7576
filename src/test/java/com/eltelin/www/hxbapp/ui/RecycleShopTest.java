/*
 * Tests the recycle shop tab, btn_2 in MainActivity, and the ShopContainer screens it opens: the
 * list of nearby shops, a shop's detail with its comments and its call button, and the map with
 * its markers. The GPS fixes are simulated, and the shops come from the stub server. The helpers
 * build on each other: shopTab opens the tab, feedPosition gives a fix, and rows waits for the
 * list and checks its order. follow builds the ShopContainer that a click started, since
 * Robolectric records the start but doesn't run it, and detail waits for that screen's header.
 * Tests that stop the server restart it on the same port in a finally block.
 */
package com.eltelin.www.hxbapp.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.eltelin.www.hxbapp.AppTest;
import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.manager.CommentManager;
import com.eltelin.www.hxbapp.ui.detect.DetectContainer;
import com.eltelin.www.hxbapp.ui.recycleshop.ShopContainer;
import com.google.gson.JsonParser;
import com.squareup.okhttp.ConnectionPool;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The height lets every expected row be laid out, so getChildCount equals the number of shops.
 */
@Config(qualifiers = "w360dp-h900dp") // all the rows on the screen
public class RecycleShopTest extends AppTest {
    /** Near 陆家嘴回收店: the stand-in's shops within reach are 陆家嘴, 南京东路, 人民广场, nearest first. */
    static final double LAT = 31.239, LNG = 121.5;

    /**
     * Sends the fix through the shadow system LocationManager to every listener. The time is set
     * to now so the fix counts as current.
     */
    static void feedPosition(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** The app started, its shop tab chosen; the shop rows once they are those given. */
    private static MainActivity shopTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // btn_2 switches the pager to the shop tab; idle lets the tab build its view and show any
        // toast.
        main.findViewById(R.id.btn_2).performClick();
        idle();
        return main;
    }

    /**
     * Finds the RecycleShopFragment's list among the pager's fragments and waits until it has
     * exactly as many rows as there are names. It then checks each row's title, so both the set of
     * shops and their order are checked.
     */
    private static RecyclerView rows(MainActivity main, String... names) throws Exception {
        RecyclerView rows = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            rows = f instanceof RecycleShopFragment ? (RecyclerView) f.getView().findViewById(R.id.recycler_view) : rows;
        }
        // The lambda in waitUntil needs an effectively final variable.
        final RecyclerView list = rows;
        waitUntil(() -> list.getChildCount() == names.length);
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(list.getChildAt(i), R.id.tv_title));
        }
        return list;
    }

    /** The ShopContainer that the screen started, as the app starts it. */
    private static ActivityController<ShopContainer> follow(Activity from) {
        // Takes the intent that the activity recorded and builds ShopContainer from it, as Android
        // would on a real start.
        return Robolectric.buildActivity(ShopContainer.class, shadowOf(from).getNextStartedActivity()).setup();
    }

    /** The shop's header and comments, once the detail has loaded. */
    private static RecyclerView detail(ShopContainer shop, String name) throws Exception {
        final RecyclerView list = (RecyclerView) shop.mCurrentFragment.getView().findViewById(R.id.recycler_view);
        // The list stays empty until the detail reply arrives. Row 0 is the header, and its
        // tv_type is the shop's name.
        waitUntil(() -> list.getChildCount() > 0);
        assertEquals(name, text(list.getChildAt(0), R.id.tv_type));
        return list;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theTabListsTheShopsNearMyPositionNearestFirst() throws Exception {
        MainActivity main = shopTab();
        // Without a fix, the tab only asks the user to wait for the position.
        assertEquals("请定位完成后再尝试", ShadowToast.getTextOfLatestToast());
        feedPosition(LAT, LNG);
        rows(main, "陆家嘴回收店", "南京东路回收店", "人民广场回收店");
    }

    @Test
    public void aPositionKnownAtTheStartListsTheShopsWhenTheTabShows() throws Exception {
        feedPosition(LAT, LNG); // the fix reaches the presenter before the shop tab has its view
        rows(shopTab(), "陆家嘴回收店", "南京东路回收店", "人民广场回收店");
    }

    @Test
    public void aShopShowsItsDetailAndCommentsAndCallsIt() throws Exception {
        // a customer who traded at 陆家嘴回收店 comments on it
        String phone = "13990010001";
        // logIn gives the token that the order calls below need.
        String token = logIn(phone);
        String item = call("SubmitWebsiteOrderItem", "token", token, "oldGoodsId", "1", "evaluationType", "0",
                "evaluationSelectedParameters", AS_NEW, "IMEI", "1");
        // The order is placed at shop 4, the shop opened and checked below.
        call("SubmitWebsiteOrder", "token", token, "websiteOrderItemIds", item, "type", "1", "shopID", "4",
                "realName", "张三", "mobile", phone);
        // The first entry of page 1 is this user's only order; its ID ties the comment to it.
        String order = new JsonParser().parse(call("GetWebsiteOrderPageList", "token", token, "page", "1"))
                .getAsJsonArray().get(0).getAsJsonObject().get("ID").getAsString();
        CommentManager.getInstance(RuntimeEnvironment.getApplication()).postComment("4", "5", "服务很好", order);

        MainActivity main = shopTab();
        feedPosition(LAT, LNG);
        rows(main, "陆家嘴回收店", "南京东路回收店", "人民广场回收店").getChildAt(0).performClick();
        ActivityController<ShopContainer> shop = follow(main);
        RecyclerView list = detail(shop.get(), "陆家嘴回收店");
        // Two rows means the header and the one comment posted above.
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals("服务很好", text(list.getChildAt(1), R.id.tv_comment));

        View head = list.getChildAt(0);
        assertEquals("02160000004", text(head, R.id.tv_phone));
        head.findViewById(R.id.btn_deal_to).performClick(); // asks for the permission first
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(shop.get()).getLastRequestedPermission().requestedPermissions[0]);
        // The second tap, now allowed, dials at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        head.findViewById(R.id.btn_deal_to).performClick();
        // The call is started through the application context, so it is read from the application
        // shadow, not the activity's.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:02160000004", dial.getDataString());
    }

    /** The map of the shops near my position, as the tab's map button opens it. */
    private static ActivityController<ShopContainer> map() throws Exception {
        MainActivity main = shopTab();
        feedPosition(LAT, LNG);
        rows(main, "陆家嘴回收店", "南京东路回收店", "人民广场回收店");
        // map_mode starts ShopContainer in map mode, and follow builds it.
        main.findViewById(R.id.map_mode).performClick();
        ActivityController<ShopContainer> map = follow(main);
        idle();
        return map;
    }

    @Test
    public void aMarkerOnTheMapOpensItsShop() throws Exception {
        ShopContainer shop = map().get();
        ViewGroup map = (ViewGroup) shop.findViewById(R.id.map);
        assertEquals(4, map.getChildCount()); // me and three shops
        View nanjing = null;
        for (int i = 0; i < map.getChildCount(); i++) {
            LatLng point = ((Marker) map.getChildAt(i).getTag()).getPosition();
            // Each marker view holds its Marker in its tag; the loop finds the one at 南京东路's
            // coordinates.
            nanjing = point.latitude == 31.2385 && point.longitude == 121.484 ? map.getChildAt(i) : nanjing;
        }
        nanjing.performClick();
        idle();
        // Tapping a marker shows a dialog fragment tagged MapFragment with the shop's name;
        // tapping the dialog opens that shop's detail in the same container.
        Fragment dialog = shop.getSupportFragmentManager().findFragmentByTag("MapFragment");
        assertEquals("南京东路回收店", text(dialog.getView(), R.id.tv_type));
        dialog.getView().performClick();
        idle();
        detail(shop, "南京东路回收店");
    }

    @Test
    public void theMapRecreatedWithAShopDialogOpenShowsOnceWithoutTheDialog() throws Exception {
        ActivityController<ShopContainer> shop = map();
        ViewGroup markers = (ViewGroup) shop.get().findViewById(R.id.map);
        // Marker 0 is my own position, so the last child is a shop marker.
        markers.getChildAt(markers.getChildCount() - 1).performClick();
        idle();
        assertTrue(shop.get().getSupportFragmentManager().findFragmentByTag("MapFragment") != null);
        // Recreating must not bring the shop dialog back, and must not put a second copy of the
        // map into fragment_container.
        shop.recreate();
        idle();
        assertNull(shop.get().getSupportFragmentManager().findFragmentByTag("MapFragment"));
        assertEquals(1, ((ViewGroup) shop.get().findViewById(R.id.fragment_container)).getChildCount());
    }

    @Test
    public void aShopDetailThatCannotLoadSaysSo() throws Exception {
        MainActivity main = shopTab();
        feedPosition(LAT, LNG);
        rows(main, "陆家嘴回收店", "南京东路回收店", "人民广场回收店").getChildAt(0).performClick();
        // The port is saved so the finally block brings the server back at the same URL.
        int port = new URL(System.getProperty("hxbapp.api.url")).getPort();
        StubServer.stop();
        ConnectionPool.getDefault().evictAll(); // and the connections kept alive to it
        try {
            ShopContainer shop = follow(main).get();
            // The detail request fails. The test waits for the error toast and then checks that
            // the refresh spinner has stopped.
            waitUntil(() -> "请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(((SwipeRefreshLayout) shop.mCurrentFragment.getView().findViewById(R.id.refresh)).isRefreshing());
        } finally {
            StubServer.start(port);
        }
    }

    @Test
    public void aPhoneCheckStartsFromTheTab() {
        MainActivity main = shopTab();
        View recycle = main.findViewById(R.id.img_recycle);
        assertTrue(recycle.getRight() <= ((View) recycle.getParent()).getWidth()); // within its row, on the screen
        recycle.performClick();
        Intent check = shadowOf(main).getNextStartedActivity();
        assertEquals(DetectContainer.class.getName(), check.getComponent().getClassName());
        // The recycle button starts DetectContainer for the one-key check.
        assertEquals(DetectContainer.ONE_CHECK, check.getIntExtra(DetectContainer.EXTRA_TYPE, -1));
    }

    @Test
    public void aNewPositionReplacesTheListAndEachRowOpensTheShopItShows() throws Exception {
        MainActivity main = shopTab();
        feedPosition(LAT, LNG);
        rows(main, "陆家嘴回收店", "南京东路回收店", "人民广场回收店");
        // I walk to 人民广场, and another screen (the one-key check, the shop choice) asks for a position
        feedPosition(31.232, 121.475);
        // Starting the app's LocationManager again, as another screen would, sends the new fix to
        // the tab. The list then holds four shops, nearest first, and its first row opens 人民广场回收店.
        com.eltelin.www.hxbapp.manager.LocationManager.getInstance(main).start();
        rows(main, "人民广场回收店", "南京东路回收店", "淮海中路回收店", "陆家嘴回收店").getChildAt(0).performClick();
        detail(follow(main).get(), "人民广场回收店");
    }

    @Test
    public void theMapShowsMyPositionThatArrivesAfterAPause() throws Exception {
        // ShopContainer is opened straight in map mode, without the list before it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopContainer.class)
                .putExtra(ShopContainer.EXTRA_TYPE, ShopContainer.EXTRA_MAP);
        ActivityController<ShopContainer> controller = Robolectric.buildActivity(ShopContainer.class, intent).setup();
        // The pause and resume come before any fix, so the fix below must still reach the map
        // after a resume.
        controller.pause().resume();
        feedPosition(LAT, LNG);
        idle();
        ViewGroup map = (ViewGroup) controller.get().findViewById(R.id.map);
        Marker self = (Marker) map.getChildAt(0).getTag();
        // Marker 0 is my position: it holds no object, and its longitude is exactly the one fed
        // in.
        assertNull(self.getObject());
        assertEquals(LNG, self.getPosition().longitude, 0);
    }
}
