// Stand-in for the Fyber Inneractive SDK (not the real SDK): the ad service is not rebuilt here.
package com.fyber.inneractive.sdk.external;

import android.app.Activity;

/**
 * Shows a filled spot full screen: the ad is seen, its video plays to the end, and it is closed.
 */
public class InneractiveFullscreenUnitController extends InneractiveUnitController {
    private InneractiveFullscreenVideoContentController contentController;
    private InneractiveFullscreenAdEventsListener eventsListener;

    public void addContentController(InneractiveFullscreenVideoContentController controller) {
        this.contentController = controller;
    }

    public void setEventsListener(InneractiveFullscreenAdEventsListener listener) {
        this.eventsListener = listener;
    }

    /**
     * Fires impression, completion and dismissal at once; in the Fyber SDK dismissal waits for the
     * user.
     */
    public void show(Activity activity) {
        if (spot == null || !spot.isReady()) {
            return;
        }
        eventsListener.onAdImpression(spot);
        if (contentController != null && contentController.listener != null) {
            contentController.listener.onCompleted();
        }
        eventsListener.onAdDismissed(spot);
    }
}
