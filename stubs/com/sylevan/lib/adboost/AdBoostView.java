// Stand-in for the SDK's ad boost source (not the real module): house ads are not rebuilt here.
package com.sylevan.lib.adboost;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.sylevan.lib.adboost.listener.AdBoostListener;
import com.sylevan.lib.adboost.model.AdBoostConfigChecker;

/**
 * A house ad in a plain view: a load succeeds while ad boost is enabled and fails otherwise, on
 * the main looper; a shown ad is seen, and a tap on it is a click.
 */
public class AdBoostView extends TextView {
    private final String type;
    private AdBoostListener listener = new AdBoostListener();
    private boolean loaded;

    AdBoostView(Context context, String type) {
        super(context);
        this.type = type;
        setBackgroundColor(Color.rgb(255, 224, 130));
        setTextColor(Color.BLACK);
        setOnClickListener(v -> listener.onAdClicked());
    }

    public void setAdListener(AdBoostListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = AdBoostConfigChecker.isEnabled(type, null);
            if (loaded) {
                setText("Ad boost " + type + " " + describe());
                listener.onAdLoaded();
            } else {
                listener.onAdError("ad boost " + type + " is disabled");
            }
        });
    }

    String describe() {
        return "";
    }

    public void showAd() {
        if (loaded) {
            listener.onAdShow();
        }
    }

    public boolean isReady() {
        return loaded;
    }
}
