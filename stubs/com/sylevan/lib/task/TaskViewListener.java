// Stand-in for the SDK's task source (not the real module): its tasks are not rebuilt here.
package com.sylevan.lib.task;

public interface TaskViewListener {
    void onShow();

    void onClose();
}
