package com.eltelin.www.hxbapp.ui.recycleshop;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.eltelin.www.hxbapp.AppTest;
import com.eltelin.www.hxbapp.Constant;
import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.manager.CommentManager;
import com.eltelin.www.hxbapp.manager.ShopListManager;
import com.eltelin.www.hxbapp.manager.UserManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLEncoder;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShopScreensTest extends AppTest {
    /** Near 陆家嘴回收店: the stand-in's shops within reach are 陆家嘴, 南京东路, 人民广场, nearest first. */
    static final double LAT = 31.239, LNG = 121.5;

    static void feedPosition(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    private static void nearbyShops() throws Exception {
        feedPosition(LAT, LNG);
        com.eltelin.www.hxbapp.manager.LocationManager.getInstance(RuntimeEnvironment.getApplication()).start();
        ShopListManager.getInstance(RuntimeEnvironment.getApplication()).fetchNewList(new LatLng(LAT, LNG), "test");
        waitUntil(() -> ShopListManager.getInstance(RuntimeEnvironment.getApplication()).getList().size() == 3);
    }

    private static ActivityController<ShopContainer> open(int type, int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopContainer.class)
                .putExtra("TYPE_EXTRA", type).putExtra(Constant.INDEX, index);
        return Robolectric.buildActivity(ShopContainer.class, intent).setup();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** One action on the backend stand-in, as another screen of the app would call it; returns its data. */
    private static JsonElement call(String action, String... kv) throws Exception {
        StringBuilder url = new StringBuilder(System.getProperty("hxbapp.api.url")).append(action);
        for (int i = 0; i < kv.length; i += 2) {
            url.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        try (Reader in = new InputStreamReader(new URL(url.toString()).openStream(), "UTF-8")) {
            JsonObject reply = new JsonParser().parse(in).getAsJsonObject();
            assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
            return reply.get("data");
        }
    }

    @Test
    public void shopDetailShowsTheShopAndItsCommentsAndCallsIt() throws Exception {
        // a customer who traded at 陆家嘴回收店 comments on it
        String phone = "13990010001";
        call("SendVerifyCode", "phone", phone);
        call("Verify", "phone", phone, "code", StubServer.codeFor(phone));
        call("Register", "USER_NAME", phone, "PASSWORD", "secret1", "INVITE_CODE", "");
        final UserManager users = UserManager.getInstance(RuntimeEnvironment.getApplication());
        users.login(phone, "secret1");
        waitUntil(() -> users.getUserInfo() != null);
        String token = users.getUserInfo().getToken();
        String item = call("SubmitWebsiteOrderItem", "token", token, "oldGoodsId", "1", "evaluationType", "0",
                "evaluationSelectedParameters", "101,201,301,401", "IMEI", "1").getAsString();
        call("SubmitWebsiteOrder", "token", token, "websiteOrderItemIds", item, "type", "1", "shopID", "4",
                "realName", "张三", "mobile", phone);
        String order = call("GetWebsiteOrderPageList", "token", token, "page", "1")
                .getAsJsonArray().get(0).getAsJsonObject().get("ID").getAsString();
        CommentManager.getInstance(RuntimeEnvironment.getApplication()).postComment("4", "5", "服务很好", order);

        nearbyShops();
        ShopContainer activity = open(ShopContainer.EXTRA_SHOP_DETAIL, 0).get();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getChildCount() > 1);
        View head = list.getChildAt(0);
        assertEquals("陆家嘴回收店", text(head, R.id.tv_type));
        assertEquals("02160000004", text(head, R.id.tv_phone));
        assertEquals("服务很好", text(list.getChildAt(1), R.id.tv_comment));

        head.findViewById(R.id.btn_deal_to).performClick(); // asks for the permission first
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        head.findViewById(R.id.btn_deal_to).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:02160000004", dial.getDataString());
    }

    @Test
    public void aMarkerOnTheMapOpensItsShop() throws Exception {
        nearbyShops();
        ShopContainer activity = open(ShopContainer.EXTRA_MAP, 0).get();
        idle();
        ViewGroup map = (ViewGroup) activity.findViewById(R.id.map);
        View nanjing = null;
        for (int i = 0; i < map.getChildCount(); i++) {
            LatLng point = ((Marker) map.getChildAt(i).getTag()).getPosition();
            nanjing = point.latitude == 31.2385 && point.longitude == 121.484 ? map.getChildAt(i) : nanjing;
        }
        assertEquals(4, map.getChildCount()); // the user and three shops
        nanjing.performClick();
        idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("MapFragment");
        assertEquals("南京东路回收店", text(dialog.getView(), R.id.tv_type));
        dialog.getView().performClick();
        idle();
        final RecyclerView detail = (RecyclerView) activity.mCurrentFragment.getView().findViewById(R.id.recycler_view);
        waitUntil(() -> detail.getChildCount() > 0);
        assertEquals("南京东路回收店", text(detail.getChildAt(0), R.id.tv_type));
    }

    @Test
    public void theMapShowsMyPositionThatArrivesAfterAPause() throws Exception {
        ActivityController<ShopContainer> controller = open(ShopContainer.EXTRA_MAP, 0);
        controller.pause().resume();
        feedPosition(LAT, LNG);
        idle();
        ViewGroup map = (ViewGroup) controller.get().findViewById(R.id.map);
        assertTrue(map.getChildCount() > 0);
        Marker self = (Marker) map.getChildAt(0).getTag();
        assertEquals(null, self.getObject());
        assertEquals(LNG, self.getPosition().longitude, 0);
    }
}
