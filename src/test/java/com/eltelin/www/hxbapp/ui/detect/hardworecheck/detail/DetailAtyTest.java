/*
 * Covers the assisted checks. Each test opens DetailAty with a check type and taps start, then
 * follows any tool activity it starts. The check is driven with touches, keys, sensor events,
 * looper time or dialog answers. Each test then reads the result saved in SpUtil under the check's
 * key, 正常 or 异常, and the title of the result page. The last tests cover pausing midway and checks
 * that fail or are abandoned.
 */
package com.eltelin.www.hxbapp.ui.detect.hardworecheck.detail;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.ui.detect.DetectTest;
import com.eltelin.www.hxbapp.ui.detect.hardworecheck.result.ResultAty;
import com.eltelin.www.hxbapp.ui.detect.hardworecheck.tool.KeyToolAty;
import com.eltelin.www.hxbapp.ui.detect.hardworecheck.tool.ScreenToolAty;
import com.eltelin.www.hxbapp.ui.detect.hardworecheck.tool.SealToolAty;
import com.eltelin.www.hxbapp.ui.detect.hardworecheck.tool.TouchToolAty;
import com.eltelin.www.hxbapp.util.AppContextUtil;
import com.eltelin.www.hxbapp.util.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The assisted checks, each from its detail screen (DetailAty, as AssistCheckFragment opens it) to its saved result and result page. */
public class DetailAtyTest extends DetectTest {

    /** Opens the detail screen of one check and taps 开始测试. */
    static Activity startTest(int type) {
        Activity detail = start(DetailAty.class, DetailAty.EXTRA_TYPE, type);
        click(detail, R.id.btn_start_test);
        return detail;
    }

    @Test
    public void screenTestWithADeadPixelEndsAbnormal() {
        Activity detail = startTest(DetailAty.SCREEN);
        // The detail screen finishes itself as soon as it has started the screen tool.
        assertTrue(detail.isFinishing());
        Activity tool = next(detail, ScreenToolAty.class);
        idleFor(2500);
        // After the first 2500 ms step a touch on the pages brings up a dialog, and its positive
        // answer marks a fault.
        touch(tool.findViewById(R.id.viewpager), MotionEvent.ACTION_DOWN);
        answer(DialogInterface.BUTTON_POSITIVE);
        // Four more 2500 ms steps plus 100 ms of margin take the check to its end.
        idleFor(4 * 2500 + 100);
        assertEquals("异常", SpUtil.find("SCREEN"));
        Activity result = next(tool, ResultAty.class);
        assertEquals("经检测，您的手机出现异常", text(result, R.id.tv_title));
    }

    @Test
    public void touchTestFilledEndsNormal() {
        Activity tool = next(startTest(DetailAty.TOUCH), TouchToolAty.class);
        View path = tool.findViewById(R.id.view_path);
        // A down then an up fill the path; after 2000 ms the question dialog appears.
        touch(path, MotionEvent.ACTION_DOWN);
        touch(path, MotionEvent.ACTION_UP);
        idleFor(2000);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("正常", SpUtil.find("TOUCH"));
        assertEquals("经检测，您手机的触摸屏一切正常", text(next(tool, ResultAty.class), R.id.tv_title));
    }

    @Test
    public void keyTestSavesTheScoresOfEveryRun() {
        for (int run = 0; run < 2; run++) {
            // Both scores are reset before each of the two runs, so the checks after a run see
            // only what that run saved.
            SpUtil.saveOrUpdate("up", -1);
            SpUtil.saveOrUpdate("home", -1);
            Activity detail = startTest(DetailAty.KEY);
            Intent request = shadowOf(detail).getNextStartedActivity();
            // The tool is built with a controller so it can be paused mid-test.
            ActivityController<KeyToolAty> tool = Robolectric.buildActivity(KeyToolAty.class, request).setup();
            assertEquals("按下增大音量键", text(tool.get(), R.id.tv_explanation));
            // Each key press moves the prompt on to the next key.
            tool.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
            assertEquals("按下减小音量键", text(tool.get(), R.id.tv_explanation));
            tool.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
            assertEquals("按下HOME键", text(tool.get(), R.id.tv_explanation));
            // HOME is not sent as a key; pausing the tool is what the test uses for it, and Back
            // then finishes the tool.
            tool.pause();
            tool.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertTrue(tool.get().isFinishing());
            tool.stop().destroy();
            // A score falls from 100 by 1 for every 70 ms of (real) time before its key: it is saved, not the -1 set above.
            assertTrue(SpUtil.findInt("up") > 0 && SpUtil.findInt("home") > 0);
            assertEquals("正常", SpUtil.find("KEY"));
            // Answering the detail screen makes it show the up score as a percent, e.g. 93 as 93%.
            shadowOf(detail).receiveResult(request, Activity.RESULT_CANCELED, null);
            idle();
            assertEquals(SpUtil.findInt("up") + "%", text(detail, R.id.tv_up));
        }
    }

    @Test
    public void sealTestPlaysTheRingtoneFifteenSecondsThenEndsNormal() {
        // The ringtone setting points at a media URI so the seal tool has a sound to play;
        // DetectTest lets any source prepare.
        Settings.System.putString(AppContextUtil.getInstance().getContentResolver(), Settings.System.RINGTONE,
                "content://media/internal/audio/media/7");
        Activity tool = next(startTest(DetailAty.SEAL), SealToolAty.class);
        assertTrue(playing());
        idleFor(14000);
        // At 14 000 ms SEAL is still empty, and it is saved as normal only when the 15 000 ms run
        // ends.
        assertEquals("", SpUtil.find("SEAL"));
        idleFor(1000);
        assertFalse(playing());
        assertEquals("正常", SpUtil.find("SEAL"));
        assertEquals("经检测，您手机的密封性一切正常", text(next(tool, ResultAty.class), R.id.tv_title));
    }

