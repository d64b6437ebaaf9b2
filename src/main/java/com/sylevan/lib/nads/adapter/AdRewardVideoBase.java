/*
 * rewarded starts true, so a closed video rewards unless it is cleared.
 */
package com.sylevan.lib.nads.adapter;

/**
 * A rewarded video adapter: a closed video rewards while rewarded is set.
 */
public abstract class AdRewardVideoBase extends AdAdapter {
    public boolean rewarded = true;
}
