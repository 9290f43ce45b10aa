/*
 * Drives RewardVideoActivity the way the game reaches it. The test launches AppActivity, discards
 * the splash intent, calls showRewardVideo(7) and builds the activity from the intent that call
 * queued. Outcomes are read from two places: the bridge stub's log line for handle 7 and the
 * latest AlertDialog. The cases are a completed video, a load that fails offline, a close before
 * completion, and the back key.
 */
package com.velmerix.activity;

import static org.cocos2dx.lua.AppActivityTest.runFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.vivo.ad.video.VideoAdListener;

import org.cocos2dx.lua.AppActivity;
import org.cocos2dx.lua.AppActivityTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoActivityTest {

    /** The reward video as the game asks for it, for the Lua function handle 7. */
    private static RewardVideoActivity rewardVideo() {
        AppActivity app = AppActivityTest.launch();
        // Consumes the SplashActivity intent queued by onCreate, so the later started() call
        // receives the reward video intent.
        shadowOf(app).getNextStartedActivity();
        AppActivity.showRewardVideo(7);
        // The test thread is the main thread, so runOnUiThread inside showRewardVideo ran at once
        // and the intent is already queued.
        return AppActivityTest.started(RewardVideoActivity.class, app).setup().get();
    }

    private static boolean luaCalled() {
        // Matches the bridge stub's log format, callLuaFunctionWithString(7, ""). Any call for
        // handle 7 with an empty string counts.
        return ShadowLog.getLogsForTag("Cocos2dxLuaJavaBridge").stream().anyMatch(item -> item.msg.contains("(7, \"\")"));
    }

    /** Checks the dialog's message, then that its button finishes the activity. */
    private static void okFinishes(String message, RewardVideoActivity activity) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        assertFalse(activity.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button's click and the dismissal arrive as handler messages, so runFor(0) lets them
        // run before finishing is checked.
        runFor(0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void completedVideoShowsTheRewardAndCallsTheLuaHandle() {
        RewardVideoActivity activity = rewardVideo();
        // Five seconds cover the stub's posted load and its 3000 ms PLAY_MILLIS delay before
        // onVideoCompletion.
        runFor(5);
        assertTrue(luaCalled());
        okFinishes("完成任务、奖励已发放", activity);
    }

    @Test
    public void failedLoadShowsTheFailureDialogWhoseButtonFinishes() {
        // With no active network, the video stub's posted load reports onAdFailed instead of
        // onAdLoad.
        AppActivityTest.offline();
        okFinishes("请求视频失败", rewardVideo());
    }

    @Test
    public void interruptedVideoFinishesWithNoReward() throws Exception {
        RewardVideoActivity activity = rewardVideo();
        // mVideoAdListener is private to RewardVideoActivity. Reflection fetches it so the test
        // can raise onVideoClose(1) directly, with no onVideoCompletion before it.
        Field listener = RewardVideoActivity.class.getDeclaredField("mVideoAdListener");
        listener.setAccessible(true);
        ((VideoAdListener) listener.get(activity)).onVideoClose(1);
        assertTrue(activity.isFinishing());
        assertFalse(luaCalled());
    }

    @Test
    public void backFinishes() {
        RewardVideoActivity activity = rewardVideo();
        AppActivityTest.pressBack(activity);
        assertTrue(activity.isFinishing());
    }
}
