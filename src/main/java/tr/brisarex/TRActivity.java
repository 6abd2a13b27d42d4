/*
 * Hosts a Unity player inside an Android activity and links its lifecycle to the Ares SDK, the
 * Ares ad SDK, push startup and a WeChat mini-program event handler. onCreate builds the
 * UnityPlayer and publishes this instance through the static g_Activity and g_context fields. It
 * then reads version info, applies immersive flags, and initialises MyPlatform and MyADPlatform
 * before AresSDK.onCreate, and may finally open MyCustomNativeAd. Later lifecycle callbacks
 * forward to the same player and SDK singletons, and input events go to the player. The static
 * helpers reach the current activity through g_Activity, so they depend on onCreate having run
 * first.
 */
package tr.brisarex;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.message.PushAgent;
import com.unity3d.player.UnityPlayer;
import com.zeus.sdk.AresSDK;
import com.zeus.sdk.ad.AresAdSdk;
import com.zeus.sdk.tools.SdkTools;

public class TRActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Set in onCreate and read by static methods such as getUnityPlayer and by the runOnUiThread
     * helpers, so it always refers to the most recently created instance.
     */
    public static TRActivity g_Activity;
    public static Context g_context;
    /**
     * This default stays in place if initGameType's package lookup throws; otherwise it is
     * replaced with the installed package's values.
     */
    public static String versionName = "1.0.0";
    public static int versionCode;

    protected String iapKey = "";

    protected UnityPlayer mUnityPlayer;
    private PowerManager.WakeLock mWakeLock;
    /**
     * Holds the device API level after onCreate; onWindowFocusChanged compares it against KITKAT
     * before touching system UI flags.
     */
    private int sdkVersion = Build.VERSION_CODES.ICE_CREAM_SANDWICH;

    /*
        Debug 标志
     */
    private boolean isDebug;

    /*
    native广告打开
     */
    public void  StartCustomNativeAd(){

        AresAdSdk.getInstance().hasNativeAd(g_Activity,"splash");


        // MyCustomNativeAd opens only when MyADPlatform reports ads enabled and the ad SDK has a
        // native ad for the "splash" placement; in every other case nothing happens.
        boolean hasNativeAd = AresAdSdk.getInstance().hasNativeAd(g_Activity, "splash");
        if (MyADPlatform.GetAdsState() && hasNativeAd){
            Intent intent = new Intent(TRActivity.this, MyCustomNativeAd.class);
            startActivity(intent);
        }

    }

    /**
     * Returns the SDK's standard time value unchanged.
     */
    public  static  long GetStandardTime(){
        return SdkTools.getStandardTime();
    }
    /**
     * Reports the ad state to Unity by sending "1" when ads are enabled and "0" otherwise to
     * onAdMod on the FrameworkInit object.
     */
    public  static void GetAdState(){
        UnityPlayer.UnitySendMessage("FrameworkInit", "onAdMod", MyADPlatform.GetAdsState()?"1":"0");
    }

    /**
     * Reads the boolean APP_DEBUG entry from the application's manifest meta-data;
     * Bundle.getBoolean yields false when the key is absent.
     */
    private boolean getDebug()
    {
        ApplicationInfo appInfo = null;
        try {
            appInfo = getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appInfo.metaData.getBoolean("APP_DEBUG");
    }

    /**
     * Only creates the wake lock here; onResume acquires it and onPause releases it, so the screen
     * stays on while the activity is in the foreground.
     */
    private void getPermission() {
        PowerManager pm = (PowerManager) this
                .getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            mWakeLock = pm.newWakeLock(
                    PowerManager.FULL_WAKE_LOCK,
                    "myapp:chef");
        }

    }



    /**
     * Copies versionCode and versionName from the package manager into the static fields; any
     * exception is swallowed, which leaves the previous values in place.
     */
    protected void initGameType() {
        final String pkgName = this.getPackageName();

        try {
            TRActivity.versionCode = this.getPackageManager().getPackageInfo(pkgName, 0).versionCode;
            TRActivity.versionName = this.getPackageManager().getPackageInfo(pkgName, 0).versionName;
        } catch (Exception e) {}
    }
    /**
     * Requires onCreate to have set g_Activity first.
     */
    protected static UnityPlayer  getUnityPlayer() {
        return g_Activity.mUnityPlayer;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public  void callPhone(String value){
        // Posts to the UI thread so callers on other threads can use it; ACTION_DIAL only opens
        // the dialer with the number filled in and does not place the call.
        g_Activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + value)));
            }
        });
    }



    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Only ACTION_MULTIPLE events go straight to the player here; single presses continue
        // through normal dispatch and reach onKeyDown and onKeyUp, which also inject them.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
            return this.mUnityPlayer.injectEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }


    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before content is added, so it comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        isDebug = getDebug();
        Log.e("Cake", isDebug ? "is debug" : "is release");
        getWindow().setFormat(PixelFormat.RGBX_8888);
        // The player view becomes the whole content view and takes focus so that key events reach
        // it.
        this.mUnityPlayer = new UnityPlayer(this);
        setContentView(this.mUnityPlayer);
        getPermission();
        this.mUnityPlayer.requestFocus();
        // Published before the SDK initialisation and StartCustomNativeAd below, both of which
        // rely on g_Activity.
        g_Activity = this;
        g_context = this;

        initGameType();
        //获取Android相关信息
        sdkVersion = Integer.parseInt(Build.VERSION.SDK);
        // The system UI flags are applied only on KitKat and above. onWindowFocusChanged applies
        // them again each time focus comes back.
        if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
            // Non-sticky immersive flags are set here; onWindowFocusChanged reapplies them with
            // IMMERSIVE_STICKY.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
        // 初始化SDK
        // 初始化Platform
        MyPlatform.initAresPlatform();

        // 初始化ADPlatform
        MyADPlatform.initAresAdSdk();

        // Runs only after both the platform and ad SDK initialisation calls above.
        AresSDK.getInstance().onCreate();


        PushAgent mPushAgent = PushAgent.getInstance(this);

        mPushAgent.onAppStart();



        // Last step of onCreate, after the ad SDK has been initialised, so the native ad check has
        // a chance to succeed.
        StartCustomNativeAd();
    }
    /**
     * Opens a mail composer for the given address with a fixed subject and empty body;
     * ACTION_SENDTO with a mailto URI offers only email apps.
     */
    public void sendEmailTo(final String emailAddr){
        g_Activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent=new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:" + emailAddr));
                intent.putExtra(Intent.EXTRA_SUBJECT, "标题");
                intent.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(intent);
            }
        });
    }




    @Override
    protected void onDestroy()
    {
        // Asks Unity's Sdk object to save before the player quits, because messages cannot reach
        // Unity after quit.
        UnityPlayer.UnitySendMessage ("Sdk", "onSave", "");


        this.mUnityPlayer.quit();
        super.onDestroy();
        AresSDK.getInstance().onDestroy();
        AresAdSdk.getInstance().exit();
        // Ends the process after shutdown, so the next launch starts from a fresh process with
        // static fields reset.
        System.exit(0);
    }

    // onConfigurationChanged
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        this.mUnityPlayer.configurationChanged(newConfig);
        AresSDK.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent makes later getIntent calls return the newest intent rather than the launch
        // one.
        setIntent(intent);
        AresSDK.getInstance().onNewIntent(intent);
    }

    @Override
    public void onBackPressed() {
        // 当back键按下的时候，会把该消息传递给Aresadmobsdk库，并会根据该调用走Aresadmobsdk库的回调

        if (AresAdSdk.getInstance().onBackPressed()){
            // 表明走了Aresadmobsdk库的处理

        } else {

            // Default back handling runs only when the ad SDK did not consume the key press.
            super.onBackPressed();
            // 表明没有走Aresadmobsdk库的处理

        }
    }

    // onPause
    @Override
    protected void onPause() {
        super.onPause();
        this.mUnityPlayer.pause();
        AresSDK.getInstance().onPause();

        if (this.mWakeLock != null) {
            // Pairs with the acquire in onResume.
            mWakeLock.release();
        }
    }

    // onResume
    @Override
    protected void onResume() {
        super.onResume();
        this.mUnityPlayer.resume();
        AresSDK.getInstance().onResume();
        // The ad SDK is pointed at this activity on every resume so that ads are shown over it.
        AresAdSdk.getInstance().setCurrentActivity(g_Activity);
        if (this.mWakeLock != null) {
            mWakeLock.acquire();
        }
    }
    // onRestart
    @Override
    public void onRestart() {
        super.onRestart();
        AresSDK.getInstance().onRestart();
    }
    // onStop
    @Override
    public void onStop(){
        super.onStop();
        AresSDK.getInstance().onStop();
    }

    // onStart
    @Override
    public void onStart() {
        super.onStart();
        AresSDK.getInstance().onStart();
    }

    // onLowMemory
    @Override
    public void onLowMemory()
    {
        super.onLowMemory();
        this.mUnityPlayer.lowMemory();
    }

    // onTrimMemory
    @Override
    public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
        // Only TRIM_MEMORY_RUNNING_CRITICAL is passed to Unity as low memory. Other levels are
        // ignored here.
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            this.mUnityPlayer.lowMemory();
        }
    }

    // onGenericMotionEvent
    @Override
    public boolean onGenericMotionEvent(MotionEvent ev)
    {
        // Generic motion, key and touch events all go to the player, and its return value decides
        // whether the event counts as consumed.
        return this.mUnityPlayer.injectEvent(ev);
    }

    // onKeyDown
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        return this.mUnityPlayer.injectEvent(event);
    }

    // onKeyUp
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        return this.mUnityPlayer.injectEvent(event);
    }

    // onTouchEvent
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return this.mUnityPlayer.injectEvent(event);
    }

    // onWindowFocusChanged
    @Override
    @SuppressLint({"NewApi"})
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        this.mUnityPlayer.windowFocusChanged(hasFocus);
        // Reapplies sticky immersive flags each time focus returns, since dialogs or other windows
        // can bring the system bars back.
        if ((hasFocus) && (this.sdkVersion >= Build.VERSION_CODES.KITKAT)) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only mini-program launch responses are handled, by logging their extMsg and errStr;
        // other response types are ignored.
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            Log.d("AAAA", launchMiniProResp.extMsg + "   " + launchMiniProResp.errStr);
        }
    }

    @Override
    public void onReq(BaseReq req) {
        if (req.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Req launchMiniProReq = (WXLaunchMiniProgram.Req) req;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results are forwarded to AresSDK only; super is not called.
        AresSDK.getInstance().onRequestPermissionResult(requestCode, permissions, grantResults);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // A null data intent is only logged; super and AresSDK still receive the call with null
        // data.
        if (data == null) {
            Log.d("onActivityResult", "requestCode =  " + requestCode + "   ,resultCode=" + resultCode);
        }

        super.onActivityResult(requestCode, resultCode, data);
        AresSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
