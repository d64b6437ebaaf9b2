// Stand-in for the SDK's ad boost source (not the real module): house ads are not rebuilt here.
package com.sylevan.lib.adboost.listener;

/**
 * Events of an ad boost ad; a listener overrides those it wants.
 */
public class AdBoostListener {
    public void onAdLoaded() {
    }

    public void onAdError(String errorMessage) {
    }

    public void onAdShow() {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }
}
