/*
 * Tests the Mobvista adapters against the Mintegral classes under Robolectric: SDK initialisation
 * with the consent level and app credentials, initialisation failing without the Mintegral
 * classes, and the interstitial and rewarded video flows with the events they report. The SDK
 * singleton, PluginSettings.authorityAllInfo, AdConfig's id and key and PluginContext.context are
 * static, so each case sets what it depends on before acting. Loads answer through the main
 * looper, and each load is followed by idle() before readiness or events are checked.
 */
package com.sylevan.lib.nads.mobvista;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.sylevan.lib.nads.AdapterTestBase;
import com.sylevan.lib.nads.config.AdConfig;
import com.sylevan.lib.plugin.PluginContext;
import com.sylevan.lib.plugin.PluginSettings;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class MobvistaTest extends AdapterTestBase {

    /**
     * Nulls the singleton's configuration first, so a run that never completes init leaves it null
     * and the assertNull checks cannot be fooled by an earlier run. The factory hands back the
     * same object every time, so an sdk kept from one call also shows later runs.
     */
    private static MIntegralSDK initialise(boolean authorityAllInfo, String appId, String appKey) {
        MIntegralSDK sdk = MIntegralSDKFactory.getMIntegralSDK();
        sdk.configuration = null;
        PluginSettings.authorityAllInfo = authorityAllInfo;
        AdConfig.getInstance().mobvistaAppId = appId;
        AdConfig.getInstance().mobvistaAppKey = appKey;
        MobvistaSdkInit.initSdk();
        return sdk;
    }

    @Test
    public void sdkInitSetsTheConsentLevelThenInitialisesWithIdAndKey() {
        MIntegralSDK sdk = initialise(true, "10001", "key");
        // A true flag is stored as level 1 under authority_all_info.
        assertEquals(1, (int) sdk.userPrivateInfo.get("authority_all_info"));
        assertEquals("10001", sdk.configuration.get("appId"));
        assertEquals("key", sdk.configuration.get("appKey"));

        // An empty key here, and an empty id below, must each leave configuration null, so initSdk
        // does not complete init for either.
        assertNull(initialise(false, "10001", "").configuration);
        // sdk is the same singleton, so the false flag from the run above shows here as level 0.
        assertEquals(0, (int) sdk.userPrivateInfo.get("authority_all_info"));
        assertNull(initialise(false, "", "key").configuration);
    }

    /** Runs MobvistaSdkInit.initSdk as in an app built without the Mintegral library. */
    private static void initialiseWithoutTheSdk() throws Exception {
        // Reads MobvistaSdkInit's compiled bytes so a fresh loader can define a second copy;
        // Paths.get on the resource URI works only while the class sits in a directory, not a jar.
        ClassLoader app = MobvistaSdkInit.class.getClassLoader();
        String name = MobvistaSdkInit.class.getName();
        byte[] code = Files.readAllBytes(Paths.get(app.getResource(name.replace('.', '/') + ".class").toURI()));
        // Refuses every com.mintegral class and defines MobvistaSdkInit itself instead of asking
        // the parent first, so the copy's SDK references fail to resolve as they would without the
        // library; all other classes come from the parent, so the copy shares their static state.
        ClassLoader withoutSdk = new ClassLoader(app) {
            @Override
            protected Class<?> loadClass(String className, boolean resolve) throws ClassNotFoundException {
                if (className.startsWith("com.mintegral.")) {
                    throw new ClassNotFoundException(className);
                }
                return className.equals(name) ? defineClass(name, code, 0, code.length) : super.loadClass(className, resolve);
            }
        };
        // initSdk is static, so invoke gets null as its receiver.
        withoutSdk.loadClass(name).getMethod("initSdk").invoke(null);
    }

    @Test
    public void aFailedSdkInitIsReported() throws Exception {
        // With no context, init on the SDK that is present fails too, because it calls
        // getApplicationContext on the context, so both runs are expected to log the same
        // not-found message.
        PluginContext.context = null;
        // Cleared so entries 0 and 1 under the nads tag come from these two runs.
        ShadowLog.clear();
        initialise(true, "10001", "key");
        initialiseWithoutTheSdk();
        for (int i = 0; i < 2; i++) {
            assertEquals("mobvista app_id: mobvista sdk not found,if not use mobvista, please ignore!",
                    ShadowLog.getLogsForTag("nads").get(i).msg);
        }
    }

    @Test
    public void interstitialLoadsItsUnitAndShows() {
        MobvistaInterstitial interstitial = adapter(new MobvistaInterstitial(), "interstitial", "10001_20001_30001");
        interstitial.loadAd();
        idle();
        assertTrue(interstitial.isReady());
        interstitial.showAd("main");
        assertEquals("main", interstitial.ad.page);
        // The first show cleared the loaded flag, so the second show ends in onError rather than a
        // second onAdShow.
        assertFalse(interstitial.isReady());
        interstitial.showAd("main");
        assertEquals(asList("onLoadStart", "onLoadEnd", "onAdLoaded", "onAdShow", "onAdClose", "onError"), events);
    }

    @Test
    public void interstitialIdsOtherThanThreePartsReportAnError() {
        adapter(new MobvistaInterstitial(), "interstitial", "10001_30001").loadAd();
        MobvistaInterstitial noId = adapter(new MobvistaInterstitial(), "interstitial", "");
        noId.loadAd();
        idle();
        assertFalse(noId.isReady());
        // The first onError is the two-part id's, reported before any load starts; the empty id's
        // load starts and ends before its onError.
        assertEquals(asList("onError", "onLoadStart", "onLoadEnd", "onError"), events);
    }

    @Test
    public void rewardVideoRewardsOnCloseWhileRewarded() {
        MobvistaRewardVideo video = adapter(new MobvistaRewardVideo(), "video", "10001_20001_30002");
        video.loadAd();
        idle();
        assertTrue(video.isReady());
        video.showAd("main");
        assertFalse(video.isReady());
        // The show reports the video as completed, so with rewarded left true onAdReward comes
        // between onAdShow and onAdClose.
        assertEquals(asList("onLoadStart", "onLoadEnd", "onAdLoaded", "onAdShow", "onAdReward", "onAdClose"), events);

        // Cleared so the second round's events are checked alone.
        events.clear();
        // The same completed close now gives no onAdReward, so the reward also needs this flag.
        video.rewarded = false;
        video.loadAd();
        idle();
        video.showAd("main");
        assertEquals(asList("onLoadStart", "onLoadEnd", "onAdLoaded", "onAdShow", "onAdClose"), events);
    }

    @Test
    public void rewardVideoWithAMalformedIdOnlyWarns() {
        MobvistaRewardVideo video = adapter(new MobvistaRewardVideo(), "video", "10001_30002");
        video.loadAd();
        idle();
        video.showAd("main");
        // A two-part id gives no event at all, not even the onError an interstitial reports.
        assertTrue(events.isEmpty());
    }
}
