/*
 * main runs the single test method run and exits with 0 only when it passed; the calls file path
 * reaches run through the start.calls property. After launch and after each call, settle runs the
 * main looper and prints the started activities, toasts and dialogs. It also builds the activities
 * the app started in its own package and destroys the ones that have finished. call runs the first
 * public method of CALLED whose name and argument count match, converting each tab-separated
 * string to the parameter's type.
 */
package tr.brisarex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The program's start here. Robolectric plays Android: it launches TRActivity as the launcher
 * would, and opens each activity that the app starts. This class plays the Unity engine: it makes
 * the calls of the file named on the command line (a method's name and its arguments, separated by
 * tabs, one call a line) to MyPlatform's, TRActivity's and MyADPlatform's public methods, as the
 * game's scripts do. Then it quits as Android would, and TRActivity.onDestroy ends the process.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Searched in this order, so a name declared in more than one of these classes resolves to the
     * earliest class.
     */
    private static final Class<?>[] CALLED = {MyPlatform.class, TRActivity.class, MyADPlatform.class};

    /**
     * Every activity built here, with the game at index 0, which settle never closes.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    /**
     * How many toasts from Robolectric's full list have been printed, so each toast is printed
     * once.
     */
    private int toastsPrinted;
    /**
     * The dialog last printed, so a dialog that stays open is not printed again after every call.
     */
    private AlertDialog dialogPrinted;

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("robolectric.logging", "stdout");
        // An empty path means no calls, so run only launches the game and quits.
        System.setProperty("start.calls", args.length > 0 ? args[0] : "");
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // A call that throws does not fail the run, because run catches it; only errors outside
        // the loop give exit code 1.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        ActivityController<TRActivity> game = open(Robolectric.buildActivity(TRActivity.class));
        settle();
        String calls = System.getProperty("start.calls");
        for (String line : calls.isEmpty() ? new ArrayList<String>() : Files.readAllLines(Paths.get(calls))) {
            if (line.trim().isEmpty()) {
                continue;
            }
            // A limit of -1 keeps trailing empty fields, so "Foo\ta\t" gives Foo with two
            // arguments, a and an empty string, and matches a two-parameter method.
            String[] parts = line.split("\t", -1);
            System.out.println("call: " + String.join(" ", parts));
            try {
                call(parts[0], Arrays.copyOfRange(parts, 1, parts.length));
            } catch (Exception e) {
                // Exceptions thrown by the called method come wrapped by reflection, so the cause
                // is printed; an unknown name or an unparsable number has no cause and is printed
                // as is.
                System.out.println("failed: " + (e.getCause() != null ? e.getCause() : e));
            }
            settle();
        }
        System.out.println("quit");
        game.pause().stop().destroy();
    }

    private <T extends Activity> ActivityController<T> open(ActivityController<T> controller) {
        controller.setup();
        opened.add(controller);
        return controller;
    }

    private static void call(String name, String[] args) throws Exception {
        for (Class<?> cls : CALLED) {
            // If several overloads have the same argument count, the first one getDeclaredMethods
            // lists is used, and that order is not defined.
            for (Method method : cls.getDeclaredMethods()) {
                if (Modifier.isPublic(method.getModifiers()) && method.getName().equals(name)
                        && method.getParameterCount() == args.length) {
                    Object[] values = new Object[args.length];
                    for (int i = 0; i < args.length; i++) {
                        values[i] = convert(args[i], method.getParameterTypes()[i]);
                    }
                    Object target = Modifier.isStatic(method.getModifiers()) ? null : TRActivity.g_Activity;
                    Object returned = method.invoke(target, values);
                    if (method.getReturnType() != void.class) {
                        System.out.println("returned: " + returned);
                    }
                    return;
                }
            }
        }
        throw new NoSuchMethodException(name + " with " + args.length + " arguments");
    }

    private static Object convert(String arg, Class<?> type) {
        if (type == int.class) {
            return Integer.parseInt(arg);
        } else if (type == float.class) {
            return Float.parseFloat(arg);
        } else if (type == double.class) {
            return Double.parseDouble(arg);
        } else if (type == boolean.class) {
            return Boolean.parseBoolean(arg);
        } else if (type == Map.class) {
            // A Map argument is a JSON object with string keys and values, for example {"k":"v"}.
            return JSON.parseObject(arg, new TypeReference<Map<String, String>>() {});
        }
        // Every other type, String included, gets the raw text; a parameter type not handled here,
        // such as long, makes invoke throw, and run prints that as failed.
        return arg;
    }

    /** Runs the main looper, then prints what the user would see and opens what was started. */
    private void settle() throws ClassNotFoundException {
        // Runs every task posted to the main thread, so the call's effects are in place before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> started = new ArrayList<>();
        // Each call removes the intent it returns, so the next settle sees only new starts.
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            started.add(0, intent); // the most recent comes first
        }
        for (Intent intent : started) {
            System.out.println("started: " + describe(intent));
            ComponentName component = intent.getComponent();
            // Only activities in the app's own package are built; intents without a component,
            // such as a chooser, a dial or a market link, are only printed.
            if (component != null && component.getPackageName().equals(app.getPackageName())) {
                Class<? extends Activity> cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
                open(Robolectric.buildActivity(cls, intent));
                System.out.println("opened: " + cls.getSimpleName());
            }
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        // Continues from the previous count, because the list of shown toasts covers the whole
        // run.
        for (; toastsPrinted < toasts.size(); toastsPrinted++) {
            System.out.println("toast: " + ReflectionHelpers.getField(shadowOf(toasts.get(toastsPrinted)), "text"));
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog != dialogPrinted) {
            dialogPrinted = dialog;
            System.out.println("dialog: " + shadowOf(dialog).getMessage());
        }
        // Skips the game; any other activity that is finishing is destroyed once, because
        // isDestroyed then keeps later passes from closing it again.
        for (ActivityController<? extends Activity> controller : opened.subList(1, opened.size())) {
            Activity activity = controller.get();
            if (activity.isFinishing() && !activity.isDestroyed()) {
                controller.pause().stop().destroy();
                System.out.println("closed: " + activity.getClass().getSimpleName());
            }
        }
    }

    private static String describe(Intent intent) {
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        // Nested intents, as in a chooser, are described recursively after " of ".
        return intent.toUri(0) + (inner == null ? "" : " of " + describe(inner));
    }
}
