/*
 * Wraps one ProgressDialog built for the given context; both methods show or dismiss that same
 * dialog.
 */
package com.sylera.method;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogLoader {

    private ProgressDialog dialog;

    public ProgressDialogLoader(Context context) {
        dialog = new ProgressDialog(context);
    }

    public void showProgressDialog() {
        dialog.show();
    }

    public void dismissProgressDialog() {
        dialog.dismiss();
    }
}
