/*
 * Initializes the InMobi SDK at most once, passing a GDPR consent object and the app id from
 * AdConfig, and splits slot ad ids into per-format placement strings. The id path runs processAd →
 * parseAdId → storeAdContent → extractAdContent. The text after the first underscore goes into
 * videoInfo, nativeInfo, bannerInfo or interstitialInfo, chosen by slot type. The prefix of the
 * first such id is kept in appId. InMobiVideoAd reads videoInfo when it loads, so processAd must
 * run for a video slot before that load.
 */
package com.sylevan.lib.nads.inmobi;

import android.text.TextUtils;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.sdk.InMobiSdk;
import com.sylevan.lib.log.Logger;
import com.sylevan.lib.nads.config.AdConfig;
import com.sylevan.lib.nads.model.AdSlot;
import com.sylevan.lib.plugin.PluginRuntime;
import com.sylevan.lib.plugin.PluginSettings;

import org.json.JSONException;
import org.json.JSONObject;

public class InMobiHelper {

    /**
     * Set only after InMobiSdk.init has been called; an empty app id, a JSONException or a
     * NullPointerException leaves it false, so the next initSdk call tries again.
     */
    public static boolean initialized = false;
    /**
     * Prefix taken from the first ad id with an underscore past index 0; later ids never overwrite
     * it once it is non-empty.
     */
    private static String appId;

    /**
     * These start as "" and hold the latest suffix stored for each slot type; InMobiVideoAd parses
     * videoInfo as a long placement id.
     */
    public static String videoInfo = "";
    public static String nativeInfo = "";
    public static String bannerInfo = "";
    public static String interstitialInfo = "";

    //Initialize the InMobi SDK here
    public static void initSdk() {
        try {
            if (initialized) {
                return;
            }
            String gdpr = "0";
            boolean gdpr_consent = false;
            // "1" when GDPR applies, with the user's consent; outside GDPR "0" and false are sent.
            if (PluginSettings.gdprApplies) {
                gdpr = "1";
                gdpr_consent = PluginSettings.gdprConsent;
            }
            JSONObject consent = new JSONObject();
            consent.put("gdpr", gdpr);
            consent.put("gdpr_consent_available", gdpr_consent);
            InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);
            //initialize the InMobiAdSdk
            String accountId = AdConfig.getInstance().inMobiAppId;

            // With no app id the method returns before init, so initialized stays false and
            // consent and log level settings are simply repeated next time.
            if(TextUtils.isEmpty(accountId)){
                if (Logger.isEnabled()) {
                    Logger.log("InMoBiAdSdk un init appId is empty:" + accountId);
                }
                return;
            }
            InMobiSdk.init(PluginRuntime.context, accountId, consent);
            if (Logger.isEnabled()) {
                Logger.log("InMoBiAdSdk init appId:" + accountId + " gdpr:" + gdpr + " gdprAvailable:" + gdpr_consent);
            }
            initialized = true;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    //Get requestStatus message
    public static String describeStatus(InMobiAdRequestStatus status) {
        // A null status gives "", otherwise the text is "<message>,code:<status code>".
        String requestStatusString = "";
        if (status != null) {
            requestStatusString = status.getMessage() + ","+"code:"+status.getStatusCode();
        }
        return requestStatusString;
    }

    private static void storeAdContent(AdSlot slot, int adIndex) {
        // Slot types map to 1 to 4; any other or null type keeps 0, so the switch stores nothing,
        // though extractAdContent still runs.
        int adType = 0;
        if ("interstitial".equals(slot.type)) {
            adType = 1;
        } else if ("banner".equals(slot.type)) {
            adType = 2;
        } else if ("native".equals(slot.type)) {
            adType = 3;
        } else if ("video".equals(slot.type)) {
            adType = 4;
        }
        String content = extractAdContent(slot, adIndex);
        switch (adType) {
            case 1:
                interstitialInfo = content;
                break;
            case 2:
                bannerInfo = content;
                break;
            case 3:
                nativeInfo = content;
                break;
            case 4:
                videoInfo = content;
                break;
        }

    }


    public static void processAd(AdSlot adSlot)  {
        try {
            parseAdId(adSlot);
        }catch (IndexOutOfBoundsException e){
            e.printStackTrace();
        }

    }


    private static void parseAdId(AdSlot adSlot){
        //Resolve the adid
        if(TextUtils.isEmpty(adSlot.adId)){
            return;
        }

        // Only the first underscore counts: "abc_123" gives index 3, appId "abc" and stored "123",
        // and "a_b_c" stores "b_c". A leading underscore (index 0) or none (-1) stores nothing.
        int adIndex = adSlot.adId.indexOf("_");
        if(adIndex>0){
            if(TextUtils.isEmpty(appId)){
                appId = adSlot.adId.substring(0,adIndex);
            }
            storeAdContent(adSlot,adIndex);
        }
    }

    public static String extractAdContent(AdSlot adSlot,int adIndex){
        try {
            // The suffix runs from just past the underscore to the end; an id ending in "_" yields
            // "".
            return adSlot.adId.substring(adIndex + 1, adSlot.adId.length());
        }catch (IndexOutOfBoundsException e){
            e.printStackTrace();
        }
        return null;
    }
}
