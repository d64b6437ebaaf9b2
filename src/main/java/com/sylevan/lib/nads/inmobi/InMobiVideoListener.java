/*
 * Turns InMobi interstitial callbacks into the owning InMobiVideoAd's ready and loading flags and
 * adListener events. Only onAdLoadSucceeded sets ready; load failure, display failure, dismissal
 * and leaving the app clear it. onAdReceived clears loading but leaves ready alone, so readiness
 * waits for the load-succeeded callback. Rewards, will-display and payload callbacks only log, so
 * no reward event reaches adListener from here.
 */
package com.sylevan.lib.nads.inmobi;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.sylevan.lib.log.Logger;

import java.util.Map;

class InMobiVideoListener extends InterstitialAdEventListener {

    final InMobiVideoAd owner;

    InMobiVideoListener(InMobiVideoAd owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoadSucceeded(InMobiInterstitial inMobiInterstitial) {
        if (Logger.isEnabled()) {
            Logger.log("InMoBiAdVideo onAdLoadSucceeded");
        }
        owner.ready = true;
        owner.loading =false;
        owner.adListener.onAdLoadSucceeded(owner.ad);
    }

    @Override
    public void onAdLoadFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus requestStatus) {
        owner.ready = false;
        owner.loading =false;
        // The status text is built even when logging is off, and only the log uses it; adListener
        // gets no reason.
        String statusString = InMobiHelper.describeStatus(requestStatus);
        owner.adListener.onAdLoadFailed(owner.ad);
        if (Logger.isEnabled()) {
            Logger.log("InMoBiAdVideo onAdLoadFailed,error:" + statusString);
        }
    }

    @Override
    public void onAdReceived(InMobiInterstitial inMobiInterstitial) {
        // loading is cleared here, before onAdLoadSucceeded or onAdLoadFailed arrives, while ready
        // keeps its earlier value.
        owner.loading =false;
        if (Logger.isEnabled()) {
            Logger.log("InMoBiAdVideo onAdReceived");
        }

    }

    @Override
    public void onAdClicked(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
        owner.adListener.onAdClicked(owner.ad);
    }

    @Override
    public void onAdWillDisplay(InMobiInterstitial inMobiInterstitial) {
        if (Logger.isEnabled()) {
            Logger.log("InMoBiAdVideo onAdWillDisplay");
        }
    }

    @Override
    public void onAdDisplayed(InMobiInterstitial inMobiInterstitial) {
        if (Logger.isEnabled()) {
            Logger.log("InMoBiAdVideo onAdDisplayed");
        }
        owner.adListener.onAdShow(owner.ad);
    }

    @Override
    public void onAdDisplayFailed(InMobiInterstitial inMobiInterstitial) {
        if (Logger.isEnabled()) {
            Logger.log("InMoBiAdVideo onAdDisplayFailed");
        }
        owner.loading = false;
        owner.ready = false;
        // No throwable exists for a display failure, so null is passed with a fixed message.
        owner.adListener.onAdError(owner.ad, "InMoBiAdVideo,error:  on Ad  Show Failed!",null);
    }

    @Override
    public void onAdDismissed(InMobiInterstitial inMobiInterstitial) {
        if (Logger.isEnabled()) {
            Logger.log("InMoBiAdVideo onAdDismissed");
        }
        owner.loading = false;
        owner.ready = false;
        // Closed is reported before view end, so listeners see the close first.
        owner.adListener.onAdClosed(owner.ad);
        owner.adListener.onAdViewEnd(owner.ad);
    }

    @Override
    public void onUserLeftApplication(InMobiInterstitial inMobiInterstitial) {
        if (Logger.isEnabled()) {
            Logger.log("InMoBiAdVideo onUserLeftApplication");
        }
        // Both flags are cleared, but adListener is not told that the user left.
        owner.loading = false;
        owner.ready = false;
    }

    @Override
    public void onRewardsUnlocked(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
        if (Logger.isEnabled()) {
            Logger.log("InMoBiAdVideo onRewardsUnlocked");
        }
    }

    @Override
    public void onRequestPayloadCreated(byte[] bytes) {
        if (Logger.isEnabled()) {
            Logger.log("InMoBiAdVideo onRequestPayloadCreated");
        }
    }

    @Override
    public void onRequestPayloadCreationFailed(InMobiAdRequestStatus inMobiAdRequestStatus) {
        if (Logger.isEnabled()) {
            Logger.log("InMoBiAdVideo onRequestPayloadCreationFailed");
        }
    }
}
