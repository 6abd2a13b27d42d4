/*
 * Checks what TRActivity sets up at launch, and how lifecycle, memory and input calls reach
 * UnityPlayer and the AresSDK. Also covers what the back key does and how destroy ends the
 * process. Results are read from the lines each receiver logs under its tag, from the window and
 * from the intents started.
 */
package tr.brisarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

public class TRActivityTest extends GameTest {
    @Test
    public void launchStartsTheEngineTheSdksAndTheSplashAd() {
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue(logged("Cake", "is release"));
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The engine view must be the content's first child and must hold focus after launch.
        assertSame(activity.mUnityPlayer, content.getChildAt(0));
        assertTrue(activity.mUnityPlayer.hasFocus());
        assertSame(activity, TRActivity.g_Activity);
        assertSame(activity, TRActivity.g_context);
        assertEquals("1.3", TRActivity.versionName);
        assertEquals(3, TRActivity.versionCode);
        assertTrue(ShadowToast.showedToast("初始化成功"));
        assertTrue(logged("AresAdSdk", "setAdCallbackListener"));
        assertTrue(logged("AresSDK", "onCreate"));
        assertTrue(logged("PushAgent", "onAppStart"));
        // The launch by itself must start the splash ad screen.
        assertEquals(MyCustomNativeAd.class.getName(), lastStarted().getComponent().getClassName());
    }

    @Test
    public void lifecycleReachesTheEngineAndTheSdkAndHoldsTheWakeLockOnlyWhileResumed() {
        // The newest wake lock is taken to be the activity's; it must be held while resumed and
        // released on pause.
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(wakeLock.isHeld());
        controller.pause();
        assertFalse(wakeLock.isHeld());
        controller.stop().restart().start().resume();
        assertTrue(wakeLock.isHeld());
        // newIntent must replace the activity's intent; the AresSDK log is matched by the action
        // alone.
        controller.newIntent(new Intent("again"));
        assertEquals("again", activity.getIntent().getAction());
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        activity.onLowMemory();
        activity.onActivityResult(1, 2, null);
        activity.onRequestPermissionsResult(3, new String[] {"p"}, new int[] {0});
        // The configuration change is matched by prefix below, because the whole Configuration is
        // printed after the name.
        for (String call : new String[] {"pause", "resume", "lowMemory"}) {
            assertTrue(call, logged("UnityPlayer", call));
        }
        assertTrue(ShadowLog.getLogsForTag("UnityPlayer").stream().anyMatch(log -> log.msg.startsWith("configurationChanged")));
        // Each lifecycle step must reach AresSDK, and the result callbacks must arrive with their
        // arguments: a null data intent prints as null and arrays print in brackets.
        for (String call : new String[] {"onPause", "onStop", "onRestart", "onStart", "onResume",
                "onActivityResult 1 2 null", "onRequestPermissionResult 3 [p] [0]"}) {
            assertTrue(call, logged("AresSDK", call));
        }
        assertTrue(ShadowLog.getLogsForTag("AresSDK").stream().anyMatch(log -> log.msg.contains("act=again")));
        assertTrue(ShadowLog.getLogsForTag("AresSDK").stream().anyMatch(log -> log.msg.startsWith("onConfigurationChanged")));
    }

    @Test
    public void onlyTrimLevel15IsLowMemoryForTheEngine() {
        // Of the two levels tried, 10 must be skipped and 15 must become lowMemory; other levels
        // are not checked.
        activity.onTrimMemory(10);
        assertFalse(logged("UnityPlayer", "lowMemory"));
        activity.onTrimMemory(15);
        assertTrue(logged("UnityPlayer", "lowMemory"));
    }

    @Test
    public void inputGoesToTheEngineAndFocusRestoresFullScreen() {
        long now = SystemClock.uptimeMillis();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        activity.dispatchKeyEvent(new KeyEvent(now, "ab", 0, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        activity.onGenericMotionEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_HOVER_MOVE, 1, 1, 0));
        // The down and up events, the multi-character key event, the touch and the generic motion
        // each go through injectEvent, five in all.
        assertEquals(5, ShadowLog.getLogsForTag("UnityPlayer").stream().filter(log -> log.msg.startsWith("injectEvent")).count());
        // Clears the flags first, so the check below proves that regaining focus set them again.
        activity.getWindow().getDecorView().setSystemUiVisibility(0);
        activity.onWindowFocusChanged(true);
        assertTrue(logged("UnityPlayer", "windowFocusChanged true"));
        assertEquals(5894, activity.getWindow().getDecorView().getSystemUiVisibility());
    }

    @Test
    public void backRunsTheDefaultWhenTheAdSdkDoesNotTakeIt() {
        // When the ad SDK does not take the back key, the default handling finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void destroySavesQuitsAndEndsTheProcessWith0() {
        SecurityManager before = System.getSecurityManager();
        // Permits everything except exit, which throws with the status in the message, so
        // System.exit in onDestroy can be seen without ending the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        String exit = null;
        try {
            controller.pause().stop().destroy();
        } catch (RuntimeException e) {
            // The exception may arrive wrapped, so the whole cause chain is searched and the
            // deepest SecurityException's message is kept.
            for (Throwable cause = e; cause != null; cause = cause.getCause()) {
                exit = cause instanceof SecurityException ? cause.getMessage() : exit;
            }
        } finally {
            // Restored even on failure, so later code can exit normally.
            System.setSecurityManager(before);
        }
        assertEquals("exit 0", exit);
        // Because the exit throws, nothing after it in onDestroy could run, so these lines prove
        // the save, the engine quit and both SDK shutdowns come before the exit.
        assertTrue(sent("Sdk onSave "));
        assertTrue(logged("UnityPlayer", "quit"));
        assertTrue(logged("AresSDK", "onDestroy"));
        assertTrue(logged("AresAdSdk", "exit"));
    }
}
