/*
 * Event sink for adapters, with two sets of names for the same events. One set is onLoadStart,
 * onLoadEnd, onAdShow, onAdClick and onError; the other is onAdStartLoad, onAdLoadSucceeded,
 * onAdClicked, onAdClosed and onAdError. Only the two error methods carry a message and a
 * throwable.
 */
package com.sylevan.lib.nads.adapter;

import com.sylevan.lib.ads.model.AdBase;

/**
 * What an adapter reports to the ad manager. Adapters reach it as callback or as adListener, and
 * each network's adapter uses its own words for the same events.
 */
public interface AdListener {
    void onLoadStart(AdBase ad);

    void onLoadEnd(AdBase ad);

    void onAdLoaded(AdBase ad);

    void onAdLoadFailed(AdBase ad);

    void onError(AdBase ad, String message, Throwable e);

    void onAdShow(AdBase ad);

    void onAdClose(AdBase ad);

    void onAdClick(AdBase ad);

    void onAdReward(AdBase ad);

    void onAdStartLoad(AdBase ad);

    void onAdLoadSucceeded(AdBase ad);

    void onAdError(AdBase ad, String message, Throwable e);

    void onAdClicked(AdBase ad);

    void onAdClosed(AdBase ad);

    void onAdViewEnd(AdBase ad);
}
