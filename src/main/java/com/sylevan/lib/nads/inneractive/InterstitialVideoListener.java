/*
 * Receives progress, completion and player-error callbacks for the interstitial's video content;
 * every handler is empty, so none changes owner state or reaches adListener.
 */
package com.sylevan.lib.nads.inneractive;

import com.fyber.inneractive.sdk.external.VideoContentListener;

class InterstitialVideoListener implements VideoContentListener {

    final InneractiveInterstitialAd owner;

    InterstitialVideoListener(InneractiveInterstitialAd parent){
        owner = parent;
    }

    @Override
    public void onProgress(int current, int total) {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onPlayerError() {

    }
}
