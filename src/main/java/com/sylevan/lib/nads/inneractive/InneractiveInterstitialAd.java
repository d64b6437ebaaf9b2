/*
 * Loads and shows Inneractive fullscreen interstitials. load takes the spot id from an ad id of
 * the form "prefix_spotId", initializes the SDK if needed, and builds a spot with a fullscreen
 * unit controller holding a video content controller before requesting an ad.
 * InterstitialRequestListener sets ready from the result, InterstitialEventsListener reports
 * shows, clicks and closes, and show displays through the latest controller.
 */
package com.sylevan.lib.nads.inneractive;

import android.text.TextUtils;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.sylevan.lib.log.Logger;
import com.sylevan.lib.nads.adapter.AdInterstitialBase;
import com.sylevan.lib.plugin.PluginContext;

/**
 * 添加Interstitial广告
 */
public class InneractiveInterstitialAd extends AdInterstitialBase {
    /**
     * Each load builds a new spot and fullscreen controller; the spot is destroyed in
     * InterstitialEventsListener.onAdDismissed or when the next load replaces it.
     */
    InneractiveAdSpot spot;
    /**
     * Replaced on every load that gets past the spot id check; show uses whichever controller the
     * latest load built.
     */
    private InneractiveFullscreenUnitController fullscreenController;
    /**
     * One events listener instance is shared by every controller this ad builds.
     */
    private InneractiveFullscreenAdEventsListener eventsListener = new InterstitialEventsListener(this);

    @Override
    public void load() {

        adId = ad.adId;

        if(!InneractiveInitializer.initialized){
            // Initialization runs before any spot is created, because createSpot follows further
            // down.
            InneractiveInitializer.init();
        }
        if(Logger.isEnabled()){
            Logger.logAd("InnerActiveInterstitial", "loadAd", getNetworkName(),"interstitial",null,"adId："+adId);
        }

        String spotId = "";
        // Exactly two parts are needed: "a_b_c" or an id with no underscore leaves spotId empty,
        // and load returns with the previous spot untouched.
        String[] parts = this.adId.split("_");
        if (parts.length == 2) {
            spotId = parts[1];
        }

        if (TextUtils.isEmpty(spotId)) {
            return;
        }
        // Any exception while building or requesting is only logged; ready, loading and adListener
        // are left unchanged.
        try {
            // The previous spot is destroyed, then it and the controller are replaced here.
            if (spot != null) {
                spot.destroy();
            }
            spot = InneractiveAdSpotManager.get().createSpot();

            fullscreenController = new InneractiveFullscreenUnitController();

            // Create a InneractiveFullscreenVideoContentController
            InneractiveFullscreenVideoContentController videoContentController = new InneractiveFullscreenVideoContentController();
            // Set its listener
            videoContentController.setEventsListener(createVideoListener());
            // Add the video content controller to our InneractiveFullscreenUnitController
            fullscreenController.addContentController(videoContentController);
            //setting unit controller event listeners
            fullscreenController.setEventsListener(eventsListener);
            spot.addUnitController(fullscreenController);

            // A new request listener is attached for each spot; the request result arrives there.
            spot.setRequestListener(new InterstitialRequestListener(this));
            InneractiveAdRequest request = new InneractiveAdRequest(spotId);
            spot.requestAd(request);
        } catch (Exception e) {
            Logger.logError("loadAd error", e);
        }
    }

    private VideoContentListener createVideoListener(){
        return new InterstitialVideoListener(this);
    }

    @Override
    public void show(String page) {
        // Step 4: Display the ad
        if (fullscreenController != null) {
            // Does nothing when no load has reached controller creation.
            fullscreenController.show(PluginContext.activity);
        }
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public String getNetworkName() {
        return "inneractive";
    }

}
