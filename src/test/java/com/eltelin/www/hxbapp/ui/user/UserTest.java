package com.eltelin.www.hxbapp.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.eltelin.www.hxbapp.AppTest;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.manager.MyEvent;
import com.eltelin.www.hxbapp.manager.UserManager;
import com.eltelin.www.hxbapp.util.AppContextUtil;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import server.StubServer;

/**
 * Base of the user area's tests: a user of the test's own made through UserManager, the screens of
 * UserContainer opened as the "我的" tab opens them, and typing and tapping on them.
 */
public abstract class UserTest extends AppTest {

    public static class Replies {
        public final List<Object> got = new ArrayList<>();

        public void onEventMainThread(MyEvent.CheckVerifyCode event) {
            got.add(event);
        }

        public void onEventMainThread(UserManager event) {
            got.add(event);
        }
    }

    /** Registers the phone with the password and logs it in, as a user who did so before. */
    protected static UserManager logInNewUser(String phone, String password) throws Exception {
        final UserManager users = UserManager.getInstance(AppContextUtil.getInstance());
        final Replies replies = new Replies();
        EventBus.getDefault().register(replies);
        users.getVerifyCode(phone);
        waitUntil(() -> StubServer.codeFor(phone) != null);
        users.checkVerifyCode(phone, StubServer.codeFor(phone));
        waitUntil(() -> replies.got.size() == 1);
        users.register(phone, password, "");
        waitUntil(() -> replies.got.size() == 2);
        users.login(phone, password);
        waitUntil(() -> users.getUserInfo() != null);
        EventBus.getDefault().unregister(replies);
        return users;
    }

    /** UserContainer showing the screen of the given type, as UserInfoFragment starts it. */
    protected static UserContainer open(int type) {
        return start(type).get();
    }

    protected static ActivityController<UserContainer> start(int type) {
        Intent intent = new Intent(AppContextUtil.getInstance(), UserContainer.class)
                .putExtra(UserContainer.EXTRA_TYPE, type);
        ActivityController<UserContainer> container = Robolectric.buildActivity(UserContainer.class, intent).setup();
        idle();
        return container;
    }

    /**
     * The view in the screen on top, UserContainer's current one or MainActivity's page on show
     * (screens under it keep their views, with the same ids), else in the activity.
     */
    protected static View find(Activity activity, int id) {
        Fragment top = ((BaseActivity) activity).mCurrentFragment;
        for (Fragment page : ((BaseActivity) activity).getSupportFragmentManager().getFragments()) {
            top = top == null && page != null && page.getUserVisibleHint() && page.getView() != null
                    && page.getView().isShown() ? page : top;
        }
        View view = top != null && top.getView() != null ? top.getView().findViewById(id) : null;
        return view != null ? view : activity.findViewById(id);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) find(activity, id)).setText(text);
    }

    protected static void tap(Activity activity, int id) {
        find(activity, id).performClick();
        idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) find(activity, id)).getText().toString();
    }

    protected static void waitForToast(String text) throws Exception {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
