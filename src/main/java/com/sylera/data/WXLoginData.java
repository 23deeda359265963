/*
 * Holds the openid that Gson reads from a JSON reply.
 */
package com.sylera.data;

public class WXLoginData {

    private String openid;

    public String getOpenid() {
        return openid;
    }
}
