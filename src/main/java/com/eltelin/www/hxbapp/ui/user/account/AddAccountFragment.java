/*
 * Hosts two pages for adding an account, an AddAlipayFragment and an AddBankFragment, in a
 * ViewPager with a fixed tab strip above it. afterCreate builds the page list and the title list
 * in matching order and hands both to the pager adapter. It then adds one tab per title and ties
 * the tab strip to the pager so that tapping a tab and swiping a page stay in step.
 */
package com.eltelin.www.hxbapp.ui.user.account;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.ui.adapter.TabFragmentAdapter;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

import java.util.ArrayList;
import java.util.List;

public class AddAccountFragment extends BaseFragment {

    private static final String TAG = "AddCountFragment";

    @Bind(R.id.toolbar) ViewGroup mToolbar;
    @Bind(R.id.tab_layout) TabLayout mTabLayout;
    @Bind(R.id.view_pager) ViewPager mViewPager;

    /**
     * Pages and their tab titles are kept in parallel lists: index 0 of each is the first page,
     * and index 1 of each is the second page.
     */
    private List<Fragment> list_fragment = new ArrayList<Fragment>();
    private List<String> list_Title = new ArrayList<String>();


    @Override protected int getLayoutId() {
        return R.layout.fragment_add_account;
    }

    public AddAccountFragment() {
    }

    @Override protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this,mToolbar);
        list_fragment.add(new AddAlipayFragment());
        list_fragment.add(new AddBankFragment());
        list_Title.add("支付宝");
        list_Title.add("银行卡");
        // The child fragment manager is used because the pages are fragments nested inside this
        // fragment.
        mViewPager.setAdapter(new TabFragmentAdapter(getChildFragmentManager(), list_fragment, list_Title));
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.addTab(mTabLayout.newTab().setText(list_Title.get(0)));
        mTabLayout.addTab(mTabLayout.newTab().setText(list_Title.get(1)));
        // Linking is done last so that the adapter and the tabs both exist before tab selection
        // and page swipes are tied together.
        mTabLayout.setupWithViewPager(mViewPager);
    }

}
