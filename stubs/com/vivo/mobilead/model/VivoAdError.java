// Stand-in for the vivo ad SDK: why no banner or interstitial came.
package com.vivo.mobilead.model;

import com.vivo.ad.model.AdError;

public class VivoAdError extends AdError {

    public VivoAdError(String errorMsg) {
        super(errorMsg);
    }
}
