/*
 * Base for the detect-screen tests. Before each test it records every MediaPlayer the app creates.
 * Its static helpers build activities through the full lifecycle, click views, press dialog
 * buttons, move the main looper's clock and send touches. Most helpers idle after acting, so
 * posted work has run before the caller asserts.
 */
package com.eltelin.www.hxbapp.ui.detect;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.eltelin.www.hxbapp.AppTest;
import com.eltelin.www.hxbapp.util.AppContextUtil;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Steps through the detect screens: start activities as the app does, answer dialogs, feed time, touches and sounds. */
public abstract class DetectTest extends AppTest {

    /** The sound players the app made during the test, the last one last. */
    protected final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void hearSounds() {
        // Any data source reports a 60 000 ms length and no preparation delay, so the app's
        // players can prepare whatever they are given; each new shadow player is appended to
        // players.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    protected boolean playing() {
        // Only the newest player is checked, and false comes back when none has been made.
        return !players.isEmpty() && players.get(players.size() - 1).getState() == ShadowMediaPlayer.State.STARTED;
    }

    protected static Activity start(Class<? extends Activity> clazz, Intent intent) {
        Activity activity = Robolectric.buildActivity(clazz, intent).setup().get();
        idle();
        return activity;
    }

    protected static Activity start(Class<? extends Activity> clazz, String extra, int value) {
        return start(clazz, new Intent(AppContextUtil.getInstance(), clazz).putExtra(extra, value));
    }

    /** Starts the activity that the given one started last, with the intent it used. */
    protected static Activity next(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(expected, intent);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Presses a button of the most recent dialog, whether it is a framework or a support-library
     * AlertDialog; any other dialog type fails the cast.
     */
    protected static void answer(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        (dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(button)
                : ((android.support.v7.app.AlertDialog) dialog).getButton(button)).performClick();
        idle();
    }

    protected static void idleFor(long millis) {
        // Advances the paused main looper's clock by millis, running every message due within that
        // span, so timers finish without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static String text(Activity activity, int id) {
        // Searching from the decor view finds views anywhere in the window, fragments included.
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // A single event at (100, 200) whose down time and event time are the same instant, with
        // no meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 100, 200, 0));
        idle();
    }
}
