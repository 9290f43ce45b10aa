/*
 * Tests SplashActivity against the splash stub. Each test builds the splash from the intent
 * AppActivity queues at launch, then steps the main looper. Online, one view is added to the
 * content frame and the activity finishes after the stub's 3000 ms dismissal. Offline, it is
 * already finishing after setup. A dismissal that lands while paused takes effect only at the next
 * resume, and back leaves the activity running.
 */
package com.velmerix.activity;

import static org.cocos2dx.lua.AppActivityTest.launch;
import static org.cocos2dx.lua.AppActivityTest.runFor;
import static org.cocos2dx.lua.AppActivityTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.cocos2dx.lua.AppActivityTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void presentsTheAdAndFinishesWhenItDismisses() {
        SplashActivity splash = started(SplashActivity.class, launch()).setup().get();
        assertEquals(1, ((ViewGroup) splash.findViewById(android.R.id.content)).getChildCount());
        assertFalse(splash.isFinishing());
        // Five seconds pass the stub's 3000 ms SHOW_MILLIS, so its onADDismissed runs.
        runFor(5);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void finishesAtOnceWithNoAd() {
        AppActivityTest.offline();
        assertTrue(started(SplashActivity.class, launch()).setup().get().isFinishing());
    }

    @Test
    public void dismissalWhilePausedFinishesAtTheNextResume() {
        // Paused before the clock moves, so the stub's dismissal arrives while the activity is not
        // resumed.
        ActivityController<SplashActivity> splash = started(SplashActivity.class, launch()).setup().pause();
        runFor(5);
        assertFalse(splash.get().isFinishing());
        // Resuming is what turns the earlier dismissal into finishing.
        splash.resume();
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void backIsSwallowed() {
        SplashActivity splash = started(SplashActivity.class, launch()).setup().get();
        AppActivityTest.pressBack(splash);
        assertFalse(splash.isFinishing());
    }
}
