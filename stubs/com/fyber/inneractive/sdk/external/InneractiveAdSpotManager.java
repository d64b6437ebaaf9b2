// Stand-in for the Fyber Inneractive SDK (not the real SDK): the ad service is not rebuilt here.
package com.fyber.inneractive.sdk.external;

/**
 * Creates ad spots.
 */
public class InneractiveAdSpotManager {
    private static final InneractiveAdSpotManager INSTANCE = new InneractiveAdSpotManager();

    public static InneractiveAdSpotManager get() {
        return INSTANCE;
    }

    public InneractiveAdSpot createSpot() {
        return new InneractiveAdSpot();
    }
}
