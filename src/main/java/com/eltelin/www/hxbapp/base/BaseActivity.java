/*
 * Base class for screens: each subclass gives its layout id and, if it shows fragments, the id of
 * the container that holds them. The views are bound before afterCreate runs and unbound in
 * onDestroy. mCurrentFragment is kept in step in two ways: showFragment and showNoBackFragment set
 * it as soon as they add a fragment, and a back stack listener reads the container again after
 * every pop. The hide or remove step in each show method acts on whatever mCurrentFragment holds
 * at that moment.
 */
package com.eltelin.www.hxbapp.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Sets the layout from getLayoutId, binds the views, then calls afterCreate. Fragments are shown
 * in the view whose id getFragmentContainerID gives; mCurrentFragment is the one on top.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public Fragment mCurrentFragment;

    protected abstract int getLayoutId();

    protected abstract void afterCreate(Bundle savedInstanceState);

    /**
     * Returns 0 unless overridden, so any subclass that calls showFragment or showNoBackFragment
     * must override this with a real container id.
     */
    protected int getFragmentContainerID() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // The listener runs after every back stack change, including a pop caused by the back key.
        // It reads the fragment that is now on top of the container, so mCurrentFragment follows
        // the user back down the stack.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                mCurrentFragment = getSupportFragmentManager().findFragmentById(getFragmentContainerID());
            }
        });
        // Runs last, so the views are already bound and the back stack listener is already in
        // place.
        afterCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * 在当前界面之上显示fragment，返回键回到当前界面
     */
    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .hide(mCurrentFragment)
                .add(getFragmentContainerID(), fragment)
                .addToBackStack(null)
                .commit();
        // Set at once rather than in the listener, because commit only schedules the transaction
        // and the listener does not run for it until later.
        mCurrentFragment = fragment;
    }

    /**
     * 用fragment替换当前界面，不加入返回栈
     */
    public void showNoBackFragment(Fragment fragment) {
        // The old fragment is removed rather than hidden, and nothing goes on the back stack, so
        // the back key cannot bring it back.
        getSupportFragmentManager().beginTransaction()
                .remove(mCurrentFragment)
                .add(getFragmentContainerID(), fragment)
                .commit();
        mCurrentFragment = fragment;
    }
}
