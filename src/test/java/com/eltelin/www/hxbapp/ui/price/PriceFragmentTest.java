/*
 * A single test runs the one-key hardware check in DetectContainer with a preset result and then
 * the price summary. It checks the price text, the detail page listing the checked item and the
 * rank page. page() finds a tab's list among the child fragments of the container's current
 * fragment. The phone id is fetched first, as for the evaluation tests.
 */
package com.eltelin.www.hxbapp.ui.price;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.manager.HardwareManager;
import com.eltelin.www.hxbapp.ui.detect.DetectContainer;
import com.eltelin.www.hxbapp.ui.order.OrderAreaTest;
import com.eltelin.www.hxbapp.util.AppContextUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PriceFragmentTest extends OrderAreaTest {

    /** This phone (￥800), not evaluated before: its check passed and it is priced with no option. */
    @Test
    public void summarisesThePriceAfterAHardwareCheck() throws Exception {
        HardwareManager hardware = HardwareManager.getInstance(AppContextUtil.getInstance());
        hardware.fetchPhoneId("test");
        // The id arrives later; waiting here lets the check be priced for this phone.
        waitUntil(() -> hardware.getPhoneId("test") != null);
        DetectContainer activity = Robolectric.buildActivity(DetectContainer.class,
                new Intent().putExtra(DetectContainer.EXTRA_TYPE, DetectContainer.ONE_CHECK)).setup().get();
        // One checked item, screen normal, so the detail list's first row is the screen.
        hardware.setTestResult(Collections.singletonMap("屏幕", "正常"));

        view(activity, R.id.btn_start_assist).performClick();
        idle();
        view(activity, R.id.btn_check_price).performClick();
        // The screen is drawn and the rank tab opened before the server's answers are handled.
        activity.getSupportFragmentManager().executePendingTransactions();
        View screen = activity.getWindow().getDecorView();
        // RecyclerView creates its child views only during layout, so without a measured and
        // laid-out window getChildAt(0) below would find nothing.
        screen.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        ((TabLayout) view(activity, R.id.tab_layout)).getTabAt(2).select();
        waitUntil(() -> ((TextView) view(activity, R.id.tv_price)).getText().length() > 0);
        // The summary shows the price with one decimal, unlike the evaluation screen's two.
        assertEquals("￥800.0", ((TextView) view(activity, R.id.tv_price)).getText().toString());

        RecyclerView details = page(activity, TestDetailFragment.class);
        assertEquals("屏幕", ((TextView) details.getChildAt(0).findViewById(R.id.tv_type)).getText().toString());
        RecyclerView ranks = page(activity, JudgeRankFragment.class);
        waitUntil(() -> {
            // Steps the main looper 700 ms at a time until the rank list shows at least one row.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
            return ranks.getChildCount() > 0;
        });
        // The server ranks every price given for this phone, other tests' too: none is higher.
        assertEquals("￥800.0", ((TextView) ranks.getChildAt(0).findViewById(R.id.tv_price)).getText().toString());
    }

    /**
     * Returns the recycler_view of the first child fragment of the given class, and fails the test
     * with an AssertionError naming the class when no such page exists.
     */
    private static RecyclerView page(DetectContainer activity, Class<?> tab) {
        for (Fragment f : activity.mCurrentFragment.getChildFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return (RecyclerView) f.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError(tab + " not shown");
    }
}
