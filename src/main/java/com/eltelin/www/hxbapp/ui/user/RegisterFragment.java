/*
 * Shows the password step of sign-up. The phone number comes from UserManager and is shown
 * read-only, and text watchers copy the typed password and coupon into fields. The post button
 * sends all three to UserManager.register once the password passes checkPassword. The fragment
 * listens on the default EventBus only while started, and any UserManager event then moves to
 * LoginFragment with no way back. The check box toggles whether the coupon input box is shown.
 */
package com.eltelin.www.hxbapp.ui.user;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.manager.UserManager;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

import de.greenrobot.event.EventBus;

public class RegisterFragment extends BaseFragment {
    private static final String TAG = "RegisterFragment";

    @Bind(R.id.toolbar)
    ViewGroup mToolbar;
    @Bind(R.id.et_phone)
    EditText mEtPhone;
    @Bind(R.id.et_password)
    EditText mEtPassword;
    @Bind(R.id.checkBox)
    CheckBox mCheckBox;
    @Bind(R.id.et_coupon)
    EditText mEtCoupon;
    @Bind(R.id.btn_post)
    Button mBtnPost;
    @Bind(R.id.tv_q_input)
    TextInputLayout mTvQInput;

    /**
     * These three hold the values register receives; mPassword and mCoupon stay null until their
     * fields are first edited.
     */
    private String mPhone;
    private CharSequence mPassword;
    private String mCoupon;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register;
    }

    /**
     * Puts the phone number into the arguments under the key TAG.
     */
    public static Fragment newInstance(String phone) {
        Bundle args = new Bundle();
        args.putString(TAG, phone);
        Fragment fragment = new RegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // Registered here and again in onStart, and unregistered in onStop, so onEventMainThread
        // fires only while the screen is started.
        EventBus.getDefault().register(this);
        ToolbarUtil.set(this, mToolbar, getActivity().getString(R.string.set_password), true);
        init();
    }

    @Override
    public void onStart() {
        super.onStart();
        // afterCreate has already registered by the first start, so the check keeps EventBus from
        // being given the same subscriber twice; later starts re-register after onStop.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void init() {
        mEtPhone.setText(UserManager.getInstance(getActivity()).getPhoneNumber());
        mEtPhone.setEnabled(false);
        // mEtPhone is disabled, so typing never changes mPhone and it keeps the value read here.
        mPhone = UserManager.getInstance(getActivity()).getPhoneNumber();
        mEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPassword = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mBtnPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mPassword is still null if the password field was never edited, which
                // checkPassword rejects.
                if (checkPassword(mPassword)) {
                    // mCoupon may be null here when no coupon was typed.
                    UserManager.getInstance(getActivity()).register(mPhone, mPassword, mCoupon);
                }
            }
        });
        mEtCoupon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mCoupon = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // INVISIBLE hides the coupon input but keeps its space in the layout, so the views
                // around it don't shift.
                if (isChecked) {
                    mTvQInput.setVisibility(View.VISIBLE);
                } else {
                    mTvQInput.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Accepts six or more characters: "12345" has length 5 and gets a toast and false, while
     * "123456" passes.
     */
    private boolean checkPassword(CharSequence password) {
        if (password == null || password.length() < 6) {
            Toast.makeText(getActivity(), "请输入6位以上的密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Any UserManager posted on the bus while started reaches here, and its contents are not
     * checked.
     */
    public void onEventMainThread(UserManager event) {
        ((BaseActivity) getActivity()).showNoBackFragment(new LoginFragment());
    }

}
