/*
 * Hosts two join pages, a personal one and a company one, in a view pager driven by a tab strip,
 * and keeps the screen behind a login check. afterCreate builds the parallel page and title lists
 * and hands them to the pager adapter. onResume asks a user with no stored info to log in through
 * a dialog, whose dismissal either opens the login screen or backs out. onHiddenChanged backs out
 * directly when the fragment becomes visible again with no user.
 */
package com.eltelin.www.hxbapp.ui.earn;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.manager.UserManager;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.util.ToolbarUtil;
import com.eltelin.www.hxbapp.ui.adapter.TabFragmentAdapter;
import com.eltelin.www.hxbapp.ui.earn.joinUs.CompanyJoinFragment;
import com.eltelin.www.hxbapp.ui.earn.joinUs.PersonalJoinFragment;
import com.eltelin.www.hxbapp.ui.user.LoginFragment;

import java.util.ArrayList;
import java.util.List;

public class JoinUsFragment extends BaseFragment {

    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.toolbar)
    ViewGroup mToolbar;

    private static final String TAG = "EarnTogetherFragment";

    /**
     * Kept in step with titles: the title at index i labels the page at index i, so both lists
     * must grow together.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_earn_together;
    }

    @Override
    protected void afterCreate(Bundle saveInstance) {
        ToolbarUtil.set(this, mToolbar);
        fragments.add(new PersonalJoinFragment());
        fragments.add(new CompanyJoinFragment());
        titles.add("个人");
        titles.add("企业");
        // The child fragment manager is used because the pages are nested inside this fragment.
        mViewPager.setAdapter(new TabFragmentAdapter(getChildFragmentManager(), fragments, titles));
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(0)));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(1)));
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen while no user info is stored shows
        // the dialog again.
        if (UserManager.getInstance(getActivity()).getUserInfo() == null) {
            showLoginDialog();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            return;
        }
        // Unlike onResume, a missing user here closes the screen at once rather than prompting.
        if (UserManager.getInstance(getContext()).getUserInfo() == null) {
            getActivity().onBackPressed();
        }
    }


    // Set by the dialog buttons; read when the dialog is dismissed
    private boolean loginConfirmed;

    private void showLoginDialog() {
        new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme)
                .setMessage("请先登陆您的个人账号")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        loginConfirmed = false;
                        dialog.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                loginConfirmed = true;
                dialog.dismiss();
            }
        }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The button handlers run before dismiss fires, so this reads the choice just
                // made: confirm opens login, cancel backs out of the screen.
                if (loginConfirmed) {
                    ((BaseActivity) getActivity()).showFragment(new LoginFragment());
                } else {
                    getActivity().onBackPressed();
                }
            }
        }).show();
    }
}
