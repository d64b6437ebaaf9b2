package com.sylevan.lib.ads.common;

/**
 * Settings shared by every ad network; the app sets them.
 */
public class AdCommonConfig {
    /** The reward shown for a rewarded video; empty means the network's default. */
    public static String rewardName;
}
