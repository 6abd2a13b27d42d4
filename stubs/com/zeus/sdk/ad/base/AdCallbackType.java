// Stand-in for the com.zeus ad SDK's callback types (the SDK is not served).
package com.zeus.sdk.ad.base;

public enum AdCallbackType {
    ON_REWARD
}
