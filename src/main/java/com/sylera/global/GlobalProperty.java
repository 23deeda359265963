/*
 * Server base URL, left non-final so it can be replaced, and a request path joined onto it.
 */
package com.sylera.global;

public class GlobalProperty {

    public static String ServerUrl = "http://localhost:8080/";

    public static final String PayOrderWXSuccess = "order/payOrderWXSuccess.do";
}
