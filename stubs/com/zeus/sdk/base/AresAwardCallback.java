// Stand-in for the com.zeus SDK's award callback (the SDK is not served).
package com.zeus.sdk.base;

public interface AresAwardCallback {
    void onAward(String msg);
}
