/*
 * Base of every adapter. Public fields hold the slot, the flags and the listener. Each entry point
 * the ad manager calls falls through to an overridable hook, whose default does nothing, returns
 * null or defers to isReady.
 */
package com.sylevan.lib.nads.adapter;

import com.sylevan.lib.nads.model.AdSlot;

/**
 * What every adapter has: its slot, the network's ad id, its state and the ad manager's listener.
 * The ad manager calls loadAd, showAd, getName and isReadyForPage; an adapter writes either those
 * or load, show and getNetworkName, which they fall back to.
 */
public abstract class AdAdapter {
    public AdSlot ad;
    public String adId;
    public boolean ready;
    public boolean loading;
    public AdListener callback;
    public AdListener adListener;

    /** The one listener, under both names the adapters use. */
    public void setListener(AdListener listener) {
        this.callback = listener;
        this.adListener = listener;
    }

    public void loadAd() {
        load();
    }

    public void load() {
    }

    public void showAd(String page) {
        show(page);
    }

    public void show(String page) {
    }

    public String getName() {
        return getNetworkName();
    }

    public String getNetworkName() {
        return null;
    }

    public abstract boolean isReady();

    /**
     * The page is ignored unless a subclass overrides this.
     */
    public boolean isReadyForPage(String page) {
        return isReady();
    }
}
