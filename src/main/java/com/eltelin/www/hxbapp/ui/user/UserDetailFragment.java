/*
 * Shows the user's name and sex from UserManager's cached user info and sends taps on three rows
 * to onClick. afterCreate relies on the bound views: it sets the toolbar title, registers this
 * fragment as the click listener of each row and fills the two text views. Tapping the password
 * row first asks UserManager for a code sent to the stored phone, then opens ChangePasswordDialog.
 */
package com.eltelin.www.hxbapp.ui.user;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.manager.UserManager;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

public class UserDetailFragment extends BaseFragment
        implements View.OnClickListener {

    @Bind(R.id.tv_title)
    TextView      mTvTitle;
    @Bind(R.id.real_toolbar)
    Toolbar       mRealToolbar;
    @Bind(R.id.toolbar)
    FrameLayout   mToolbar;
    @Bind(R.id.img_head)
    ImageView     mImgHead;
    @Bind(R.id.tv_name)
    TextView      mTvName;
    @Bind(R.id.tv_sex)
    TextView      mTvSex;
    @Bind(R.id.btn_change_name)
    LinearLayout  mBtnChangeName;
    @Bind(R.id.btn_change_password)
    RelativeLayout   mBtnChangePassword;
    @Bind(R.id.btn_change_sex)
    LinearLayout  mBtnChangeSex;
    @Override protected int getLayoutId() {
        return R.layout.fragment_user_detail;
    }

    @Override protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this ,mToolbar,"个人信息");
        mBtnChangeName.setOnClickListener(this );
        mBtnChangeSex.setOnClickListener(this );
        mBtnChangePassword.setOnClickListener(this );
        mTvName.setText(UserManager.getInstance(getActivity() ).getUserInfo().getUser_name());
        // A sex code of 1 shows 男, and any other value, 0 included, shows 女.
        mTvSex.setText(UserManager.getInstance(getActivity() ).getUserInfo().getSex()==1?"男":"女");
    }

    /**
     * Dispatches on the tapped view's ID, and IDs without a case are ignored.
     */
    @Override public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.btn_change_name:
                changeName();
                break;
            case R.id.btn_change_sex:
                changeSex();
                break;
            case R.id.btn_change_password:
              // The code is requested before the dialog opens, using the phone held in the cached
              // user info rather than anything typed on this screen.
              UserManager.getInstance(getActivity() ).getCodeFromChange(UserManager.getInstance(getActivity() ).getUserInfo().getPhone());
                changePassword();
                break;
        }
    }

    private void changeSex() {

    }

    private void changePassword() {
        // Shown through the child fragment manager, so the dialog belongs to this fragment rather
        // than to the hosting activity.
        new ChangePasswordDialog().show(getChildFragmentManager(),"changPassword");
    }

    private void changeName() {

    }
}
