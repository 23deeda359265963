/*
 * Receives the WeChat SDK's payment result and reports a successful payment to the app server. The
 * SDK reply arrives through onCreate or onNewIntent and handleIntent, then reaches onResp. On a
 * cancel or a failure, onResp shows a toast and finishes; on success it starts
 * WechatPaySuccessTask. The task sends the order number from PayInfoActivity to the server. On a
 * 200 reply it sets the reload flag that matches PayInfoActivity.mAcctype and marks the payment as
 * done.
 */
package com.zaltelix.categoryId_6.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.sylera.activity.PayInfoActivity;
import com.sylera.data.ReturnData;
import com.sylera.fragment.QuestionBankPay;
import com.sylera.fragment.QuestionBankSection;
import com.sylera.fragment.QuestionBankTopic;
import com.sylera.global.GlobalProperty;
import com.sylera.method.ProgressDialogLoader;
import com.sylera.method.RequestUrl;
import com.sylera.utils.ParseJsonUtils;
import com.zaltelix.categoryId_6.BuildConfig;

import java.util.HashMap;
import java.util.Map;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI iwxapi;
    private ProgressDialogLoader loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iwxapi = WXAPIFactory.createWXAPI(this, BuildConfig.AppID);
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        iwxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Code 0 is success and -2 is cancel. Every other code is treated as a failure.
        if (baseResp.errCode == 0){
            loader = new ProgressDialogLoader(this);
            loader.showProgressDialog();
            new WechatPaySuccessTask().execute();
        } else if (baseResp.errCode == -2){
            Toast.makeText(this,"支付取消", Toast.LENGTH_SHORT).show();
            finish();
        }else {
            Toast.makeText(this,"支付失败", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
    /**
     * An inner class, so it can use the activity's loader and finish the activity itself.
     */
    private class WechatPaySuccessTask extends AsyncTask<String,Void,ReturnData>{

        @Override
        protected ReturnData doInBackground(String... params) {

            // The payload tells the server that the payment succeeded for the current order. It
            // also carries the app id, merchant id and key values configured in BuildConfig.
            Map<String,Object> map = new HashMap<>();
            map.put("paySuccess", "success");
            // The order number is read statically from PayInfoActivity, so it must have been set
            // there before the payment started.
            map.put("orderNo", PayInfoActivity.getOrderNo());
            map.put("createSource", "Android");

            map.put("APP_ID", BuildConfig.AppID);
            map.put("MCH_ID", BuildConfig.MerchantID);
            map.put("API_KEY", BuildConfig.API_KEY);

            String data = RequestUrl.sendData(GlobalProperty.PayOrderWXSuccess, map, WXPayEntryActivity.this);
            return data != null ? ParseJsonUtils.parseJson(data) : null;
        }

        @Override
        protected void onPostExecute(ReturnData returnData) {
            super.onPostExecute(returnData);
            // A null result (no data) and any code other than 200 both end in the failure toast.
            if (returnData != null && returnData.getC() == 200){
                Toast.makeText(WXPayEntryActivity.this, "购买成功", Toast.LENGTH_SHORT).show();
                // Only types 1, 2 and 4 set a reload flag. Any other type only marks the payment
                // as done.
                switch (PayInfoActivity.mAcctype) {
                    case 1:
                        QuestionBankSection.setIsLoadSection(true);
                        break;
                    case 2:
                        QuestionBankTopic.setIsLoadTopic(true);
                        break;
                    case 4:
                        QuestionBankPay.setIsLoadPay(true);
                        break;
                    default:
                        break;
                }
                // This runs for every account type once the server confirms the payment.
                PayInfoActivity.setPayInfo(true);
            }else {
                Toast.makeText(WXPayEntryActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            }
            // The loader is non-null here, because this task only starts after onResp has created
            // it.
            loader.dismissProgressDialog();
            WXPayEntryActivity.this.finish();
        }
    }
}
