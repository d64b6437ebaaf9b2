/*
 * Listener for the task native view chosen first under ad type 1 when the next type is not 1;
 * callbacks are empty.
 */
package com.sylevan.lib.nads.fineadboost;

import com.sylevan.lib.task.TaskViewListener;

class FineAdBoostNativeTaskListener2 implements TaskViewListener {
    final FineAdBoostNative owner;

    FineAdBoostNativeTaskListener2(FineAdBoostNative nativeAd) {
        this.owner = nativeAd;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onClose() {
    }
}
