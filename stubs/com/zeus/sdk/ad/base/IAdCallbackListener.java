// Stand-in for the com.zeus ad SDK's ad callback listener (the SDK is not served).
package com.zeus.sdk.ad.base;

public interface IAdCallbackListener {
    void onAdCallback(AdType adType, AdCallbackType adCallbackType, String eventType);
}
