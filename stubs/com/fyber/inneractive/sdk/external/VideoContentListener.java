// Stand-in for the Fyber Inneractive SDK (not the real SDK): the ad service is not rebuilt here.
package com.fyber.inneractive.sdk.external;

public interface VideoContentListener {
    void onProgress(int current, int total);

    void onCompleted();

    void onPlayerError();
}
