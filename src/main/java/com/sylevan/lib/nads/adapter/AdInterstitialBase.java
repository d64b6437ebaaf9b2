package com.sylevan.lib.nads.adapter;

/**
 * An interstitial adapter.
 */
public abstract class AdInterstitialBase extends AdAdapter {
}
