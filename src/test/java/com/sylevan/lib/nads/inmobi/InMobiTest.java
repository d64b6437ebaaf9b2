/*
 * Checks InMobiHelper's SDK setup, how it stores placements taken from slot ids, its status text,
 * and the video adapter with its listener. initialise rebuilds the manifest declarations, resets
 * the initialised flag and clears the log, so the first line under the nads tag is the one initSdk
 * writes; the tests compare that line. The video tests set videoInfo directly, as processAd would,
 * before loading.
 */
package com.sylevan.lib.nads.inmobi;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.sylevan.lib.log.Logger;
import com.sylevan.lib.nads.AdapterTestBase;
import com.sylevan.lib.nads.config.AdConfig;
import com.sylevan.lib.nads.example.AdExample;
import com.sylevan.lib.nads.model.AdSlot;
import com.sylevan.lib.plugin.PluginSettings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class InMobiTest extends AdapterTestBase {

    /** Declares what InMobi asks of the app's manifest, then initialises it. */
    private static String initialise(String accountId) {
        AdExample.declareForInMobi(RuntimeEnvironment.getApplication());
        Logger.enabled = true;
        ShadowLog.clear();
        // Reset so that each call starts uninitialised and initSdk runs through again.
        InMobiHelper.initialized = false;
        AdConfig.getInstance().inMobiAppId = accountId;
        InMobiHelper.initSdk();
        return ShadowLog.getLogsForTag("nads").get(0).msg;
    }

    @Test
    public void initSdkSendsWhetherGdprAppliesAndConsentOnlyWhenItApplies() {
        PluginSettings.gdprApplies = true;
        PluginSettings.gdprConsent = true;
        // gdpr is 1 when GDPR applies, and gdprAvailable is true only when it applies and consent
        // is given; when it does not apply, consent is ignored.
        assertEquals("InMoBiAdSdk init appId:a1b2 gdpr:1 gdprAvailable:true", initialise("a1b2"));
        assertTrue(InMobiHelper.initialized);
        PluginSettings.gdprConsent = false;
        assertEquals("InMoBiAdSdk init appId:a1b2 gdpr:1 gdprAvailable:false", initialise("a1b2"));
        PluginSettings.gdprApplies = false;
        PluginSettings.gdprConsent = true;
        assertEquals("InMoBiAdSdk init appId:a1b2 gdpr:0 gdprAvailable:false", initialise("a1b2"));

        // An empty app id logs a different line and leaves the SDK uninitialised.
        assertEquals("InMoBiAdSdk un init appId is empty:", initialise(""));
        assertFalse(InMobiHelper.initialized);
    }

    private static void process(String type, String adId) {
        AdSlot slot = new AdSlot(type + "_slot", type);
        slot.adId = adId;
        InMobiHelper.processAd(slot);
    }

    @Test
    public void processAdStoresThePlacementAfterTheFirstUnderscoreInTheTypesField() {
        InMobiHelper.videoInfo = "";
        InMobiHelper.bannerInfo = "";
        InMobiHelper.interstitialInfo = "";
        InMobiHelper.nativeInfo = "";
        // Only the first underscore splits, so 123_789_1 keeps 789_1. An id that starts with an
        // underscore, or has none, leaves the field empty, and the splash slot changes none of the
        // four fields.
        process("video", "123_456");
        process("banner", "123_789_1");
        process("interstitial", "_111");
        process("native", "222");
        process("splash", "1_333");
        assertEquals(asList("456", "789_1", "", ""), asList(InMobiHelper.videoInfo, InMobiHelper.bannerInfo,
                InMobiHelper.interstitialInfo, InMobiHelper.nativeInfo));
        // Later well-formed ids fill the fields that were left empty.
        process("interstitial", "1_444");
        process("native", "1_555");
        assertEquals(asList("444", "555"), asList(InMobiHelper.interstitialInfo, InMobiHelper.nativeInfo));
    }

    @Test
    public void describeStatusGivesMessageAndCode() {
        // Null gives an empty string; otherwise the result is the custom message, then ",code:"
        // and the status code's name.
        assertEquals("", InMobiHelper.describeStatus(null));
        InMobiAdRequestStatus status = new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.NO_FILL)
                .setCustomMessage("no ad");
        assertEquals("no ad,code:NO_FILL", InMobiHelper.describeStatus(status));
    }

    @Test
    public void videoLoadsTheNumericPlacementAndReportsOtherIds() {
        // A placement that is not numeric reports onAdError without any onAdStartLoad.
        InMobiHelper.videoInfo = "video";
        InMobiVideoAd video = adapter(new InMobiVideoAd(), "video", "a1b2_video");
        video.loadAd();
        assertEquals(asList("onAdError"), events);

        // A numeric placement starts a load: loading is set and onAdStartLoad is reported.
        InMobiHelper.videoInfo = "1500000000001";
        InMobiVideoAd numeric = adapter(new InMobiVideoAd(), "video", "a1b2_1500000000001");
        numeric.loadAd();
        assertTrue(numeric.loading);
        assertEquals(asList("onAdError", "onAdStartLoad"), events);
    }

    @Test
    public void videoListenerSetsTheFlagsAndForwardsTheEvents() {
        InMobiHelper.videoInfo = "1500000000001";
        InMobiVideoAd video = adapter(new InMobiVideoAd(), "video", "a1b2_1500000000001");
        video.loadAd();
        // The listener is built on the adapter directly so each SDK callback can be fired by hand;
        // it accepts null arguments.
        InMobiVideoListener listener = new InMobiVideoListener(video);
        // Success sets ready and clears loading; the show then records the page and clears ready.
        listener.onAdLoadSucceeded(null);
        assertTrue(video.isReady());
        assertFalse(video.loading);
        video.showAd("main");
        assertEquals("main", video.ad.page);
        assertFalse(video.isReady());
        // Displayed maps to onAdShow, clicked to onAdClicked, dismissed to onAdClosed and then
        // onAdViewEnd, a display failure to onAdError, and a load failure to onAdLoadFailed.
        listener.onAdDisplayed(null);
        listener.onAdClicked(null, null);
        listener.onAdDismissed(null);
        listener.onAdDisplayFailed(null);
        listener.onAdLoadFailed(null, null);
        assertEquals(asList("onAdStartLoad", "onAdLoadSucceeded", "onAdShow", "onAdClicked", "onAdClosed",
                "onAdViewEnd", "onAdError", "onAdLoadFailed"), events);
    }
}
