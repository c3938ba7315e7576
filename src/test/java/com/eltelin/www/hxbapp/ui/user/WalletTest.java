package com.eltelin.www.hxbapp.ui.user;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.eltelin.www.hxbapp.AppTest;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.manager.UserManager;
import com.eltelin.www.hxbapp.util.AppContextUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import server.StubServer;

import static org.junit.Assert.assertEquals;

/**
 * Base of the wallet's tests: a user of their own made with the stand-in's actions, logged in
 * through UserManager, and the user screens started as "我的" starts them.
 */
public abstract class WalletTest extends AppTest {
    protected static final String PASSWORD = "secret1";
    /** One option of each evaluation item that must be answered: the phone as new. */
    private static final String AS_NEW = "101,201,301,401";

    /** Calls an action of the stand-in and returns the data of its reply, which must be a success. */
    protected static String call(String action, String... kvs) throws Exception {
        StringBuilder url = new StringBuilder(System.getProperty("hxbapp.api.url") + action);
        for (int i = 0; i < kvs.length; i += 2) {
            url.append('&').append(kvs[i]).append('=').append(URLEncoder.encode(kvs[i + 1], "UTF-8"));
        }
        try (InputStream in = new URL(url.toString()).openStream()) {
            JSONObject reply = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            assertEquals(reply.toString(), 200, reply.getInt("code"));
            return reply.optString("data");
        }
    }

    protected static void register(String phone, String invite) throws Exception {
        call("SendVerifyCode", "phone", phone);
        call("Verify", "phone", phone, "code", StubServer.codeFor(phone));
        call("Register", "USER_NAME", phone, "PASSWORD", PASSWORD, "INVITE_CODE", invite);
    }

    /** Registers the phone and logs the app in with it; returns the token. */
    protected static String logIn(String phone) throws Exception {
        register(phone, "");
        final UserManager users = UserManager.getInstance(AppContextUtil.getInstance());
        users.login(phone, PASSWORD);
        waitUntil(() -> users.getUserInfo() != null);
        return users.getUserInfo().getToken();
    }

    /**
     * Logs in with the phone (ending in 0), whose invite code then brings three friends, the next
     * three numbers: 2.00 + 3 × 3.00 = 11.00 in red bags.
     */
    protected static String invited(String phone) throws Exception {
        String token = logIn(phone);
        String code = call("GetInviteCode", "token", token);
        for (int i = 1; i <= 3; i++) {
            register(phone.substring(0, 10) + i, code);
        }
        return token;
    }

    /** Sells the user's phone at a shop, which pays 800.00 into the balance. */
    protected static void earn(String token, String phone) throws Exception {
        String item = call("SubmitWebsiteOrderItem", "token", token, "oldGoodsId", "1", "evaluationType", "0",
                "evaluationSelectedParameters", AS_NEW);
        call("SubmitWebsiteOrder", "token", token, "websiteOrderItemIds", item, "mobile", phone, "type", "1",
                "shopID", "1", "realName", "张三");
        String order = new JSONArray(call("GetWebsiteOrderPageList", "token", token, "page", "1"))
                .getJSONObject(0).getString("ID");
        call("ShopLoginInWebsiteOrder", "account", "shop01", "websiteOrderID", order);
        call("ShopInternalEvaluation", "token", token, "websiteOrderID", order, "shopId", "1",
                "selectedParameters", AS_NEW);
        call("ShopConfirm", "token", token, "websiteOrderID", order);
    }

    protected static BaseActivity start(int type) {
        Intent intent = new Intent(AppContextUtil.getInstance(), UserContainer.class)
                .putExtra(UserContainer.EXTRA_TYPE, type);
        return Robolectric.buildActivity(UserContainer.class, intent).setup().get();
    }

    /** A view of the screen on top (the screens under it keep theirs, hidden). */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V view(BaseActivity activity, int id) {
        return (V) activity.mCurrentFragment.getView().findViewById(id);
    }

    protected static String text(BaseActivity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    /** The texts that the rows of the screen's list show in the view with this id. */
    protected static List<String> rows(BaseActivity activity, int id) {
        ListView list = view(activity, android.R.id.list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    protected static void type(BaseActivity activity, int id, String text) {
        ((EditText) view(activity, id)).setText(text);
    }

    protected static void click(BaseActivity activity, int id) {
        view(activity, id).performClick();
        idle();
    }
}
