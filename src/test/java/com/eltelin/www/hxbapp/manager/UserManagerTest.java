/*
 * Tests UserManager against the stub server. One test runs the normal path: ask for a code, check
 * it, register, then log in. The other stops the server and checks that each request a screen
 * waits on still posts a failure through EventBus. Each test registers a small collector object on
 * EventBus. The collector's onEventMainThread methods add every post they receive to a list, and
 * the tests wait on the size of that list.
 */
package com.eltelin.www.hxbapp.manager;

import com.eltelin.www.hxbapp.AppTest;
import com.eltelin.www.hxbapp.util.AppContextUtil;

import org.junit.Test;

import com.eltelin.www.hxbapp.net.ApiService;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import de.greenrobot.event.EventBus;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class UserManagerTest extends AppTest {

    /**
     * Collects the code-check results and the UserManager posts, in the order they arrive.
     */
    public static class Events {
        public final List<Object> got = new ArrayList<>();

        public void onEventMainThread(MyEvent.CheckVerifyCode event) {
            got.add(event);
        }

        /**
         * UserManager posts itself as an event, so this method takes the manager's own type.
         */
        public void onEventMainThread(UserManager event) {
            got.add(event);
        }
    }

    /**
     * Turns each MyEvent.Event into the text "success message", so that the whole list can be
     * compared with one assertEquals.
     */
    public static class Failures {
        public final List<Object> got = new ArrayList<>();

        public void onEventMainThread(UserManager event) {
            got.add(event);
        }

        public void onEventMainThread(MyEvent.Event event) {
            got.add(event.success + " " + event.message);
        }

        public void onEventMainThread(Boolean event) {
            got.add(event);
        }
    }

    @Test
    public void aVerifiedAndRegisteredPhoneLogsIn() throws Exception {
        final UserManager users = UserManager.getInstance(AppContextUtil.getInstance());
        final Events events = new Events();
        EventBus.getDefault().register(events);
        users.getVerifyCode("13912345678");
        // The stub server has a code for the phone only after the request reached it, so this
        // waits for the code before sending it back.
        waitUntil(() -> StubServer.codeFor("13912345678") != null);
        users.checkVerifyCode("13912345678", StubServer.codeFor("13912345678"));
        // The first event collected is the result of the code check.
        waitUntil(() -> events.got.size() == 1);
        assertTrue(((MyEvent.CheckVerifyCode) events.got.get(0)).success);
        users.register("13912345678", "secret1", "");
        // Any second post marks register's answer, and login must not start before it.
        waitUntil(() -> events.got.size() == 2);
        users.login("13912345678", "secret1");
        waitUntil(() -> users.getUserInfo() != null);
        assertEquals("13912345678", users.getUserInfo().getPhone());
    }

    /** With the server out of reach, each request that a screen waits on still posts its failure. */
    @Test
    public void requestsThatCannotReachTheServerPostTheirFailure() throws Exception {
        // The user, the phone id and the insurance list are set up while the server still runs, so
        // the calls below work on that state.
        logIn("13912345679");
        HardwareManager hardware = HardwareManager.getInstance(AppContextUtil.getInstance());
        waitUntil(() -> hardware.getPhoneId("test") != null);
        InsuranceManager insurance = InsuranceManager.getInstance(AppContextUtil.getInstance());
        insurance.fetchList("test", hardware.getPhoneId("test"));
        waitUntil(() -> insurance.getList().size() > 0);
        final Failures events = new Failures();
        EventBus.getDefault().register(events);
        // The port is saved so the finally block restarts the server at the same URL, which
        // ApiService.URL and later tests still use.
        int port = new URL(ApiService.URL).getPort();
        StubServer.stop();
        try {
            UserManager users = UserManager.getInstance(AppContextUtil.getInstance());
            users.login("13912345679", "secret1");
            users.checkVerifyCode("13912345679", "1234");
            users.getCodeFromChange("13912345679");
            users.changePassword("13912345679", "1234", "secret2");
            TaskManager.getInstance().postTask(TaskManager.SIGN);
            MoneyManager.getInstance().takeMoneyToBank("1", "1");
            MoneyManager.getInstance().getRedbagToBank("1", "1");
            insurance.getPaymentId("张三", "13912345679", "860000000000000");
            ShopListManager.getInstance(AppContextUtil.getInstance()).shopLogin("shop", "1");
            TempOrderManager.getInstance(AppContextUtil.getInstance()).postToOrderCenter("1", "张三", "13912345679", "0", "1", "1");
            TempOrderManager temp = TempOrderManager.getInstance(AppContextUtil.getInstance());
            temp.postToTemp(hardware.getPhoneId("test"), "860000000000000", "", 0);
            // Eleven calls are made but ten posts are expected. The wait also covers
            // TempOrderManager still posting, so the server is not restarted while a request is in
            // flight.
            waitUntil(() -> events.got.size() == 10 && !temp.isPostingOrder());
        } finally {
            StubServer.start(port);
        }
        // remove returns true only if the element is there. Taking out the manager post and the
        // Boolean.FALSE post must leave exactly eight copies of the network failure text.
        assertTrue(events.got.remove(UserManager.getInstance(AppContextUtil.getInstance())));
        assertTrue(events.got.remove(Boolean.FALSE));
        assertEquals(Collections.nCopies(8, "false 网络连接失败，请检查网络"), events.got);
    }
}
