// Stand-in for the vivo ad SDK: an ad page's way back. No ad page opens here.
package com.vivo.mobilead.model;

public class BackUrlInfo {

    public BackUrlInfo(String backUrl, String btnName) {
    }
}
