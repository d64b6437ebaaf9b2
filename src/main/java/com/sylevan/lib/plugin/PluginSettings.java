/*
 * Privacy flags the host sets; InMobi's setup reads gdprApplies and gdprConsent.
 */
package com.sylevan.lib.plugin;

/**
 * The user's privacy choices, set by the host app.
 */
public class PluginSettings {
    public static boolean gdprApplies;
    public static boolean gdprConsent;
    public static boolean authorityAllInfo;
}
