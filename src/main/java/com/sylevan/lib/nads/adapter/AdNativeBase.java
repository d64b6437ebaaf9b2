/*
 * Native adapters draw into container, which must be set before showAd.
 */
package com.sylevan.lib.nads.adapter;

import android.view.ViewGroup;

/**
 * A native adapter: showAd fills the container that the ad manager sets.
 */
public abstract class AdNativeBase extends AdAdapter {
    public ViewGroup container;
}
