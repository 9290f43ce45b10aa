// Stand-in for the vivo ad SDK: a splash ad, a placeholder over the activity that dismisses
// itself after a few seconds. Callbacks come on the main thread.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.util.AdPlaceholder;

public class VivoSplashAd {
    private static final long SHOW_MILLIS = 3000;

    private final Activity mActivity;
    private final SplashAdListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mDismiss = new Runnable() {
        @Override
        public void run() {
            mListener.onADDismissed();
        }
    };

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        mActivity = activity;
        mListener = listener;
    }

    public void loadAd() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!AdPlaceholder.online(mActivity)) {
                    mListener.onNoAD(new AdError(AdPlaceholder.UNREACHABLE));
                    return;
                }
                mActivity.addContentView(AdPlaceholder.view(mActivity, Color.rgb(21, 67, 150)),
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                mListener.onADPresent();
                mHandler.postDelayed(mDismiss, SHOW_MILLIS);
            }
        });
    }

    /** Drops a dismissal still to come. */
    public void close() {
        mHandler.removeCallbacks(mDismiss);
    }
}
