/*
 * Wraps a MaterialStyledDialog in a chainable builder that picks day or night colors once, at
 * construction, from CommonUtils.isNightMode(). The setters pass the icon, title, description and
 * button callbacks straight to the wrapped dialog and return this, so calls can be chained.
 * showDialog must come last in the chain, because it applies the stored colors and then builds and
 * shows the dialog.
 */
package com.sylera.utils;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;
import com.asha.nightowllib.observer.IOwlObserver;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.IIcon;
import com.zaltelix.categoryId_6.R;

/**
 * 自定义materialdialog消息提示框
 */

public class  Notification implements IOwlObserver {

    private Context context;
    private MaterialStyledDialog dialog;
    /**
     * These three hold color resource ids, not resolved colors. They are chosen only in the
     * constructor, so a later night-mode switch does not change them for this instance.
     */
    private Integer headerColor;
    private Integer backgroundColor;
    private Integer textColor;
    private Class<?> negativeClass;
    private Class<?> positiveClass;

    public Notification(Context context){
        this.context = context;
        headerColor = CommonUtils.isNightMode() ? R.color.nightBackground : R.color.blue2;
        backgroundColor = CommonUtils.isNightMode() ? R.color.nightBackground2 : R.color.white;
        textColor = CommonUtils.isNightMode() ? R.color.nightText : R.color.black;
        // The dialog is built with cancelable set to false, so a back press or a tap outside it
        // does not close it.
        dialog = new MaterialStyledDialog(context).withDialogAnimation(true).setCancelable(false);
    }

    /**
     * Set the Icon Drawable
     */
    public Notification setIcon(IIcon icon) {
        // This overload always tints the icon with the white color resource. Use the overload
        // below to tint it with any other color resource.
        this.dialog.setIcon(
                new IconicsDrawable(context).icon(icon).colorRes(R.color.white)
        );
        return this;
    }

    /**
     * Set the Icon Drawable
     */
    public Notification setIcon(IIcon icon, @ColorRes int colorRes) {
        this.dialog.setIcon(
                new IconicsDrawable(context).icon(icon).colorRes(colorRes)
        );
        return this;
    }

    /**
     * Set the Title
     */
    public Notification setTitle(@NonNull CharSequence title) {
        this.dialog.setTitle(title);
        return this;
    }

    /**
     * Set the description
     */
    public Notification setDescription(@NonNull CharSequence description) {
        this.dialog.setDescription(description);
        return this;
    }

    /**
     * Set the positive button
     */
    public Notification setPositive(String text, MaterialDialog.SingleButtonCallback callback) {
        this.dialog.setPositive(text, callback);
        return this;
    }

    /**
     * Set the negative button
     */
    public Notification setNegative(String text, MaterialDialog.SingleButtonCallback callback) {
        this.dialog.setNegative(text, callback);
        return this;
    }

    /**
     * Call this after every setter. It applies the three stored color resources, then runs build()
     * before show().
     */
    public Notification showDialog(){
        this.dialog.setHeaderColor(headerColor);
        this.dialog.setBackgroundColor(backgroundColor);
        this.dialog.setTextColor(textColor);
        this.dialog.build();
        this.dialog.show();
        return this;
    }

    @Override
    public void onSkinChange(int mode, Activity activity) {

    }
}
