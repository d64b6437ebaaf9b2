/*
 * Interstitial adapter for the Mintegral SDK's MTGInterstitialHandler, with its events handled by
 * MobvistaInterstitialListener. loadAd derives the unit id from the slot's adId, then
 * preloadInterstitial builds the handler once and requests a preload. The listener sets ready,
 * which isReady returns. showAd does anything only after a handler exists.
 */
package com.sylevan.lib.nads.mobvista;

import android.text.TextUtils;

import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.sylevan.lib.log.Logger;
import com.sylevan.lib.nads.adapter.AdInterstitialBase;
import com.sylevan.lib.plugin.PluginContext;

import java.util.HashMap;

public class MobvistaInterstitial extends AdInterstitialBase {
    private MTGInterstitialHandler interstitialHandler;
    private String unitId;

    @Override
    public void loadAd() {
        try {
            this.adId = this.ad.adId;
            // An empty adId skips parsing and keeps whatever unit id an earlier call stored.
            if (!TextUtils.isEmpty(this.adId)) {
                // The unit id is the third "_"-separated part of the ad id
                String[] adIds = this.adId.split("_");
                // For example, "a_b_c" yields unit id "c", while "a_b" reports onError and returns
                // before onLoadStart.
                if (adIds.length != 3) {
                    this.callback.onError(this.ad, "adId is error! " + this.adId, null);
                    return;
                }
                this.unitId = adIds[2];
            }

            this.callback.onLoadStart(this.ad);
            this.preloadInterstitial();
        } catch (Exception e) {
            Logger.error("loadAd error", e);
        }

    }

    private void preloadInterstitial() {
        // The handler is built once, so later loads reuse the unit id it was created with.
        if (interstitialHandler == null) {
            HashMap<String, Object> map = new HashMap<>(1);
            map.put("unit_id", this.unitId);
            this.interstitialHandler = new MTGInterstitialHandler(PluginContext.context, map);
            this.interstitialHandler.setInterstitialListener(this.createListener());
        }

        this.interstitialHandler.preload();
        this.callback.onLoadEnd(this.ad);
    }

    private InterstitialListener createListener() {
        return new MobvistaInterstitialListener(this);
    }

    @Override
    public void showAd(String page) {
        if (this.interstitialHandler != null) {
            this.ad.page = page;
            this.interstitialHandler.show();
        }

    }

    @Override
    public boolean isReady() {
        return this.ready;
    }

    @Override
    public String getName() {
        return "mobvista";
    }
}
