// Stand-in for the com.zeus SDK's tools (the SDK, its redemption server and its remote switches are
// not here). No code is redeemed unless a test's own call set that code's reward.
package com.zeus.sdk.tools;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.zeus.config.api.ZeusRemoteConfig;
import com.zeus.sdk.DataCallback;
import com.zeus.sdk.base.AresAwardCallback;
import com.zeus.sdk.base.AresPlatform;

import java.util.HashMap;
import java.util.Map;

public class SdkTools {
    private static final String TAG = "SdkTools";
    private static final Map<String, String> rewardsForTest = new HashMap<>();

    public static long getStandardTime() {
        return System.currentTimeMillis();
    }

    public static boolean swichState(String type) {
        return ZeusRemoteConfig.getInstance().getBoolean(type);
    }

    /** Only a test calls this: afterwards the code redeems the reward. */
    public static void setRedemptionRewardForTest(String code, String reward) {
        rewardsForTest.put(code, reward);
    }

    public static void useRedemptionCode(String code, DataCallback<String> callback) {
        Log.i(TAG, "useRedemptionCode " + code);
        String reward = rewardsForTest.get(code);
        if (reward == null) {
            callback.onFailed(-1, "no redemption server");
        } else {
            callback.onSuccess(reward);
        }
    }

    public static void gotoMarket(AresAwardCallback callback) {
        Log.i(TAG, "gotoMarket");
        Activity activity = AresPlatform.getInstance().getActivity();
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
        callback.onAward("");
    }
}
