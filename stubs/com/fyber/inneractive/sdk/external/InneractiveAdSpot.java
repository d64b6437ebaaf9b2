// Stand-in for the Fyber Inneractive SDK (not the real SDK): the ad service is not rebuilt here.
package com.fyber.inneractive.sdk.external;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * An ad spot: a request for a non-empty spot id fills it, an empty one fails. The answer comes on
 * the main looper, as a network's answer would.
 */
public class InneractiveAdSpot {

    public interface RequestListener {
        void onInneractiveSuccessfulAdRequest(InneractiveAdSpot spot);

        void onInneractiveFailedAdRequest(InneractiveAdSpot spot, InneractiveErrorCode errorCode);
    }

    private InneractiveUnitController unitController;
    private RequestListener requestListener;
    private String adContent;

    public void addUnitController(InneractiveUnitController controller) {
        this.unitController = controller;
        controller.spot = this;
    }

    public void setRequestListener(RequestListener listener) {
        this.requestListener = listener;
    }

    /**
     * Answers from the spot id alone: any non-empty id fills and an empty one fails, unlike the
     * Fyber SDK, whose request goes to its ad server.
     */
    public void requestAd(final InneractiveAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(request.spotId)) {
                adContent = null;
                requestListener.onInneractiveFailedAdRequest(this, InneractiveErrorCode.INVALID_INPUT);
            } else {
                adContent = "Ad for spot " + request.spotId;
                requestListener.onInneractiveSuccessfulAdRequest(this);
            }
        });
    }

    public InneractiveUnitController getSelectedUnitController() {
        return unitController;
    }

    public boolean isReady() {
        return adContent != null;
    }

    public String getAdContent() {
        return adContent;
    }

    public void destroy() {
        adContent = null;
        unitController = null;
    }
}
