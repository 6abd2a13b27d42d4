/*
 * Runs a full-screen activity that draws the "splash" native ad in its own layout. onCreate sets
 * up the window and the close button, starts a thread that finishes the activity after 5000 ms,
 * binds the layout views into static fields, and then asks the SDK to show the ad with a
 * NativeAdListener. The listener fills the views when the SDK calls onAdShow, and it finishes the
 * activity through the static instance when the SDK calls onAdError. The views, ad data and
 * listener are static and shared with ShowNativeCustom, so initCustomNativeAd must run before
 * ShowNativeCustom; otherwise a null listener is passed.
 */
package tr.brisarex;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zeus.sdk.AresSDK;
import com.zeus.sdk.ad.AresAdSdk;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.INativeAdListener;
import com.zeus.sdk.ad.module.NativeAdData;

public class MyCustomNativeAd extends Activity {
    public static String TAG = "MyCustomNativeAd";

    //原生广告相关变量
    private static Button mNativeAdClickBtn;
    /**
     * Created in initCustomNativeAd; ShowNativeCustom passes whatever listener is stored here.
     */
    private static NativeAdListener mNativeAdListener;
    private static ImageView mNativeAdIcon;
    private static ImageView mNativeAdLogo;
    private static TextView mNativeAdTitle;
    private static TextView mNativeAdDesc;
    private static View mNativeAdContainer;
    /**
     * Assigned in onAdShow and read by the full-screen button's click handler.
     */
    private static NativeAdData mNativeAdData;

    private static Thread cutTime;

    /**
     * Holds the most recently created activity, so the static NativeAdListener can finish it when
     * the ad fails.
     */
    private static MyCustomNativeAd instance;

    public static void ShowNativeCustom()
    {
        // Passes the shared static listener, so the result fills the views bound by the latest
        // initCustomNativeAd.
        AresAdSdk.getInstance().showNativeAd(TRActivity.g_Activity,
                "splash", mNativeAdListener);
    }

    private void initCustomNativeAd() {
        mNativeAdContainer = findViewById(R.id.native_ad_container);
        //自渲染ICON
        mNativeAdIcon = findViewById(R.id.iv_native_ad_icon);
        //自渲染LOGO
        mNativeAdLogo = findViewById(R.id.iv_native_ad_logo);
        //自渲染文本广告
        mNativeAdTitle = findViewById(R.id.tv_native_ad_title);
        mNativeAdDesc = findViewById(R.id.tv_native_ad_desc);
        //自渲染Button【用于点击原生自渲染按钮】
        mNativeAdClickBtn = findViewById(R.id.btn_clickFullScreen);
        // Clicks on the full-screen button go to the SDK through the ad data stored by onAdShow.
        mNativeAdClickBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNativeAdData.onNativeAdClick(v);
            }
        });
        //获取原生广告参数
        mNativeAdListener = new NativeAdListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any ad request below, so the listener can reach this activity once the
        // request is made.
        instance = this;
        // requestWindowFeature has to come before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_native_custom);
        View btn_close = findViewById(R.id.btn_native_close);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Closes the screen 5000 ms after creation whether or not the user taps close; if the
        // sleep is interrupted, the screen finishes early.
        new Thread()
        {
            public void run() {
                try {
                    // sleep 5秒
                    sleep(5000);
                } catch (InterruptedException e)
                {
                }
                finish();
            }
        }.start();

        //自渲染广告初始化
        initCustomNativeAd();
        //自渲染广告展示
        ShowNativeCustom();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes AdType.NONE to closeAd when the activity is destroyed.
        AresAdSdk.getInstance().closeAd(AdType.NONE);
    }

    @Override
    protected void onPause() {
        AresSDK.getInstance().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        AresSDK.getInstance().onResume();
        // Points the ad SDK at this activity while it is in the foreground.
        AresAdSdk.getInstance().setCurrentActivity(this);
        super.onResume();
    }

    public static class NativeAdListener implements INativeAdListener {
        @Override
        public void onAdError(int errCode, String msg) {
            instance.finish();
        }

        @Override
        public void onAdShow(NativeAdData nativeAdData) {
            //调用onNativeAdShow通知广告曝光
            mNativeAdData = nativeAdData;
            Log.d(TAG, "NativeAdData:" + nativeAdData.toString());
            // The container becomes visible only once ad data has arrived.
            mNativeAdContainer.setVisibility(View.VISIBLE);
            //开发者需要完成自渲染Button的点击输出，包括按钮的生成和渲染
            //demo中已经实现为一个全屏的Button
            Glide.with(TRActivity.g_Activity).load(nativeAdData.getAdIconUrl()).into(mNativeAdIcon);
            Glide.with(TRActivity.g_Activity).load(nativeAdData.getAdLogoUrl()).into(mNativeAdLogo);
            mNativeAdTitle.setText(nativeAdData.getAdTitle());
            mNativeAdDesc.setText(nativeAdData.getAdDesc());
            // Exposure is reported with the container after the title, description and images have
            // been assigned.
            mNativeAdData.onNativeAdShow(mNativeAdContainer);
        }
    }



}
