/*
 * Hosts one insurance-related screen in R.id.fragment_container, chosen by the int extra
 * EXTRA_TYPE of the launching intent. On a fresh start, afterCreate maps that type to a fragment
 * through createFragment and adds it. On recreation it takes back the fragment already in the
 * container. onNewIntent only swaps the stored intent, so a new EXTRA_TYPE has no effect on the
 * screen already shown.
 */
package com.eltelin.www.hxbapp.ui.earn.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.ui.earn.RewardFragment;
import com.eltelin.www.hxbapp.ui.insurance.InsuranceIntroductionFragment;
import com.eltelin.www.hxbapp.ui.user.money.WithdrawFragment;

public class InsuranceContainer extends BaseActivity {

    public static final String EXTRA_TYPE = "TYPE_EXTRA";


    /**
     * Values for EXTRA_TYPE. createFragment has a case only for 0, 2, 3 and 4.
     */
    public static final int TYPE_INTRODUCTION = 0;
    public static final int TYPE_CHECK_ITEM = 1;
    public static final int TYPE_INSURANCE = 2;
    public static final int TYPE_REWARD = 3;
    public static final int TYPE_WITHDRAW = 4;


    private static final String TAG = "InsuranceContainer";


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
        // A missing extra defaults to 0, which is TYPE_INTRODUCTION. A recreated activity keeps
        // the screens its fragment manager restored.
        if (savedInstanceState == null) {
            mCurrentFragment = createFragment(getIntent().getIntExtra(EXTRA_TYPE,TYPE_INTRODUCTION));
            // put the chosen fragment into the container
            getSupportFragmentManager().beginTransaction()
                    .add(getFragmentContainerID(), mCurrentFragment)
                    .commit();
        } else {
            mCurrentFragment = getSupportFragmentManager().findFragmentById(getFragmentContainerID());
        }
    }

    /**
     * Builds a new instance on each call. For example, type 4 gives a WithdrawFragment created
     * with WithdrawFragment.REDBUG.
     */
    private Fragment createFragment(int type){
        Fragment fragment;
        switch (type){
            case TYPE_INTRODUCTION:
                fragment = new InsuranceIntroductionFragment();
                break;
            case TYPE_INSURANCE:
                fragment = new InsuranceFragment();
                break;
            case TYPE_REWARD:
                fragment = new RewardFragment();
                break;
            case TYPE_WITHDRAW:
                fragment = WithdrawFragment.newInstance(WithdrawFragment.REDBUG);
                break;
            default:
                // Any value without a case throws here while afterCreate runs, so the activity
                // does not finish starting.
                throw new RuntimeException(" undefine fragment " + type);
        }
        return fragment;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent makes later getIntent calls return this intent instead of the one that first
        // started the activity.
        super.onNewIntent(intent);
        setIntent(intent);
    }
}
