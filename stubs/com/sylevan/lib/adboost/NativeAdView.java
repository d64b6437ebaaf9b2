// Stand-in for the SDK's ad boost source (not the real module): house ads are not rebuilt here.
package com.sylevan.lib.adboost;

import android.content.Context;

public class NativeAdView extends AdBoostView {

    public NativeAdView(Context context) {
        super(context, "native");
    }
}
