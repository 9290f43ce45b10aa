// Stand-in for the vivo ad SDK: the reward video listener.
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();

    void onAdFailed(String error);

    void onNetError(String message);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int playTime);

    void onVideoError(String error);

    void onVideoCloseAfterComplete();

    void onRequestLimit();

    void onFrequency();
}
