// Stand-in for the com.zeus ad SDK's init listener (the SDK is not served).
package com.zeus.sdk.ad.base;

public interface IAdListener {
    void onInitResult(int code, String msg);

    void onAward(String award);
}
