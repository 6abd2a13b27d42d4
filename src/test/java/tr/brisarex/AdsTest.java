/*
 * Drives MyPlatform's ad calls and the MyCustomNativeAd splash screen, then checks the lines that
 * the ad SDK, the native ad data and UnityPlayer log. The system property ares.ad.<placement> sets
 * what a placement is filled with (NONE, VIDEO or INTERSTITIAL here). Robolectric records the
 * activities the game starts but does not open them, so each test reads them through lastStarted
 * and builds the screen itself.
 */
package tr.brisarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.Request;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

public class AdsTest extends GameTest {
    @Test
    public void theSplashAdScreenShowsTheAdAndReportsItsExposureClickAndClose() {
        ActivityController<MyCustomNativeAd> controller =
                Robolectric.buildActivity(MyCustomNativeAd.class, lastStarted()).setup();
        MyCustomNativeAd screen = controller.get();
        assertTrue(screen.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.native_ad_container).getVisibility());
        assertEquals("Test ad", ((TextView) screen.findViewById(R.id.tv_native_ad_title)).getText().toString());
        assertEquals("A test ad of placement splash",
                ((TextView) screen.findViewById(R.id.tv_native_ad_desc)).getText().toString());
        // Glide stores its Request as a view's tag once it begins loading into that view, so this
        // shows both images were requested.
        assertTrue(((ImageView) screen.findViewById(R.id.iv_native_ad_icon)).getTag() instanceof Request);
        assertTrue(((ImageView) screen.findViewById(R.id.iv_native_ad_logo)).getTag() instanceof Request);
        assertTrue(logged("NativeAdData", "onNativeAdShow Test ad"));
        screen.findViewById(R.id.btn_clickFullScreen).performClick();
        assertTrue(logged("NativeAdData", "onNativeAdClick Test ad"));
        screen.findViewById(R.id.btn_native_close).performClick();
        assertTrue(screen.isFinishing());
        // Runs the rest of the lifecycle, because closeAd NONE is only checked after the screen
        // has been destroyed.
        controller.pause().stop().destroy();
        assertTrue(logged("AresAdSdk", "closeAd NONE"));
    }

    @Test
    public void theSplashAdScreenOpensOnlyWhenSplashHasAnAd() {
        // With nothing to show for splash, StartCustomNativeAd must start nothing; the lastStarted
        // call below first drops the screen that the launch started.
        System.setProperty("ares.ad.splash", "NONE");
        lastStarted();
        Robolectric.buildActivity(TRActivity.class).setup();
        MyPlatform.StartCustomNativeAd();
        assertNull(lastStarted());
        System.clearProperty("ares.ad.splash");
        MyPlatform.StartCustomNativeAd();
        assertEquals(MyCustomNativeAd.class.getName(), lastStarted().getComponent().getClassName());
    }

    @Test
    public void theSplashAdScreenClosesOnAnAdErrorAndAfterFiveSeconds() throws InterruptedException {
        // An empty splash placement must finish the screen during setup and leave its ad container
        // invisible.
        System.setProperty("ares.ad.splash", "NONE");
        MyCustomNativeAd failed = Robolectric.buildActivity(MyCustomNativeAd.class).setup().get();
        assertTrue(failed.isFinishing());
        assertEquals(View.INVISIBLE, failed.findViewById(R.id.native_ad_container).getVisibility());
        System.clearProperty("ares.ad.splash");
        long start = System.currentTimeMillis();
        MyCustomNativeAd shown = Robolectric.buildActivity(MyCustomNativeAd.class).setup().get();
        assertFalse(shown.isFinishing());
        // Polls in real time for up to 10 seconds; the screen must close by itself, and not before
        // 5 seconds have passed.
        while (!shown.isFinishing() && System.currentTimeMillis() - start < 10000) {
            Thread.sleep(50);
        }
        assertTrue(shown.isFinishing());
        assertTrue(System.currentTimeMillis() - start >= 5000);
    }

    @Test
    public void adsReachTheAdSdkWithTheirPlacement() {
        MyPlatform.ShowRewardAd("r");
        MyPlatform.ShowInterstitial("i", false);
        MyPlatform.ShowInterstitial("ir", true);
        MyPlatform.ShowVideo("v", false);
        MyPlatform.ShowVideo("vr", true);
        MyPlatform.ShowInterstitialVideoAD("iv");
        MyPlatform.ShowNative("n", 1, 2, 3, 4);
        MyPlatform.HideNative();
        MyADPlatform.ShowBannerAtTop(0, "b");
        // Rewarded interstitials and rewarded videos ("ir", "vr") must reach showRewardAd.
        // ShowNative's 1, 2, 3, 4 log as position 1,2 and size 3x4, and the top banner logs
        // gravity 48, Android's Gravity.TOP.
        for (String call : new String[] {"showRewardAd r", "showInterstitialAd i", "showRewardAd ir", "showVideoAd v",
                "showRewardAd vr", "showInterstitialVideoAd iv", "showNativeAd n 1,2 3x4", "hideNativeAd",
                "showBannerAd b gravity 48"}) {
            assertTrue(call, logged("AresAdSdk", call));
        }
        assertTrue(MyPlatform.HasNative("n"));
        assertTrue(sent("Sdk onFinishWatchVideo "));
    }

    @Test
    public void hasAdsMapTheFillAndVideoAndInterstitialRewardsFinishTheVideo() {
        // For each fill, a reward ad is available unless the fill is NONE, and HasVideo and
        // HasInterstitial each match only their own kind; the fill name is the failure message.
        for (String fill : new String[] {"VIDEO", "INTERSTITIAL", "NONE"}) {
            System.setProperty("ares.ad.p", fill);
            assertEquals(fill, !fill.equals("NONE"), MyPlatform.HasRewardAd("p"));
            assertEquals(fill, fill.equals("VIDEO"), MyPlatform.HasVideo("p"));
            assertEquals(fill, fill.equals("INTERSTITIAL"), MyPlatform.HasInterstitial("p"));
        }
        System.setProperty("ares.ad.p", "INTERSTITIAL");
        // Clears the log so the next check proves that a reward ad served by an interstitial still
        // tells the game the video finished.
        ShadowLog.clear();
        MyPlatform.ShowRewardAd("p");
        assertTrue(sent("Sdk onFinishWatchVideo "));
    }
}
