// Stand-in for the com.zeus SDK's remote config (its server is not here): a key reads the system
// property zeus.<key>.
package com.zeus.config.api;

import android.util.Log;

public class ZeusRemoteConfig {
    private static final String TAG = "ZeusRemoteConfig";
    private static final ZeusRemoteConfig INSTANCE = new ZeusRemoteConfig();

    public static ZeusRemoteConfig getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        String value = System.getProperty("zeus." + key, "");
        Log.i(TAG, "getString " + key + " = " + value);
        return value;
    }

    public boolean getBoolean(String key) {
        boolean value = Boolean.parseBoolean(System.getProperty("zeus." + key));
        Log.i(TAG, "getBoolean " + key + " = " + value);
        return value;
    }
}
