/*
 * Listener for the task native view chosen under ad type 1 with next type 1 when boost is
 * disabled; callbacks are empty.
 */
package com.sylevan.lib.nads.fineadboost;

import com.sylevan.lib.task.TaskViewListener;

class FineAdBoostNativeTaskListener1 implements TaskViewListener {
    final FineAdBoostNative owner;

    FineAdBoostNativeTaskListener1(FineAdBoostNative nativeAd) {
        this.owner = nativeAd;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onClose() {
    }
}
