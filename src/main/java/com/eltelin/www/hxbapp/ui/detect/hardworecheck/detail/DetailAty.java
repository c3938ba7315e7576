/*
 * Hosts one hardware-check detail screen, chosen by the integer code in EXTRA_TYPE. afterCreate
 * maps that code through getFragment to a new fragment and adds it to the container on a fresh
 * start. After recreation it uses the fragment the fragment manager already restored. Codes 1 to 7
 * each have a screen; RESULT (8) and every other value throw.
 */
package com.eltelin.www.hxbapp.ui.detect.hardworecheck.detail;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;

public class DetailAty extends BaseActivity {

    public static final String EXTRA_TYPE = "TYPE_EXTRA";
    public static final String EXTRA_RESULT = "result";

    /**
     * Screen codes for EXTRA_TYPE. getFragment handles SCREEN through DISTANCE, and RESULT has no
     * case there.
     */
    public static final int SCREEN = 1;
    public static final int TOUCH = 2;
    public static final int KEY = 3;
    public static final int SEAL = 4;
    public static final int SHAKE = 5;
    public static final int FLASH = 6;
    public static final int DISTANCE = 7;
    public static final int RESULT = 8;

    private int mResult;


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
        int type = getIntent().getIntExtra(EXTRA_TYPE, 0);
        // getFragment runs before the recreation check, so an unknown code throws even when the
        // restored fragment would be kept.
        mCurrentFragment = getFragment(type);
        mResult = getIntent().getIntExtra(EXTRA_RESULT, 0);
        // A recreated activity keeps the screen its fragment manager restored.
        if (savedInstanceState != null) {
            mCurrentFragment = getSupportFragmentManager().findFragmentById(getFragmentContainerID());
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .add(getFragmentContainerID(), mCurrentFragment)
                .commit();
    }

    private Fragment getFragment(int type) {
        BaseFragment destFragment;
        switch (type) {
            case SCREEN:
                destFragment = new ScreenDetailFragment();
                break;
            case TOUCH:
                destFragment = new TouchDetailFragment();
                break;
            case KEY:
                destFragment = new KeyDetailFragment();
                break;
            case SEAL:
                destFragment = new SealDetailFragment();
                break;
            case SHAKE:
                destFragment = new ShakeDetailFragment();
                break;
            case FLASH:
                destFragment = new FlashDetailFragment();
                break;
            case DISTANCE:
                destFragment = new DistanceDetailFragment();
                break;
            default:
                // Example: an intent without EXTRA_TYPE yields the default 0 and ends here.
                throw new RuntimeException(" undefine fragment " + type);
        }
        return destFragment;
    }


}
