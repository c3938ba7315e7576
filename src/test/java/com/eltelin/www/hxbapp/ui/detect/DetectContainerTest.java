/*
 * Opens DetectContainer with each screen type and checks what the screen shows and starts. Before
 * a screen opens, the test feeds it data through Robolectric shadows: wifi, location, cameras,
 * sensors, battery broadcasts and media playback. Animations and timers are finished by advancing
 * the main looper with idleFor rather than by waiting. Activities a screen starts are answered
 * with receiveResult. Values written to SpUtil beforehand stand for the saved results of earlier
 * checks.
 */
package com.eltelin.www.hxbapp.ui.detect;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.ui.detect.hardworecheck.MaintainFragment;
import com.eltelin.www.hxbapp.ui.detect.hardworecheck.OneKeyCheckAty;
import com.eltelin.www.hxbapp.ui.detect.hardworecheck.detail.DetailAty;
import com.eltelin.www.hxbapp.ui.detect.hardworecheck.tool.ScreenToolAty;
import com.eltelin.www.hxbapp.util.AppContextUtil;
import com.eltelin.www.hxbapp.util.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens DetectContainer hosts, opened with the TYPE_EXTRA the detect tab sends. */
public class DetectContainerTest extends DetectTest {

    /**
     * Built through DetectTest.start, so the container has been through setup and the looper has
     * idled before the caller looks at it.
     */
    static Activity open(int type) {
        return start(DetectContainer.class, DetectContainer.EXTRA_TYPE, type);
    }

    /**
     * Reads only the view's own flag, unlike isShown, so a view inside a hidden parent still
     * counts as shown.
     */
    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void oneCheckShowsLocationWifiAndTheResultIcons() throws Exception {
        Context app = AppContextUtil.getInstance();
        // The permission and the wifi data are set before open, so they are already in place when
        // the screen is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setMacAddress("02:11:22:33:44:55");
        shadowOf(wifi).setInetAddress(InetAddress.getByName("192.168.1.23"));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        Activity check = open(DetectContainer.ONE_CHECK);
        assertEquals("一键检测", text(check, R.id.tv_title));

        click(check, R.id.wifi);
        assertTrue(shown(check, R.id.wifi_detail));
        assertEquals("Mac地址：02:11:22:33:44:55", text(check, R.id.tv_wifi_address));
        assertEquals("IP地址：192.168.1.23", text(check, R.id.tv_ip_address));

        click(check, R.id.gps);
        assertTrue(shown(check, R.id.gps_detail));
        // The address card stays hidden until a location fix arrives.
        assertFalse(shown(check, R.id.address_card));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2);
        fix.setLongitude(121.5);
        fix.setAccuracy(25f);
        fix.setTime(System.currentTimeMillis());
        // simulateLocation hands the fix to registered listeners, and idle runs what they post; an
        // accuracy of 25f prints as 25.0, the float's string form.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        idle();
        assertTrue(shown(check, R.id.address_card));
        assertEquals("定位精度：25.0", text(check, R.id.tv_location_accuracy));

        click(check, R.id.speaker);
        click(check, R.id.btn_speaker_clean);
        // Cleaning asks for confirmation first; the positive button starts the sound.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(playing());
        idleFor(10000);
        // DetectTest gives every clip a length of 60 000 ms, so the sound stopping within 10 000
        // ms is not the clip running out.
        assertFalse(playing());

