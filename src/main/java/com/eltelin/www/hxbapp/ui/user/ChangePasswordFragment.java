/*
 * Lets a user reset their password with a phone number, a verification code and a new password.
 * Three TextWatchers copy the inputs into fields as they are typed, and onClick validates those
 * fields before calling UserManager. Results come back as EventBus events handled on the main
 * thread. A successful code request locks the get-code button for 90 seconds through a delayed
 * Runnable, and a successful password change shows a dialog that leaves the screen. The EventBus
 * registration lasts from afterCreate to onDestroy, while the pending countdown is removed in
 * onDestroyView.
 */
package com.eltelin.www.hxbapp.ui.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.manager.MyEvent;
import com.eltelin.www.hxbapp.manager.UserManager;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.base.ProgressDialog;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

import de.greenrobot.event.EventBus;

public class ChangePasswordFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.real_toolbar)
    Toolbar mRealToolbar;
    @Bind(R.id.toolbar)
    FrameLayout mToolbar;
    @Bind(R.id.et_phone)
    EditText mEtPhone;
    @Bind(R.id.et_verificode)
    EditText mEtVerificode;
    @Bind(R.id.et_new_password)
    EditText mEtNewPassword;
    @Bind(R.id.tv_ok)
    TextView mTvOk;
    @Bind(R.id.tv_get_verify_code)
    TextView mTvGetVerifyCode;
    /**
     * Set to true after a code request succeeds, until endCountDown runs 90 s later. While it is
     * set, the get-code button is grey and has no click listener.
     */
    private boolean countingDown;
    /**
     * This is posted on the get-code view, so it runs on the main thread and can update the button
     * directly.
     */
    private final Runnable endCountDown = new Runnable() {
        @Override
        public void run() {
            countingDown = false;
            updateVerifyButton();
        }
    };
    /**
     * Copies of the three inputs, kept current by the watchers. Each stays null until its field is
     * first edited, and the isEmpty checks treat null the same as empty text.
     */
    private String phone;
    private String verifyCode;
    private String password;

    public ChangePasswordFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_password;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this, mToolbar, "更新密码");
        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // With countingDown false, the button becomes clickable; endCountDown makes it so again.
        updateVerifyButton();
        mTvOk.setOnClickListener(this);
        mEtNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged fires on every edit, so the field holds the latest full text. For
                // example, "12345" becomes "123456" after one more digit is typed.
                password = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phone = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtVerificode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                verifyCode = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_verify_code://获取验证码
                // Requires exactly 11 characters. The content itself is not checked, so any 11
                // characters are passed to getCodeFromChange.
                if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                    // This only sends the request. The button is not locked until the
                    // CheckVerifyCode event arrives, so each tap before then sends another
                    // request.
                    UserManager.getInstance(getActivity()).getCodeFromChange(phone);
                } else {
                    Toast.makeText(getActivity(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_ok:
                // The checks run in order: phone, then code, then password. Only the first failing
                // check shows a toast; for example, a 5-character password with a valid phone and
                // code shows the password message.
                if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                    if (!TextUtils.isEmpty(verifyCode)) {
                        // Rejects passwords shorter than 6 characters, so a password of exactly 6
                        // characters is accepted.
                        if (TextUtils.isEmpty(password) || password.length() < 6) {
                            Toast.makeText(getActivity(), "请输入6位以上的密码", Toast.LENGTH_SHORT).show();
                        } else {
                            UserManager.getInstance(getActivity()).changePassword(phone, verifyCode, password);
                            // The loading dialog is hidden again in the ChangePassword
                            // handler, on success and on failure alike.
                            ProgressDialog.show(getActivity(), "");
                            break;
                        }
                    } else {
                        Toast.makeText(getActivity(), "请输入验证码", Toast.LENGTH_SHORT).show();
                        break;
                    }
                } else {
                    Toast.makeText(getActivity(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    break;
                }
            default:
                break;
        }
    }

    /**
     * event.message is shown for both outcomes, but only success locks the get-code button, for
     * 90 s.
     */
    public void onEventMainThread(MyEvent.CheckVerifyCode event) {
        Toast.makeText(getActivity(), event.message, Toast.LENGTH_SHORT).show();
        if (event.success) {
            countingDown = true;
            updateVerifyButton();
            // 90 * 1000 ms is 90 seconds. Posting on the view ties the callback to that view, and
            // onDestroyView cancels it.
            mTvGetVerifyCode.postDelayed(endCountDown, 90 * 1000);
        } else {
            countingDown = false;
        }
    }

    /**
     * Applies countingDown to the button. While locked, it is grey and has no listener. Otherwise
     * it gets the light-blue selector and this fragment as its listener, which routes taps to the
     * tv_get_verify_code case in onClick.
     */
    private void updateVerifyButton() {
        if (countingDown) {
            mTvGetVerifyCode.setBackgroundResource(R.drawable.solid_gray_corner3);
            mTvGetVerifyCode.setOnClickListener(null);
        } else {
            mTvGetVerifyCode.setBackgroundResource(R.drawable.select_press_light_blue);
            mTvGetVerifyCode.setOnClickListener(this);
        }
    }

    public void onEventMainThread(MyEvent.ChangePassword event) {
        // The dialog shown in onClick is hidden before either branch runs, so it does not stay up
        // once the event arrives.
        ProgressDialog.dissmiss();
        if (event.success) {
            new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme).setMessage("已成功修改密码，确认返回")
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // After the user confirms, the screen is left through the activity's
                            // back handling.
                            getActivity().onBackPressed();
                        }
                    }).show();
        } else {
            Toast.makeText(getActivity(), event.message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending endCountDown so it does not run after the views are gone. A recreated
        // view starts with the button clickable again, because afterCreate calls
        // updateVerifyButton.
        mTvGetVerifyCode.removeCallbacks(endCountDown);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
