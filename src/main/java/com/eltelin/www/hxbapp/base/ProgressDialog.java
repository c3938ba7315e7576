package com.eltelin.www.hxbapp.base;

import android.content.Context;

/**
 * The app's one loading dialog: show opens it (closing one still open), dissmiss closes it and may
 * be called when none is showing.
 */
public class ProgressDialog {

    private static android.app.ProgressDialog sDialog;

    public static void show(Context context, String message) {
        dissmiss();
        sDialog = android.app.ProgressDialog.show(context, null, message, true, false);
    }

    public static void dissmiss() {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        sDialog = null;
    }
}
