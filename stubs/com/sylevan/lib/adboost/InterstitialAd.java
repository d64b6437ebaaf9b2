// Stand-in for the SDK's ad boost source (not the real module): house ads are not rebuilt here.
package com.sylevan.lib.adboost;

import android.os.Handler;
import android.os.Looper;

import com.sylevan.lib.adboost.listener.AdBoostListener;
import com.sylevan.lib.adboost.model.AdBoostConfigChecker;

/**
 * The one house interstitial: a load succeeds while ad boost is enabled, on the main looper; a
 * show of a loaded ad is seen, then closed.
 */
public class InterstitialAd {
    private static InterstitialAd instance;

    private AdBoostListener listener = new AdBoostListener();
    private boolean loaded;

    public static InterstitialAd getInstance() {
        if (instance == null) {
            instance = new InterstitialAd();
        }
        return instance;
    }

    public static boolean hasInterstitial(String page) {
        return instance != null && instance.loaded && AdBoostConfigChecker.isEnabled("interstitial", page);
    }

    public void setAdListener(AdBoostListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = AdBoostConfigChecker.isEnabled("interstitial", null);
            if (loaded) {
                listener.onAdLoaded();
            } else {
                listener.onAdError("ad boost interstitial is disabled");
            }
        });
    }

    public void show(String page) {
        if (!hasInterstitial(page)) {
            listener.onAdError("no interstitial for " + page);
            return;
        }
        loaded = false;
        listener.onAdShow();
        listener.onAdClosed();
    }
}
