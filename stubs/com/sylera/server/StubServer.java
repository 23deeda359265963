package com.sylera.server;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.sylera.global.GlobalProperty;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Stand-in on 127.0.0.1 for WeChat's sign-in server and the exam server; once started, the app's requests come
 * here. Billing answers unpaid unless a test's own call marks the order paid.
 */
public class StubServer {

    private final HttpServer server;
    private final Set<String> paidOrders = ConcurrentHashMap.newKeySet();

    public StubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Unlike WeChat's service, whose reply also carries an access token, this gives only
        // openid_ plus the code, or errcode 40029 when the code is missing or empty.
        handle("/sns/oauth2/access_token", params -> {
            String code = params.queryParameter("code");
            return code == null || code.isEmpty() ? Map.of("errcode", 40029, "errmsg", "invalid code")
                    : Map.of("openid", "openid_" + code);
        });
        handle("/customer/weiXinCome.do", params -> {
            String openId = params.queryParameter("openId");
            String category = params.queryParameter("categoryId");
            if (openId == null) {
                return Map.of("c", 400, "m", "缺少openId");
            }
            String customerId = Integer.toHexString((category + "/" + openId).hashCode());
            return Map.of("c", 200, "data", Map.of("customerId", customerId, "categoryName", "题库" + category));
        });
        handle("/" + GlobalProperty.PayOrderWXSuccess, params -> paidOrders.contains(params.queryParameter("orderNo"))
                ? Map.of("c", 200) : Map.of("c", 402));
        server.start();
        int port = server.getAddress().getPort();
        GlobalProperty.ServerUrl = "http://127.0.0.1:" + port + "/";
        OkHttpUtils.initClient(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder().scheme("http").host("127.0.0.1").port(port).build())
                .build())).build());
    }

    public void markPaid(String orderNo) {
        paidOrders.add(orderNo);
    }

    private void handle(String path, Function<HttpUrl, Object> answer) {
        server.createContext(path, exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
            HttpUrl params = HttpUrl.get("http://127.0.0.1/?" + exchange.getRequestURI().getRawQuery() + "&" + form);
            byte[] body = new Gson().toJson(answer.apply(params)).getBytes(UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }
}
