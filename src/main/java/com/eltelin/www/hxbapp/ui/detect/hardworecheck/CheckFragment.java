/*
 * Shows a two-page detection screen: a toolbar with a white back arrow above tabs that switch a
 * pager between OneCheckFragment and AssistCheckFragment. afterCreate sets the toolbar as the
 * activity's action bar. It then attaches an adapter that takes its titles from tabTitles and
 * builds each page once per position, caching it in mFragmentSparseArray. The back arrow finishes
 * the host activity.
 */
package com.eltelin.www.hxbapp.ui.detect.hardworecheck;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.ViewGroup;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;

/**
 * A simple {@link Fragment} subclass.
 */
public class CheckFragment extends BaseFragment {

    private static final String TAG = "CheckFragment";
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tablayout)
    TabLayout mTablayout;
    @Bind(R.id.viewpager)
    ViewPager mViewpager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check;
    }

    /**
     * Page cache keyed by pager position, filled lazily by getFragment so a position keeps
     * returning the same instance.
     */
    private SparseArray<Fragment> mFragmentSparseArray = new SparseArray<>();

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        mToolbar.setTitle("");
        // The stock back arrow is tinted white with SRC_ATOP, which keeps its shape and replaces
        // its colour, before it goes on the toolbar and action bar.
        Drawable upArrow = getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        mToolbar.setNavigationIcon(upArrow);
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
        //设置左上角返回图标
        if (upArrow != null || ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }
        // Without this the fragment would not receive onOptionsItemSelected, and the home arrow
        // would do nothing here.
        setHasOptionsMenu(true);
        // The pages are managed by this fragment's child manager, so they live and are restored
        // with this fragment and its pager.
        SimpleFragmentPagerAdapter adapter = new SimpleFragmentPagerAdapter(getChildFragmentManager());
        mViewpager.setAdapter(adapter);
        // Must follow setAdapter: the tabs are built from the adapter's count and getPageTitle,
        // and selecting a tab moves the pager.
        mTablayout.setupWithViewPager(mViewpager);
        mTablayout.setTabMode(TabLayout.MODE_FIXED);
    }

    /**
     * Its length sets the page count, and its order must match the cases in getFragment.
     */
    private String[] tabTitles = new String[]{"一键检测", "辅助检测"};


    private class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
        private static final String TAG = "Simple...Adapter";

        public SimpleFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            Log.d(TAG, "destroyItem() called with: " + "container = [" + container + "], position = [" + position + "], object = [" + object + "]");
        }

        @Override
        public Fragment getItem(int position) {
            return getFragment(position);
        }

        /**
         * Returns the cached page if present; otherwise creates it by position and stores it. A
         * position other than 0 or 1 would cache and return null, but getCount limits positions to
         * tabTitles.length, which is 2.
         */
        private Fragment getFragment(int position) {
            Fragment fragment = mFragmentSparseArray.get(position);
            if (fragment == null) {
                switch (position) {
                    case 0:
                        fragment = new OneCheckFragment();
                        break;
                    case 1:
                        fragment = new AssistCheckFragment();
                        break;
                }
                mFragmentSparseArray.put(position, fragment);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes tabTitles directly, so position must lie within 0 to getCount() - 1.
            return tabTitles[position];
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean selected = true;
        switch (item.getItemId()) {
            // The toolbar's up arrow arrives as android.R.id.home and closes the whole host
            // activity, not just this fragment.
            case android.R.id.home:
                getActivity().finish();
                break;
            default:
                // Other items go to the default handling, and its result is returned as is.
                selected = super.onOptionsItemSelected(item);
                break;
        }
        return selected;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Casts the host to BaseActivity to read its mCurrentFragment, so this fragment must live
        // in a BaseActivity.
        Log.d(TAG, "onClick() called with: " + "mCurrentFragment = [" + (((BaseActivity) getActivity()).mCurrentFragment) + "]");
    }
}
