/*
 * Gives adapters one shared AdManager, created on the first getInstance call and kept from then
 * on; its error reporter logs slot failures through Logger.
 */
package com.sylevan.lib.nads;

import com.sylevan.lib.ads.model.AdBase;
import com.sylevan.lib.log.Logger;

/**
 * The ad manager's part that the adapters reach: its error reporter.
 */
public class AdManager {
    private static AdManager instance;

    public final ErrorReporter errorReporter = new ErrorReporter();

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }

        return instance;
    }

    /**
     * Logs an error that an adapter could not handle, with the slot it happened on.
     */
    public static class ErrorReporter {
        public void report(AdBase ad, String message, Throwable e) {
            // Logged as "name type: message" with the throwable, e.g. "banner_slot banner: load
            // failed".
            Logger.error(ad.name + " " + ad.type + ": " + message, e);
        }
    }
}
