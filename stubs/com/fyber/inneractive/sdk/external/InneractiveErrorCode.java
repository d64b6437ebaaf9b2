// Stand-in for the Fyber Inneractive SDK (not the real SDK): the ad service is not rebuilt here.
package com.fyber.inneractive.sdk.external;

/**
 * Why a request got no ad.
 */
public enum InneractiveErrorCode {
    INVALID_INPUT
}
