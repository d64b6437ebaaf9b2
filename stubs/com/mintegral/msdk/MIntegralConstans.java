// Stand-in for the Mintegral SDK (not the real SDK): the ad service is not rebuilt here.
package com.mintegral.msdk;

public class MIntegralConstans {
    /** Play a video only once it has downloaded whole. */
    public static boolean IS_DOWANLOAD_FINSH_PLAY;
}
