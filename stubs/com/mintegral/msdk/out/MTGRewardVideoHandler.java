// Stand-in for the Mintegral SDK (not the real SDK): the ad service is not rebuilt here.
package com.mintegral.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * A rewarded video on one unit id: a load for a non-empty unit id loads, an empty one fails, on
 * the main looper. A show of a loaded video is seen, watched to the end and closed with its
 * reward; without one it fails.
 */
public class MTGRewardVideoHandler {
    private final String unitId;
    private RewardVideoListener listener;
    private boolean loaded;

    public MTGRewardVideoHandler(Context context, String unitId) {
        this.unitId = unitId;
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = !TextUtils.isEmpty(unitId);
            if (loaded) {
                listener.onVideoLoadSuccess(unitId);
            } else {
                listener.onVideoLoadFail("no unit id");
            }
        });
    }

    /** Shows the video with one of the named reward. */
    public void show(String rewardName) {
        show(rewardName, "1");
    }

    public void show(String rewardName, String rewardAmount) {
        if (!loaded) {
            listener.onShowFail("no video loaded");
            return;
        }
        loaded = false;
        listener.onAdShow();
        // Always reports the video as watched to the end; in the Mintegral SDK that flag is false
        // when the user closes early.
        listener.onAdClose(true, rewardName, Float.parseFloat(rewardAmount));
    }
}
