// Stand-in for the Fyber Inneractive SDK (not the real SDK): the ad service is not rebuilt here.
package com.fyber.inneractive.sdk.external;

/**
 * A request for an ad on one spot id.
 */
public class InneractiveAdRequest {
    final String spotId;

    public InneractiveAdRequest(String spotId) {
        this.spotId = spotId;
    }
}
