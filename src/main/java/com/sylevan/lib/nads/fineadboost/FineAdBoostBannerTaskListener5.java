/*
 * Listener for the task banner chosen under ad type 2 with task data and bannerStyle 0; its
 * callbacks are empty.
 */
package com.sylevan.lib.nads.fineadboost;

import com.sylevan.lib.task.TaskViewListener;

class FineAdBoostBannerTaskListener5 implements TaskViewListener {
    final FineAdBoostBanner owner;

    FineAdBoostBannerTaskListener5(FineAdBoostBanner banner) {
        this.owner = banner;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onClose() {
    }
}
