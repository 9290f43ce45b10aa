/*
 * Holds the Robolectric helpers the other tests import, and checks AppActivity's own entry points.
 * Tests chain the helpers: launch the game activity, optionally cut the network first so every ad
 * stub fails, build whatever activity was started from its queued intent, then move the main
 * looper's clock so posted ad callbacks run.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.velmerix.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /** Launches the manifest's launcher activity, as the device does. */
    public static AppActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        // setup() runs create, start and resume, so onCreate has already stored the instance and
        // queued the splash intent.
        return Robolectric.buildActivity(AppActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
    }

    /** The activity that from started last, of the given type. */
    public static <T extends Activity> ActivityController<T> started(Class<T> type, Activity from) {
        // getNextStartedActivity consumes the intent it returns, so each started intent can be
        // fetched only once. The controller is not created yet, so callers follow with setup() or
        // pause().
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity());
    }

    public static void offline() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active NetworkInfo makes AdPlaceholder.online false for the rest of the test, so
        // every ad stub takes its failure branch.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    public static void runFor(int seconds) {
        // Moves the paused main looper's clock forward and runs every task due by then. With 0,
        // only tasks already due run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    public static void pressBack(Activity activity) {
        // Both halves are sent because Activity acts on back at key up, and only after it has
        // tracked the matching key down.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void launchKeepsTheActivityAndStartsTheSplashOverIt() {
        AppActivity activity = launch();
        assertSame(activity, AppActivity.getTheActivity());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bannerSits175PxAboveTheDisplayBottomUntilHidden() {
        AppActivity activity = launch();
        ViewGroup content = activity.findViewById(android.R.id.content);
        AppActivity.showBanner();
        // The banner stub reports onAdReady and onAdShow from a posted task, so the looper is
        // drained before its view is looked up.
        runFor(0);
        View banner = content.getChildAt(0);
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(size);
        // For a real display height of 1920 px, the banner's top must be at y = 1745.
        assertEquals(size.y - 175, banner.getY(), 0);

        AppActivity.hideBanner();
        // No looper step is needed here. runOnUiThread runs at once on the main thread, and the
        // test expects destroy() to have detached the view by then.
        assertNull(banner.getParent());
    }

    @Test
    public void offlineBannerHidesWithoutAView() {
        // Offline, the banner stub has no view and reports onAdFailed. The test passes if show
        // followed by hide throws nothing.
        offline();
        launch();
        AppActivity.showBanner();
        AppActivity.hideBanner();
    }

    @Test
    public void interstitialShowsOnceReady() {
        launch();
        AppActivity.showInterstitial();
        // Nothing is showing yet because the interstitial stub's load() posts its onAdReady.
        // runFor(0) runs that task, after which the dialog must be showing.
        assertNull(ShadowDialog.getLatestDialog());
        runFor(0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
