/*
 * Builds a fixed notice dialog with a set title and message. Its only button has no listener, so
 * pressing it simply closes the dialog.
 */
package com.eltelin.www.hxbapp.base;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * 消息通知对话框
 */
public class MessageDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle("消息通知")
                .setMessage("暂无新消息")
                .setPositiveButton("确定", null)
                .create();
    }
}
