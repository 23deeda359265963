/*
 * Fragment with a static load flag shared by every instance, set through setIsLoadPay.
 */
package com.sylera.fragment;

import android.app.Fragment;

public class QuestionBankPay extends Fragment {

    private static boolean isLoadPay;

    public static void setIsLoadPay(boolean load) {
        isLoadPay = load;
    }
}
