/*
 * Holds the screen density, read once from the system display metrics at class load, and the
 * banner size unit, which is null until set.
 */
package com.sylevan.lib.ads.common;

import android.content.res.Resources;

/**
 * Screen density and the banner size unit the app asks for.
 */
public class AdSize {
    public enum SizeUnit {
        ADSIZE_UNIT_728
    }

    /** Pixels per dp, from the screen's display metrics. */
    public static float density = Resources.getSystem().getDisplayMetrics().density;
    public static SizeUnit adSize;
}
