// Stand-in for the Mintegral SDK (not the real SDK): the ad service is not rebuilt here.
package com.mintegral.msdk.out;

public interface InterstitialListener {
    void onInterstitialLoadSuccess();

    void onInterstitialLoadFail(String errorMessage);

    void onInterstitialShowSuccess();

    void onInterstitialShowFail(String errorMessage);

    void onInterstitialClosed();

    void onInterstitialAdClick();
}
