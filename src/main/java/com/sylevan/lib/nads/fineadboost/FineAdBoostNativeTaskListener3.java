/*
 * Listener for the task native view chosen first under ad type 2; both of its callbacks are empty.
 */
package com.sylevan.lib.nads.fineadboost;

import com.sylevan.lib.task.TaskViewListener;

class FineAdBoostNativeTaskListener3 implements TaskViewListener {
    final FineAdBoostNative owner;

    FineAdBoostNativeTaskListener3(FineAdBoostNative nativeAd) {
        this.owner = nativeAd;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onClose() {
    }
}
