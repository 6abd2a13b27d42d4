/*
 * Before each test, builds a new TRActivity and runs it up to resumed. After each test, clears the
 * ares.ad.* and zeus.* system properties that steer the ad and config classes, and resets the pay
 * result. Subclasses check outcomes through the lines each class logs under its tag and through
 * the activities that were started.
 */
package tr.brisarex;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zeus.sdk.base.AresPlatform;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Launches TRActivity as Android does, and reads what the game and the user would see. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    protected ActivityController<TRActivity> controller;
    protected TRActivity activity;

    @Before
    public void launch() {
        controller = Robolectric.buildActivity(TRActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void clearSettings() {
        // stringPropertyNames returns a copy of the names, so clearing properties inside the loop
        // does not disturb it.
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("ares.ad.") || key.startsWith("zeus.")) {
                System.clearProperty(key);
            }
        }
        // Puts the pay result back to 11, so a value set by one test does not carry into the next.
        AresPlatform.getInstance().setPayResultForTest(11);
    }

    protected static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
    }

    /** The message the game received, as UnityPlayer.UnitySendMessage logs it. */
    protected static boolean sent(String message) {
        return logged("UnityPlayer", message);
    }

    /** Whether no message reached the game's "Sdk" object. */
    protected static boolean nothingSentToSdk() {
        return ShadowLog.getLogsForTag("UnityPlayer").stream().noneMatch(log -> log.msg.startsWith("Sdk"));
    }

    /** The activity started last, or null; forgets the others. */
    protected Intent lastStarted() {
        Intent last = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).clearNextStartedActivities();
        return last;
    }
}
