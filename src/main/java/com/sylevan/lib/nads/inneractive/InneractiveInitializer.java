/*
 * init hands PluginContext.context to the SDK, so the context must be set first; the flag records
 * that init has run.
 */
package com.sylevan.lib.nads.inneractive;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.sylevan.lib.plugin.PluginContext;

/**
 * Initialises the Inneractive SDK once, on the first load.
 */
public class InneractiveInitializer {
    public static boolean initialized;

    public static void init() {
        InneractiveAdManager.initialize(PluginContext.context);
        initialized = true;
    }
}
