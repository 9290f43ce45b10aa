/*
 * Creates a banner ad when constructed, pins its view near the bottom of the screen, and tears it
 * down on destroy. The constructor builds parameters through getBuilder and passes them, with the
 * listener, to the SDK. It then adds the ad view to the activity's content, while the listener
 * only logs events. destroy relies on construction having run, since it detaches the view from the
 * parent the constructor gave it.
 */
package com.velmerix;

import android.graphics.Point;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;

import org.cocos2dx.lua.AppActivity;

public class AdBanner {
    private static final String TAG = "BannerTopActivity";

    private VivoBannerAd mBannerAd;

    public AdBanner(AppActivity app) {
        super();
        // mIAdListener is already set here, because field initializers run after super() and
        // before the rest of the constructor body.
        mBannerAd = new VivoBannerAd(app, getBuilder().build(), mIAdListener);
        View bannerView = mBannerAd.getAdView();
        if (bannerView != null) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);
            Point point = new Point();
            app.getWindowManager().getDefaultDisplay().getRealSize(point);   //获取界面整体高度
            // Puts the view's top 175 pixels above the full physical display height, which
            // includes system bars; for example, a 2340-pixel-tall display places it at y=2165.
            bannerView.setY(point.y - 175);
            app.addContentView(bannerView, layoutParams);
        }
    }

    private BannerAdParams.Builder getBuilder() {
        BannerAdParams.Builder builder = new BannerAdParams.Builder("YOUR_BANNER_POSITION_ID");
        builder.setRefreshIntervalSeconds(15);//设置广告刷新时间
        builder.setBackUrlInfo(new BackUrlInfo("", "我是Banner的 btn_Name"));//设置广告返回地址和按钮名称
        return builder;
    }

    /**
     * 广告回调
     */
    private IAdListener mIAdListener = new IAdListener() {

        @Override
        public void onAdShow() {
            VOpenLog.d(TAG, "onAdShow: Bottom");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            VOpenLog.d(TAG, "reason: Bottom" + vivoAdError);
            Log.d(TAG, vivoAdError.toString());
        }
        @Override
        public void onAdReady() {
            VOpenLog.d(TAG, "onAdReady: Bottom");
        }

        @Override
        public void onAdClick() {
            VOpenLog.d(TAG, "onAdClick: Bottom");
        }

        @Override
        public void onAdClosed() {
            VOpenLog.d(TAG, "onAdClosed: Bottom");
        }
    };

    /**
     * 移除并销毁banner
     */
    private void closeBottomAd() {
        // Guards against a null ad, and removes the view from its parent before the SDK object is
        // destroyed.
        if (mBannerAd != null) {
            View view = mBannerAd.getAdView();
            if (view != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            mBannerAd.destroy();
        }
    }

    public void destroy(){
        closeBottomAd();
    }
}
