/*
 * Applies an interstitial request result to its owner. Success sets ready, clears loading and
 * reports the load. Failure clears both flags, reports the error code text through onAdError and
 * logs an event. The spot argument is not checked against owner.spot.
 */
package com.sylevan.lib.nads.inneractive;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveErrorCode;
import com.sylevan.lib.log.Logger;

class InterstitialRequestListener implements InneractiveAdSpot.RequestListener {

    final InneractiveInterstitialAd owner;

    InterstitialRequestListener(InneractiveInterstitialAd parent) {
        owner = parent;
    }

    @Override
    public void onInneractiveSuccessfulAdRequest(InneractiveAdSpot inneractiveAdSpot) {
        owner.ready = true;
        owner.loading = false;
        owner.adListener.onAdLoadSucceeded(owner.ad);

    }

    @Override
    public void onInneractiveFailedAdRequest(InneractiveAdSpot inneractiveAdSpot, InneractiveErrorCode inneractiveErrorCode) {
        owner.ready = false;
        owner.loading = false;
        owner.adListener.onAdError(owner.ad, inneractiveErrorCode.toString(), null);
        Logger.logEvent("InnerActiveInterstitial", "interstitial", null, "Failed loading interstitial! with error: "
                + inneractiveErrorCode);
    }
}
