package com.zhy.http.okhttp;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Stand-in for okhttputils: a GET handed on to OkHttp. */
public class OkHttpUtils {

    private static OkHttpClient client = new OkHttpClient();

    public static void initClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static class GetBuilder {
        private HttpUrl.Builder url;

        public GetBuilder url(String url) {
            this.url = HttpUrl.get(url).newBuilder();
            return this;
        }

        public GetBuilder addParams(String key, String value) {
            url.addQueryParameter(key, value);
            return this;
        }

        /**
         * Returns this same builder; okhttputils' build returns a separate request-call object,
         * whose execute sends the request.
         */
        public GetBuilder build() {
            return this;
        }

        public void execute(StringCallback callback) {
            client.newCall(new Request.Builder().url(url.build()).build()).enqueue(callback);
        }
    }
}
