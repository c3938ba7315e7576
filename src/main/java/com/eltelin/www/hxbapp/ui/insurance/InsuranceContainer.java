/*
 * Hosts one insurance screen, chosen by an int extra. DETAIL shows InsuranceIntroductionFragment
 * and JUDGE shows PhoneJudgeFragment, and DETAIL is used when the extra is absent. On a first
 * creation the chosen fragment is added to the container and kept in mCurrentFragment. After
 * recreation, the fragment already in the container is used instead.
 */
package com.eltelin.www.hxbapp.ui.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.manager.HardwareManager;
import com.eltelin.www.hxbapp.ui.order.PhoneJudgeFragment;
import com.eltelin.www.hxbapp.util.AppContextUtil;

public class InsuranceContainer extends BaseActivity {

    public static final String EXTRA_TYPE = "TYPE_EXTRA";
    private static final String TAG = "InsuranceContainer";


    /**
     * These are the values for EXTRA_TYPE, and getFragment accepts only these two.
     */
    public static final int DETAIL = 0;
    public static final int JUDGE = 1;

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
        // A recreated activity keeps the screen its fragment manager restored.
        if (savedInstanceState != null) {
            mCurrentFragment = getSupportFragmentManager().findFragmentById(getFragmentContainerID());
            return;
        }
        Intent intent = getIntent();
        int type = intent.getIntExtra(EXTRA_TYPE, DETAIL);
        mCurrentFragment = getFragment(type);
        // This add runs only on a first creation, so a recreated activity does not stack a second
        // copy in the container.
        getSupportFragmentManager().beginTransaction().add(getFragmentContainerID(), mCurrentFragment).commit();
    }

    /**
     * Throws RuntimeException for any type other than 0 or 1. Integer.parseInt throws
     * NumberFormatException unless the phone id is decimal integer text; for example, "12" gives
     * 12.
     */
    private Fragment getFragment(int type) {
        BaseFragment fragment;
        switch (type) {
            case DETAIL:
                fragment = new InsuranceIntroductionFragment();
                break;
            case JUDGE:
                // JUDGE passes INSURANCE and the phone id from HardwareManager, converted to an int, to
                // PhoneJudgeFragment.
                fragment = PhoneJudgeFragment.newInstance(PhoneJudgeFragment.INSURANCE, Integer.parseInt(HardwareManager.getInstance(AppContextUtil.getInstance()).
                        getPhoneId(TAG)));
                break;
            default:
                throw new RuntimeException(" undefine fragment " + type);
        }
        return fragment;
    }

}
