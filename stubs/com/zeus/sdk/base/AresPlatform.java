// Stand-in for the com.zeus SDK's platform: init, billing and the exit dialog (the SDK, its billing
// and its sign-in are not here). Init reports success and nobody signs in. Billing answers unpaid
// (11): only a test's own call to setPayResultForTest makes pay succeed (10) or report another code.
package com.zeus.sdk.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.zeus.sdk.param.PayParams;

public class AresPlatform {
    private static final String TAG = "AresPlatform";
    private static final AresPlatform INSTANCE = new AresPlatform();

    private Activity activity;
    private AresInitListener listener;
    private int payResult = 11;
    private String paidProductId;

    public static AresPlatform getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, AresInitListener listener) {
        Log.i(TAG, "init");
        this.activity = activity;
        this.listener = listener;
        listener.onInitResult(1, "init success");
    }

    /** The activity given to init, which the SDK's tools start their intents from. */
    public Activity getActivity() {
        return activity;
    }

    /** Only a test calls this: afterwards pay reports this code, and 10 leaves a paid order. */
    public void setPayResultForTest(int code) {
        payResult = code;
        paidProductId = null;
    }

    public void pay(Activity activity, PayParams params) {
        Log.i(TAG, "pay " + params);
        if (payResult != 10) {
            listener.onPayResult(payResult, "not paid");
            return;
        }
        paidProductId = params.getProductId();
        JSONObject order = new JSONObject();
        order.put("productId", paidProductId);
        listener.onPayResult(10, order.toJSONString());
    }

    public void checkPay(AresPayListener payListener) {
        Log.i(TAG, "checkPay");
        if (paidProductId == null) {
            payListener.onResult(11, "no paid order");
        } else {
            payListener.onResult(10, paidProductId);
        }
    }

    public void exitSDK() {
        Log.i(TAG, "exitSDK");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(activity)
                        .setMessage("退出游戏？")
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                activity.finish();
                            }
                        })
                        .setNegativeButton("否", null)
                        .show();
            }
        });
    }
}
