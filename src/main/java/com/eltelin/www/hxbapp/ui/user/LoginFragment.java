/*
 * Login screen. Text watchers copy every edit of the phone and password fields into mPhone and
 * mCharSequence. The login button checks them with checkType, shows a progress dialog and passes
 * them to UserManager.login. The result comes back as an EventBus UserManager event on the main
 * thread. If user info is then set, money data is refetched and the activity finishes with
 * RESULT_OK. The other clickable texts open the agreement dialog, the registration screen or the
 * password change screen.
 */
package com.eltelin.www.hxbapp.ui.user;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.base.ProgressDialog;
import com.eltelin.www.hxbapp.manager.MoneyManager;
import com.eltelin.www.hxbapp.manager.UserManager;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

import de.greenrobot.event.EventBus;

public class LoginFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = "LoginFragment";
    @Bind(R.id.toolbar)
    ViewGroup mToolbar;
    @Bind(R.id.logo)
    ImageView mLogo;
    @Bind(R.id.user_name)
    EditText mUserName;
    @Bind(R.id.tv_1)
    TextInputLayout mTv1;
    @Bind(R.id.password)
    EditText mPassword;
    @Bind(R.id.tv_2)
    TextInputLayout mTv2;
    @Bind(R.id.btn_login)
    Button mBtnLogin;
    @Bind(R.id.tv_agreement)
    TextView mTvAgreement;
    @Bind(R.id.tv_forget)
    TextView mTvForget;
    @Bind(R.id.register)
    TextView mRegister;
    /**
     * Latest full text of the phone field. It stays null until the first edit, which checkType
     * rejects.
     */
    private String mPhone;
    /**
     * Keeps the CharSequence object handed to the password watcher, not a String copy.
     */
    private CharSequence mCharSequence;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this, mToolbar, "登陆", true);
        // Registers before any click can start a login, so the reply reaches onEventMainThread.
        // greenrobot EventBus delivers to methods named onEventMainThread on the UI thread. The
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        init();
    }

    private void init() {
        mBtnLogin.setOnClickListener(this);
        mTvForget.setOnClickListener(this);
        mTvAgreement.setOnClickListener(this);
        mRegister.setOnClickListener(this);
        mTvAgreement.setOnClickListener(this);
        mUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged receives the whole current text, so after any edit mPhone mirrors
                // the field, including deletions.
                mPhone = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mCharSequence = s;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // If validation fails, checkType has already shown a toast, and no dialog is shown
                // and no login request is made.
                if (checkType(mPhone, mCharSequence)) {
                    ProgressDialog.show(getActivity(), getString(R.string.hold));
                    UserManager.getInstance(getActivity()).login(mPhone, mCharSequence);
                }
                break;
            case R.id.tv_agreement:
                new AgreementMessageFragment().show(getChildFragmentManager(), "LoginFragment");
                break;
            // Opens VerifiCodeFragment in the host activity with the argument false; the activity
            // must be a BaseActivity or the cast fails.
            case R.id.register:
                ((BaseActivity) getActivity()).showFragment(VerifiCodeFragment.newInstance(false));
                break;
            case R.id.tv_forget:
                ((BaseActivity) getActivity()).showFragment(new ChangePasswordFragment());
                break;
        }
    }

    /**
     * Runs for every UserManager event posted while registered. The dialog is always dismissed,
     * but the screen only closes when getUserInfo() is non-null, so a failed login leaves the user
     * here to retry.
     */
    public void onEventMainThread(UserManager userManager) {
        ProgressDialog.dissmiss();
        if (UserManager.getInstance(getActivity()).getUserInfo() != null) {
            MoneyManager.getInstance().fetchAllMoney();
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    private boolean checkType(String phone, CharSequence charSequence) {
        // Only the first failing check shows a toast, and flag becomes true only when both checks
        // pass.
        boolean flag = false;
        // The phone must be exactly 11 characters, and only the length is checked. For example,
        // "1380013800" has 10 and fails.
        if (phone == null || phone.length() != 11) {
            Toast.makeText(getActivity(), getString(R.string.type_current_phone), Toast.LENGTH_SHORT).show();
        } else if (charSequence == null || charSequence.length() < 6) {
            // Reached only once the phone passes. A password of 5 characters fails, while 6 or
            // more passes whatever they are.
            Toast.makeText(getActivity(), "请入正确的密码", Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }
        return flag;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Not in onStop: afterCreate does not register again when the screen comes back from
        // another app, such as the SMS app after a password reset.
        EventBus.getDefault().unregister(this);
    }
}
