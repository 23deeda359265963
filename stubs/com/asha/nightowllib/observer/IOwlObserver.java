package com.asha.nightowllib.observer;

import android.app.Activity;

/** Stand-in for NightOwl: follows the day or night skin. */
public interface IOwlObserver {
    void onSkinChange(int mode, Activity activity);
}
