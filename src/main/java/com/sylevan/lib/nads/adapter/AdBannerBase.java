/*
 * Banner adapters hand out a view for the manager to place, rather than showing themselves.
 */
package com.sylevan.lib.nads.adapter;

import android.view.View;

/**
 * A banner adapter: the ad manager places the view it hands out.
 */
public abstract class AdBannerBase extends AdAdapter {

    public abstract View getBannerView();
}
