/*
 * Shares one banner adapter that wraps a BannerAdView and, when asked for a view, picks between
 * that view and a task banner from TaskAgent. loadAd builds the view on first use with a
 * FineAdBoostBannerListener, which sets the inherited ready and loading flags that isReady reads.
 * getBannerView clears ready and asks the view to show. It then chooses a view by the ad type and
 * next type from AdBoostConfigManager and by the enabled check from AdBoostConfigChecker. Until
 * loadAd runs, the boost view is null, so getBannerView can return null.
 */
package com.sylevan.lib.nads.fineadboost;

import android.view.View;

import com.sylevan.lib.adboost.BannerAdSize;
import com.sylevan.lib.adboost.BannerAdView;
import com.sylevan.lib.adboost.listener.AdBoostListener;
import com.sylevan.lib.adboost.model.AdBoostConfigChecker;
import com.sylevan.lib.adboost.model.AdBoostConfigManager;
import com.sylevan.lib.nads.adapter.AdBannerBase;
import com.sylevan.lib.nads.model.AdSlot;
import com.sylevan.lib.nads.config.AdConfig;
import com.sylevan.lib.plugin.PluginContext;
import com.sylevan.lib.task.TaskAgent;

public class FineAdBoostBanner extends AdBannerBase {
    private static FineAdBoostBanner instance;
    private BannerAdView bannerView;

    private FineAdBoostBanner() {
        this.ad = new AdSlot(this.getName(), "banner");
        this.ad.adId = this.getName();
    }

    /**
     * Lazily creates the single instance on the first call; every later call returns that same
     * object.
     */
    public static FineAdBoostBanner getInstance() {
        if (instance == null) {
            instance = new FineAdBoostBanner();
        }

        return instance;
    }

    @Override
    public void loadAd() {
        // Only the first call builds the view and attaches its listener, so onLoadStart fires once
        // while later calls reload the same view.
        if (this.bannerView == null) {
            this.callback.onLoadStart(this.ad);
            this.bannerView = new BannerAdView(PluginContext.context);
            this.bannerView.setAdListener(this.createListener());
        }

        // bannerStyle 0 selects BannerAdSize.FIRST and any other value selects SECOND; the size is
        // set again on each load.
        if (AdConfig.bannerStyle == 0) {
            this.bannerView.setAdSize(BannerAdSize.FIRST);
        } else {
            this.bannerView.setAdSize(BannerAdSize.SECOND);
        }

        this.loading = true;
        this.bannerView.loadAd();
        // onLoadEnd follows the load request at once; the arrival of the ad is signalled only
        // through the listener's onAdLoaded.
        this.callback.onLoadEnd(this.ad);
    }

    private AdBoostListener createListener() {
        return new FineAdBoostBannerListener(this);
    }

    @Override
    public View getBannerView() {
        // Handing out a view consumes readiness, so isReady stays false until the listener reports
        // the next load.
        this.ready = false;
        if (this.bannerView != null) {
            this.bannerView.showAd();
        }
        // Choose between the ad boost banner and a task banner by the configured ad type
        int adType = AdBoostConfigManager.getInstance().getAdType("banner", null);
        // For example, adType 2 with task data and bannerStyle 0 returns
        // TaskAgent.getTaskBannerView(2, ...), while adType 2 without task data falls through to
        // the boost view.
        switch (adType) {
            case -1:
                if (AdBoostConfigChecker.isEnabled("banner", null)) {
                    return this.bannerView;
                }
                break;
            case 1:
                if (AdBoostConfigManager.getInstance().getNextType("banner", null) == 1) {
                    if (AdBoostConfigChecker.isEnabled("banner", null)) {
                        return this.bannerView;
                    }

                    if (TaskAgent.hasBannerTaskData()) {
                        if (AdConfig.bannerStyle == 0) {
                            return TaskAgent.getTaskBannerView(2, new FineAdBoostBannerTaskListener1(this));
                        } else {
                            return TaskAgent.getTaskBannerView(1, new FineAdBoostBannerTaskListener2(this));
                        }
                    }
                } else if (TaskAgent.hasBannerTaskData()) {
                    if (AdConfig.bannerStyle == 0) {
                        return TaskAgent.getTaskBannerView(2, new FineAdBoostBannerTaskListener3(this));
                    } else {
                        return TaskAgent.getTaskBannerView(1, new FineAdBoostBannerTaskListener4(this));
                    }
                } else if (AdBoostConfigChecker.isEnabled("banner", null)) {
                    return this.bannerView;
                }
                break;
            case 2:
                if (TaskAgent.hasBannerTaskData()) {
                    if (AdConfig.bannerStyle == 0) {
                        return TaskAgent.getTaskBannerView(2, new FineAdBoostBannerTaskListener5(this));
                    } else {
                        return TaskAgent.getTaskBannerView(1, new FineAdBoostBannerTaskListener6(this));
                    }
                }
                break;
            case 3:
                if (AdBoostConfigChecker.isEnabled("banner", null)) {
                    return this.bannerView;
                }
                break;
            default:
                if (AdBoostConfigChecker.isEnabled("banner", null)) {
                    return this.bannerView;
                }
        }

        // When no case returns, the boost view is still returned.
        return this.bannerView;
    }

    @Override
    public boolean isReady() {
        // True only when ready is set, a view exists and the view itself reports ready.
        return this.ready && this.bannerView != null ? this.bannerView.isReady() : false;
    }

    @Override
    public String getName() {
        return "fineadboost";
    }
}
