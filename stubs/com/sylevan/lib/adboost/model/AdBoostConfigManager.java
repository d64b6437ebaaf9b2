// Stand-in for the SDK's ad boost source (not the real module): house ads are not rebuilt here.
package com.sylevan.lib.adboost.model;

/**
 * Which source serves an ad: the ad type and, for type 1, the next type. The host sets them.
 */
public class AdBoostConfigManager {
    private static AdBoostConfigManager instance;

    public int adType = -1;
    public int nextType;

    public static AdBoostConfigManager getInstance() {
        if (instance == null) {
            instance = new AdBoostConfigManager();
        }
        return instance;
    }

    public int getAdType(String type, String page) {
        return adType;
    }

    public int getNextType(String type, String page) {
        return nextType;
    }
}
