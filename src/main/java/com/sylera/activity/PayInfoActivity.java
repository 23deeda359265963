/*
 * Stores the intent's order number and account type statically for other classes, and finishes on
 * a later resume once setPayInfo(true) was called.
 */
package com.sylera.activity;

import android.app.Activity;
import android.os.Bundle;

public class PayInfoActivity extends Activity {

    public static int mAcctype;
    private static String orderNo;
    private static boolean payInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderNo = getIntent().getStringExtra("orderNo");
        mAcctype = getIntent().getIntExtra("acctype", 0);
        // Cleared on each creation so a flag left by an earlier order cannot close this one.
        payInfo = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (payInfo) {
            finish();
        }
    }

    public static String getOrderNo() {
        return orderNo;
    }

    public static void setPayInfo(boolean payInfo) {
        PayInfoActivity.payInfo = payInfo;
    }
}
