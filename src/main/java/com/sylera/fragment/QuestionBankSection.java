/*
 * Fragment with a static load flag shared by every instance, set through setIsLoadSection.
 */
package com.sylera.fragment;

import android.app.Fragment;

public class QuestionBankSection extends Fragment {

    private static boolean isLoadSection;

    public static void setIsLoadSection(boolean load) {
        isLoadSection = load;
    }
}
