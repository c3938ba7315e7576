/*
 * Hosts exactly one detection screen in a single fragment container. The integer passed under
 * EXTRA_TYPE picks which screen. On first creation, getFragment builds the fragment for that type
 * and adds it. After the activity is recreated, it looks up the fragment the fragment manager
 * already restored, so no duplicate is added.
 */
package com.eltelin.www.hxbapp.ui.detect;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.manager.hardware.BatteryInfo;
import com.eltelin.www.hxbapp.ui.detect.batterytest.BatteryDetailFragment;
import com.eltelin.www.hxbapp.ui.detect.hardworecheck.HardwareDetail;
import com.eltelin.www.hxbapp.ui.detect.hardworecheck.OneCheckFragment;
import com.eltelin.www.hxbapp.ui.detect.original.OriginalFragment;
import com.eltelin.www.hxbapp.ui.detect.screenrepair.ScreenRepairFragment;

public class DetectContainer extends BaseActivity {

    /**
     * Intent extra key under which callers pass one of the type constants below.
     */
    public static final String EXTRA_TYPE = "TYPE_EXTRA";

    /**
     * The five type values are matched in getFragment. Any other value makes it throw.
     */
    public static final int HARDWARE_DETAIL = 0;
    public static final int ONE_CHECK = 1;
    public static final int ORIGINAL = 2;
    public static final int BATTERY = 3;
    public static final int SEREEN = 4;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_container;
    }

    @Override
    protected int getFragmentContainerID() {
        return R.id.fragment_container;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // Without the extra, the hardware detail screen is shown. A recreated activity keeps the
        // screens its fragment manager restored.
        if (savedInstanceState == null) {
            // When the extra is missing, the type is HARDWARE_DETAIL, which gives a HardwareDetail
            // fragment.
            mCurrentFragment = getFragment(getIntent().getIntExtra(EXTRA_TYPE, HARDWARE_DETAIL));
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(getFragmentContainerID(), mCurrentFragment)
                    .commit();
        } else {
            // The restored fragment is looked up by its container id, so mCurrentFragment points
            // at the instance shown on screen.
            mCurrentFragment = getSupportFragmentManager().findFragmentById(getFragmentContainerID());
        }
    }

    /**
     * Maps a type constant to a new fragment instance. An unknown type throws a RuntimeException
     * rather than leaving the container empty.
     */
    private Fragment getFragment(int type) {
        Fragment fragment;
        switch (type) {
            case HARDWARE_DETAIL:
                fragment = new HardwareDetail();
                break;
            case ONE_CHECK:
                fragment = new OneCheckFragment();
                break;
            case ORIGINAL:
                fragment = new OriginalFragment();
                break;
            case BATTERY:
                // The BATTERY screen also needs a BatteryInfo passed as an extra under
                // "Battery_info". getExtras() is dereferenced directly, so the intent must carry
                // extras. The value is handed on to newInstance, which stores it under the
                // argument key "BatteryInfo".
                fragment = BatteryDetailFragment.newInstance((BatteryInfo) getIntent().getExtras().get("Battery_info"));
                break;
            case SEREEN:
                fragment = new ScreenRepairFragment();
                break;
            default:
                throw new RuntimeException(" undefine fragment " + type);
        }
        return fragment;
    }

}
