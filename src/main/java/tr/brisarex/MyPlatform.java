/*
 * Static bridge, called from Unity, for payments, redemption codes, sharing, ads, analytics,
 * remote switches and contact actions. Results return to Unity through UnitySendMessage, mostly to
 * the object "Sdk", where onPurchaseItemComplete receives "0," followed by a product id or a
 * message. initAresPlatform registers the listener that receives pay results, so it must run
 * before a PurchaseItem outcome can reach Unity; checkPay reports code-10 results through the same
 * Unity method. The ad methods forward their arguments unchanged to MyADPlatform.
 */
package tr.brisarex;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unity3d.player.UnityPlayer;
import com.zeus.config.api.ZeusRemoteConfig;
import com.zeus.sdk.AresAnalyticsAgent;
import com.zeus.sdk.DataCallback;
import com.zeus.sdk.ad.AresAdSdk;
import com.zeus.sdk.base.AresAwardCallback;
import com.zeus.sdk.base.AresInitListener;
import com.zeus.sdk.base.AresPayListener;
import com.zeus.sdk.base.AresPlatform;
import com.zeus.sdk.param.AresToken;
import com.zeus.sdk.param.PayParams;
import com.zeus.sdk.tools.SdkTools;

import java.util.Map;

public class MyPlatform {

	private static String TAG = "MyPlatform";

	/**
	 * jsonData is a JSON object string. It needs the keys iapID, iapPrice,
	 * iapProductId, iapName and iapInfor, for example {"iapID":"gold1","iapPrice":600,...}. A null
	 * string returns without paying.
	 */
	public static void PurchaseItem(String jsonData) {
		Log.d(TAG, "Pay jsonData:" + jsonData);

		if (jsonData == null) {
			return;
		}
		JSONObject jsonObject = JSONObject.parseObject(jsonData);

		PayParams payParams = new PayParams();
		// Quantity is fixed at 1 and coin count at 100 for every purchase, whatever the JSON
		// holds.
		payParams.setBuyNum(1);// 指定玩家购买的道具数量
		payParams.setCoinNum(100);
		payParams.setExtraMessage(jsonObject.getString("iapID"));// 透传商品ID
		payParams.setPrice(jsonObject.getInteger("iapPrice"));// 指定商品的价格
		payParams.setProductId(jsonObject.getString("iapProductId"));// 指定商品的Id
		payParams.setProductName(jsonObject.getString("iapName"));// 指定商品的名称
		payParams.setProductDesc(jsonObject.getString("iapInfor"));// 指定商品的描述信息

		// The outcome arrives later in onPayResult, which initAresPlatform registers, not as a
		// return value here.
		AresPlatform.getInstance().pay(TRActivity.g_Activity, payParams);
	}

	public static void checkPay() {
		AresPlatform.getInstance().checkPay(new AresPayListener() {

			@Override
			public void onResult(int code, String msg) {
				// Only code 10 reaches Unity, with the raw msg appended, so msg "abc" sends
				// "0,abc"; every other code is only logged.
				Log.d(TAG, "code=" + code + ", msg=" + msg);
				// 10：支付成功
				// 33：支付取消
				// 11：支付失败
				// 34：未知错误
				if (code == 10) {
					// 通知客户端校验支付
					UnityPlayer.UnitySendMessage("Sdk",
							"onPurchaseItemComplete", "0," + msg);
				}
			}

		});
	}

	public static void useRedemoTionCode(String coupon) {

		SdkTools.useRedemptionCode(coupon, new DataCallback<String>() {
			@Override
			public void onFailed(int code, String msg) {
				Log.e(TAG, "Failed,code:" + code + " ,msg:" + msg);
				Toast.makeText(TRActivity.g_context, "兑换失败:" + msg,
						Toast.LENGTH_LONG).show();
			}

			@Override
			public void onSuccess(String msg) {
				// A null or empty msg does nothing: no toast and no message to Unity.
				if (msg != null && msg.length() > 0) {
					// A msg containing "open" anywhere, such as "open_3", is sent unchanged to
					// onOpenLevel; any other msg is treated as an item and reported like a
					// purchase as "0," plus msg.
					if (msg.indexOf("open") >= 0) {
						UnityPlayer.UnitySendMessage("Sdk", "onOpenLevel", ""
								+ msg);
						Toast.makeText(TRActivity.g_context,
								"兑换成功-解锁关卡", Toast.LENGTH_LONG).show();
					} else {
						UnityPlayer.UnitySendMessage("Sdk",
								"onPurchaseItemComplete", "0," + msg);
						Toast.makeText(TRActivity.g_context, "兑换成功",
								Toast.LENGTH_LONG).show();
					}
				}
			}
		});
	}

	public static void ShowExitDialog() {
		AresPlatform.getInstance().exitSDK();
	}

