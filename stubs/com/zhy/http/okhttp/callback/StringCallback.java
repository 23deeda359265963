package com.zhy.http.okhttp.callback;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** Stand-in for okhttputils: gets OkHttp's answer as text on the main thread. */
public abstract class StringCallback implements Callback {

    private final Handler main = new Handler(Looper.getMainLooper());

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);

    @Override
    public void onFailure(Call call, IOException e) {
        main.post(() -> onError(call, e, 0));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Every status goes to onResponse here; okhttputils sends unsuccessful responses to
        // onError.
        String text = response.body().string();
        main.post(() -> onResponse(text, 0));
    }
}
