/*
 * Relays BannerAdView events to the owning banner: a load sets ready and clears loading, an error
 * clears both and reports onError, and a click reports onAdClick.
 */
package com.sylevan.lib.nads.fineadboost;

import com.sylevan.lib.adboost.listener.AdBoostListener;

class FineAdBoostBannerListener extends AdBoostListener {
    final FineAdBoostBanner owner;

    FineAdBoostBannerListener(FineAdBoostBanner banner) {
        this.owner = banner;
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
}
