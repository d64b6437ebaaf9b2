/*
 * Initialises the Mintegral SDK. It first sets the "authority_all_info" private info type to 1 or
 * 0 from PluginSettings.authorityAllInfo, then calls init with the app id and key from AdConfig.
 * Initialisation is skipped without any report when either value is empty.
 */
package com.sylevan.lib.nads.mobvista;

import android.text.TextUtils;

import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.sylevan.lib.log.Logger;
import com.sylevan.lib.ads.model.AdBase;
import com.sylevan.lib.nads.AdManager;
import com.sylevan.lib.nads.config.AdConfig;
import com.sylevan.lib.plugin.PluginContext;
import com.sylevan.lib.plugin.PluginSettings;

public class MobvistaSdkInit {
    public static void initSdk() {
        try {
            MIntegralSDK mIntegralSDK = MIntegralSDKFactory.getMIntegralSDK();
            if (PluginSettings.authorityAllInfo) {
                mIntegralSDK.setUserPrivateInfoType(PluginContext.context, "authority_all_info", 1);
            } else {
                mIntegralSDK.setUserPrivateInfoType(PluginContext.context, "authority_all_info", 0);
            }

            String mobvistaAppId = AdConfig.getInstance().mobvistaAppId;
            String mobvistaAppKey = AdConfig.getInstance().mobvistaAppKey;
            // When debug logging is on, the id and key are written to the log.
            if (Logger.isDebug()) {
                Logger.log("MobvistaSDK", "initAd", "mobvista", null, null, "mobvistaAppId =  " + mobvistaAppId + " mobvistaAppKey = " + mobvistaAppKey);
            }

            if (!TextUtils.isEmpty(mobvistaAppId) && !TextUtils.isEmpty(mobvistaAppKey)) {
                mIntegralSDK.init(mIntegralSDK.getMTGConfigurationMap(mobvistaAppId, mobvistaAppKey), PluginContext.context);
                if (Logger.isDebug()) {
                    Logger.log("MobVistaSDK", "onAdInit", "mobvista", null, null, "init ad");
                }
            }
        } catch (Exception | NoClassDefFoundError e) {
            AdManager.getInstance().errorReporter.report(new AdBase("mobvista", "app_id"), "mobvista sdk not found,if not use mobvista, please ignore!", e);
        }
    }
}
