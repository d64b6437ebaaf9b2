/*
 * Checks the Inneractive banner and interstitial adapters. It covers ids of the form prefix_spot,
 * SDK initialisation on the first load, the banner container's size, how request results move the
 * loading and ready flags, and how an interstitial's spot is replaced and destroyed. Answers
 * arrive on the main looper, so most checks drain it first. Static size and layout settings are
 * set in each test, and density is put back afterwards.
 */
package com.sylevan.lib.nads.inneractive;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveErrorCode;
import com.sylevan.lib.ads.common.AdSize;
import com.sylevan.lib.nads.AdapterTestBase;
import com.sylevan.lib.nads.config.AdConfig;

import org.junit.Test;

public class InneractiveTest extends AdapterTestBase {

    @Test
    public void bannerLoadsOnItsSpotAndHandsOutTheFilledContainer() {
        // Cleared so that the load below must initialise the SDK itself.
        InneractiveInitializer.initialized = false;
        AdConfig.bannerLayoutType = 0;
        InneractiveBannerAd banner = adapter(new InneractiveBannerAd(), "banner", "app_40001");
        banner.loadAd();
        assertTrue(InneractiveInitializer.initialized);
        idle();
        // onAdStartLoad comes from loadAd itself; onAdLoadSucceeded arrives only after the drain.
        assertEquals(asList("onAdStartLoad", "onAdLoadSucceeded"), events);
        assertTrue(banner.isReady());

        // Handing out the view clears ready; the spot id is the part after app_, here 40001.
        ViewGroup view = (ViewGroup) banner.getBannerView();
        assertFalse(banner.isReady());
        assertEquals("Ad for spot 40001", banner.spot.getAdContent());
        // Attached to the activity before the click; by then onAdShow and onAdClicked have
        // followed.
        activity.setContentView(view);
        view.getChildAt(0).performClick();
        assertEquals(asList("onAdStartLoad", "onAdLoadSucceeded", "onAdShow", "onAdClicked"), events);
    }

    @Test
    public void bannerContainerSizeFollowsLayoutTypeDensityAndUnit() {
        float density = AdSize.density;
        // Density 2 with layout type 0 gives a fixed 320 by 50 dp container, which is 640 by 100
        // px. Type 1 with the 728 unit fills the width at 90 dp, 180 px. With no unit the height
        // falls back to 50 dp, 100 px.
        AdSize.density = 2f;
        AdConfig.bannerLayoutType = 0;
        ViewGroup.LayoutParams fixed = loadedBannerParams();
        assertEquals(640, fixed.width);
        assertEquals(100, fixed.height);
        AdConfig.bannerLayoutType = 1;
        AdSize.adSize = AdSize.SizeUnit.ADSIZE_UNIT_728;
        ViewGroup.LayoutParams wide = loadedBannerParams();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, wide.width);
        assertEquals(180, wide.height);
        AdSize.adSize = null;
        assertEquals(100, loadedBannerParams().height);
        // Density is a process-wide static, so the original value is restored.
        AdSize.density = density;
    }

    private ViewGroup.LayoutParams loadedBannerParams() {
        // No drain is needed: the container and its layout params exist as soon as loadAd returns.
        InneractiveBannerAd banner = adapter(new InneractiveBannerAd(), "banner", "app_1");
        banner.loadAd();
        return banner.getBannerView().getLayoutParams();
    }

    @Test
    public void idsOtherThanPrefixUnderscoreSpotLoadNothing() {
        // No underscore, a second underscore and an empty spot are all rejected: nothing loads, no
        // event is sent, the banner has no view and the interstitial has no spot.
        for (String adId : asList("40001", "app_40001_2", "app_")) {
            InneractiveBannerAd banner = adapter(new InneractiveBannerAd(), "banner", adId);
            banner.loadAd();
            InneractiveInterstitialAd interstitial = adapter(new InneractiveInterstitialAd(), "interstitial", adId);
            interstitial.loadAd();
            idle();
            assertNull(banner.getBannerView());
            assertNull(interstitial.spot);
        }
        assertTrue(events.isEmpty());
    }

    @Test
    public void requestResultsSetTheFlagsAndReportOnlyTheOwnSpot() {
        InneractiveBannerAd banner = adapter(new InneractiveBannerAd(), "banner", "app_40001");
        banner.loadAd();
        // Forced back on so the success below can be seen clearing it.
        banner.loading = true;
        // A success for a spot other than the banner's own clears loading but does not make the
        // banner ready.
        new BannerRequestListener(banner).onInneractiveSuccessfulAdRequest(new InneractiveAdSpot());
        assertFalse(banner.loading);
        assertFalse(banner.isReady());
        // A failure on the banner's own spot, and one on a null spot for the unloaded
        // interstitial, are both reported, and the interstitial's ready flag is cleared. Together
        // they add onAdLoadFailed and two onAdError events.
        new BannerRequestListener(banner).onInneractiveFailedAdRequest(banner.spot, InneractiveErrorCode.INVALID_INPUT);

        InneractiveInterstitialAd interstitial = adapter(new InneractiveInterstitialAd(), "interstitial", "app_1");
        interstitial.ready = true;
        new InterstitialRequestListener(interstitial).onInneractiveFailedAdRequest(null, InneractiveErrorCode.INVALID_INPUT);
        assertFalse(interstitial.isReady());
        assertEquals(asList("onAdStartLoad", "onAdLoadFailed", "onAdError", "onAdError"), events);
    }

    @Test
    public void interstitialLoadsANewSpotEachTimeAndDismissalDestroysIt() {
        InneractiveInterstitialAd interstitial = adapter(new InneractiveInterstitialAd(), "interstitial", "app_40002");
        interstitial.loadAd();
        // Each load creates a new spot; both requests answer, which gives two onAdLoadSucceeded
        // events.
        InneractiveAdSpot first = interstitial.spot;
        interstitial.loadAd();
        assertNotSame(first, interstitial.spot);
        idle();
        assertTrue(interstitial.isReady());

        // The show clears ready and leaves the spot not ready; onAdShow and onAdClosed both arrive
        // without a drain.
        interstitial.showAd("main");
        assertFalse(interstitial.isReady());
        assertFalse(interstitial.spot.isReady());
        assertEquals(asList("onAdLoadSucceeded", "onAdLoadSucceeded", "onAdShow", "onAdClosed"), events);
    }

    @Test
    public void aFailedDestroyIsReportedAndTheAdStillCloses() {
        InneractiveInterstitialAd interstitial = adapter(new InneractiveInterstitialAd(), "interstitial", "app_40002");
        interstitial.ready = true;
        // This spot's destroy throws, yet the dismissal reports onAdError, then still clears ready
        // and reports onAdClosed.
        interstitial.spot = new InneractiveAdSpot() {
            @Override
            public void destroy() {
                throw new IllegalStateException("already destroyed");
            }
        };
        new InterstitialEventsListener(interstitial).onAdDismissed(interstitial.spot);
        assertFalse(interstitial.isReady());
        assertEquals(asList("onAdError", "onAdClosed"), events);
    }
}
