/*
 * Runs the app as a console program instead of asserting. It launches the launcher activity,
 * builds every activity that gets started, and prints the log. It then replays each static call
 * named in the lua system property, for example
 * -Dlua=org.cocos2dx.lua.AppActivity.showRewardVideo:7 calls showRewardVideo(7) by reflection.
 * After each call, newly started activities are built in the same way.
 */
package org.cocos2dx.lua;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The README's start, not a test: runs the launcher activity and what it starts, printing the log;
 * then the static calls in -Dlua=Class.method[:int],..., as Lua makes them through LuaJavaBridge.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void start() throws Exception {
        // Sends every Log call to the console, including those from the stubs and the bridge.
        ShadowLog.stream = System.out;
        run(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // An unset property gives "", which splits into one empty entry that the next check skips.
        for (String call : System.getProperty("lua", "").split(",")) {
            if (call.isEmpty()) {
                continue;
            }
            System.out.println("lua calls " + call);
            String[] parts = call.split(":");
            // The last dot separates class from method. org.cocos2dx.lua.AppActivity.showBanner
            // gives class org.cocos2dx.lua.AppActivity and method showBanner. With no dot,
            // lastIndexOf returns -1 and substring throws.
            int dot = parts[0].lastIndexOf('.');
            Class<?> owner = Class.forName(parts[0].substring(0, dot));
            String name = parts[0].substring(dot + 1);
            if (parts.length > 1) {
                // At most one int argument is supported. getMethod finds only public methods, and
                // the null receiver works only for static ones.
                owner.getMethod(name, int.class).invoke(null, Integer.parseInt(parts[1]));
            } else {
                owner.getMethod(name).invoke(null);
            }
            // A null intent skips the first pass, so only activities started by this call are
            // built.
            run(null);
        }
    }

    /** Starts the intent and every activity started after it, ten seconds of the app's time each. */
    private void run(Intent intent) throws Exception {
        do {
            // Each intent is built and set up; its onCreate may start further activities, which
            // this loop picks up next.
            for (; intent != null; intent = shadowOf(app).getNextStartedActivity()) {
                System.out.println("starts " + intent.getComponent().getClassName());
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Robolectric.buildActivity(type, intent).setup();
            }
            // Ten seconds of app time let delayed ad callbacks run, such as the 3000 ms splash
            // dismissal.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        } while ((intent = shadowOf(app).getNextStartedActivity()) != null);
    }
}
