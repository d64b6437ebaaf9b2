/*
 * Shares one native adapter that loads a NativeAdView and, on show, places either that view or a
 * task native view from TaskAgent into the container. loadAd builds a fresh view and
 * FineAdBoostNativeListener each time, and that listener sets the ready flag that isReady returns.
 * showAd stores the page and does nothing more unless both the container and a view exist. It then
 * picks a view by the page's ad type and next type from AdBoostConfigManager and the enabled check
 * from AdBoostConfigChecker. When no branch matches, the container keeps what it had and onAdShow
 * does not fire.
 */
package com.sylevan.lib.nads.fineadboost;

import com.sylevan.lib.adboost.NativeAdView;
import com.sylevan.lib.adboost.listener.AdBoostListener;
import com.sylevan.lib.adboost.model.AdBoostConfigChecker;
import com.sylevan.lib.adboost.model.AdBoostConfigManager;
import com.sylevan.lib.nads.adapter.AdNativeBase;
import com.sylevan.lib.nads.model.AdSlot;
import com.sylevan.lib.plugin.PluginContext;
import com.sylevan.lib.task.TaskAgent;

public class FineAdBoostNative extends AdNativeBase {
    private static FineAdBoostNative instance;
    private NativeAdView nativeAdView;

    private FineAdBoostNative() {
        this.ad = new AdSlot(this.getName(), "native");
        this.ad.adId = this.getName();
    }

    /**
     * Created on the first call and reused by every later one.
     */
    public static FineAdBoostNative getInstance() {
        if (instance == null) {
            instance = new FineAdBoostNative();
        }

        return instance;
    }

    @Override
    public void loadAd() {
        // Unlike the banner, each call replaces the view and its listener, and onLoadStart fires
        // every time.
        this.callback.onLoadStart(this.ad);
        this.nativeAdView = new NativeAdView(PluginContext.context);
        this.nativeAdView.setAdListener(this.createListener());
        this.loading = true;
        this.nativeAdView.loadAd();
        // onLoadEnd follows the request at once; success arrives later through the listener.
        this.callback.onLoadEnd(this.ad);
    }

    private AdBoostListener createListener() {
        return new FineAdBoostNativeListener(this);
    }

    @Override
    public void showAd(String page) {
        // The page is stored first, so it is set on the slot even when nothing is shown.
        this.ad.page = page;
        if (this.container != null && this.nativeAdView != null) {
            // Choose between the ad boost native view and a task view by the configured ad type
            int adType = AdBoostConfigManager.getInstance().getAdType("native", page);
            // For example, type 2 shows a task view when TaskAgent has native data and otherwise
            // the boost view if enabled; types -1, 3 and any other value show only the boost view.
            switch (adType) {
                case -1:
                    if (AdBoostConfigChecker.isEnabled("native", page)) {
                        // Clearing the container first removes any earlier ad, including this same
                        // view from a previous show, since Android will not add a view that still
                        // has a parent.
                        this.container.removeAllViews();
                        // onAdShow is reported before the view is added, on every path that shows
                        // something.
                        this.callback.onAdShow(this.ad);
                        this.container.addView(this.nativeAdView);
                        this.nativeAdView.showAd();
                    }
                    break;
                case 1:
                    // With next type 1 the boost view takes priority and the task view is the
                    // fallback; otherwise the order is reversed.
                    if (AdBoostConfigManager.getInstance().getNextType("native", page) == 1) {
                        if (AdBoostConfigChecker.isEnabled("native", page)) {
                            this.container.removeAllViews();
                            this.callback.onAdShow(this.ad);
                            this.container.addView(this.nativeAdView);
                            this.nativeAdView.showAd();
                        } else if (TaskAgent.hasNativeTaskData()) {
                            this.container.removeAllViews();
                            this.callback.onAdShow(this.ad);
                            // Task views are added without calling nativeAdView.showAd.
                            this.container.addView(TaskAgent.getTaskNativeView(new FineAdBoostNativeTaskListener1(this)));
                        }
                    } else if (TaskAgent.hasNativeTaskData()) {
                        this.container.removeAllViews();
                        this.callback.onAdShow(this.ad);
                        this.container.addView(TaskAgent.getTaskNativeView(new FineAdBoostNativeTaskListener2(this)));
                    } else if (AdBoostConfigChecker.isEnabled("native", page)) {
                        this.container.removeAllViews();
                        this.callback.onAdShow(this.ad);
                        this.container.addView(this.nativeAdView);
                        this.nativeAdView.showAd();
                    }
                    break;
                case 2:
                    if (TaskAgent.hasNativeTaskData()) {
                        this.container.removeAllViews();
                        this.callback.onAdShow(this.ad);
                        this.container.addView(TaskAgent.getTaskNativeView(new FineAdBoostNativeTaskListener3(this)));
                    } else if (AdBoostConfigChecker.isEnabled("native", page)) {
                        this.container.removeAllViews();
                        this.callback.onAdShow(this.ad);
                        this.container.addView(this.nativeAdView);
                        this.nativeAdView.showAd();
                    }
                    break;
                case 3:
                    if (AdBoostConfigChecker.isEnabled("native", page)) {
                        this.container.removeAllViews();
                        this.callback.onAdShow(this.ad);
                        this.container.addView(this.nativeAdView);
                        this.nativeAdView.showAd();
                    }
                    break;
                default:
                    if (AdBoostConfigChecker.isEnabled("native", page)) {
                        this.container.removeAllViews();
                        this.callback.onAdShow(this.ad);
                        this.container.addView(this.nativeAdView);
                        this.nativeAdView.showAd();
                    }
            }
        }

    }

    @Override
    public boolean isReady() {
        // Set by the listener on load and cleared on error or show.
        return this.ready;
    }

    @Override
    public String getName() {
        return "fineadboost";
    }
}
