/*
 * Hosts PhoneJudgeFragment in the layout's fragment container and records it in mCurrentFragment.
 * A fresh start adds a new instance, while a recreated activity takes the fragment already in the
 * container.
 */
package com.eltelin.www.hxbapp.ui;

import android.os.Bundle;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.ui.order.PhoneJudgeFragment;

public class TempActivity extends BaseActivity {

    private static final String TAG = "TempActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_container;
    }

    @Override
    protected int getFragmentContainerID() {

        // The same id is used both to find a restored fragment and to add a new one, so the two
        // paths stay in step.
        return R.id.fragment_container;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // A recreated activity keeps the screen its fragment manager restored.
        if (savedInstanceState != null) {
            mCurrentFragment = getSupportFragmentManager().findFragmentById(getFragmentContainerID());
            return;
        }
        mCurrentFragment = PhoneJudgeFragment.newInstance();
        // Skipping this add on recreation avoids stacking a second copy over the restored
        // fragment.
        getSupportFragmentManager().beginTransaction().add(getFragmentContainerID(), mCurrentFragment).commit();
    }


}
