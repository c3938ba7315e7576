/*
 * Presents an insurance product in two tabs, a product introduction and a question page, with a
 * button that goes on to phone evaluation. afterCreate fills the fragments and titles lists, gives
 * them to a TabFragmentAdapter on the view pager and links the tab layout to the pager. The button
 * opens PhoneJudgeFragment in INSURANCE mode with this phone's id parsed as an int.
 */
package com.eltelin.www.hxbapp.ui.insurance;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.manager.HardwareManager;
import com.eltelin.www.hxbapp.util.ToolbarUtil;
import com.eltelin.www.hxbapp.ui.adapter.TabFragmentAdapter;
import com.eltelin.www.hxbapp.ui.order.PhoneJudgeFragment;

import java.util.ArrayList;
import java.util.List;

public class InsuranceIntroductionFragment extends BaseFragment {

    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.toolbar)
    FrameLayout mToolbar;
    @Bind(R.id.real_toolbar)
    Toolbar mRealToolbar;
    @Bind(R.id.btn_get_money)
    Button mBtnOk;
    @Bind(R.id.tv_title)
    TextView mTvTitle;

    private static final String TAG = "InsuranceIntroductionFragment";

    /**
     * Both lists go to TabFragmentAdapter together and are kept in the same order, so index 0
     * pairs InsuranceDetailFragment1 with the first title.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_insurance_detail;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this,mToolbar, "包回收");
        fragments.add(new InsuranceDetailFragment1());
        fragments.add(new InsuranceDetailFragment2());
        titles.add("产品介绍");
        titles.add("常见问题");
        // getChildFragmentManager makes the two tab pages children of this fragment rather than of
        // the activity.
        mViewPager.setAdapter(new TabFragmentAdapter(getChildFragmentManager(),fragments,titles));
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(0)));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(1)));
        // setupWithViewPager keeps the selected tab and the current page in step and takes its tab
        // texts from the adapter.
        mTabLayout.setupWithViewPager(mViewPager);
        // Goes on to the guarantee evaluation of this phone, as InsuranceContainer's JUDGE does.
        mBtnOk.setOnClickListener(new View.OnClickListener() {
            // getPhoneId gives a String here. Integer.parseInt turns "42" into 42 and throws
            // NumberFormatException for text that is not a decimal integer.
            @Override
            public void onClick(View v) {
                ((BaseActivity)getActivity()).showFragment(
                        PhoneJudgeFragment.newInstance(PhoneJudgeFragment.INSURANCE, Integer.parseInt(HardwareManager.
                                getInstance(getActivity()).getPhoneId(TAG))));
            }
        });
    }
}
