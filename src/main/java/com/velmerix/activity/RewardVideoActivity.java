/*
 * Hosts a rewarded video ad in its own activity. onCreate reads a Lua callback id from the
 * launching intent's "key" extra and requests the ad, and the load callback plays it at once. When
 * playback completes, it shows a reward dialog and runs the Lua callback on the game's GL thread.
 * A failed request shows a dialog that closes the activity, and an interrupted video closes it
 * directly. The static __instance holds the most recently created activity, which the dialogs and
 * the Lua call read.
 */
package com.velmerix.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.lua.AppActivity;

/**
 * 激励视频广告页
 *
 */
public class RewardVideoActivity extends Activity {
    private final static String TAG = RewardVideoActivity.class.getSimpleName();

    private static final String REWARD_AD_FAILED = "请求视频失败";
    private static final String REWARD_DIALOG_TEXT = "完成任务、奖励已发放";
    private VivoVideoAd mVivoVideoAd;
    /**
     * Defaults to 0 when the intent carries no "key" extra.
     */
    private int luaFunctionId = 0;
    /**
     * Set in each onCreate, so callbacks that read it act on the most recently created instance,
     * not necessarily the one whose listener fired.
     */
    private static RewardVideoActivity __instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        luaFunctionId = getIntent().getIntExtra("key", 0);
        __instance =  this;
        requestVideoAd();
    }

    public void requestVideoAd(){
        VideoAdParams.Builder videoAdParamsBuilder = new VideoAdParams.Builder("YOUR_VIDEO_POSITION_ID");
        mVivoVideoAd = new VivoVideoAd(RewardVideoActivity.this, videoAdParamsBuilder.build(), mVideoAdListener);
        // This only starts the request; the results arrive through mVideoAdListener.
        mVivoVideoAd.loadAd();
    }

    public void playVideoAd(){
        if (mVivoVideoAd != null) {
            mVivoVideoAd.showAd(RewardVideoActivity.this);
        } else {
            Log.d(TAG, "本地没有广告");
        }
    }

    /**
     * 广告回调
     */
    private VideoAdListener mVideoAdListener = new VideoAdListener() {

        @Override
        public void onAdLoad() {
            Log.d(TAG, "广告请求成功");
            // Shows the ad as soon as it loads, so the user sees no separate play step.
            playVideoAd();//加载成功直接播放
        }

        @Override
        public void onAdFailed(final String error) {
            Log.d(TAG, "广告请求失败：" + error);
            AlertDialog.Builder builder = new AlertDialog.Builder(__instance);
            builder.setCancelable(false);
            builder.setTitle("提示");
            builder.setMessage(REWARD_AD_FAILED);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    // Closing the activity returns the user to the game without any reward.
                    RewardVideoActivity.this.finish();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }

        @Override
        public void onNetError(String message) {
            Log.d(TAG,message);
        }

        /**
         * 视频开始
         */
        @Override
        public void onVideoStart() {
            Log.v(TAG, "onVideoStart");
        }

        /**
         * 视频播放完成(代表视频播放完成)
         */
        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "视频播放完成!");
            AlertDialog.Builder builder = new AlertDialog.Builder(__instance);
            builder.setCancelable(false);
            builder.setTitle("获取奖励提示");
            builder.setMessage(REWARD_DIALOG_TEXT);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    RewardVideoActivity.this.finish();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();

            // The Lua call goes through runOnGLThread so the engine receives it on its render
            // thread; an empty string is passed as the argument.
            AppActivity.getTheActivity().runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(__instance.luaFunctionId, "");
                }
            });
            
        }

        /**
         * 视频播放被中断
         * @param playTime 播放的时长
         */
        @Override
        public void onVideoClose(final int playTime) {
            Log.d(TAG, "视频播放被用户中断");
            // Interrupted playback finishes without calling the Lua function, so the reward
            // callback never fires.
            RewardVideoActivity.this.finish();
        }

        @Override
        public void onVideoError(String error) {
            Log.d(TAG, "视频播放错误："+error);
        }

        /**
         * 视频播放完成，用户已回到游戏界面
         */
        @Override
        public void onVideoCloseAfterComplete() {
            Log.d(TAG, "视频播放完成回到游戏界面, 开始发放奖励!");
        }

        @Override
        public void onRequestLimit() {
            Log.v(TAG, "onRequestLimit");
        }

        @Override
        public void onFrequency() {
            Log.d(TAG, "广告请求过于频繁");
        }

    };

    @Override
    public void onBackPressed() {
        // Back only finishes the activity, and no Lua callback fires.
        finish();
    }

}
