/*
 * Robolectric tests of the screen that prices a phone from rows of options, run against a server
 * through helpers inherited from OrderAreaTest (logIn, choose, idle, waitUntil, call). Each test
 * waits for the option rows in button_container and picks one option per row with choose(activity,
 * row, option). It then taps btn_post and reads the price line. The expected prices match
 * deductions that are summed and not compounded. From the result the tests go on to the cart, the
 * share dialog, a list fetched again after the app was away, and models picked from the cart.
 */
package com.eltelin.www.hxbapp.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.manager.HardwareManager;
import com.eltelin.www.hxbapp.ui.TempActivity;
import com.eltelin.www.hxbapp.ui.user.UserContainer;
import com.eltelin.www.hxbapp.util.AppContextUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PriceEvaluationTest extends OrderAreaTest {
    /**
     * The shared HardwareManager, kept in a field so tests can read this phone's id and fetch its
     * option list again after setup.
     */
    private HardwareManager hardware;

    /** As the splash screen does: this phone's id from its brand and model (seed phone 1, ￥800). */
    @Before
    public void findThisPhone() throws Exception {
        hardware = HardwareManager.getInstance(AppContextUtil.getInstance());
        // The id arrives later, so the wait below keeps each test from starting before
        // getPhoneId("test") returns a value.
        hardware.fetchPhoneId("test");
        waitUntil(() -> hardware.getPhoneId("test") != null);
    }

    /**
     * Polls until the row container exists and holds exactly the given number of rows; the null
     * check comes first so the cast is never reached on a missing view.
     */
    private static void waitForRows(Activity activity, int rows) throws Exception {
        waitUntil(() -> activity.findViewById(R.id.button_container) != null
                && ((ViewGroup) activity.findViewById(R.id.button_container)).getChildCount() == rows);
    }

    /**
     * The price line is filled in only after the reply, so it is read once its text is non-empty.
     */
    private static String shownPrice(Activity activity) throws Exception {
        waitUntil(() -> ((TextView) activity.findViewById(R.id.tv_phone_price)).getText().length() > 0);
        return ((TextView) activity.findViewById(R.id.tv_phone_price)).getText().toString();
    }

    @Test
    public void evaluatesThisPhoneThenPutsItInTheCart() throws Exception {
        String token = logIn();
        TempActivity activity = Robolectric.buildActivity(TempActivity.class, new Intent()).setup().get();
        waitForRows(activity, 4);
        choose(activity, 0, 1);  // 港澳台或海外 -5%
        choose(activity, 1, 1);  // 轻微划痕 -8%
        choose(activity, 2, 0);
        choose(activity, 3, 0);
        activity.findViewById(R.id.btn_post).performClick();
        idle();
        // Both deductions come off the base together: 800 × (1 − 0.05 − 0.08) = 800 × 0.87 = 696;
        // compounding them would give 699.20.
        assertEquals("￥696.00 换新宝回收价", shownPrice(activity));

        // tv_2 sends the evaluated phone to the cart; the started intent must open UserContainer
        // on its RECYCLER_LIST page.
        activity.findViewById(R.id.tv_2).performClick();
        Intent cart = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserContainer.RECYCLER_LIST, cart.getIntExtra(UserContainer.EXTRA_TYPE, -1));
        Activity cartScreen = Robolectric.buildActivity(UserContainer.class, cart).setup().get();
        RecyclerView list = (RecyclerView) cartScreen.findViewById(R.id.recycler_view);
        // Steps the main looper 300 ms at a time until the cart's adapter exists and holds exactly
        // one item.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));  // the cart waits for the post
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });
        // Checks the server side too: the stored order item carries the evaluated price as a
        // number.
        assertTrue(call("GetWebsiteOrderItems", "token", token).contains("\"ExternalEvaluationPrice\":696.0"));
    }

    @Test
    public void asksForEveryRequiredOptionThenSharesTheResult() throws Exception {
        TempActivity activity = Robolectric.buildActivity(TempActivity.class, new Intent()).setup().get();
        waitForRows(activity, 4);
        // Row 2 is left unchosen, so the post below must be refused with a toast and no price.
        choose(activity, 0, 0);
        choose(activity, 1, 0);
        choose(activity, 3, 0);
        activity.findViewById(R.id.btn_post).performClick();
        assertEquals("请选择完必选项", ShadowToast.getTextOfLatestToast());
        choose(activity, 2, 2);  // 花屏或漏液 -40%
        activity.findViewById(R.id.btn_post).performClick();
        idle();
        // One deduction only: 800 × (1 − 0.40) = 480.
        assertEquals("￥480.00 换新宝回收价", shownPrice(activity));

        // tv_1 opens the share dialog; the test expects sharing through its WeChat button to end
        // with the failure toast.
        activity.findViewById(R.id.tv_1).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.img_wechat).performClick();
        idle();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    /** A list that arrives again (as the one-key check fetches it), after the app was away, replaces the rows. */
    @Test
    public void hearsANewListAfterTheAppWasAway() throws Exception {
        // The controller is kept so the activity can be paused, stopped and resumed later.
        ActivityController<TempActivity> controller = Robolectric.buildActivity(TempActivity.class, new Intent()).setup();
        TempActivity activity = controller.get();
        waitForRows(activity, 4);
        ViewGroup rows = (ViewGroup) activity.findViewById(R.id.button_container);
        // The current first row is kept so its replacement can be told apart from it.
        View first = rows.getChildAt(0);
        controller.pause().stop().start().resume();
        hardware.fetchHardwareList("test", "1");
        // The rows count as replaced once the first child is another view or the count has
        // changed; the assert below then requires four rows again.
        waitUntil(() -> rows.getChildAt(0) != first || rows.getChildCount() != 4);
        assertEquals(4, rows.getChildCount());
        for (int item = 0; item < 4; item++) {
            choose(activity, item, 0);
        }
        activity.findViewById(R.id.btn_post).performClick();
        idle();
        // The first option of every row carries no deduction here, so the base price of 800 is
        // shown unchanged.
        assertEquals("￥800.00 换新宝回收价", shownPrice(activity));
    }

    @Test
    public void evaluatesAnotherPhoneFromTheCartThenOneMore() throws Exception {
        logIn();
        Activity activity = Robolectric.buildActivity(UserContainer.class,
                new Intent().putExtra(UserContainer.EXTRA_TYPE, UserContainer.RECYCLER_LIST)).setup().get();
        // From the cart, btn_add opens the brand list and then the model grid within the same
        // activity.
        activity.findViewById(R.id.btn_add).performClick();
        idle();
        ListView brands = (ListView) activity.findViewById(R.id.list_view);
        waitUntil(() -> brands.getAdapter() != null && brands.getChildCount() > 0);
        brands.performItemClick(brands.getChildAt(0), 0, 0);  // Apple
        idle();
        GridView models = (GridView) activity.findViewById(R.id.gridview);
        waitUntil(() -> models.getAdapter() != null && models.getChildCount() == 2);
        models.performItemClick(models.getChildAt(1), 1, 1);  // iPhone 8, ￥2400
        // iPhone 8 has five option rows, one more than this phone.
        waitForRows(activity, 5);
        choose(activity, 0, 0);
        choose(activity, 1, 0);
        choose(activity, 2, 0);
        choose(activity, 3, 1);  // 有拆修 -25%
        choose(activity, 4, 2);  // 摄像头异常 -12%
        activity.findViewById(R.id.btn_post).performClick();
        idle();
        // 2400 × (1 − 0.25 − 0.12) = 2400 × 0.63 = 1512; compounding would give 1584.
        assertEquals("￥1512.00 换新宝回收价", shownPrice(activity));
        // Evaluating another model leaves the id of this phone unchanged.
        assertEquals("1", hardware.getPhoneId("test"));

        // Two back presses return from the option rows to the model grid.
        activity.onBackPressed();
        activity.onBackPressed();
        idle();
        models.performItemClick(models.getChildAt(0), 0, 0);  // iPhone 7, ￥1800: no option of iPhone 8's screen counts
        waitForRows(activity, 5);
        // Only four of the five rows are chosen; the post still succeeds and shows the
        // undiscounted price.
        for (int item = 0; item < 4; item++) {
            choose(activity, item, 0);
        }
        activity.findViewById(R.id.btn_post).performClick();
        idle();
        assertEquals("￥1800.00 换新宝回收价", shownPrice(activity));
    }
}
