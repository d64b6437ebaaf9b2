// Stand-in for the Mintegral SDK (not the real SDK): the ad service is not rebuilt here.
package com.mintegral.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Map;

/**
 * An interstitial on one unit id: a preload for a non-empty unit id loads, an empty one fails, on
 * the main looper. A show of a loaded ad is seen, then closed; without one it fails.
 */
public class MTGInterstitialHandler {
    private final String unitId;
    private InterstitialListener listener;
    private boolean loaded;

    public MTGInterstitialHandler(Context context, Map<String, Object> properties) {
        this.unitId = (String) properties.get("unit_id");
    }

    public void setInterstitialListener(InterstitialListener listener) {
        this.listener = listener;
    }

    public void preload() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = !TextUtils.isEmpty(unitId);
            if (loaded) {
                listener.onInterstitialLoadSuccess();
            } else {
                listener.onInterstitialLoadFail("no unit id");
            }
        });
    }

    public void show() {
        if (!loaded) {
            listener.onInterstitialShowFail("no ad loaded");
            return;
        }
        loaded = false;
        // Fires show success and close at once; in the Mintegral SDK the close comes only when the
        // user dismisses the ad.
        listener.onInterstitialShowSuccess();
        listener.onInterstitialClosed();
    }
}
