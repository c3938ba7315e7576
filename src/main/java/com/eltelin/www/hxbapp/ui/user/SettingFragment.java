/*
 * Shows a settings screen of four tappable rows plus a switch. Row taps go through onClick: two
 * open other fragments, one shows a MessageDialog, and the fourth signs out and is shown only when
 * UserManager has user info. Any UserManager event arriving on the default EventBus then finishes
 * the host activity with RESULT_OK.
 */
package com.eltelin.www.hxbapp.ui.user;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.base.MessageDialog;
import com.eltelin.www.hxbapp.manager.UserManager;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

import de.greenrobot.event.EventBus;

/**
 * 更多
 */
public class SettingFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "SettingFragment";
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.real_toolbar)
    Toolbar mRealToolbar;
    @Bind(R.id.toolbar)
    FrameLayout mToolbar;
    @Bind(R.id.switch_)
    Switch mSwitch;
    @Bind(R.id.linerlayout_1)
    LinearLayout mLinerlayout1;
    @Bind(R.id.linerlayout_2)
    LinearLayout mLinerlayout2;
    @Bind(R.id.linerlayout_3)
    LinearLayout mLinerlayout3;
    @Bind(R.id.linerlayout_4)
    LinearLayout mLinerlayout4;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // Subscribed here and unsubscribed in onDestroyView, so sign-out is picked up while the
        // screen has its view.
        ToolbarUtil.set(this, mToolbar, "更多设置");
        EventBus.getDefault().register(this);
        // Only a change to checked calls setNotification; turning the switch off does nothing.
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    setNotification(isChecked);
                }
            }
        });
        mLinerlayout1.setOnClickListener(this);
        mLinerlayout2.setOnClickListener(this);
        mLinerlayout3.setOnClickListener(this);
        mLinerlayout4.setOnClickListener(this);
        // With no user info the sign-out row is hidden with GONE, which also frees its space; it
        // is shown again only if afterCreate runs again with a user present.
        if (UserManager.getInstance(getActivity()).getUserInfo() == null) {
            mLinerlayout4.setVisibility(View.GONE);
        } else {
            mLinerlayout4.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void setNotification(boolean isChecked) {

    }

    @Override
    public void onClick(View v) {
        // One listener serves all four rows and picks the action by the clicked view's id; other
        // ids fall through with nothing done.
        switch (v.getId()) {
            case R.id.linerlayout_1:
                ((BaseActivity) getActivity()).showFragment(new AbousUsFragment());
                break;
            case R.id.linerlayout_2:
                ((BaseActivity) getActivity()).showFragment(new ContactUsFragment());
                break;
            case R.id.linerlayout_3:
                // Shown through the child fragment manager under the tag TAG, so it belongs to
                // this fragment.
                new MessageDialog().show(getChildFragmentManager(), TAG);
                break;
            case R.id.linerlayout_4:
                // Nothing else happens here; the screen closes only once a UserManager event
                // reaches onEventMainThread.
                UserManager.getInstance(getActivity()).signOut();
                break;
        }
    }


    /**
     * Any UserManager event arriving while the view exists ends the host activity, passing
     * RESULT_OK to whichever activity started it for a result.
     */
    public void onEventMainThread(UserManager userManager) {
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }
}
