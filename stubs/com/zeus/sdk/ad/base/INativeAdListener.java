// Stand-in for the com.zeus ad SDK's native ad listener (the SDK is not served).
package com.zeus.sdk.ad.base;

import com.zeus.sdk.ad.module.NativeAdData;

public interface INativeAdListener {
    void onAdError(int errCode, String msg);

    void onAdShow(NativeAdData nativeAdData);
}
