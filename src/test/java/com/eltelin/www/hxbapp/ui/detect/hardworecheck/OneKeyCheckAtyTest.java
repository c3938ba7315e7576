/*
 * Runs OneKeyCheckAty to its end by advancing the looper 500 ms per poll until it finishes. It
 * then checks the result code, the saved AREADLY_TEST flag and the 12 results kept by
 * HardwareManager. A second run pauses and resumes the check once a sound has begun.
 */
package com.eltelin.www.hxbapp.ui.detect.hardworecheck;

import android.app.Activity;
import android.content.Intent;

import com.eltelin.www.hxbapp.manager.HardwareManager;
import com.eltelin.www.hxbapp.ui.detect.DetectTest;
import com.eltelin.www.hxbapp.util.AppContextUtil;
import com.eltelin.www.hxbapp.util.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OneKeyCheckAtyTest extends DetectTest {

    @Test
    public void oneKeyCheckRecordsEveryPartThenReturnsOk() throws Exception {
        final Activity check = start(OneKeyCheckAty.class, new Intent(AppContextUtil.getInstance(), OneKeyCheckAty.class));
        // A one-element array lets the lambda record across polls; the |= keeps true once any poll
        // heard sound.
        final boolean[] heard = new boolean[1];
        waitUntil(() -> {
            // waitUntil only repeats the lambda, so looper time moves forward solely through this
            // idleFor.
            idleFor(500);
            heard[0] |= playing();
            return check.isFinishing();
        });
        assertTrue(heard[0]);
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
        assertTrue(SpUtil.findBoolean("AREADLY_TEST"));
        Map<String, String> result = HardwareManager.getInstance(check).getTestResult();
        // One entry per checked part, 12 in all, with GPS found normal.
        assertEquals(12, result.size());
        assertEquals("正常", result.get("GPS"));
    }

    @Test
    public void aCheckPausedMidwayStartsAgainAndEnds() throws Exception {
        ActivityController<OneKeyCheckAty> check = Robolectric.buildActivity(OneKeyCheckAty.class,
                new Intent(AppContextUtil.getInstance(), OneKeyCheckAty.class)).setup();
        waitUntil(() -> {
            idleFor(500);
            return playing();
        });
        // Sound playing marks the check as underway, so this pause and resume fall in the middle
        // of it.
        check.pause().resume();
        waitUntil(() -> {
            idleFor(500);
            return check.get().isFinishing();
        });
        assertEquals(Activity.RESULT_OK, shadowOf(check.get()).getResultCode());
        assertEquals(12, HardwareManager.getInstance(check.get()).getTestResult().size());
    }
}
