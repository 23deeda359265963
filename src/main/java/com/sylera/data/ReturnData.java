/*
 * Gson fills c, m and a raw data element; getData gives that element back as JSON text, or null
 * when absent.
 */
package com.sylera.data;

import com.google.gson.JsonElement;

public class ReturnData {

    private int c;
    private String m;
    private JsonElement data;

    public int getC() {
        return c;
    }

    public String getM() {
        return m;
    }

    public String getData() {
        return data == null ? null : data.toString();
    }
}
