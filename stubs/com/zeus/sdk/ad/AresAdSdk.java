// Stand-in for the com.zeus ad SDK (the SDK and its ad network are not here): test-mode ads. The
// fill of a placement is the AdType named by the system property ares.ad.<placement> (VIDEO, when
// unset). There is no ad-free purchase, so ads are always included.
package com.zeus.sdk.ad;

import android.app.Activity;
import android.util.Log;

import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.ad.base.IAdListener;
import com.zeus.sdk.ad.base.INativeAdListener;
import com.zeus.sdk.ad.module.NativeAdData;

public class AresAdSdk {
    private static final String TAG = "AresAdSdk";
    private static final AresAdSdk INSTANCE = new AresAdSdk();

    private IAdCallbackListener callbackListener;

    public static AresAdSdk getInstance() {
        return INSTANCE;
    }

    private static AdType fill(String placement) {
        return AdType.valueOf(System.getProperty("ares.ad." + placement, AdType.VIDEO.name()));
    }

    public void init(Activity activity, IAdListener listener) {
        Log.i(TAG, "init");
    }

    public void setAdCallbackListener(IAdCallbackListener listener) {
        Log.i(TAG, "setAdCallbackListener");
        callbackListener = listener;
    }

    public void setCurrentActivity(Activity activity) {
        Log.i(TAG, "setCurrentActivity " + activity.getClass().getSimpleName());
    }

    public AdType hasRewardAd(Activity activity, String placement) {
        return fill(placement);
    }

    public boolean hasNativeAd(Activity activity, String placement) {
        return fill(placement) != AdType.NONE;
    }

    public boolean isIncludeAd() {
        return true;
    }

    public void showRewardAd(Activity activity, String placement) {
        Log.i(TAG, "showRewardAd " + placement);
        AdType adType = fill(placement);
        if (adType != AdType.NONE) {
            callbackListener.onAdCallback(adType, AdCallbackType.ON_REWARD, placement);
        }
    }

    public void showInterstitialAd(Activity activity, String placement) {
        Log.i(TAG, "showInterstitialAd " + placement);
    }

    public void showInterstitialVideoAd(Activity activity, String placement) {
        Log.i(TAG, "showInterstitialVideoAd " + placement);
    }

    public void showVideoAd(Activity activity, String placement) {
        Log.i(TAG, "showVideoAd " + placement);
    }

    public void showBannerAd(Activity activity, int gravity, String placement) {
        Log.i(TAG, "showBannerAd " + placement + " gravity " + gravity);
    }

    public void showNativeAd(Activity activity, String placement, int left, int top, int width, int height) {
        Log.i(TAG, "showNativeAd " + placement + " " + left + "," + top + " " + width + "x" + height);
    }

    public void showNativeAd(Activity activity, String placement, INativeAdListener listener) {
        Log.i(TAG, "showNativeAd " + placement);
        if (fill(placement) == AdType.NONE) {
            listener.onAdError(-1, "no ad for " + placement);
        } else {
            listener.onAdShow(new NativeAdData("Test ad", "A test ad of placement " + placement,
                    "https://ads.example/icon.png", "https://ads.example/logo.png"));
        }
    }

    public void hideNativeAd() {
        Log.i(TAG, "hideNativeAd");
    }

    public void closeAd(AdType adType) {
        Log.i(TAG, "closeAd " + adType);
    }

    public boolean onBackPressed() {
        return false;
    }

    public boolean showAdTip() {
        return false;
    }

    public float getPayAmount() {
        return 0;
    }

    public float getNoAdAmount() {
        return 0;
    }

    public void exit() {
        Log.i(TAG, "exit");
    }
}
