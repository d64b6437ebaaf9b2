/*
 * Forwards view events for an InneractiveBannerAd banner. InneractiveBannerAd builds one through
 * createEventsListener each time a request for its own spot succeeds. An impression clears ready
 * and reports a show, and a click reports a click. The browser, external-app, expand, resize and
 * collapse events only log the ad name and page.
 */
package com.sylevan.lib.nads.inneractive;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListener;
import com.sylevan.lib.log.Logger;

class BannerEventsListener implements InneractiveAdViewEventsListener {

    final InneractiveBannerAd owner;

    BannerEventsListener(InneractiveBannerAd owner) {
        this.owner = owner;
    }

    @Override
    public void onAdImpression(InneractiveAdSpot inneractiveAdSpot) {
        // ready is cleared on impression so the displayed banner is not reported ready again until
        // another request succeeds.
        owner.ready = false;
        owner.adListener.onAdShow(owner.ad);
    }

    @Override
    public void onAdClicked(InneractiveAdSpot inneractiveAdSpot) {
        owner.adListener.onAdClicked(owner.ad);
    }

    @Override
    public void onAdWillCloseInternalBrowser(InneractiveAdSpot inneractiveAdSpot) {
        if (Logger.isEnabled()) {
            // Every log here names "createEventListener" as its method, whatever the event.
            Logger.logAd("InnerActiveBanner", "createEventListener", owner.ad.name,
                    "banner",owner.ad.page,"inneractive EventsListener onAdWillCloseInternalBrowser");
        }
    }

    @Override
    public void onAdWillOpenExternalApp(InneractiveAdSpot inneractiveAdSpot) {
        if (Logger.isEnabled()) {
            Logger.logAd("InnerActiveBanner", "createEventListener", owner.ad.name,
                    "banner",owner.ad.page,"inneractive EventsListener onAdWillOpenExternalApp");
        }
    }

    @Override
    public void onAdExpanded(InneractiveAdSpot inneractiveAdSpot) {
        if (Logger.isEnabled()) {
            Logger.logAd("InnerActiveBanner", "createEventListener", owner.ad.name,
                    "banner",owner.ad.page,"inneractive EventsListener onAdExpanded");
        }
    }

    @Override
    public void onAdResized(InneractiveAdSpot inneractiveAdSpot) {
        if (Logger.isEnabled()) {
            Logger.logAd("InnerActiveBanner", "createEventListener", owner.ad.name,
                    "banner",owner.ad.page,"inneractive EventsListener onAdResized");
        }
    }

    @Override
    public void onAdCollapsed(InneractiveAdSpot inneractiveAdSpot) {
        if (Logger.isEnabled()) {
            Logger.logAd("InnerActiveBanner", "createEventListener", owner.ad.name,
                    "banner",owner.ad.page,"inneractive EventsListener onAdCollapsed");
        }
    }
}
