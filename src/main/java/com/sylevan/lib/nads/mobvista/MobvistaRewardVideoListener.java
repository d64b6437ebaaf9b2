/*
 * Maps MTGRewardVideoHandler callbacks onto the owning reward video adapter. Load success sets
 * ready and reports onAdLoaded. Load failure reports onAdLoadFailed and show failure reports
 * onError, and both clear the flags.
 */
package com.sylevan.lib.nads.mobvista;

import com.mintegral.msdk.out.RewardVideoListener;

class MobvistaRewardVideoListener implements RewardVideoListener {
    final MobvistaRewardVideo owner;

    MobvistaRewardVideoListener(MobvistaRewardVideo rewardVideo) {
        this.owner = rewardVideo;
    }

    public void onVideoLoadSuccess(String id) {
        this.owner.ready = true;
        this.owner.loading = false;
        this.owner.callback.onAdLoaded(this.owner.ad);
    }

    public void onVideoLoadFail(String errorMessage) {
        this.owner.ready = false;
        this.owner.loading = false;
        this.owner.callback.onAdLoadFailed(this.owner.ad);
    }

    public void onShowFail(String errorMessage) {
        this.owner.loading = false;
        this.owner.ready = false;
        this.owner.callback.onError(this.owner.ad, errorMessage, null);
    }

    public void onAdShow() {
        this.owner.callback.onAdShow(this.owner.ad);
    }

    public void onAdClose(boolean completed, String rewardName, float rewardAmount) {
        // The reward is reported from the owner's rewarded flag, before onAdClose, and the flags
        // are cleared after both callbacks.
        if (this.owner.rewarded) {
            this.owner.callback.onAdReward(this.owner.ad);
        }

        this.owner.callback.onAdClose(this.owner.ad);
        this.owner.loading = false;
        this.owner.ready = false;
    }

    public void onVideoAdClicked(String id) {
        this.owner.callback.onAdClick(this.owner.ad);
    }
}
