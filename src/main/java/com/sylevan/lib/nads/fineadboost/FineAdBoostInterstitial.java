/*
 * Shares one interstitial adapter over the InterstitialAd singleton and forwards its events
 * through a FineAdBoostInterstitialListener. loadAd attaches the listener once and requests a
 * load. isReady and isReadyForPage first run loadAd if that never happened, then ask
 * InterstitialAd.hasInterstitial, so readiness comes from the library rather than from the ready
 * flag. showAd records the page, requests a fresh load and shows.
 */
package com.sylevan.lib.nads.fineadboost;

import com.sylevan.lib.log.Logger;
import com.sylevan.lib.adboost.InterstitialAd;
import com.sylevan.lib.adboost.listener.AdBoostListener;
import com.sylevan.lib.nads.adapter.AdInterstitialBase;
import com.sylevan.lib.nads.model.AdSlot;

public class FineAdBoostInterstitial extends AdInterstitialBase {
    private static FineAdBoostInterstitial instance;
    private InterstitialAd interstitialAd;

    private FineAdBoostInterstitial() {
        this.ad = new AdSlot(this.getName(), "interstitial");
        this.ad.adId = this.getName();
    }

    public static FineAdBoostInterstitial getInstance() {
        if (instance == null) {
            instance = new FineAdBoostInterstitial();
        }

        return instance;
    }

    @Override
    public void loadAd() {
        // The listener is attached only on the first call, which is also the only call that
        // reports onLoadStart.
        if (this.interstitialAd == null) {
            this.callback.onLoadStart(this.ad);
            this.interstitialAd = InterstitialAd.getInstance();
            this.interstitialAd.setAdListener(this.createListener());
        }

        if (Logger.isDebug()) {
            Logger.debug("SelfInterstitial - loadAd()");
        }

        // onLoadEnd is reported before the load request itself is made.
        this.callback.onLoadEnd(this.ad);
        this.interstitialAd.loadAd();
    }

    private AdBoostListener createListener() {
        return new FineAdBoostInterstitialListener(this);
    }

    @Override
    public void showAd(String page) {
        // Any exception from loading or showing is logged and not rethrown; if loadAd has never
        // run, nothing happens.
        try {
            if (this.interstitialAd != null) {
                this.ad.page = page;
                this.interstitialAd.loadAd();
                this.interstitialAd.show(page);
            }
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    @Override
    public boolean isReady() {
        if (this.interstitialAd == null) {
            this.loadAd();
        }

        // Passes null where isReadyForPage passes the page name.
        return InterstitialAd.hasInterstitial(null);
    }

    @Override
    public boolean isReadyForPage(String page) {
        if (this.interstitialAd == null) {
            this.loadAd();
        }

        return InterstitialAd.hasInterstitial(page);
    }

    @Override
    public String getName() {
        return "fineadboost";
    }
}
