/*
 * Parses a reply into ReturnData, with null for malformed JSON; Gson also gives null for empty
 * input, so callers must check.
 */
package com.sylera.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sylera.data.ReturnData;

public class ParseJsonUtils {

    public static ReturnData parseJson(String json) {
        try {
            return new Gson().fromJson(json, ReturnData.class);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
