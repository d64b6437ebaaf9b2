// Stand-in for the SDK's ad boost source (not the real module): house ads are not rebuilt here.
package com.sylevan.lib.adboost.model;

/**
 * Whether ad boost ads are switched on; the host sets it.
 */
public class AdBoostConfigChecker {
    public static boolean enabled = true;

    public static boolean isEnabled(String type, String page) {
        return enabled;
    }
}
