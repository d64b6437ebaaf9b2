// Stand-in for the Mintegral SDK (not the real SDK): the ad service is not rebuilt here.
package com.mintegral.msdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the user's privacy levels and the app id and key it is initialised with.
 */
public class MIntegralSDK {
    public final Map<String, Integer> userPrivateInfo = new HashMap<>();
    public Map<String, String> configuration;
    private Context context;

    public void setUserPrivateInfoType(Context context, String key, int level) {
        userPrivateInfo.put(key, level);
    }

    public Map<String, String> getMTGConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put("appId", appId);
        map.put("appKey", appKey);
        return map;
    }

    public void init(Map<String, String> configuration, Context context) {
        // Initialising needs the app's context: without one it fails.
        this.context = context.getApplicationContext();
        this.configuration = configuration;
    }
}
