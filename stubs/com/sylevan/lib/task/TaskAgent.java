// Stand-in for the SDK's task source (not the real module): its tasks are not rebuilt here.
package com.sylevan.lib.task;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.sylevan.lib.plugin.PluginContext;

/**
 * Task views built from the task data that the host sets; a view tells its listener when it is
 * shown in a window and when it leaves it. A banner's tag is its banner type.
 */
public class TaskAgent {
    public static String bannerTaskData;
    public static String nativeTaskData;

    public static boolean hasBannerTaskData() {
        return bannerTaskData != null && !bannerTaskData.isEmpty();
    }

    public static boolean hasNativeTaskData() {
        return nativeTaskData != null && !nativeTaskData.isEmpty();
    }

    public static View getTaskBannerView(int type, TaskViewListener listener) {
        View view = taskView(bannerTaskData, listener);
        view.setTag(type);
        return view;
    }

    public static View getTaskNativeView(TaskViewListener listener) {
        return taskView(nativeTaskData, listener);
    }

    private static View taskView(String task, final TaskViewListener listener) {
        TextView view = new TextView(PluginContext.context);
        view.setText(task);
        view.setBackgroundColor(Color.rgb(178, 235, 242));
        view.setTextColor(Color.BLACK);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onShow();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                listener.onClose();
            }
        });
        return view;
    }
}
