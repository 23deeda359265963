/*
 * Fragment with a static load flag shared by every instance, set through setIsLoadTopic.
 */
package com.sylera.fragment;

import android.app.Fragment;

public class QuestionBankTopic extends Fragment {

    private static boolean isLoadTopic;

    public static void setIsLoadTopic(boolean load) {
        isLoadTopic = load;
    }
}