    @Test
    public void shakeTestAnsweredNoEndsAbnormal() {
        Activity detail = startTest(DetailAty.SHAKE);
        idleFor(300);
        // The phone is vibrating 300 ms after start; the negative answer saves 异常, and the detail
        // screen shows the result itself.
        assertTrue(shadowOf((Vibrator) detail.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("异常", SpUtil.find("SHAKE"));
        assertEquals("经检测，您的手机出现异常", text(detail, R.id.tv_title));
    }

    @Test
    public void flashTestTurnsTheTorchOnThenSaves() {
        Activity detail = startTest(DetailAty.FLASH);
        // The test reaches into the flash fragment's camera to see the torch mode and the running
        // preview.
        Camera camera = ((FlashDetailFragment) ((DetailAty) detail).mCurrentFragment).camera;
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        assertTrue(shadowOf(camera).isPreviewing());
        answer(DialogInterface.BUTTON_POSITIVE);
        // Confirming releases the camera, saves the result and closes the screen.
        assertTrue(shadowOf(camera).isReleased());
        assertEquals("正常", SpUtil.find("FLASH"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void proximityTestCoveredEndsOnItsResultPage() {
        SensorManager sensors = (SensorManager) AppContextUtil.getInstance().getSystemService(Context.SENSOR_SERVICE);
        Sensor proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        // The sensor is added before the screen starts so the screen can find it; a reading of 0
        // counts as covered and saves 正常.
        shadowOf(sensors).addSensor(proximity);
        Activity detail = start(DetailAty.class, DetailAty.EXTRA_TYPE, DetailAty.DISTANCE);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(proximity).setValues(new float[]{0f}).setTimestamp(1).build());
        idle();
        assertEquals("正常", SpUtil.find("DISTANCE"));
        assertEquals("经检测，您手机的距离感应器一切正常", text(detail, R.id.tv_title));
    }

    /** Leaving a check for a moment and coming back: the flash answer, the proximity sensor and the screen pages still end it. */
    @Test
    public void checksPausedMidwayEndAfterTheirResume() {
        ActivityController<DetailAty> flash = Robolectric.buildActivity(DetailAty.class, new Intent(
                AppContextUtil.getInstance(), DetailAty.class).putExtra(DetailAty.EXTRA_TYPE, DetailAty.FLASH)).setup();
        click(flash.get(), R.id.btn_start_test);
        // The pause and resume happen while the flash question is open, and the answer still
        // saves.
        flash.pause().resume();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("正常", SpUtil.find("FLASH"));

        SensorManager sensors = (SensorManager) AppContextUtil.getInstance().getSystemService(Context.SENSOR_SERVICE);
        Sensor proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        shadowOf(sensors).addSensor(proximity);
        ActivityController<DetailAty> distance = Robolectric.buildActivity(DetailAty.class, new Intent(
                AppContextUtil.getInstance(), DetailAty.class).putExtra(DetailAty.EXTRA_TYPE, DetailAty.DISTANCE)).setup();
        // The start button still appears after 3000 ms across the pause, and a later sensor event
        // is still delivered.
        distance.pause().resume();
        idleFor(3000);
        assertEquals(View.VISIBLE, distance.get().findViewById(R.id.btn_start_test).getVisibility());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(proximity).setValues(new float[]{0f}).setTimestamp(1).build());
        idle();
        assertEquals("正常", SpUtil.find("DISTANCE"));

        // Built with no extras; the four pages run to their end with no touch and save 正常.
        ActivityController<ScreenToolAty> screen = Robolectric.buildActivity(ScreenToolAty.class).setup();
        idleFor(2500);
        screen.pause().resume();
        idleFor(4 * 2500 + 100);
        assertEquals("正常", SpUtil.find("SCREEN"));
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void failedOrAbandonedChecksSaveAbnormalOrNothing() {
        Activity touch = next(startTest(DetailAty.TOUCH), TouchToolAty.class);
        // Only an up, with no down, leaves the path unfilled; answering no saves 异常 and starts the
        // result page with FAIL.
        touch(touch.findViewById(R.id.view_path), MotionEvent.ACTION_UP);
        idleFor(2000);
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("异常", SpUtil.find("TOUCH"));
        assertEquals(ResultAty.FAIL, shadowOf(touch).getNextStartedActivity().getIntExtra(ResultAty.EXTRA_TYPE, -1));

        startTest(DetailAty.FLASH);
        // Cancelling the flash question counts as a failure, the same as answering no.
        ShadowAlertDialog.getLatestDialog().cancel();
        idle();
        assertEquals("异常", SpUtil.find("FLASH"));

        Activity distance = start(DetailAty.class, DetailAty.EXTRA_TYPE, DetailAty.DISTANCE);
        // The start button is hidden at first. Tapping it once it shows after 3000 ms, with no
        // sensor event, saves 异常 and closes the screen.
        assertEquals(View.INVISIBLE, distance.findViewById(R.id.btn_start_test).getVisibility());
        idleFor(3000);
        click(distance, R.id.btn_start_test);
        assertEquals("异常", SpUtil.find("DISTANCE"));
        assertTrue(distance.isFinishing());

        ActivityController<SealToolAty> seal = Robolectric.buildActivity(SealToolAty.class).setup();
        idleFor(10000);
        // Pausing 10 000 ms into the seal run stops it: 10 000 ms later, past the 15 000 ms mark,
        // SEAL is still empty.
        seal.pause();
        idleFor(10000);
        assertEquals("", SpUtil.find("SEAL"));
    }
}
