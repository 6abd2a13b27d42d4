/*
 * Checks openWX and WXEntryActivity through the WeChat SDK's own log lines, with the remote config
 * values read from zeus.* properties. TRActivity is called directly as the handler for WeChat's
 * reply.
 */
package tr.brisarex;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import org.junit.Test;
import org.robolectric.Robolectric;

import tr.brisarex.wxapi.WXEntryActivity;

public class WeChatTest extends GameTest {
    @Test
    public void openWXSendsTheMiniProgramOfTheRemoteConfigAndItsReplyIsLogged() {
        System.setProperty("zeus.appid", "wx0123");
        System.setProperty("zeus.username", "gh_abc");
        System.setProperty("zeus.path", "pages/index");
        // The arguments passed here show up in none of the logged values; the app id, user name
        // and path all come from the remote config.
        MyPlatform.openWX("id", "p");
        assertTrue(logged(">>ZeusRemoteConfig<<", "appID: wx0123 user_name: gh_abc path: pages/index"));
        assertTrue(logged("MicroMsg.SDK.WXApiImplV10", "<init>, appId = wx0123, checkSignature = true, launchMode = 2"));
        // WeChat isn't installed here, so the SDK refuses to send
        assertTrue(logged("MicroMsg.SDK.WXApiImplV10", "sendReq failed for wechat app signature check failed"));

        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.extMsg = "back";
        // Handed to TRActivity directly, as WXEntryActivity would do with a reply from WeChat.
        activity.onResp(resp);
        assertTrue(logged("AAAA", "back   null"));
    }

    @Test
    public void wechatsEntryActivityHandsItsIntentToTheWeChatApiAndFinishes() {
        System.setProperty("zeus.appid", "wx0123");
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();
        // the SDK refuses an intent that WeChat didn't send
        assertTrue(logged("MicroMsg.SDK.WXApiImplV10", "handleIntent fail, intent not from weixin msg"));
        assertTrue(entry.isFinishing());
    }
}
