/*
 * The AdBase subtype that adapters take; it adds no state.
 */
package com.sylevan.lib.nads.model;

import com.sylevan.lib.ads.model.AdBase;

/**
 * The slot the ad manager hands to an adapter.
 */
public class AdSlot extends AdBase {

    public AdSlot(String name, String type) {
        super(name, type);
    }
}
