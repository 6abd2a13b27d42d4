/*
 * Builds a WeChat API with the remote config's appid, hands it the intent that started this
 * activity with TRActivity.g_Activity as the handler, and then closes.
 */
package tr.brisarex.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zeus.config.api.ZeusRemoteConfig;

import tr.brisarex.TRActivity;

/**
 * WeChat delivers its replies (such as a mini program's launch reply) to this activity; it hands
 * them to TRActivity, the app's WeChat event handler.
 */
public class WXEntryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, ZeusRemoteConfig.getInstance().getString("appid"))
                .handleIntent(getIntent(), TRActivity.g_Activity);
        // Finishing inside onCreate means this activity never stays on screen.
        finish();
    }
}
