// Stand-in for the com.zeus ad SDK's ad types (the SDK is not served).
package com.zeus.sdk.ad.base;

public enum AdType {
    NONE, VIDEO, INTERSTITIAL
}
