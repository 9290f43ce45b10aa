// Stand-in for the vivo ad SDK: an interstitial, ready once loaded; shown, it is a placeholder
// dialog that reports onAdClosed when closed. Callbacks come on the main thread.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.AdPlaceholder;

/**
 * Load reports onAdReady or onAdFailed on the main thread, according to network state. showAd
 * opens a placeholder dialog, reports onAdShow at once, and reports onAdClosed on dismiss.
 */
public class VivoInterstitialAd {
    private final Activity mActivity;
    private final IAdListener mListener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (AdPlaceholder.online(mActivity)) {
                    mListener.onAdReady();
                } else {
                    mListener.onAdFailed(new VivoAdError(AdPlaceholder.UNREACHABLE));
                }
            }
        });
    }

    public void showAd() {
        Dialog dialog = AdPlaceholder.dialog(mActivity, Color.rgb(30, 120, 60));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mListener.onAdClosed();
            }
        });
        dialog.show();
        mListener.onAdShow();
    }
}
