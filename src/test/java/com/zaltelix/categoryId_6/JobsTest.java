/*
 * Robolectric tests that run the WeChat sign-in, WeChat payment and dialog paths against a local
 * StubServer and check toasts, views, preferences and dialog state. Each WeChat round trip goes
 * through wechat, which launches an entry activity with a fake answer.
 */
package com.zaltelix.categoryId_6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.sylera.activity.PayInfoActivity;
import com.sylera.activity.WelcomeActivity;
import com.sylera.server.StubServer;
import com.sylera.utils.Notification;
import com.zaltelix.categoryId_6.wxapi.WXEntryActivity;
import com.zaltelix.categoryId_6.wxapi.WXPayEntryActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    private StubServer server;
    private WelcomeActivity welcome;

    @Before
    public void setUp() throws Exception {
        // Must run before any activity: the constructor points GlobalProperty.ServerUrl and the
        // OkHttpUtils client at 127.0.0.1.
        server = new StubServer();
        welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    /**
     * The WXAPIFactory stub turns these extras into the answer: a null code gives a plain
     * BaseResp, any other a SendAuth.Resp.
     */
    private void wechat(Class<? extends Activity> type, int errCode, String code) throws InterruptedException {
        Intent answer = new Intent().putExtra("errCode", errCode).putExtra("code", code);
        Activity activity = Robolectric.buildActivity(type, answer).setup().get();
        // Replies are posted to the main looper, so it is idled until the activity finishes, at
        // most 500 rounds of 10 ms.
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Test
    public void signIn() throws Exception {
        // The stub maps code abc to openid_abc and names the category 题库 plus its id, so 题库6 means
        // the app sent id 6.
        wechat(WXEntryActivity.class, 0, "abc");
        assertEquals("题库6", ((TextView) welcome.findViewById(R.id.subject)).getText().toString());
        assertEquals("openid_abc", welcome.getSharedPreferences("account", 0).getString("openId", null));
        // An empty code gets a token error with no openid, so the exam stub answers c 400 with
        // this message.
        wechat(WXEntryActivity.class, 0, "");
        assertEquals("缺少openId", ShadowToast.getTextOfLatestToast());
        assertTrue(welcome.findViewById(R.id.login_layout).isShown());
    }

    @Test
    public void pay() throws Exception {
        var pay = Robolectric.buildActivity(PayInfoActivity.class,
                new Intent().putExtra("orderNo", "N1").putExtra("acctype", 2)).setup();
        // Order N1 is not yet marked paid, so the pay check answers c 402.
        wechat(WXPayEntryActivity.class, 0, null);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        server.markPaid("N1");
        wechat(WXPayEntryActivity.class, 0, null);
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        // Finishing on this resume shows that the successful payment called setPayInfo(true).
        assertTrue(pay.pause().resume().get().isFinishing());
        wechat(WXPayEntryActivity.class, -2, null);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notification() {
        var clicks = new ArrayList<DialogAction>();
        RuntimeEnvironment.setQualifiers("+night");
        new Notification(welcome).setTitle("标题").setDescription("内容")
                .setPositive("好", (dialog, which) -> clicks.add(which)).showDialog();
        var dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("标题", shadowOf(dialog).getTitle());
        assertEquals("内容", message.getText().toString());
        assertEquals(welcome.getColor(R.color.nightText), message.getCurrentTextColor());
        // The stub maps the positive button to DialogAction.POSITIVE; the click arrives as a
        // posted message, hence the idle below.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(DialogAction.POSITIVE), clicks);
    }
}
