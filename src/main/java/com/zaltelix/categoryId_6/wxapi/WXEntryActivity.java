/*
 * Receives the WeChat SDK's reply to a login authorization request and turns it into an app login.
 * onCreate and onNewIntent hand each incoming intent to the IWXAPI, which calls back into onResp.
 * On success, the authorization code is exchanged at WeChat's OAuth endpoint for an openid.
 * WXLoginTask then posts that openid, with the category id, to the app server. The task's result
 * updates CustomerInfo and drives the WelcomeActivity instance, and the activity finishes once the
 * outcome is handled.
 */
package com.zaltelix.categoryId_6.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.sylera.activity.WelcomeActivity;
import com.sylera.data.LoginJsonData;
import com.sylera.data.ReturnData;
import com.sylera.data.WXLoginData;
import com.sylera.global.CustomerInfo;
import com.sylera.method.AccountSave;
import com.sylera.method.ProgressDialogLoader;
import com.sylera.method.RequestUrl;
import com.sylera.utils.LoginJsonDataUtils;
import com.sylera.utils.ParseJsonUtils;
import com.zaltelix.categoryId_6.BuildConfig;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{

    /**
     * Created only when the login reply succeeds. It is then shared with WXLoginTask, which
     * dismisses it.
     */
    private ProgressDialogLoader loader;
    private IWXAPI iwxapi;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created with the configured app id, so that handleIntent can dispatch the SDK reply to
        // onReq or onResp on this handler.
        iwxapi = WXAPIFactory.createWXAPI(this, BuildConfig.AppID);
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() current when this activity is reused for a new reply.
        setIntent(intent);
        iwxapi.handleIntent(intent, this);
    }


    @Override
    public void onReq(BaseReq baseReq) {

    }


    //回应信息
    @Override
    public void onResp(BaseResp baseResp) {
        //判断登陆是否成功
        //0 成功  -1 错误      -2 取消
        if (baseResp.errCode == 0){

            //登陆成功
            String code = ((SendAuth.Resp) baseResp).code;

            // Exchanges the code with a GET carrying appid, secret, code and
            // grant_type=authorization_code. The JSON body that comes back is parsed into
            // WXLoginData.
            String url = "https://api.weixin.qq.com/sns/oauth2/access_token";
            // Kept in a field so that the HTTP callbacks and the later task can dismiss the same
            // dialog.
            loader = new ProgressDialogLoader(this);
            loader.showProgressDialog();
            OkHttpUtils
                    .get()
                    .url(url)
                    .addParams("appid", BuildConfig.AppID)
                    .addParams("secret", BuildConfig.AppSecret)
                    .addParams("code", code)
                    .addParams("grant_type", "authorization_code")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            loader.dismissProgressDialog();
                            Toast.makeText(WXEntryActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                            // On a network error the dialog is closed and the activity ends,
                            // without calling into WelcomeActivity.
                            finish();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // Only the openid is used from this reply. If it is empty, the task
                            // still runs, but the login info is not saved at the end.
                            WXLoginData wxLoginData = new Gson().fromJson(response,WXLoginData.class);
                            new WXLoginTask(WXEntryActivity.this, wxLoginData.getOpenid(),loader).execute();
                        }
                    });
        }else{
            // An error (-1), a cancel (-2) or any other non-zero code simply finishes the
            // activity, with no message shown.
            finish();
        }

    }

    /**
     * Runs the server login off the main thread. doInBackground returns null when the request
     * yields no data, and onPostExecute handles null the same way as a network error.
     */
    public class WXLoginTask extends AsyncTask<String, Void, ReturnData> {

        private String openId;
        private ProgressDialogLoader loader;
        private Context context;

        public WXLoginTask(Context context,String openId,ProgressDialogLoader loader){
            this.context = context;
            this.openId = openId;
            this.loader = loader;

        }

        @Override
        protected ReturnData doInBackground(String... params) {
            Map<String ,Object> map = new HashMap<>();
            map.put("categoryId", CustomerInfo.getCategoryId());
            map.put("openId",openId);

            // A null reply is passed on as null rather than parsed, which sends onPostExecute into
            // its network-error branch.
            String data = RequestUrl.sendData("customer/weiXinCome.do",map,WXEntryActivity.this);

            return data!=null ? ParseJsonUtils.parseJson(data):null;
        }

        @Override
        protected void onPostExecute(ReturnData returnData) {
            if(returnData != null) {
                int c = returnData.getC();
                String msg = returnData.getM();
                // 200 is the success code. In that case the data field carries the login JSON,
                // from which the customer id and category name are stored.
                if (c == 200) {
                    String resultData = returnData.getData();
                    LoginJsonData loginJsonData = LoginJsonDataUtils.parseJson(resultData);

                    CustomerInfo.setCustomerId(loginJsonData.getCustomerId());
                    CustomerInfo.setCategoryName(loginJsonData.getCategoryName());
                    // Relies on the WelcomeActivity instance returned by getWelcomeActivity() to
                    // go on loading subject data after login.
                    WelcomeActivity.getWelcomeActivity().SubjectsData();
                    if (!TextUtils.isEmpty(openId)){
                        AccountSave.saveWXLoginInfo(context, openId);//保存微信登录信息
                    }

                }else {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    // When the server refuses the login, its message is shown and the welcome
                    // screen switches back to its login layout.
                    WelcomeActivity.getWelcomeActivity().showLoginLayout();
                }
            }else {
                Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();
                WelcomeActivity.getWelcomeActivity().showLoginLayout();
            }
            if (loader != null){
                loader.dismissProgressDialog();
            }

            // This activity is finished after every outcome of the task, once the dialog has been
            // dismissed.
            WXEntryActivity.this.finish();
            super.onPostExecute(returnData);
        }
    }
}
