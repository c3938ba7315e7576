/*
 * Two-tab screen that pairs a tab strip with a pager of nested fragments, with the personal page
 * first and the company page second. afterCreate fills a fragment list and a title list in
 * matching order, passes both to TabFragmentAdapter, and then links the tab layout to the pager.
 */
package com.eltelin.www.hxbapp.ui.user;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.ui.adapter.TabFragmentAdapter;
import com.eltelin.www.hxbapp.ui.user.earn.CompanyJoinFragment;
import com.eltelin.www.hxbapp.ui.user.earn.PersonalJoinFragment;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

import java.util.ArrayList;
import java.util.List;

public class EarnTogetherFragment extends BaseFragment {
  @Bind(R.id.toolbar) ViewGroup mToolbar;
  @Bind(R.id.tab_layout) TabLayout mTabLayout;
  @Bind(R.id.view_pager) ViewPager mViewPager;
  /**
   * Fragments and titles are matched by index, so both lists must be filled in the same order.
   */
  private List<Fragment> list_fragment = new ArrayList<>();
  private List<String> list_Title = new ArrayList<>();

  @Override protected int getLayoutId() {
    return R.layout.fragment_earn_together;
  }

  @Override protected void afterCreate(Bundle savedInstanceState) {
    ToolbarUtil.set(this, mToolbar);
    list_fragment.add(new PersonalJoinFragment());
    list_fragment.add(new CompanyJoinFragment());
    list_Title.add("个人");
    list_Title.add("企业");
    mViewPager.setAdapter(
        new TabFragmentAdapter(getChildFragmentManager(), list_fragment, list_Title));
    // Fixed mode gives the two tabs equal width, so the strip does not scroll.
    mTabLayout.setTabMode(TabLayout.MODE_FIXED);
    mTabLayout.addTab(mTabLayout.newTab().setText(list_Title.get(0)));
    mTabLayout.addTab(mTabLayout.newTab().setText(list_Title.get(1)));
    mTabLayout.setupWithViewPager(mViewPager);
  }
}
