/*
 * Loads and shows a rewarded video through an InMobiInterstitial whose placement id is parsed from
 * InMobiHelper.videoInfo. InMobiVideoListener sets the inherited ready and loading flags and
 * forwards events to adListener.
 */
package com.sylevan.lib.nads.inmobi;

import android.text.TextUtils;

import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.sylevan.lib.nads.adapter.AdRewardVideoBase;
import com.sylevan.lib.plugin.PluginRuntime;

//Rewarded Video Ad
public class InMobiVideoAd extends AdRewardVideoBase {

    private final String tag = "InMoBiAdVideo";
    /**
     * Built once, on the first load with a non-empty videoInfo, then reused; later changes to
     * videoInfo have no effect on it.
     */
    private InMobiInterstitial inMobiInterstitial;
    private InterstitialAdEventListener listener = new InMobiVideoListener(this);

    @Override
    public void load() {
        try {
            if (inMobiInterstitial == null && PluginRuntime.context != null) {
                String adId = InMobiHelper.videoInfo;
                // Returns before onAdStartLoad, so no load event is reported when no placement is
                // stored.
                if(TextUtils.isEmpty(adId)){
                    return;
                }
                // A non-numeric id throws NumberFormatException, caught below and reported through
                // onAdError.
                long placementId = Long.parseLong(adId);
                inMobiInterstitial = new InMobiInterstitial(PluginRuntime.context, placementId, listener);
            }

            // Fires even when the context is null and no interstitial exists, in which case no
            // request follows.
            adListener.onAdStartLoad(ad);

            if (inMobiInterstitial != null) {
                loading = true;
                inMobiInterstitial.load(); //Call method to load Interstitial Ad.
            }

        } catch (Exception e) {
            e.printStackTrace();
            adListener.onAdError(ad, tag + " start load,error", e);
        }
    }


    @Override
    public void show(String page) {
        try {
            if (ready && inMobiInterstitial != null) {
                ad.page = page;
                // Cleared before show so a second call cannot show the same ad again before the
                // next load succeeds.
                ready = false;
                inMobiInterstitial.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            adListener.onAdError(ad, tag + " show video error", e);
        }
    }


    @Override
    public boolean isReady() {
        if (ready) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String getNetworkName() {
        return "inmobi";
    }
}
