// Stand-in for the SDK's ad boost source (not the real module): house ads are not rebuilt here.
package com.sylevan.lib.adboost;

public enum BannerAdSize {
    FIRST, SECOND
}
