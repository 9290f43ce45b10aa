/*
 * Hosts the Cocos2d-x game and gives Lua static entry points to show and hide a banner, show an
 * interstitial and play a reward video. onCreate must run before any of them. It stores the
 * instance that every static method dereferences, then starts SplashActivity on top. Each entry
 * point hands its work to runOnUiThread, so sAdBanner is only read and written on the UI thread.
 */
package org.cocos2dx.lua;

import android.content.Intent;
import android.os.Bundle;

import com.velmerix.AdBanner;
import com.velmerix.AdInterstitial;
import com.velmerix.activity.RewardVideoActivity;
import com.velmerix.activity.SplashActivity;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity, with the splash ad started over it. Lua calls the static methods on the GL
 * thread, so they work on the UI thread.
 */
public class AppActivity extends Cocos2dxActivity {
    /**
     * Set in onCreate. A static entry point called before that dereferences null and throws
     * NullPointerException.
     */
    private static AppActivity sTheActivity;
    /**
     * Holds at most one banner. showBanner creates one only while this is null, and hideBanner
     * destroys it and clears the field. Repeated shows keep the first banner, and a hide with none
     * showing does nothing.
     */
    private static AdBanner sAdBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sTheActivity = this;
        startActivity(new Intent(this, SplashActivity.class));
    }

    public static AppActivity getTheActivity() {
        return sTheActivity;
    }

    public static void showBanner() {
        sTheActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (sAdBanner == null) {
                    sAdBanner = new AdBanner(sTheActivity);
                }
            }
        });
    }

    public static void hideBanner() {
        sTheActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (sAdBanner != null) {
                    sAdBanner.destroy();
                    sAdBanner = null;
                }
            }
        });
    }

    public static void showInterstitial() {
        sTheActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The instance is not kept, so nothing here can reuse or cancel it.
                new AdInterstitial(sTheActivity);
            }
        });
    }

    /** Plays a reward video; the Lua function luaFunctionId is called when it completes. */
    public static void showRewardVideo(final int luaFunctionId) {
        sTheActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(sTheActivity, RewardVideoActivity.class);
                // The Lua handle travels as the int extra "key". RewardVideoActivityTest passes 7
                // and expects the bridge to be called with 7 once the video completes.
                intent.putExtra("key", luaFunctionId);
                sTheActivity.startActivity(intent);
            }
        });
    }
}
