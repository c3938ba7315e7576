/*
 * Shows the user agreement in a dialog, taking its title and text from string resources. Its one
 * button has no listener, so it just closes the dialog.
 */
package com.eltelin.www.hxbapp.ui.user;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.eltelin.www.hxbapp.R;

/**
 * 用户协议
 */
public class AgreementMessageFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.agreement_title)
                .setMessage(R.string.agreement)
                .setPositiveButton("确定", null)
                .create();
    }
}
