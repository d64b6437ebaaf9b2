// Stand-in for the Fyber Inneractive SDK (not the real SDK): the ad service is not rebuilt here.
package com.fyber.inneractive.sdk.external;

import android.content.Context;

/**
 * Keeps the application context that the SDK is initialised with.
 */
public class InneractiveAdManager {
    static Context appContext;

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }
}
