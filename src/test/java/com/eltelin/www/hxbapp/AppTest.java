package com.eltelin.www.hxbapp;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.manager.UserManager;
import com.eltelin.www.hxbapp.net.NetManager;
import com.eltelin.www.hxbapp.util.AppContextUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.SubscriberExceptionEvent;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the backend stand-in answers on 127.0.0.1, the main looper runs until
 * a condition holds (Volley answers from its own threads), and the app's singletons and EventBus
 * are cleared after each test, as a new start of the app would find them. Tests set up their users,
 * carts and orders with the stand-in's actions, as other parts of the app would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** One option of each evaluation item that must be answered: the phone as new. */
    protected static final String AS_NEW = "101,201,301,401";

    @Before
    public void startServer() throws Exception {
        System.setProperty("hxbapp.api.url", StubServer.start(0));
        EventBus.getDefault().register(this);
    }

    /** What a subscriber threw: EventBus only logs it, so the test fails on it at its end. */
    private final List<Throwable> thrown = new ArrayList<>();

    public void onEvent(SubscriberExceptionEvent event) {
        thrown.add(event.throwable);
    }

    @After
    public void clearSingletons() throws Exception {
        // Requests still on their way would answer into the next test: cancel them.
        Field net = NetManager.class.getDeclaredField("sNetManager");
        net.setAccessible(true);
        if (net.get(null) != null) {
            Field queue = NetManager.class.getDeclaredField("mRequestQueue");
            queue.setAccessible(true);
            RequestQueue requests = (RequestQueue) queue.get(net.get(null));
            requests.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    return true;
                }
            });
            requests.stop();
        }
        ClassLoader loader = getClass().getClassLoader();
        for (String name : new String[]{"manager", "presenter", "net"}) {
            File[] files = new File("target/classes/com/eltelin/www/hxbapp/" + name).listFiles();
            for (File file : files) {
                if (file.getName().endsWith(".class") && !file.getName().contains("$")) {
                    Class<?> clazz = Class.forName("com.eltelin.www.hxbapp." + name + "."
                            + file.getName().replace(".class", ""), false, loader);
                    for (Field field : clazz.getDeclaredFields()) {
                        if (Modifier.isStatic(field.getModifiers()) && field.getType() == clazz) {
                            field.setAccessible(true);
                            field.set(null, null);
                        }
                    }
                }
            }
        }
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        assertEquals("[]", thrown.toString());
    }

    /**
     * Calls an action of the backend stand-in, which must succeed, and returns the data of its
     * reply: a value as itself, an object or a list as its JSON text.
     */
    protected static String call(String action, String... kvs) throws Exception {
        StringBuilder url = new StringBuilder(System.getProperty("hxbapp.api.url")).append(action);
        for (int i = 0; i < kvs.length; i += 2) {
            url.append('&').append(kvs[i]).append('=').append(URLEncoder.encode(kvs[i + 1], "UTF-8"));
        }
        try (Reader in = new InputStreamReader(new URL(url.toString()).openStream(), "UTF-8")) {
            JsonObject reply = new JsonParser().parse(in).getAsJsonObject();
            assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
            JsonElement data = reply.get("data");
            return data.isJsonPrimitive() ? data.getAsString() : data.toString();
        }
    }

    /** Registers the phone with the password secret1 and, when given, an invite code. */
    protected static void register(String phone, String invite) throws Exception {
        call("SendVerifyCode", "phone", phone);
        call("Verify", "phone", phone, "code", StubServer.codeFor(phone));
        call("Register", "USER_NAME", phone, "PASSWORD", "secret1", "INVITE_CODE", invite);
    }

    /** Registers the phone and logs the app in with it through UserManager; returns the token. */
    protected static String logIn(String phone) throws Exception {
        register(phone, "");
        final UserManager users = UserManager.getInstance(AppContextUtil.getInstance());
        users.login(phone, "secret1");
        waitUntil(() -> users.getUserInfo() != null);
        return users.getUserInfo().getToken();
    }

    /** The view of that id on the screen on top (the screens under it keep theirs, hidden). */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V view(Activity activity, int id) {
        return (V) ((BaseActivity) activity).mCurrentFragment.getView().findViewById(id);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for at most 10 s. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not reached in 10 s");
    }
}
