// Stand-in for the Umeng push service's agent (the service is not served): its calls are logged.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

public class PushAgent {
    private static final String TAG = "PushAgent";
    private static final PushAgent INSTANCE = new PushAgent();

    public static PushAgent getInstance(Context context) {
        Log.i(TAG, "getInstance");
        return INSTANCE;
    }

    /**
     * Only logs here; Umeng's agent counts the app start for its push statistics.
     */
    public void onAppStart() {
        Log.i(TAG, "onAppStart");
    }
}
