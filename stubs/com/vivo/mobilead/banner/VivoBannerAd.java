// Stand-in for the vivo ad SDK: a banner, a placeholder strip, or no view when the request fails.
// Callbacks come on the main thread.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.AdPlaceholder;

public class VivoBannerAd {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final View mAdView;

    public VivoBannerAd(Activity activity, BannerAdParams params, final IAdListener listener) {
        final boolean online = AdPlaceholder.online(activity);
        mAdView = online ? AdPlaceholder.view(activity, Color.rgb(176, 58, 46)) : null;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (online) {
                    listener.onAdReady();
                    listener.onAdShow();
                } else {
                    listener.onAdFailed(new VivoAdError(AdPlaceholder.UNREACHABLE));
                }
            }
        });
    }

    public View getAdView() {
        return mAdView;
    }

    /** Drops the callbacks still to come. */
    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
