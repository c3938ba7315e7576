package com.eltelin.www.hxbapp;

import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.eltelin.www.hxbapp.net.NetManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.Callable;

import de.greenrobot.event.EventBus;
import server.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the backend stand-in answers on 127.0.0.1, the main looper runs until
 * a condition holds (Volley answers from its own threads), and the app's singletons and EventBus
 * are cleared after each test, as a new start of the app would find them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void startServer() throws Exception {
        System.setProperty("hxbapp.api.url", StubServer.start(0));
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
