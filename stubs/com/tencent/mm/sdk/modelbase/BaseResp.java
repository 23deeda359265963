package com.tencent.mm.sdk.modelbase;

/** Stand-in for WeChat's SDK: WeChat's answer. */
public class BaseResp {
    public int errCode;
}
