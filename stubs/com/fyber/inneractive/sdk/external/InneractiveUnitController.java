// Stand-in for the Fyber Inneractive SDK (not the real SDK): the ad service is not rebuilt here.
package com.fyber.inneractive.sdk.external;

/**
 * What a spot's unit controllers share: the spot they serve.
 */
public abstract class InneractiveUnitController {
    InneractiveAdSpot spot;
}
