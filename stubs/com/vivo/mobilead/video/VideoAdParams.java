// Stand-in for the vivo ad SDK: a reward video request.
package com.vivo.mobilead.video;

public class VideoAdParams {

    public static class Builder {

        public Builder(String positionId) {
        }

        public VideoAdParams build() {
            return new VideoAdParams();
        }
    }
}
