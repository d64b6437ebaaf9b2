/*
 * Forwards fullscreen interstitial events to the owning InneractiveInterstitialAd's adListener:
 * impression as show, click as click. Browser and external-app events only log. Dismissal clears
 * ready, destroys the owner's spot and reports the close.
 */
package com.sylevan.lib.nads.inneractive;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.sylevan.lib.log.Logger;

class InterstitialEventsListener implements InneractiveFullscreenAdEventsListener {

    final InneractiveInterstitialAd owner;

    InterstitialEventsListener(InneractiveInterstitialAd owner) {
        this.owner = owner;
    }

    @Override
    public void onAdImpression(InneractiveAdSpot inneractiveAdSpot) {
        owner.adListener.onAdShow(owner.ad);
    }

    @Override
    public void onAdClicked(InneractiveAdSpot inneractiveAdSpot) {
        owner.adListener.onAdClicked(owner.ad);
    }

    @Override
    public void onAdWillCloseInternalBrowser(InneractiveAdSpot inneractiveAdSpot) {
        if (Logger.isEnabled()) {
            Logger.logAd("InnerActiveInterstitial", "createEventListener", "inneractive", "interstitial",
                    owner.ad.page,"inneractive EventsListener onAdWillCloseInternalBrowser");
        }
    }

    @Override
    public void onAdWillOpenExternalApp(InneractiveAdSpot inneractiveAdSpot) {
        if (Logger.isEnabled()) {
            Logger.logAd("InnerActiveInterstitial", "createEventListener", "inneractive", "interstitial", owner.ad.page,"inneractive EventsListener onAdWillOpenExternalApp");
        }
    }

    @Override
    public void onAdDismissed(InneractiveAdSpot inneractiveAdSpot) {
        owner.ready = false;
        // If destroy throws, the error is reported as "destroy" and onAdClosed still runs
        // afterward, so the close is always delivered.
        try{
            if(owner.spot!=null){
                // owner.spot keeps pointing at the destroyed spot until the next load replaces it.
                owner.spot.destroy();
            }
        }catch (Exception e){
            owner.adListener.onAdError(owner.ad,"destroy",e);
        }
        owner.adListener.onAdClosed(owner.ad);
    }
}
