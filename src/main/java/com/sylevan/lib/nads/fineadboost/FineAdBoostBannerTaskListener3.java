/*
 * Listener for the task banner chosen under ad type 1 when the next type is not 1 and bannerStyle
 * is 0; callbacks are empty.
 */
package com.sylevan.lib.nads.fineadboost;

import com.sylevan.lib.task.TaskViewListener;

class FineAdBoostBannerTaskListener3 implements TaskViewListener {
    final FineAdBoostBanner owner;

    FineAdBoostBannerTaskListener3(FineAdBoostBanner banner) {
        this.owner = banner;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onClose() {
    }
}
