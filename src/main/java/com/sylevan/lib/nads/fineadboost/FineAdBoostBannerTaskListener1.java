/*
 * Listener for the task banner chosen under ad type 1 with next type 1, boost disabled and
 * bannerStyle 0; callbacks are empty.
 */
package com.sylevan.lib.nads.fineadboost;

import com.sylevan.lib.task.TaskViewListener;

class FineAdBoostBannerTaskListener1 implements TaskViewListener {
    final FineAdBoostBanner owner;

    FineAdBoostBannerTaskListener1(FineAdBoostBanner banner) {
        this.owner = banner;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onClose() {
    }
}
