/*
 * Stores the openId in the private "account" preferences; apply writes to disk in the background.
 */
package com.sylera.method;

import android.content.Context;

public class AccountSave {

    public static void saveWXLoginInfo(Context context, String openId) {
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("openId", openId).apply();
    }
}
