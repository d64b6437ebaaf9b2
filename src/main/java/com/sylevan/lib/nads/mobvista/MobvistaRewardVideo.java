/*
 * Rewarded video adapter over the Mintegral MTGRewardVideoHandler, with its events handled by
 * MobvistaRewardVideoListener. loadAd takes the unit id from the slot's adId, sets up the handler
 * on first use and requests a load. The listener sets ready, which isReady returns. showAd clears
 * ready and shows with the configured reward name.
 */
package com.sylevan.lib.nads.mobvista;

import android.content.IntentFilter;
import android.text.TextUtils;

import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.videocommon.download.NetStateOnReceive;
import com.sylevan.lib.log.Logger;
import com.sylevan.lib.ads.common.AdCommonConfig;
import com.sylevan.lib.nads.adapter.AdRewardVideoBase;
import com.sylevan.lib.plugin.PluginContext;
import com.sylevan.lib.plugin.PluginRuntime;

public class MobvistaRewardVideo extends AdRewardVideoBase {
    private MTGRewardVideoHandler rewardVideoHandler;
    private String unitId;

    @Override
    public void loadAd() {
        this.adId = this.ad.adId;
        if (!TextUtils.isEmpty(this.adId)) {
            // The unit id is the third "_"-separated part of the ad id
            String[] ids = this.adId.split("_");
            // A wrong part count only logs a warning and returns, so unlike the interstitial no
            // onError reaches the callback.
            if (ids.length != 3) {
                Logger.warn("adId is  error " + this.adId);
                return;
            }

            this.unitId = ids[2];
        }

        callback.onLoadStart(ad);
        try {
            if (rewardVideoHandler == null) {
                // First-load setup sets the SDK flag IS_DOWANLOAD_FINSH_PLAY, creates the handler,
                // registers NetStateOnReceive for connectivity changes and attaches the listener;
                // none of this repeats on later loads.
                MIntegralConstans.IS_DOWANLOAD_FINSH_PLAY = true;
                rewardVideoHandler = new MTGRewardVideoHandler(PluginRuntime.context, unitId);
                NetStateOnReceive netStateOnReceive = new NetStateOnReceive();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                PluginContext.context.registerReceiver(netStateOnReceive, intentFilter);
                rewardVideoHandler.setRewardVideoListener(createListener());
            }

            rewardVideoHandler.load();
            this.callback.onLoadEnd(this.ad);
        } catch (Exception e) {
            Logger.error("loadAd error", e);
        }

    }

    @Override
    public void showAd(String page) {
        if (this.rewardVideoHandler != null) {
            this.ad.page = page;
            // ready is cleared before showing, so a second isReady check returns false until the
            // next load succeeds.
            this.ready = false;
            // With no configured reward name, the two-argument show passes "Virtual Item" and "1".
            if (TextUtils.isEmpty(AdCommonConfig.rewardName)) {
                this.rewardVideoHandler.show("Virtual Item", "1");
            } else {
                this.rewardVideoHandler.show(AdCommonConfig.rewardName);
            }

        }
    }

    private RewardVideoListener createListener() {
        return new MobvistaRewardVideoListener(this);
    }

    @Override
    public boolean isReady() {
        return this.ready;
    }

    @Override
    public String getName() {
        return "mobvista";
    }
}
