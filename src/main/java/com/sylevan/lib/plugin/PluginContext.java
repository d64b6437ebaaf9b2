/*
 * Process-wide holders the host fills before any ad work; adapters and SDK setup read them.
 */
package com.sylevan.lib.plugin;

import android.app.Activity;
import android.content.Context;

/**
 * The application context and the current activity, set by the host app.
 */
public class PluginContext {
    public static Context context;
    public static Activity activity;
}
