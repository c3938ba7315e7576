/*
 * Tests the detect tab that MainActivity opens by default. Before the tab starts, the test sets
 * the phone's state through Robolectric shadows: model, Android version, free memory, storage and
 * battery temperature. It then checks the texts the tab shows, the clean and speaker buttons, and
 * the screen each tile opens. The helpers start, text, click, idleFor, answer and playing come
 * from DetectTest.
 */
package com.eltelin.www.hxbapp.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Environment;
import android.support.v7.widget.Toolbar;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.ui.detect.DetectContainer;
import com.eltelin.www.hxbapp.ui.detect.DetectTest;
import com.eltelin.www.hxbapp.util.AppContextUtil;
import com.eltelin.www.hxbapp.util.SpUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The detect tab (MainActivity's default page): the phone's summary and its tiles. */
public class DetectFragmentTest extends DetectTest {

    /**
     * availMem is in bytes: 1536 MB is 1536 × 1024 × 1024 = 1610612736 bytes, and the tab shows it
     * as 1536M.
     */
    static void freeMemory(long megabytes) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.availMem = megabytes * 1024 * 1024;
        shadowOf((ActivityManager) AppContextUtil.getInstance().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
    }

    /**
     * Opens MainActivity with an explicit intent, which shows the detect tab.
     */
    static Activity openTab() {
        return start(MainActivity.class, new Intent(AppContextUtil.getInstance(), MainActivity.class));
    }

    @Test
    public void tabShowsThePhoneSummary() {
        ShadowBuild.setModel("Mi 6");
        ShadowBuild.setVersionRelease("8.0.0");
        freeMemory(1536);
        // The shadow's blocks are 4096 bytes. So 1<<20 free and available blocks make 2^32 bytes,
        // and the tab shows this as 4.0 G.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 22, 1 << 20, 1 << 20);
        // The temperature is in tenths of a degree. The sticky broadcast gives 312, that is 31.2
        // °C, to the tab when it registers, and the tab shows the whole degrees as 31.C.
        AppContextUtil.getInstance().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312));
        // With this flag saved as true, the result label says the phone has already been tested.
        SpUtil.saveOrUpdate("AREADLY_TEST", true);
        Activity main = openTab();
        assertEquals("Mi 6", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        assertEquals("Android 8.0.0", text(main, R.id.tv_phone_name));
        assertEquals("1536M", text(main, R.id.tv_middle_right_space));
        assertEquals("4.0 G", text(main, R.id.tv_middle_left_space));
        assertEquals("31.C", text(main, R.id.tv_top_right_temp));
        assertEquals("已经测试", text(main, R.id.tv_check_result));
        // A new broadcast after the tab is open reaches its receiver only when the looper runs:
        // 405 becomes 40.C.
        main.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 405));
        idle();
        assertEquals("40.C", text(main, R.id.tv_top_right_temp));
    }

    @Test
    public void memoryCleanShowsTheNewFreeMemory() {
        freeMemory(800);
        Activity main = openTab();
        // Free memory changes after the tab is open. After a clean, the old 800M stays until 800
        // ms have passed, and only then is the new value read.
        freeMemory(1200);
        click(main, R.id.middle_right_btn_clear);
        assertEquals("800M", text(main, R.id.tv_middle_right_space));
        idleFor(800);
        assertEquals("1200M", text(main, R.id.tv_middle_right_space));
    }

    @Test
    public void storageCleanSaysItRunsInTheBackground() {
        Activity main = openTab();
        click(main, R.id.middle_left_btn_clean);
        // The clean button shows a support AlertDialog; pressing its positive button must close
        // it.
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void speakerCleaningPlaysTenSecondsOrUntilStopped() {
        Activity main = openTab();
        // The speaker fix asks for confirmation first. Once it plays, the button reads 停止 and
        // stops by itself after 10 s. The second round checks that a tap on 停止 stops the sound
        // early.
        click(main, R.id.button_right_btn);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(playing());
        assertEquals("停止", text(main, R.id.button_right_btn));
        idleFor(10000);
        assertFalse(playing());
        assertEquals("修复", text(main, R.id.button_right_btn));
        click(main, R.id.button_right_btn);
        answer(DialogInterface.BUTTON_POSITIVE);
        click(main, R.id.button_right_btn);
        assertFalse(playing());
        assertEquals("修复", text(main, R.id.button_right_btn));
    }

    @Test
    public void tilesOpenTheirScreens() {
        Activity main = openTab();
        // A tile's index in this array is the EXTRA_TYPE that DetectContainer gets: toolbar 0, top
        // 1, top_left 2, top_right 3, button_left_btn 4.
        int[] tiles = {R.id.toolbar, R.id.top, R.id.top_left, R.id.top_right, R.id.button_left_btn};
        for (int type = 0; type < tiles.length; type++) {
            click(main, tiles[type]);
            // getNextStartedActivity removes the intent it returns, so each turn of the loop sees
            // only the activity its own click started.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(DetectContainer.class.getName(), intent.getComponent().getClassName());
            assertEquals(type, intent.getIntExtra(DetectContainer.EXTRA_TYPE, -1));
        }
    }
}
