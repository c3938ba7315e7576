package com.eltelin.www.hxbapp.manager;

import com.eltelin.www.hxbapp.AppTest;
import com.eltelin.www.hxbapp.util.AppContextUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class UserManagerTest extends AppTest {

    public static class Events {
        public final List<Object> got = new ArrayList<>();

        public void onEventMainThread(MyEvent.CheckVerifyCode event) {
            got.add(event);
        }

        public void onEventMainThread(UserManager event) {
            got.add(event);
        }
    }

    @Test
    public void registerThenLogIn() throws Exception {
        final UserManager users = UserManager.getInstance(AppContextUtil.getInstance());
        final Events events = new Events();
        EventBus.getDefault().register(events);
        users.getVerifyCode("13912345678");
        waitUntil(() -> StubServer.codeFor("13912345678") != null);
        users.checkVerifyCode("13912345678", StubServer.codeFor("13912345678"));
        waitUntil(() -> events.got.size() == 1);
        assertTrue(((MyEvent.CheckVerifyCode) events.got.get(0)).success);
        users.register("13912345678", "secret1", "");
        waitUntil(() -> events.got.size() == 2);
        users.login("13912345678", "secret1");
        waitUntil(() -> users.getUserInfo() != null);
        assertEquals("13912345678", users.getUserInfo().getPhone());
    }
}
