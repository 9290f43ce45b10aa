// Stand-in for the vivo ad SDK: why no ad came.
package com.vivo.ad.model;

public class AdError {
    private final String mErrorMsg;

    public AdError(String errorMsg) {
        mErrorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return mErrorMsg;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + mErrorMsg + "}";
    }
}
