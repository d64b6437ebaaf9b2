/*
 * Forwards InterstitialAd events for the owning interstitial to its callback one to one: show,
 * close, error, load and click. Only onAdShow touches state, clearing loading; ready is not set
 * here, because the owner's isReady asks InterstitialAd instead.
 */
package com.sylevan.lib.nads.fineadboost;

import com.sylevan.lib.adboost.listener.AdBoostListener;

class FineAdBoostInterstitialListener extends AdBoostListener {
    final FineAdBoostInterstitial owner;

    FineAdBoostInterstitialListener(FineAdBoostInterstitial interstitial) {
        this.owner = interstitial;
    }

    @Override
    public void onAdShow() {
        this.owner.loading = false;
        this.owner.callback.onAdShow(this.owner.ad);
    }

    @Override
    public void onAdClosed() {
        this.owner.callback.onAdClose(this.owner.ad);
    }

    @Override
    public void onAdError(String errorMessage) {
        this.owner.callback.onError(this.owner.ad, errorMessage, null);
    }

    @Override
    public void onAdLoaded() {
        this.owner.callback.onAdLoaded(this.owner.ad);
    }

    @Override
    public void onAdClicked() {
        this.owner.callback.onAdClick(this.owner.ad);
    }
}
