// Stand-in for the com.zeus ad SDK's native ad (the SDK and its ad server are not here): a test ad
// that logs its exposure and its clicks.
package com.zeus.sdk.ad.module;

import android.util.Log;
import android.view.View;

public class NativeAdData {
    private static final String TAG = "NativeAdData";

    private final String title;
    private final String desc;
    private final String iconUrl;
    private final String logoUrl;

    public NativeAdData(String title, String desc, String iconUrl, String logoUrl) {
        this.title = title;
        this.desc = desc;
        this.iconUrl = iconUrl;
        this.logoUrl = logoUrl;
    }

    public String getAdTitle() {
        return title;
    }

    public String getAdDesc() {
        return desc;
    }

    public String getAdIconUrl() {
        return iconUrl;
    }

    public String getAdLogoUrl() {
        return logoUrl;
    }

    public void onNativeAdShow(View view) {
        Log.i(TAG, "onNativeAdShow " + title);
    }

    public void onNativeAdClick(View view) {
        Log.i(TAG, "onNativeAdClick " + title);
    }

    @Override
    public String toString() {
        return "NativeAdData{title=" + title + ", desc=" + desc + ", icon=" + iconUrl + ", logo=" + logoUrl + "}";
    }
}
