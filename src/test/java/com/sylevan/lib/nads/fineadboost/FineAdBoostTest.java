/*
 * Checks the three FineAdBoost adapters, which are singletons, against the adboost config: adType,
 * nextType, the checker's enabled flag and the task agent's banner and native task data.
 * Singletons and static config outlive a test, so setUp resets all of them before each one, and
 * configure sets four of them together. A load finishes only once the main looper is drained. The
 * choice tests walk one table row per configure call.
 */
package com.sylevan.lib.nads.fineadboost;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sylevan.lib.adboost.BannerAdView;
import com.sylevan.lib.adboost.NativeAdView;
import com.sylevan.lib.adboost.model.AdBoostConfigChecker;
import com.sylevan.lib.adboost.model.AdBoostConfigManager;
import com.sylevan.lib.nads.AdapterTestBase;
import com.sylevan.lib.nads.config.AdConfig;
import com.sylevan.lib.task.TaskAgent;

import org.junit.Before;
import org.junit.Test;

public class FineAdBoostTest extends AdapterTestBase {

    @Before
    public void setUp() {
        // Defaults are adType -1, nextType 0, checker on, no task data and style 0; under these
        // the banner hands out its boost view.
        configure(-1, 0, true, null);
        TaskAgent.nativeTaskData = null;
        AdConfig.bannerStyle = 0;
    }

    private static void configure(int adType, int nextType, boolean enabled, String bannerTask) {
        AdBoostConfigManager.getInstance().adType = adType;
        AdBoostConfigManager.getInstance().nextType = nextType;
        AdBoostConfigChecker.enabled = enabled;
        TaskAgent.bannerTaskData = bannerTask;
    }

    /**
     * Loads the banner singleton under the current config and drains the looper, so the load has
     * finished when it returns.
     */
    private FineAdBoostBanner loadedBanner() {
        FineAdBoostBanner banner = FineAdBoostBanner.getInstance();
        banner.setListener(listener);
        banner.loadAd();
        idle();
        return banner;
    }

    @Test
    public void bannerLoadsInTheStyleSizeAndHandsOutItsView() {
        AdConfig.bannerStyle = 1;
        FineAdBoostBanner banner = FineAdBoostBanner.getInstance();
        banner.setListener(listener);
        banner.loadAd();
        // loading stays set until the posted answer is drained.
        assertTrue(banner.loading);
        idle();
        assertFalse(banner.loading);
        assertTrue(banner.isReady());

        // With style 1 and no task data the view is a TextView whose text ends in SECOND, and
        // handing it out clears ready.
        View view = banner.getBannerView();
        assertTrue(((TextView) view).getText().toString().endsWith("SECOND"));
        assertFalse(banner.isReady());
        view.performClick();
        assertEquals("onAdClick", events.get(events.size() - 1));

        // With the checker off, a new load ends in onError and leaves the banner not ready.
        AdBoostConfigChecker.enabled = false;
        banner.loadAd();
        idle();
        assertFalse(banner.isReady());
        assertEquals("onError", events.get(events.size() - 1));
    }

    @Test
    public void bannerPicksTheBoostViewOrATaskBannerByAdTypeNextTypeAndStyle() {
        // Loaded under setUp's defaults, the view is a BannerAdView, and the same instance comes
        // back whenever the config selects the boost view.
        View boost = loadedBanner().getBannerView();
        FineAdBoostBanner banner = FineAdBoostBanner.getInstance();
        assertTrue(boost instanceof BannerAdView);

        // With adType 1 or 2 and task data, a task banner wins when nextType is 0 or the checker
        // is off; its tag is 2 under style 0 and 1 under style 1. Without task data, or with
        // adType -1 or 3, the boost view returns.
        configure(-1, 0, false, "task");
        assertSame(boost, banner.getBannerView());
        configure(1, 1, true, "task");
        assertSame(boost, banner.getBannerView());
        configure(1, 1, false, "task");
        assertEquals(2, banner.getBannerView().getTag());
        configure(1, 0, true, "task");
        assertEquals(2, banner.getBannerView().getTag());
        configure(1, 0, true, null);
        assertSame(boost, banner.getBannerView());
        configure(2, 0, true, "task");
        assertEquals(2, banner.getBannerView().getTag());
        AdConfig.bannerStyle = 1;
        assertEquals(1, banner.getBannerView().getTag());
        configure(2, 0, true, null);
        assertSame(boost, banner.getBannerView());
        configure(3, 0, true, "task");
        assertSame(boost, banner.getBannerView());
    }

