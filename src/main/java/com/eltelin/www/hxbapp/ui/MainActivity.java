/*
 * Hosts four tabs (detect, shop, insurance, user) as pages of a ViewPager driven by four tab
 * buttons. init creates the four fragments, registers each with the MainActivityPresent singleton
 * under its tab index and installs a pager adapter over them. Button taps, swipes and the
 * EXTRA_INDEX intent extra all route through setViewpager or onPageSelected, which keep the
 * current page, the highlighted button and the presenter's startFun call in step. A new intent
 * reruns init, replacing the fragments and their registration before the requested tab is
 * selected.
 */
package com.eltelin.www.hxbapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.presenter.MainActivityPresent;
import com.eltelin.www.hxbapp.view.MvpView;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "MainActivity";
    @Bind(R.id.fragment_container)
    ViewPager mFragmentContainer;
    @Bind(R.id.tv_detect)
    TextView mTvDetect;
    @Bind(R.id.tv_shop)
    TextView mTvShop;
    @Bind(R.id.tv_insurance)
    TextView mTvInsurance;
    @Bind(R.id.tv_user)
    TextView mTvUser;
    @Bind(R.id.btn_1)
    LinearLayout mBtn1;
    @Bind(R.id.btn_2)
    LinearLayout mBtn2;
    @Bind(R.id.btn_3)
    LinearLayout mBtn3;
    @Bind(R.id.btn_4)
    LinearLayout mBtn4;
    /**
     * These values are page positions, sparse-array keys and presenter keys at once; the adapter
     * maps position to fragment by key, so they must stay 0 to 3 in page order.
     */
    public static final int DETECT = 0;
    public static final int SHOP = 1;
    public static final int INSURANCE = 2;
    public static final int USER = 3;

    /**
     * Read as an int tab index; when absent DETECT is used, and values outside 0..3 are ignored by
     * setViewpager.
     */
    public static final String EXTRA_INDEX = "extra_index";
    private SparseArray<Fragment> mFragmentSparseArray;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this one.
        setIntent(intent);
        // Builds new fragments and a new adapter, so each new intent resets every tab's state.
        init();
        setViewpager(intent.getIntExtra(EXTRA_INDEX, MainActivity.DETECT));
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        init();
        // Chosen once the pager has made its pages, so the chosen tab has its view when it loads.
        mFragmentContainer.post(new Runnable() {
            @Override
            public void run() {
                setViewpager(getIntent().getIntExtra(EXTRA_INDEX, MainActivity.DETECT));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void init() {
        mBtn1.setOnClickListener(this);
        mBtn2.setOnClickListener(this);
        mBtn3.setOnClickListener(this);
        mBtn4.setOnClickListener(this);

        // A fresh array each init; the adapter keeps a reference to it rather than a copy.
        mFragmentSparseArray = new SparseArray<>();
        Fragment mFragment1 = new DetectFragment();
        Fragment mFragment2 = new RecycleShopFragment();
        Fragment mFragment3 = new InsuranceFragment();
        Fragment mFragment4 = new UserInfoFragment();

        // Each fragment is cast to MvpView, so every tab fragment class must implement it or this
        // line throws ClassCastException.
        MainActivityPresent.getInstance().attachView(DETECT, (MvpView) mFragment1);
        MainActivityPresent.getInstance().attachView(SHOP, (MvpView) mFragment2);
        MainActivityPresent.getInstance().attachView(INSURANCE, (MvpView) mFragment3);
        MainActivityPresent.getInstance().attachView(USER, (MvpView) mFragment4);


        mFragmentSparseArray.put(DETECT, mFragment1);
        mFragmentSparseArray.put(SHOP, mFragment2);
        mFragmentSparseArray.put(INSURANCE, mFragment3);
        mFragmentSparseArray.put(USER, mFragment4);

        HomeFragmentAdapter mHomeFragmentAdapter = new HomeFragmentAdapter(getSupportFragmentManager(), mFragmentSparseArray);
        // With a limit of 3, all three other pages stay alive beside the current one, so none of
        // the four fragments is torn down while switching tabs.
        mFragmentContainer.setOffscreenPageLimit(3);
        mFragmentContainer.setAdapter(mHomeFragmentAdapter);
        // setCurrentItem to a different page also fires onPageSelected. Example: tapping btn_3 on
        // page 0 runs setBtn(2), then setCurrentItem(2), then onPageSelected(2), which repeats
        // setBtn(2) and calls startFun(2).
        mFragmentContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setBtn(position);
                MainActivityPresent.getInstance().startFun(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called directly because the pager opens on page 0 without firing onPageSelected for it.
        MainActivityPresent.getInstance().startFun(DETECT);
    }

    /**
     * Uses the page position as the sparse-array key, so the keys must run 0 to size minus 1 with
     * no gaps; getCount is 4 here.
     */
    public class HomeFragmentAdapter extends FragmentStatePagerAdapter {


        SparseArray<Fragment> mFragmentSparseArray;

        public HomeFragmentAdapter(FragmentManager fm, SparseArray<Fragment> fragmentSparseArray) {
            super(fm);
            mFragmentSparseArray = fragmentSparseArray;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentSparseArray.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentSparseArray.size();
        }
    }

    /**
     * Reports the pager's id as the container id to the base activity.
     */
    @Override
    protected int getFragmentContainerID() {
        return R.id.fragment_container;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_1:
                setViewpager(DETECT);
                break;
            case R.id.btn_2:
                setViewpager(SHOP);
                break;
            case R.id.btn_3:
                setViewpager(INSURANCE);
                break;
            case R.id.btn_4:
                setViewpager(USER);
                break;
            default:
                break;
        }
    }

    /**
     * Highlights the button and moves the pager for tabs 0 to 3; any other value does nothing. For
     * DETECT the pager moves before the highlight, but the end state is the same.
     */
    public void setViewpager(int pager) {
        switch (pager) {
            case DETECT:
                mFragmentContainer.setCurrentItem(DETECT);
                setBtn(DETECT);
                break;
            case SHOP:
                setBtn(SHOP);
                mFragmentContainer.setCurrentItem(SHOP);
                break;
            case INSURANCE:
                setBtn(INSURANCE);
                mFragmentContainer.setCurrentItem(INSURANCE);
                break;
            case USER:
                setBtn(USER);
                mFragmentContainer.setCurrentItem(USER);
                break;
            default:
                break;
        }
    }

    /**
     * Clearing first leaves exactly one tab highlighted; an unknown index leaves every tab gray
     * and unselected.
     */
    private void setBtn(int index) {
        cleanBtn();
        switch (index) {
            case DETECT:
                mBtn1.setSelected(true);
                mTvDetect.setTextColor(getResources().getColor(R.color.blue));
                break;
            case SHOP:
                mBtn2.setSelected(true);
                mTvShop.setTextColor(getResources().getColor(R.color.blue));
                break;
            case INSURANCE:
                mBtn3.setSelected(true);
                mTvInsurance.setTextColor(getResources().getColor(R.color.blue));
                break;
            case USER:
                mBtn4.setSelected(true);
                mTvUser.setTextColor(getResources().getColor(R.color.blue));
                break;

            default:
                break;

        }
    }

    /**
     * Resets all four buttons to unselected and all four labels to gray.
     */
    private void cleanBtn() {
        mBtn1.setSelected(false);
        mBtn2.setSelected(false);
        mBtn3.setSelected(false);
        mBtn4.setSelected(false);
        mTvDetect.setTextColor(getResources().getColor(R.color.gray));
        mTvShop.setTextColor(getResources().getColor(R.color.gray));
        mTvInsurance.setTextColor(getResources().getColor(R.color.gray));
        mTvUser.setTextColor(getResources().getColor(R.color.gray));

    }
}
