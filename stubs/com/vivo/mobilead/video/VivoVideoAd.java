// Stand-in for the vivo ad SDK: a reward video, a placeholder that plays for a few seconds and
// completes. Callbacks come on the main thread.
package com.vivo.mobilead.video;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.util.AdPlaceholder;

/**
 * Load reports onAdLoad or onAdFailed on the main thread, according to network state. showAd shows
 * an uncancelable placeholder dialog and reports onVideoCompletion after three seconds.
 */
public class VivoVideoAd {
    private static final long PLAY_MILLIS = 3000;

    private final Activity mActivity;
    private final VideoAdListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    public void loadAd() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (AdPlaceholder.online(mActivity)) {
                    mListener.onAdLoad();
                } else {
                    mListener.onAdFailed(AdPlaceholder.UNREACHABLE);
                }
            }
        });
    }

    public void showAd(Activity activity) {
        final Dialog video = AdPlaceholder.dialog(activity, Color.rgb(110, 40, 140));
        video.setCancelable(false);
        video.show();
        mListener.onVideoStart();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                video.dismiss();
                mListener.onVideoCompletion();
            }
        }, PLAY_MILLIS);
    }
}
