package com.github.javiersantos.materialstyleddialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/** Stand-in for MaterialStyledDialogs: a plain AlertDialog, built when shown, with no header to colour. */
public class MaterialStyledDialog extends AlertDialog.Builder {

    private int backgroundColor;
    private int textColor;

    public MaterialStyledDialog(Context context) {
        super(context);
    }

    /**
     * The flag is ignored in this stub; MaterialStyledDialogs animates the dialog when it is true.
     */
    public MaterialStyledDialog withDialogAnimation(boolean animate) {
        return this;
    }

    @Override
    public MaterialStyledDialog setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        return this;
    }

    public void setDescription(CharSequence description) {
        setMessage(description);
    }

    public void setPositive(String text, MaterialDialog.SingleButtonCallback callback) {
        setPositiveButton(text, (d, which) -> callback.onClick(null, DialogAction.POSITIVE));
    }

    public void setNegative(String text, MaterialDialog.SingleButtonCallback callback) {
        setNegativeButton(text, (d, which) -> callback.onClick(null, DialogAction.NEGATIVE));
    }

    /**
     * Does nothing in this stub, which has no header; MaterialStyledDialogs colours the dialog's
     * header.
     */
    public void setHeaderColor(int color) {
    }

    public void setBackgroundColor(int color) {
        backgroundColor = getContext().getColor(color);
    }

    public void setTextColor(int color) {
        textColor = getContext().getColor(color);
    }

    public void build() {
    }

    @Override
    public AlertDialog show() {
        AlertDialog dialog = super.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(backgroundColor));
        ((TextView) dialog.findViewById(android.R.id.message)).setTextColor(textColor);
        return dialog;
    }
}
