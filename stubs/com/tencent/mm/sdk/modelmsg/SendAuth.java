package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseResp;

/** Stand-in for WeChat's SDK: the answer to a sign-in. */
public final class SendAuth {
    public static class Resp extends BaseResp {
        public String code;

        public Resp(String code) {
            this.code = code;
        }
    }
}
