/*
 * Posts a map as a form to a path under GlobalProperty.ServerUrl through one shared OkHttp client,
 * returning the reply body as text or null on a network error.
 */
package com.sylera.method;

import android.content.Context;

import com.sylera.global.GlobalProperty;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RequestUrl {

    private static final OkHttpClient client = new OkHttpClient();

    public static String sendData(String path, Map<String, Object> map, Context context) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // Null values are dropped, so {a=1, b=null} sends only a=1.
            if (entry.getValue() != null) {
                form.add(entry.getKey(), entry.getValue().toString());
            }
        }
        Request request = new Request.Builder().url(GlobalProperty.ServerUrl + path).post(form.build()).build();
        // execute blocks the calling thread until the reply arrives; the try block closes the
        // response.
        try (Response response = client.newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            return null;
        }
    }
}
