// Stand-in for the vivo ad SDK: a splash request. The placeholder ignores its settings.
package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

/**
 * Each Builder setter ignores its argument and returns the builder, so build yields an empty
 * params object.
 */
public class SplashAdParams {

    public static class Builder {

        public Builder(String positionId) {
        }

        public Builder setFetchTimeout(int seconds) {
            return this;
        }

        public Builder setAppTitle(String appTitle) {
            return this;
        }

        public Builder setAppDesc(String appDesc) {
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            return this;
        }

        public SplashAdParams build() {
            return new SplashAdParams();
        }
    }
}
