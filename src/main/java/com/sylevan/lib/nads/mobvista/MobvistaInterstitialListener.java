/*
 * Maps MTGInterstitialHandler callbacks onto the owning interstitial. Load success sets ready and
 * reports onAdLoaded, and a load or show failure clears ready and loading and reports onError. A
 * close clears ready, so isReady is false until the next preload succeeds. Show success and clicks
 * are only forwarded to the callback.
 */
package com.sylevan.lib.nads.mobvista;

import com.mintegral.msdk.out.InterstitialListener;

class MobvistaInterstitialListener implements InterstitialListener {
    final MobvistaInterstitial owner;

    MobvistaInterstitialListener(MobvistaInterstitial interstitial) {
        this.owner = interstitial;
    }

    public void onInterstitialLoadSuccess() {
        this.owner.ready = true;
        this.owner.loading = false;
        this.owner.callback.onAdLoaded(this.owner.ad);
    }

    public void onInterstitialLoadFail(String errorMessage) {
        this.owner.ready = false;
        this.owner.loading = false;
        this.owner.callback.onError(this.owner.ad, errorMessage, null);
    }

    public void onInterstitialShowSuccess() {
        this.owner.callback.onAdShow(this.owner.ad);
    }

    public void onInterstitialShowFail(String errorMessage) {
        this.owner.loading = false;
        this.owner.ready = false;
        this.owner.callback.onError(this.owner.ad, errorMessage, null);
    }

    public void onInterstitialClosed() {
        this.owner.ready = false;
        this.owner.callback.onAdClose(this.owner.ad);
    }

    public void onInterstitialAdClick() {
        this.owner.callback.onAdClick(this.owner.ad);
    }
}
