/*
 * Dialog that collects the SMS code and a new password, then asks UserManager to change the
 * password for the current user's phone. Results arrive as EventBus events, and the dialog is
 * registered for them only between onStart and onStop. The positive button is wired in onStart,
 * once the AlertDialog exists, so a tap with bad input or a failed change leaves the dialog open.
 * Only a successful ChangePassword event closes it.
 */
package com.eltelin.www.hxbapp.ui.user;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.manager.MyEvent;
import com.eltelin.www.hxbapp.manager.UserManager;

import de.greenrobot.event.EventBus;

/**
 * 修改密码：输入短信验证码和新密码。验证码在打开前已发送到当前用户的手机。
 */
public class ChangePasswordDialog extends DialogFragment {

    private EditText mEtCode;
    private EditText mEtPassword;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null parent is used because the view goes into the AlertDialog through setView, not
        // into a layout.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_change_password, null);
        mEtCode = (EditText) view.findViewById(R.id.et_code);
        mEtPassword = (EditText) view.findViewById(R.id.et_password);
        return new AlertDialog.Builder(getActivity())
                .setTitle("修改密码")
                .setView(view)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered while the dialog is visible and unregistered in onStop, so events posted
        // while it is stopped are not received.
        EventBus.getDefault().register(this);
        // Set here so that the dialog stays open until the server has answered.
        ((AlertDialog) getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = mEtCode.getText().toString();
                String password = mEtPassword.getText().toString();
                // The code only has to be non-empty, while the password needs at least 6
                // characters; 5 characters shows the length toast.
                if (code.isEmpty()) {
                    Toast.makeText(getActivity(), "请输入验证码", Toast.LENGTH_SHORT).show();
                } else if (password.length() < 6) {
                    Toast.makeText(getActivity(), "请输入6位以上的密码", Toast.LENGTH_SHORT).show();
                } else {
                    UserManager manager = UserManager.getInstance(getActivity());
                    // The phone number is read from the stored user info, not typed by the user.
                    manager.changePassword(manager.getUserInfo().getPhone(), code, password);
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows a toast for a verify code result posted while the dialog is open. On failure the
     * server message is shown.
     */
    public void onEventMainThread(MyEvent.CheckVerifyCode event) {
        Toast.makeText(getActivity(), event.success ? "验证码已发送" : event.message, Toast.LENGTH_SHORT).show();
    }

    public void onEventMainThread(MyEvent.ChangePassword event) {
        if (event.success) {
            Toast.makeText(getActivity(), "密码修改成功", Toast.LENGTH_SHORT).show();
            // Closes the dialog only on success. On failure it stays open with the values entered,
            // so the user can try again.
            dismiss();
        } else {
            Toast.makeText(getActivity(), event.message, Toast.LENGTH_SHORT).show();
        }
    }
}
