package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

/** Stand-in for WeChat's SDK: the answer is in the intent's extras errCode (absent: -1) and code. */
public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return (intent, handler) -> {
            String code = intent.getStringExtra("code");
            BaseResp resp = code == null ? new BaseResp() : new SendAuth.Resp(code);
            resp.errCode = intent.getIntExtra("errCode", -1);
            handler.onResp(resp);
            return true;
        };
    }
}