	public static void ShowShare() {
		// Builds the share intent on the game activity's UI thread and shows a chooser titled with
		// that activity's title.
		TRActivity.g_Activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Intent textIntent = new Intent(Intent.ACTION_SEND);
				textIntent.setType("text/plain");
				textIntent.putExtra(Intent.EXTRA_SUBJECT, "分享");
				textIntent
						.putExtra(
								Intent.EXTRA_TEXT,
								"我想和你们分享这个游戏...\nhttp://www.games.example/games/restauranttycoon/download.html");
				TRActivity.g_Activity.startActivity(Intent.createChooser(
						textIntent, TRActivity.g_Activity.getTitle()));
			}
		});
	}

	public static void StartCustomNativeAd() {
		Log.d(TAG, "StartCustomNativeAd");
		// The custom ad screen opens only when the SDK reports a native ad ready at "splash";
		// otherwise the call does nothing.
		boolean hasNativeAd = AresAdSdk.getInstance().hasNativeAd(TRActivity.g_Activity, "splash");
		if(hasNativeAd) {
			TRActivity.g_Activity.StartCustomNativeAd();
		}
	}

	public static void ShowRewardAd(String sceneId) {
		MyADPlatform.ShowRewardAd(sceneId);
	}

	public static void ShowInterstitial(String sceneId, boolean useReward) {
		MyADPlatform.ShowInterstitial(sceneId, useReward);
	}

	public static void ShowVideo(String sceneId, boolean useReward) {
		MyADPlatform.ShowVideo(sceneId, useReward);
	}

	public static void ShowNative(String sceneId, int paddingLeft, int paddingTop, int width, int height ) {
		MyADPlatform.ShowNative(sceneId, paddingLeft, paddingTop, width, height);
	}

	public static void HideNative() {
		MyADPlatform.HideNative();
	}

	public static void ShowInterstitialVideoAD(String sceneId) {
		MyADPlatform.ShowInterstitialVideoAD(sceneId);
	}

	public static boolean HasRewardAd(String sceneId) {
		return MyADPlatform.HasRewardAd(sceneId);
	}

	public static boolean HasInterstitial(String sceneId) {
		return MyADPlatform.HasInterstitial(sceneId);
	}

	public static boolean HasVideo(String sceneId) {
		return MyADPlatform.HasVideo(sceneId);
	}

	public static boolean HasNative(String sceneId) {
		return MyADPlatform.HasNative(sceneId);
	}

	public static void callTel() {
		String number = "0000-00000000";
		TRActivity.g_Activity.callPhone(number);
	}

	public static void sendEmailTo() {
		String address = "support@mail.example";
		TRActivity.g_Activity.sendEmailTo(address);
	}

	public static void openWX(String id, String path) {
		// The mini program target comes entirely from the remote config keys appid, username and
		// path, which are logged together.
		String appID =  ZeusRemoteConfig.getInstance().getString("appid");
		String userName =  ZeusRemoteConfig.getInstance().getString("username");
		String appPath =  ZeusRemoteConfig.getInstance().getString("path");
		Log.d(">>ZeusRemoteConfig<<", "appID: " + appID + " user_name: " + userName + " path: " + appPath);
		IWXAPI api = WXAPIFactory.createWXAPI(TRActivity.g_Activity, appID);
		WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
		req.userName = userName;
		req.path = appPath;
		// Requests the release build type of the mini program.
		req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; //可选打开 开发版，体验版和正式版
		api.sendReq(req);
	}

	public static String GetVersionName() {
		return TRActivity.versionName;
  	}
  	
  	public static void GotoMarket() {
		TRActivity.g_Activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// When the SDK reports an award from the market visit, TipsCanvas receives
				// getRateAwarde with an empty argument.
				SdkTools.gotoMarket(new AresAwardCallback() {

					@Override
					public void onAward(String msg) {
						UnityPlayer.UnitySendMessage("TipsCanvas",
								"getRateAwarde", "");
					}
				});
			}
		});
  	}
  	
  	public static void StatisticsCustomEvent(String eventId)
  	{
  		AresAnalyticsAgent.onEvent(eventId);
  	}
  	
  	public static void StatisticsCustomEvent(String eventId,Map<String, String> map)
  	{
  		AresAnalyticsAgent.onEvent(eventId,map);
  	}
  	
  	public static void StatisticsCustomEvent(String eventId,Map<String, String> map,int sum)
  	{
  		AresAnalyticsAgent.onEventValue(eventId, map, sum);
  	}

	public static void StatisticsStartLevel(String level)
	{
		// Levels get a "level_" prefix, so "3" becomes "level_3"; start, finish and fail use the
		// same format, so their names match.
		AresAnalyticsAgent.startLevel("level_"+level);
	}

	public static void StatisticsFinishLevel(String level)
	{
		AresAnalyticsAgent.finishLevel("level_"+level);
	}

	public static void StatisticsFailLevel(String level)
	{
		AresAnalyticsAgent.failLevel("level_"+level);
	}

	public static void initAresPlatform() {
		AresPlatform.getInstance().init(TRActivity.g_Activity,
				new AresInitListener() {
					@Override
					public void onInitResult(int code, String msg) {
						Log.d("MainActivity", "init result.code:" + code
								+ ";msg:" + msg);
						// Only codes 1 and 2 show a toast; every code is logged.
						switch (code) {
							case 1: // 初始化成功
								Toast.makeText(TRActivity.g_context, "初始化成功",
										Toast.LENGTH_LONG).show();
								break;
							case 2: // 初始化失败
								Toast.makeText(TRActivity.g_context, "初始化失败",
										Toast.LENGTH_LONG).show();
								break;

							default:
								break;
						}
					}

					@Override
					public void onLoginResult(int code, AresToken token) {
						// Code 4 is silent and code 5 shows a toast; other codes are ignored.
						switch (code) {
							case 4: // 登录成功
								break;
							case 5: // 登录失败
								Toast.makeText(TRActivity.g_context, "登录失败",
										Toast.LENGTH_LONG).show();
								break;

							default:
								break;
						}
					}

					@Override
					public void onSwitchAccount(AresToken token) {
					}

					@Override
					public void onLogout() {
					}

					@Override
					public void onPayResult(int code, String msg) {
						Log.d(TAG, "pay result. code:" + code
								+ ";msg:" + msg);

						switch (code) {
							case 10: // 支付成功
								// Here msg is parsed as JSON and only its productId is forwarded,
								// so {"productId":"p1"} sends "0,p1"; checkPay instead forwards
								// the whole msg.
								UnityPlayer.UnitySendMessage("Sdk",
										"onPurchaseItemComplete", "0," + JSONObject.parseObject(msg).getString("productId"));
								Toast.makeText(TRActivity.g_context, "支付成功 ",
										Toast.LENGTH_LONG).show();
								break;
							case 11: // 支付失败
								Toast.makeText(TRActivity.g_context, "支付失败",
										Toast.LENGTH_LONG).show();
								break;
							case 34: // 未知错误
								Toast.makeText(TRActivity.g_context, "未知错误",
										Toast.LENGTH_LONG).show();
								break;
							case 33: // 支付取消
								Toast.makeText(TRActivity.g_context, "支付取消",
										Toast.LENGTH_LONG).show();
								break;

							default:
								break;
						}
					}

				});
	}

	public static void ShowCannotPay() {
		Toast.makeText(TRActivity.g_context, "计费暂不可用", Toast.LENGTH_LONG).show();
	}

	/**
	 * Returns the SDK flag and logs it.
	 */
	public static boolean showAdTip(){
		boolean showAdTip = AresAdSdk.getInstance().showAdTip();
		Log.d(TAG, "showAdTip : "+showAdTip);
		return showAdTip;
	}

	/**
	 * Forwards the payment figures to the analytics agent unchanged.
	 */
	public static void onPay(double amount, String currencyType, int orderid, double price)
	{
		AresAnalyticsAgent.pay(amount, currencyType, orderid, price);
	}

	public static float getPayAmount()
	{
		// The payment and no-ad amounts are read from the ad SDK as floats.
		return AresAdSdk.getInstance().getPayAmount();
	}
	public static float getNoADPayAmount()
	{
		return AresAdSdk.getInstance().getNoAdAmount();
	}
	public static boolean getSwichState(String switchType){
		boolean state;
		// "pay_estimate" is always true without asking the SDK. A null switchType throws
		// NullPointerException.
		if(switchType.equals("pay_estimate"))
		{
			state = true;
		}else {
			// "incentive_ad" is queried under the key "incentive_ad_2", and the log shows that
			// mapped key.
			if(switchType.equals("incentive_ad"))
			{
				switchType= "incentive_ad_2";
			}
			state = SdkTools.swichState(switchType);
			Log.d(TAG, "SdkTools swichType : "+switchType+"==>SwichState : "+state);
		}
		return state;

	}
	public static boolean switchState(String switchType){
		// Reads the flag directly from remote config, unlike getSwichState, which asks SdkTools.
		boolean state = ZeusRemoteConfig.getInstance().getBoolean(switchType);
		Log.d(TAG, "ZeusRemoteConfig switchType : "+switchType+"==>SwichState : "+state);
		return state;
	}
	public static void onPlayerlevel(int level)
	{
		// Reports the player level as an int to the analytics agent.
		AresAnalyticsAgent.onPlayerLevel(level);
	}
}
