// Stand-in for the Fyber Inneractive SDK (not the real SDK): the ad service is not rebuilt here.
package com.fyber.inneractive.sdk.external;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Puts a filled spot's ad into a container: a plain view with the ad's text. It is seen when it
 * reaches a window, and a tap on it is a click.
 */
public class InneractiveAdViewUnitController extends InneractiveUnitController {
    private InneractiveAdViewEventsListener eventsListener;

    public void setEventsListener(InneractiveAdViewEventsListener listener) {
        this.eventsListener = listener;
    }

    public void bindView(ViewGroup container) {
        final InneractiveAdSpot boundSpot = spot;
        TextView adView = new TextView(container.getContext());
        adView.setText(boundSpot.getAdContent());
        adView.setOnClickListener(v -> eventsListener.onAdClicked(boundSpot));
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                eventsListener.onAdImpression(boundSpot);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        container.removeAllViews();
        container.addView(adView);
    }
}
