/*
 * Banner style and layout are static fields; the network ids and keys live on one lazily created
 * instance, which the host fills before initialising the SDKs.
 */
package com.sylevan.lib.nads.config;

/**
 * Ad settings set by the host app: banner style and layout, and the networks' app ids and keys.
 */
public class AdConfig {
    private static AdConfig instance;

    public static int bannerStyle;
    public static int bannerLayoutType;

    public String inMobiAppId;
    public String mobvistaAppId;
    public String mobvistaAppKey;

    public static AdConfig getInstance() {
        if (instance == null) {
            instance = new AdConfig();
        }

        return instance;
    }
}