        assertFalse(shown(check, R.id.img_result1));
        click(check, R.id.btn_start);
        // btn_start starts OneKeyCheckAty; answering it with RESULT_OK is what brings up the
        // result icons, of which the first, fifth and tenth are checked.
        Intent request = shadowOf(check).getNextStartedActivity();
        assertEquals(OneKeyCheckAty.class.getName(), request.getComponent().getClassName());
        shadowOf(check).receiveResult(request, Activity.RESULT_OK, null);
        idle();
        for (int id : new int[]{R.id.img_result1, R.id.img_result5, R.id.img_result10}) {
            assertTrue(shown(check, id));
        }
    }

    @Test
    public void assistCheckListShowsSavedResultsAndOpensTheChecks() throws Exception {
        SpUtil.saveOrUpdate("SCREEN", "正常");
        // SHAKE is saved empty, so the normal result read after the shake detail can only come
        // from that detail run.
        SpUtil.saveOrUpdate("SHAKE", "");
        BaseActivity container = (BaseActivity) open(DetectContainer.ONE_CHECK);
        click(container, R.id.btn_start_assist);
        // The assist list is a fragment swapped into the same container, so its views are looked
        // up under mCurrentFragment's root.
        View assist = container.mCurrentFragment.getView();
        assertEquals("辅助检测", text(assist, R.id.tv_title));
        assertEquals("正常", text(assist, R.id.tv_screen_result));
        // For example "1080x1920 像素分辨率，480 dpi" matches.
        assertTrue(text(assist, R.id.tv_screen_args).matches("\\d+x\\d+ 像素分辨率，\\d+ dpi"));

        Thread.sleep(600); // the list drops a second tap within 500 ms
        click(container, R.id.img_view_hand5);
        Intent shake = shadowOf(container).getNextStartedActivity();
        assertEquals(DetailAty.SHAKE, shake.getIntExtra(DetailAty.EXTRA_TYPE, -1));
        // The detail is built with a controller so it can be paused after the test is confirmed,
        // as when the user leaves it for the list.
        ActivityController<DetailAty> detail = Robolectric.buildActivity(DetailAty.class, shake).setup();
        click(detail.get(), R.id.btn_start_test);
        answer(DialogInterface.BUTTON_POSITIVE);
        detail.pause();
        idle();
        assertEquals("正常", text(assist, R.id.tv_shake_result));

        Thread.sleep(600);
        click(container, R.id.btn_screen_repair);
        // The default of true makes a missing SCREEN extra fail, so this proves repair is started
        // with false.
        assertFalse(shadowOf(container).getNextStartedActivity().getBooleanExtra("SCREEN", true));
        Thread.sleep(600);
        click(container, R.id.btn_screen_maintain);
        // Maintenance replaces the current fragment inside the same container rather than starting
        // an activity.
        assertTrue(container.mCurrentFragment instanceof MaintainFragment);
        assertTrue(container.mCurrentFragment.isVisible());
    }

    @Test
    public void hardwareListShowsCamerasAndSensors() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Camera 0 faces back and camera 1 faces front; rows 3 and 4 then end in 万像素.
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
        org.robolectric.shadows.ShadowCamera.addCameraInfo(1, front);
        SensorManager sensors = (SensorManager) AppContextUtil.getInstance().getSystemService(Context.SENSOR_SERVICE);
        // Only these two sensors exist, so rows 5 and 6 read 支持 while rows 8 and 14 read 不支持.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        Activity list = open(DetectContainer.HARDWARE_DETAIL);
        ListView rows = (ListView) list.findViewById(R.id.list_view);
        assertEquals(15, rows.getAdapter().getCount());
        assertTrue(row(rows, 3).endsWith("万像素") && row(rows, 4).endsWith("万像素"));
        assertEquals("支持", row(rows, 5));
        assertEquals("支持", row(rows, 6));
        assertEquals("不支持", row(rows, 8));
        assertEquals("不支持", row(rows, 14));
    }

    /**
     * Each row is inflated fresh through the adapter with no recycled view, so it works for
     * positions the ListView has not laid out.
     */
    static String row(ListView rows, int position) {
        View view = rows.getAdapter().getView(position, null, rows);
        return ((TextView) view.findViewById(R.id.tv_price)).getText().toString();
    }

    @Test
    public void screenRepairFlashesColoursThenCloses() {
        BaseActivity repair = (BaseActivity) open(DetectContainer.SEREEN);
        click(repair, R.id.btn_repair);
        answer(DialogInterface.BUTTON_POSITIVE);
        // Confirming the repair dialog starts ScreenToolAty, which is then built from that intent.
        Activity tool = next(repair, ScreenToolAty.class);
        View colours = tool.findViewById(R.id.img_repair);
        assertTrue(colours.getVisibility() == View.VISIBLE);
        int first = ((ColorDrawable) colours.getBackground()).getColor();
        idleFor(50);
        // Within 50 ms of looper time the background colour has changed, and the tool finishes on
        // its own by 10 000 ms.
        assertNotEquals(first, ((ColorDrawable) colours.getBackground()).getColor());
        assertFalse(tool.isFinishing());
        idleFor(10000);
        assertTrue(tool.isFinishing());

        click(repair, R.id.btn_maintain);
        assertTrue(repair.mCurrentFragment instanceof MaintainFragment);
        // Child 1 of the maintenance fragment's root is a TextView holding the tips, here starting
        // with 屏幕：.
        View tips = ((ViewGroup) repair.mCurrentFragment.getView()).getChildAt(1);
        assertTrue(((TextView) tips).getText().toString().startsWith("屏幕："));
    }

    @Test
    public void originalCheckAnimatesForThreeSeconds() {
        Activity original = open(DetectContainer.ORIGINAL);
        click(original, R.id.btn_start);
        // While running, the start button is hidden, the background image shows and sound plays;
        // after 3000 ms all three return to their resting state.
        assertFalse(shown(original, R.id.btn_start));
        assertTrue(shown(original, R.id.img_background));
        assertTrue(playing());
        idleFor(3000);
        assertTrue(shown(original, R.id.btn_start));
        assertFalse(shown(original, R.id.img_background));
        assertFalse(playing());
    }

    @Test
    public void originalCheckPausedMidwayEndsAfterItsResume() {
        ActivityController<DetectContainer> original = Robolectric.buildActivity(DetectContainer.class, new Intent(
                AppContextUtil.getInstance(), DetectContainer.class).putExtra(DetectContainer.EXTRA_TYPE, DetectContainer.ORIGINAL)).setup();
        click(original.get(), R.id.btn_start);
        // The pause and resume in the middle of the run still leave it ending by the same 3000 ms.
        original.pause().resume();
        assertTrue(playing());
        idleFor(3000);
        assertTrue(shown(original.get(), R.id.btn_start));
        assertFalse(playing());
    }

    @Test
    public void aRecreatedContainerShowsItsScreenOnce() {
        ActivityController<DetectContainer> container = Robolectric.buildActivity(DetectContainer.class, new Intent(
                AppContextUtil.getInstance(), DetectContainer.class).putExtra(DetectContainer.EXTRA_TYPE, DetectContainer.SEREEN)).setup();
        // After recreate exactly one child in fragment_container shows the restored screen is not
        // added a second time.
        container.recreate();
        idle();
        assertEquals(1, ((ViewGroup) container.get().findViewById(R.id.fragment_container)).getChildCount());
        click(container.get(), R.id.btn_maintain);
        assertTrue(container.get().mCurrentFragment instanceof MaintainFragment);
    }

    @Test
    public void batteryDetailShowsLevelVoltageTemperatureAndTimeLeft() {
        // The looper clock is moved on two hours, 7 200 000 ms, before any battery data is sent.
        idleFor(2 * 3600 * 1000);
        // Being sticky, the broadcast is delivered when the screen registers. Temperature 365
        // shows as 36.C, voltage 3900 as 3900mV.
        AppContextUtil.getInstance().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 60).putExtra(BatteryManager.EXTRA_VOLTAGE, 3900)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 365).putExtra(BatteryManager.EXTRA_PLUGGED, 0));
        Activity battery = open(DetectContainer.BATTERY);
        assertEquals("36.C", text(battery, R.id.tv_temperature));
        assertEquals("3900mV", text(battery, R.id.tv_output));
        assertEquals("3小时0分钟", text(battery, R.id.tv_duration));
        idleFor(2000);
        // Level 60 gives a drawable level of 6000, 100 per percent, once 2000 ms have let it
        // settle.
        assertEquals(6000, ((android.widget.ImageView) battery.findViewById(R.id.battery)).getDrawable().getLevel());
        // Reported as charging on AC, the time left becomes -- instead of a duration.
        battery.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 61)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC));
        idle();
        assertEquals("--", text(battery, R.id.tv_duration));
    }
}