    @Test
    public void interstitialLoadsAndShowsOnAPage() {
        FineAdBoostInterstitial interstitial = FineAdBoostInterstitial.getInstance();
        interstitial.setListener(listener);
        interstitial.loadAd();
        idle();
        assertTrue(interstitial.isReady());
        assertTrue(interstitial.isReadyForPage("main"));

        events.clear();
        // showAd records the page and fires onAdShow and then onAdClose before it returns; a
        // reload then reports onAdLoaded once the looper drains.
        interstitial.showAd("main");
        assertEquals("main", interstitial.ad.page);
        assertEquals(asList("onAdShow", "onAdClose"), events);
        idle();
        assertEquals("onAdLoaded", events.get(2));

        // With the checker off the interstitial is not ready for the page, and showing anyway
        // reports onError.
        AdBoostConfigChecker.enabled = false;
        assertFalse(interstitial.isReadyForPage("main"));
        interstitial.showAd("main");
        assertEquals("onError", events.get(3));
    }

    private FineAdBoostNative loadedNative() {
        FineAdBoostNative nativeAd = FineAdBoostNative.getInstance();
        nativeAd.setListener(listener);
        // The container is set before the load, since a later show fills it.
        nativeAd.container = new FrameLayout(activity);
        nativeAd.loadAd();
        idle();
        return nativeAd;
    }

    /** Shows the native ad into an emptied container and returns what it put there. */
    private View shownNative(int adType, int nextType, boolean enabled, String nativeTask) {
        configure(adType, nextType, enabled, null);
        TaskAgent.nativeTaskData = nativeTask;
        FineAdBoostNative nativeAd = FineAdBoostNative.getInstance();
        // Emptied first so that child 0 is whatever this show added; null means the show added
        // nothing.
        nativeAd.container.removeAllViews();
        nativeAd.showAd("main");
        return nativeAd.container.getChildCount() == 0 ? null : nativeAd.container.getChildAt(0);
    }

    @Test
    public void nativeShowsIntoTheContainerAndClearsReady() {
        FineAdBoostNative nativeAd = loadedNative();
        assertTrue(nativeAd.isReady());
        // Native reports load start and load end rather than onAdLoaded.
        assertEquals(asList("onLoadStart", "onLoadEnd"), events);

        assertTrue(shownNative(-1, 0, true, null) instanceof NativeAdView);
        assertEquals("onAdShow", events.get(2));
        // A show clears ready, yet the next test shows that later shows still fill the container
        // without a reload.
        assertFalse(nativeAd.isReady());
    }

    @Test
    public void nativePicksTheBoostViewOrATaskViewByAdTypeAndNextType() {
        loadedNative();
        // Checker off with adType -1 or 3 shows nothing. nextType 1 with the checker on shows the
        // boost view. With adType 1 or 2 and task data, nextType 0 or the checker off shows a
        // TextView with the task text. With no task data, the boost view shows when the checker is
        // on and nothing shows when it is off. adType 5 shows the boost view.
        assertNull(shownNative(-1, 0, false, "task"));
        assertTrue(shownNative(1, 1, true, "task") instanceof NativeAdView);
        assertEquals("task", ((TextView) shownNative(1, 1, false, "task")).getText().toString());
        assertNull(shownNative(1, 1, false, null));
        assertEquals("task", ((TextView) shownNative(1, 0, true, "task")).getText().toString());
        assertTrue(shownNative(1, 0, true, null) instanceof NativeAdView);
        assertEquals("task", ((TextView) shownNative(2, 0, true, "task")).getText().toString());
        assertTrue(shownNative(2, 0, true, null) instanceof NativeAdView);
        assertNull(shownNative(3, 0, false, "task"));
        assertTrue(shownNative(5, 0, true, "task") instanceof NativeAdView);
    }
}
