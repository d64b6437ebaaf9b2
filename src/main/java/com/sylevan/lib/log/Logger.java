/*
 * Thin wrapper over android.util.Log, using the tag nads or a tag the caller gives. Nothing here
 * checks enabled: isEnabled and isDebug both just return it, so only callers that ask it skip
 * their lines.
 */
package com.sylevan.lib.log;

import android.util.Log;

/**
 * Writes the SDK's log lines to android.util.Log. The host app switches verbose logging on with
 * enabled; callers ask isEnabled() or isDebug() before building a verbose line.
 */
public class Logger {
    private static final String TAG = "nads";

    public static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isDebug() {
        return enabled;
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    /**
     * The message is the throwable's string form, or "null" when e is null.
     */
    public static void error(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void error(String message, Throwable e) {
        Log.e(TAG, message, e);
    }

    public static void logError(String message, Throwable e) {
        error(message, e);
    }

    /**
     * Builds "action [name type page] message"; for example load, a, banner, main, ok gives "load
     * [a banner main] ok".
     */
    public static void log(String tag, String action, String name, String type, String page, String message) {
        Log.i(tag, action + " [" + name + " " + type + " " + page + "] " + message);
    }

    public static void logAd(String tag, String action, String name, String type, String page, String message) {
        log(tag, action, name, type, page, message);
    }

    public static void logEvent(String tag, String type, String page, String message) {
        Log.i(tag, "[" + type + " " + page + "] " + message);
    }
}
