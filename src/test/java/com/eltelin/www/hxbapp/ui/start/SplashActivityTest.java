/*
 * Two tests of the splash screen. With the "SplashActivity" preference already "ok", the
 * launcher's splash starts MainActivity after three seconds and finishes; MainActivity opens on
 * the detect page and each bottom button selects itself and its page. Without the preference, the
 * splash shows the guide pager, stores "ok", and the guide's button leads to MainActivity.
 */
package com.eltelin.www.hxbapp.ui.start;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.eltelin.www.hxbapp.AppTest;
import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.ui.MainActivity;
import com.eltelin.www.hxbapp.util.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppTest {

    @Test
    public void launcherReachesMainOnDetectTabAndButtonsSwitchTabs() {
        // Marks the guide as seen so the splash goes straight on to MainActivity.
        SpUtil.saveOrUpdate("SplashActivity", "ok");
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent is resolved from the manifest, so this also checks that
        // SplashActivity is the entry point.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Advances the main looper three seconds so the delayed start of MainActivity runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager pager = (ViewPager) main.findViewById(R.id.fragment_container);
        assertEquals(MainActivity.DETECT, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.btn_1).isSelected());
        // Paired arrays: button i must select page tabs[i]; the loop ends on btn_1 so the switch
        // back to the detect page from another page is checked too.
        int[] buttons = {R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_1};
        int[] tabs = {MainActivity.SHOP, MainActivity.INSURANCE, MainActivity.USER, MainActivity.DETECT};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            idle();
            assertEquals(tabs[i], pager.getCurrentItem());
            assertTrue(main.findViewById(buttons[i]).isSelected());
        }
    }

    @Test
    public void firstRunShowsTheGuideThenMain() {
        // No preference is set in this test, so the splash takes its first-run path and shows the
        // guide.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(android.view.View.VISIBLE, splash.findViewById(R.id.view_pager).getVisibility());
        assertEquals("ok", SpUtil.find("SplashActivity"));
        splash.findViewById(R.id.tv).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
