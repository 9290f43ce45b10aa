/*
 * Loads an interstitial ad as soon as an instance is built and shows it automatically once the SDK
 * reports it ready. The constructor configures parameters, creates the SDK object with the
 * listener and calls load. onAdReady then calls showAd, while the other callbacks only log.
 */
package com.velmerix;

import android.util.Log;

import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;

import org.cocos2dx.lua.AppActivity;

public class AdInterstitial {

    private VivoInterstitialAd mVivoInterstitialAd;
    private static final String TAG = "InterstitialActivity";
    public AdInterstitial(AppActivity app){
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder("YOUR_INTERSTITIAL_POSITION_ID");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com","testabcdteststststststtsst"));
        mVivoInterstitialAd = new VivoInterstitialAd(app, builder.build(), mIAdListener);
        // load comes last, after mVivoInterstitialAd is assigned, so the ready callback can reach
        // the field and show the ad.
        mVivoInterstitialAd.load();
    }

    /**
     * 广告回调
     */
    private IAdListener mIAdListener = new IAdListener() {
        @Override
        public void onAdShow() {
            VOpenLog.i(TAG, "onAdShow");
            Log.d(TAG, "广告展示成功");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            VOpenLog.i(TAG, "reason: " + vivoAdError);
            Log.d(TAG, "广告加载失败：" + vivoAdError.getErrorMsg());
        }



        @Override
        public void onAdReady() {
            VOpenLog.i(TAG, "onAdReady");
            // The null check skips showing if readiness is reported while the field is unset.
            if (mVivoInterstitialAd != null) {
                mVivoInterstitialAd.showAd();
            }

        }

        @Override
        public void onAdClick() {
            VOpenLog.i(TAG, "onAdClick");
            Log.d(TAG, "广告被点击");
        }

        @Override
        public void onAdClosed() {
            VOpenLog.i(TAG, "onAdClosed");
            Log.d(TAG, "广告关闭");
        }
    };
}
