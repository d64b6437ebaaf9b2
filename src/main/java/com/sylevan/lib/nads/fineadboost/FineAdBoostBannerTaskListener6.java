/*
 * Listener for the task banner chosen under ad type 2 with task data and bannerStyle not 0; its
 * callbacks are empty.
 */
package com.sylevan.lib.nads.fineadboost;

import com.sylevan.lib.task.TaskViewListener;

class FineAdBoostBannerTaskListener6 implements TaskViewListener {
    final FineAdBoostBanner owner;

    FineAdBoostBannerTaskListener6(FineAdBoostBanner banner) {
        this.owner = banner;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onClose() {
    }
}
