// Stand-in for the com.zeus SDK's order check listener (the SDK is not served).
package com.zeus.sdk.base;

public interface AresPayListener {
    void onResult(int code, String msg);
}
