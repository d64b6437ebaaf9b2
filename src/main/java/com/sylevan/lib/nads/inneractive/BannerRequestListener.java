/*
 * Handles request results for an InneractiveBannerAd's spot. On success for the owner's current
 * spot it binds the banner into bannerContainer with a fresh events listener, then sets ready only
 * if the spot reports ready. A failed request clears both flags and reports the error code text
 * through onAdError.
 */
package com.sylevan.lib.nads.inneractive;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveErrorCode;
import com.sylevan.lib.log.Logger;

class BannerRequestListener implements InneractiveAdSpot.RequestListener {

    final InneractiveBannerAd owner;

    BannerRequestListener(InneractiveBannerAd owner) {
        this.owner = owner;
    }

    @Override
    public void onInneractiveSuccessfulAdRequest(final InneractiveAdSpot inneractiveAdSpot) {
        owner.loading = false;
        // A callback for any other spot object counts as a load failure, so results from a spot
        // the owner no longer holds are not bound.
        if (inneractiveAdSpot != owner.spot) {
            if (Logger.isEnabled()) {
                Logger.logAd("InnerActiveBanner", "createRequestListener", owner.ad.name,
                        "banner",owner.ad.page,"inneractive Wrong Banner Spot: Received - " + inneractiveAdSpot + ", Actual - " + owner.spot);
            }
            owner.ready = false;
            owner.adListener.onAdLoadFailed(owner.ad);
            return;
        }
        // The cast relies on the spot's selected controller being the
        // InneractiveAdViewUnitController added in the owner's load.
        InneractiveAdViewUnitController unitController = (InneractiveAdViewUnitController) owner.spot.getSelectedUnitController();
        unitController.setEventsListener(owner.createEventsListener());
        unitController.bindView(owner.bannerContainer);
        //check  ad is ready
        if (owner.spot.isReady()) {
            owner.ready = true;
            owner.adListener.onAdLoadSucceeded(owner.ad);
        } else {
            owner.ready = false;
            // This path leaves ready false without any adListener call, and it logs even when
            // logging is off.
            Logger.logAd("InnerActiveBanner", "createRequestListener", owner.ad.name,
                    "banner",owner.ad.page,"inneractive Ad load Succeded ,But not Ad for give you!_->" + inneractiveAdSpot.getAdContent());
        }
    }

    @Override
    public void onInneractiveFailedAdRequest(InneractiveAdSpot inneractiveAdSpot, InneractiveErrorCode inneractiveErrorCode) {
        if (Logger.isEnabled()) {
            Logger.logAd("InnerActiveBanner", "createRequestListener", owner.ad.name,
                    "banner",owner.ad.page,"inneractive Banner loadAd fail errorcode: " + inneractiveErrorCode);
        }
        owner.ready = false;
        owner.loading = false;
        owner.adListener.onAdError(owner.ad, inneractiveErrorCode.toString(), null);
    }
}
