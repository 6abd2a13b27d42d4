/*
 * Exposes the AresAdSdk singleton as static calls that check and show ads by position string, each
 * one bound to TRActivity.g_Activity. initAresAdSdk must run first: it initializes the SDK,
 * registers the shared callback listener, and then queries the "splash" native ad. Rewards arrive
 * asynchronously through that listener, which forwards them to the Unity object "Sdk". The three
 * reward-style availability checks make the same hasRewardAd query and differ only in which AdType
 * they accept.
 */
package tr.brisarex;

import android.util.Log;
import android.view.Gravity;

import com.unity3d.player.UnityPlayer;
import com.zeus.sdk.ad.AresAdSdk;
import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.ad.base.IAdListener;

public class MyADPlatform {
	public static String TagMyADPlatform = "MyADPlatform";

	public static boolean HasInterstitial(String pos) // 用于检查指定插屏广告是否可以显示
	{
		// hasRewardAd reports which ad type is ready at pos; only INTERSTITIAL counts here, so a
		// ready VIDEO at the same position gives false.
		AdType adType = AresAdSdk.getInstance().hasRewardAd(
				TRActivity.g_Activity, pos);
		// 是否有插屏广告可以显示
		if (adType == AdType.INTERSTITIAL) {
			return true;
		}else {
			return false;
		}
	}

	public static boolean HasNative(String pos) // 用于检查指定原生广告是否可以显示
	{
		// 是否有原生广告可以显示
		return AresAdSdk.getInstance().hasNativeAd(TRActivity.g_Activity, pos);
	}

	public static boolean HasRewardAd(String pos) // 用于检查指定激励广告是否可以显示
	{
		// Any type other than NONE counts, so this is true whenever HasInterstitial or HasVideo
		// would be true for the same pos.
		AdType adType = AresAdSdk.getInstance().hasRewardAd(
				TRActivity.g_Activity, pos);
		// 是否有激励广告可以显示
		if (adType != AdType.NONE) {
			return true;
		}else {
			return false;
		}
	}

	public static boolean HasVideo(String pos) // 用于检查指定视频广告是否可以显示
	{
		// Same query as the other two checks, accepting VIDEO only.
		AdType adType = AresAdSdk.getInstance().hasRewardAd(
				TRActivity.g_Activity, pos);// 是否有视频广告可以显示
		if (adType == AdType.VIDEO) {
			return true;
		}else {
			return false;
		}
	}

	public static void HideNative() // 关闭原生广告
	{
		AresAdSdk.getInstance().hideNativeAd();
	}

	public static void ShowBannerAtTop(int size, String pos) // 用于打开Banner广告
	{
		// The banner is anchored with Gravity.TOP on the game activity.
		AresAdSdk.getInstance().showBannerAd(TRActivity.g_Activity,
				Gravity.TOP, pos);
	}

	public static void ShowInterstitial(String pos, boolean isReward) { // 通过指定isReward判断是否当成激励广告处理，用于打开插屏广告
		// With isReward the ad goes through showRewardAd, whose ON_REWARD callback is what
		// AdCallBackListener turns into onFinishWatchVideo.
		if (isReward) {
			AresAdSdk.getInstance().showRewardAd(TRActivity.g_Activity, pos);
		} else {
			AresAdSdk.getInstance().showInterstitialAd(TRActivity.g_Activity,
					pos);
		}
	}

	public static void ShowInterstitialVideoAD(String pos) { // 用于打开插屏视频广告
		AresAdSdk.getInstance().showInterstitialVideoAd(TRActivity.g_Activity,
				pos);
	}

	public static void ShowNative(String pos, int left, int top, int width,
			int height) { // 用于打开原生广告
		AresAdSdk.getInstance().showNativeAd(TRActivity.g_Activity, pos, left,
				top, width, height);
	}

	public static void ShowRewardAd(String pos) { // 用于打开激励广告
		AresAdSdk.getInstance().showRewardAd(TRActivity.g_Activity, pos);
	}

	public static void ShowVideo(String pos, boolean isReward) { // 通过指定isReward判断是否当成激励广告处理，用于打开视频广告
		if (isReward) {
			AresAdSdk.getInstance().showRewardAd(TRActivity.g_Activity, pos);
		} else {
			AresAdSdk.getInstance().showVideoAd(TRActivity.g_Activity, pos);
		}
	}

	public static void initAresAdSdk() {
		AresAdSdk.getInstance().init(TRActivity.g_Activity,
				new IAdListener() {
					@Override
					public void onInitResult(int code, String msg) {
						// 初始化结果
						Log.d(TagMyADPlatform, "code : " + code + "    msg : "
								+ msg);
					}

					@Override
					public void onAward(String award) {
						// 预留方法：此回调无需关注，无需写代码处理
					}
				});
		// The callback listener is set right after init, so show calls made after this point
		// report their rewards through it.
		AdCallBackListener();

		// 手动请求原生广告
		AresAdSdk.getInstance().hasNativeAd(TRActivity.g_Activity,
				"splash");
	}

	public static void AdCallBackListener() {
		AresAdSdk.getInstance().setAdCallbackListener(
				new IAdCallbackListener() {
					@Override
					public void onAdCallback(AdType adType,
							AdCallbackType adCallbackType, String eventType) {
						// 广告回调结果
						Log.d(TagMyADPlatform, "onAdCallback: adType="
								+ adType + ",adCallbackType=" + adCallbackType
								+ ",eventType=" + eventType);
						// 注意：仅实现adCallbackType为ON_REWARD的回调方法即可
						if (adCallbackType == AdCallbackType.ON_REWARD) {
							// VIDEO and INTERSTITIAL rewards send the identical message with an
							// empty argument, so Unity cannot tell which type paid out; other ad
							// types and other callback kinds are only logged.
							if (adType == AdType.VIDEO) {
								// 发放广告奖励

								UnityPlayer.UnitySendMessage("Sdk",
										"onFinishWatchVideo", "");
							} else if(adType == AdType.INTERSTITIAL){
								UnityPlayer.UnitySendMessage("Sdk",
										"onFinishWatchVideo", "");
							}
						}
					}
				});
	}

	public static boolean GetAdsState() {
		// Logged under the "MyPlatform" tag rather than TagMyADPlatform.
		boolean result = AresAdSdk.getInstance().isIncludeAd();
		Log.d("MyPlatform", "isIncludeAd : " + result);
		return result;
	}
}
