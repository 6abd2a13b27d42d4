// Stand-in for the com.zeus SDK's analytics agent (the SDK is not served): each event is logged
// with its arguments.
package com.zeus.sdk;

import android.util.Log;

import java.util.Map;

public class AresAnalyticsAgent {
    private static final String TAG = "AresAnalyticsAgent";

    public static void onEvent(String event) {
        Log.i(TAG, "onEvent " + event);
    }

    public static void onEvent(String event, Map<String, String> map) {
        Log.i(TAG, "onEvent " + event + " " + map);
    }

    public static void onEventValue(String event, Map<String, String> map, int value) {
        Log.i(TAG, "onEventValue " + event + " " + map + " " + value);
    }

    public static void startLevel(String level) {
        Log.i(TAG, "startLevel " + level);
    }

    public static void finishLevel(String level) {
        Log.i(TAG, "finishLevel " + level);
    }

    public static void failLevel(String level) {
        Log.i(TAG, "failLevel " + level);
    }

    public static void pay(double amount, String currencyType, int orderId, double price) {
        Log.i(TAG, "pay " + amount + " " + currencyType + " " + orderId + " " + price);
    }

    public static void onPlayerLevel(int level) {
        Log.i(TAG, "onPlayerLevel " + level);
    }
}
