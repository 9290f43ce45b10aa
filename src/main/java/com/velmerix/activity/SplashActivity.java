/*
 * Shows a splash ad and finishes the activity once the ad is dismissed or reports no ad. onCreate
 * calls fetchSplashAd before loadAd because loadAd builds its parameters from the builder field
 * that fetchSplashAd fills. The canJump flag is cleared in onPause and set in onResume. It keeps a
 * dismissal from finishing the activity while it is paused, and the finish happens on the next
 * resume instead.
 */
package com.velmerix.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.qq.e.R;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.util.VOpenLog;

public class SplashActivity extends Activity {
    private static final String TAG = "SplashActivity";


    protected VivoSplashAd vivoSplashAd;
    public  boolean canJump = false;
    protected SplashAdParams.Builder builder;

    private int mStartedCount = 0;
    long start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchSplashAd(this);
        loadAd(this, mSplashAdListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (needStatistics(true)) {
            return;
        } else {
            mStartedCount++;
        }
    }

    protected void fetchSplashAd(Activity activity) {
        builder = new SplashAdParams.Builder("YOUR_SPLASH_POSITION_ID");
        builder.setFetchTimeout(3);//设置广告超时时间
        builder.setAppTitle(getResources().getString(R.string.app_name));
        builder.setAppDesc("");// 应用简介
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        builder.setSplashOrientation(1);
    }

    protected void loadAd(final Activity activity, SplashAdListener splashAdListener) {
        vivoSplashAd = new VivoSplashAd(activity, splashAdListener, builder.build());
        vivoSplashAd.loadAd();
        // start is recorded after loadAd returns, and onADPresent logs the milliseconds elapsed
        // since then.
        start = System.currentTimeMillis();
    }

    /**
     * Finishes only when canJump is already true; otherwise it sets the flag so that a later call,
     * such as from onResume, finishes instead.
     */
    private void next() {
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    private void toNextActivity() {
        this.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag while paused keeps a dismissal in the background from finishing the
        // activity at once.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A dismissal that arrived while paused left canJump true, so resuming completes the exit;
        // on the first resume it is false and nothing happens.
        if (canJump) {
            next();
        }
        canJump = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!needStatistics(false)) {
            return;
        }
    }

    private SplashAdListener mSplashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            VOpenLog.d(TAG, "onADDismissed");
            Log.d(TAG, "广告消失");
            next();
        }

        @Override
        public void onNoAD(AdError adError) {
            VOpenLog.d(TAG, "onNoAD:" + adError.getErrorMsg());
            Log.d(TAG, "没有广告：" + adError.getErrorMsg());
            //开屏广告
            if (vivoSplashAd != null) {
                // Closes the SDK ad before finishing, without waiting on canJump.
                vivoSplashAd.close();
            }
            toNextActivity();
        }

        @Override
        public void onADPresent() {
            VOpenLog.d(TAG, "onADPresent");
            Log.d(TAG, "广告展示成功");
            Log.e("adkakdkad", (System.currentTimeMillis() - start) + "");
        }

        @Override
        public void onADClicked() {
            VOpenLog.d(TAG, "onADClicked");
            Log.d(TAG, "广告被点击");
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returns true for Back and Home so the superclass does not handle them; for example, Back
        // does not finish the activity early.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public boolean needStatistics(boolean isStartup) {
        return isStartup ? mStartedCount < 1 : mStartedCount < 2;
    }
}
