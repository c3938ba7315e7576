package com.eltelin.www.hxbapp.ui.order;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.eltelin.www.hxbapp.AppTest;
import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.manager.UserManager;
import com.eltelin.www.hxbapp.util.AppContextUtil;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import server.StubServer;

/**
 * Base of the order area's tests: a fresh user of this area (phone 1396000xxxx) logged in through
 * UserManager, plain calls to the backend stand-in for the state a test starts from, and the
 * taps on the evaluation screen's option grids.
 */
public abstract class OrderAreaTest extends AppTest {
    private static int sUser;

    /** Calls an action of the backend stand-in and returns the reply's body. */
    protected static String call(String action, String... kv) throws Exception {
        StringBuilder url = new StringBuilder(System.getProperty("hxbapp.api.url")).append(action);
        for (int i = 0; i < kv.length; i += 2) {
            url.append('&').append(kv[i]).append('=').append(kv[i + 1]);
        }
        try (InputStream in = new URL(url.toString()).openStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /** Registers a new user of this area and logs in through UserManager; returns the token. */
    protected static String logIn() throws Exception {
        final String phone = String.format("1396000%04d", ++sUser);
        call("SendVerifyCode", "phone", phone);
        call("Verify", "phone", phone, "code", StubServer.codeFor(phone));
        call("Register", "USER_NAME", phone, "PASSWORD", "secret1");
        final UserManager users = UserManager.getInstance(AppContextUtil.getInstance());
        users.login(phone, "secret1");
        waitUntil(() -> users.getUserInfo() != null);
        return users.getUserInfo().getToken();
    }

    /** The view of that id on the screen on top (hidden screens below keep theirs). */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T view(Activity activity, int id) {
        return (T) ((BaseActivity) activity).mCurrentFragment.getView().findViewById(id);
    }

    /** Opens item's row on the evaluation screen and taps its option. */
    protected static void choose(Activity activity, int item, int option) {
        ViewGroup row = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.button_container)).getChildAt(item);
        GridView grid = (GridView) row.findViewById(R.id.gridview);
        if (grid.getVisibility() != View.VISIBLE) {
            ((ViewGroup) row.findViewById(R.id.framelayout)).getChildAt(0).performClick();
        }
        idle();
        grid.getChildAt(option).performClick();
    }
}
