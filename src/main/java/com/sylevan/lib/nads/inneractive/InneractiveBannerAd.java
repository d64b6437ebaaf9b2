package com.sylevan.lib.nads.inneractive;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager;
import com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.sylevan.lib.ads.common.AdSize;
import com.sylevan.lib.log.Logger;
import com.sylevan.lib.nads.adapter.AdBannerBase;
import com.sylevan.lib.nads.config.AdConfig;
import com.sylevan.lib.plugin.PluginContext;

/**
 * 添加banner广告
 */
public class InneractiveBannerAd extends AdBannerBase {

    /**
     * The container is created together with the spot and reused for every later load.
     */
    LinearLayout bannerContainer;
    InneractiveAdSpot spot;

    @Override
    public void load() {
        adId = ad.adId;
        // The network is initialized lazily on the first load.
        if(!InneractiveInitializer.initialized) {
            InneractiveInitializer.init();
        }
        String spotId = "";
        // The adId must split into exactly two parts, "prefix_spot"; "a_b_c" or an id with no
        // underscore leaves the spot id empty.
        String[] parts = this.adId.split("_");
        if (parts.length == 2) {
            spotId = parts[1];
        }

        // Returns without any adListener callback, so the caller sees neither a start nor a
        // failure.
        if (TextUtils.isEmpty(spotId)){
            if (Logger.isEnabled()) {
                Logger.logAd("InnerActiveBanner", "loadAd",ad.name,"banner",ad.page, "inneractive spotid is null");
            }
            return;
        }
        InneractiveAdRequest request = new InneractiveAdRequest(spotId);
        if (Logger.isEnabled()) {
            Logger.logAd("InnerActiveBanner", "loadAd", ad.name,"banner",ad.page,"inneractive Banner init spotId: " + spotId);
        }
        // Your mediation logic for creating and loading InneractiveAdSpot and for populating an ad container with its corresponding ad
        if (spot == null) {
            // The container, controller and spot are built once, and later loads request again on
            // the same spot.
            bannerContainer = new LinearLayout(PluginContext.activity);
            bannerContainer.setGravity(Gravity.CENTER);
            bannerContainer.setBackgroundResource(android.R.color.transparent);
            // Layout type 0 is fixed at 320x50 dp, for example 640x100 px at density 2.0. Other
            // types use full width and a height of 90 dp for the 728 unit, otherwise 50 dp.
            if(AdConfig.bannerLayoutType==0){
                bannerContainer.setLayoutParams(new ViewGroup.LayoutParams((int)(320* AdSize.density),(int)(50* AdSize.density)));
            }else {
                if (AdSize.adSize == AdSize.SizeUnit.ADSIZE_UNIT_728) {
                    bannerContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)(90* AdSize.density)));
                } else {
                    bannerContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)(50* AdSize.density)));
                }
            }

            // Step 1: Create a Fyber InneractiveAdSpot and a unit controller
            // A single Ad View Unit Controller can be used for all InneractiveAdSpot objects
            InneractiveAdViewUnitController controller = new InneractiveAdViewUnitController();
            // Step 2: Create the ad spot object and add the controller to it.
            // A single spot object can be used as many times as you require the same ad format. You should retain the same spot object each time you refresh your creative
            spot = InneractiveAdSpotManager.get().createSpot();
            spot.addUnitController(controller);
            spot.setRequestListener(createRequestListener());
        }
        // Step 3: Request an ad on the InneractiveAdSpot object
        if (Logger.isEnabled()) {
            Logger.logAd("InnerActiveBanner", "loadAd", ad.name,"banner",ad.page,"inneractive Banner loadAd start");
        }
        try {
            // spot is null here only if createSpot returned null.
            if(spot == null){
                loading = false;
                if (Logger.isEnabled()) {
                    Logger.logAd("InnerActiveBanner", "loadAd", ad.name,"banner",ad.page,
                            "inneractive Banner loadAd error params empty");
                }
                return;
            }
            spot.requestAd(request);
            // onAdStartLoad is sent only after requestAd returns; if requestAd throws, no start is
            // reported.
            adListener.onAdStartLoad(ad);
        } catch (Exception e) {
            // On an exception loading is cleared and the error is logged, but adListener is not
            // notified.
            loading = false;
            Logger.logError("loadAd error", e);
        }
    }


    private InneractiveAdSpot.RequestListener createRequestListener(){
        return new BannerRequestListener(this);
    }

    /**
     * Returns a new listener on each call.
     */
    final InneractiveAdViewEventsListener createEventsListener(){
        return new BannerEventsListener(this);
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public View getBannerView() {
        // Handing out the view consumes the ad, so isReady() stays false until the next successful
        // load.
        ready = false;
        return bannerContainer;
    }

    @Override
    public String getNetworkName() {
        return "inneractive";
    }
}
