// Stand-in for the SDK's ad boost source (not the real module): house ads are not rebuilt here.
package com.sylevan.lib.adboost;

import android.content.Context;

public class BannerAdView extends AdBoostView {
    private BannerAdSize size = BannerAdSize.FIRST;

    public BannerAdView(Context context) {
        super(context, "banner");
    }

    public void setAdSize(BannerAdSize size) {
        this.size = size;
    }

    @Override
    String describe() {
        return size.name();
    }
}
