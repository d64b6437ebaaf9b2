/*
 * Keeps the owning native adapter's ready and loading flags in step with NativeAdView: a load sets
 * ready, while an error or a show clears it, so isReady turns false after each show until the next
 * load. Errors and clicks also go to the owner's callback.
 */
package com.sylevan.lib.nads.fineadboost;

import com.sylevan.lib.adboost.listener.AdBoostListener;

class FineAdBoostNativeListener extends AdBoostListener {
    final FineAdBoostNative owner;

    FineAdBoostNativeListener(FineAdBoostNative nativeAd) {
        this.owner = nativeAd;
    }

    @Override
    public void onAdError(String errorMessage) {
        this.owner.ready = false;
        this.owner.loading = false;
        this.owner.callback.onError(this.owner.ad, errorMessage, null);
    }

    @Override
    public void onAdLoaded() {
        this.owner.ready = true;
        this.owner.loading = false;
    }

    @Override
    public void onAdClicked() {
        this.owner.callback.onAdClick(this.owner.ad);
    }

    @Override
    public void onAdShow() {
        super.onAdShow();
        this.owner.ready = false;
        this.owner.loading = false;
    }
}
