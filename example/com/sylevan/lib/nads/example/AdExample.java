/*
 * Drives every ad adapter end to end the way a host app would, under Robolectric with a real
 * activity. run first fills the static holders the adapters read with the application, the
 * activity and the settings, then initialises the InMobi and Mobvista SDKs, then hands each
 * adapter to run(adapter, slot). That helper loads the ad, pumps the main looper until loading
 * clears or time runs out, and then shows the ad the way its base class calls for. The static
 * settings and SDK setup must be in place before any load reads them.
 */
package com.sylevan.lib.nads.example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sylevan.lib.ads.common.AdCommonConfig;
import com.sylevan.lib.ads.model.AdBase;
import com.sylevan.lib.log.Logger;
import com.sylevan.lib.nads.adapter.AdAdapter;
import com.sylevan.lib.nads.adapter.AdBannerBase;
import com.sylevan.lib.nads.adapter.AdListener;
import com.sylevan.lib.nads.adapter.AdNativeBase;
import com.sylevan.lib.nads.config.AdConfig;
import com.sylevan.lib.nads.fineadboost.FineAdBoostBanner;
import com.sylevan.lib.nads.fineadboost.FineAdBoostInterstitial;
import com.sylevan.lib.nads.fineadboost.FineAdBoostNative;
import com.sylevan.lib.nads.inmobi.InMobiHelper;
import com.sylevan.lib.nads.inmobi.InMobiVideoAd;
import com.sylevan.lib.nads.inneractive.InneractiveBannerAd;
import com.sylevan.lib.nads.inneractive.InneractiveInterstitialAd;
import com.sylevan.lib.nads.mobvista.MobvistaInterstitial;
import com.sylevan.lib.nads.mobvista.MobvistaRewardVideo;
import com.sylevan.lib.nads.mobvista.MobvistaSdkInit;
import com.sylevan.lib.nads.model.AdSlot;
import com.sylevan.lib.plugin.PluginContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

/**
 * The host's part, as the SDK's ad manager and the app do it: set the contexts and settings, set up
 * the networks, then load, ask and show each of the eight adapters. Run it with
 * mvn -q test -Dtest=AdExample
 */
@RunWith(RobolectricTestRunner.class)
public class AdExample {
    /**
     * Vertical column that gets one banner view or native container appended per adapter run; it
     * is set in run() before any run(adapter, slot).
     */
    private LinearLayout layout;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registered before InMobiHelper.initSdk, so the SDK finds the permissions and activity it
        // asks of the manifest.
        declareForInMobi(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(layout);
        // These statics are process-wide and read by adapters and SDK setup, so all of them are
        // set before the first initSdk or load.
        PluginContext.context = app;
        PluginContext.activity = activity;
        Logger.enabled = true;
        AdConfig.bannerStyle = 1;
        AdConfig.bannerLayoutType = 0;
        AdConfig.getInstance().inMobiAppId = "a1b2c3d4e5";
        AdConfig.getInstance().mobvistaAppId = "10001";
        AdConfig.getInstance().mobvistaAppKey = "example-app-key";
        AdCommonConfig.rewardName = "Gold";

        // initSdk reads the inMobiAppId set above; with an empty id it logs a different line and
        // leaves initialized false.
        InMobiHelper.initSdk();
        System.out.println("InMobi SDK initialised: " + InMobiHelper.initialized);
        AdSlot inMobiVideo = new AdSlot("inmobi_video", "video");
        inMobiVideo.adId = "a1b2c3d4e5_1500000000001";
        // processAd keeps what follows the first underscore for a video slot, so videoInfo becomes
        // 1500000000001; the video adapter's load depends on videoInfo, so this must precede its
        // run.
        InMobiHelper.processAd(inMobiVideo);
        System.out.println("InMobi video placement: " + InMobiHelper.videoInfo);
        MobvistaSdkInit.initSdk();
        System.out.println("Mobvista SDK initialised");

        // The FineAdBoost singletons get a null slot, so they must already carry their own ad,
        // since run reads adapter.ad.type.
        run(FineAdBoostBanner.getInstance(), null);
        run(FineAdBoostInterstitial.getInstance(), null);
        run(FineAdBoostNative.getInstance(), null);
        run(new InMobiVideoAd(), inMobiVideo);
        // Inneractive ids take the form prefix_spot; an id with no underscore, a second underscore
        // or an empty spot loads nothing.
        run(new InneractiveBannerAd(), slot("inneractive_banner", "banner", "app_40001"));
        run(new InneractiveInterstitialAd(), slot("inneractive_interstitial", "interstitial", "app_40002"));
        run(new MobvistaInterstitial(), slot("mobvista_interstitial", "interstitial", "10001_20001_30001"));
        run(new MobvistaRewardVideo(), slot("mobvista_video", "video", "10001_20001_30002"));
    }

    /** What the app's manifest declares for InMobi: its permissions and its ad activity. */
    public static void declareForInMobi(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        ActivityInfo inMobiActivity = new ActivityInfo();
        inMobiActivity.name = "com.inmobi.rendering.InMobiAdActivity";
        inMobiActivity.packageName = app.getPackageName();
        shadowOf(app.getPackageManager()).addOrUpdateActivity(inMobiActivity);
    }

    /**
     * Builds a named, typed slot carrying the network's ad id; page is left null here.
     */
    private static AdSlot slot(String name, String type, String adId) {
        AdSlot slot = new AdSlot(name, type);
        slot.adId = adId;
        return slot;
    }

    private void run(AdAdapter adapter, AdSlot slot) throws InterruptedException {
        // A null slot keeps the adapter's existing ad.
        if (slot != null) {
            adapter.ad = slot;
        }
        String name = adapter.getName() + " " + adapter.ad.type;
        System.out.println("== " + name);
        // Set before loadAd so that events fired inside loadAd itself, such as the load start, are
        // printed too.
        adapter.setListener(printer());
        adapter.loadAd();
        // Answers come on the main looper; the real InMobi SDK gets a few seconds to answer.
        for (int i = 0; i < 30 && adapter.loading; i++) {
            // Each pass sleeps 100 ms and then drains the main looper, so 30 passes allow about 3
            // seconds before the loop gives up with loading still set.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A final drain delivers anything posted by the last pass or by a load that never set
        // loading.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(name + " ready: " + adapter.isReady());
        // Banners skip showAd: their view is taken and attached, and taking it clears ready in the
        // banner adapters tested.
        if (adapter instanceof AdBannerBase) {
            View view = ((AdBannerBase) adapter).getBannerView();
            layout.addView(view);
            System.out.println(name + " shows " + view);
        } else if (adapter instanceof AdNativeBase) {
            // The container is attached and assigned before showAd, because showAd fills it.
            FrameLayout container = new FrameLayout(layout.getContext());
            layout.addView(container);
            ((AdNativeBase) adapter).container = container;
            adapter.showAd("main");
            System.out.println(name + " container holds " + container.getChildCount() + " view(s)");
        } else {
            adapter.showAd("main");
        }
        // Delivers what the show posted, such as a reload after close, before the next adapter
        // starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The ad manager's listener: prints every event with the slot's name and type. */
    private static AdListener printer() {
        // One handler answers every AdListener method, so both sets of event names print without
        // writing each method; all of them are void, so null is returned.
        return (AdListener) Proxy.newProxyInstance(AdListener.class.getClassLoader(), new Class<?>[]{AdListener.class},
                (proxy, method, args) -> {
                    AdBase ad = (AdBase) args[0];
                    // Only onError and onAdError have more than one argument; they also print the
                    // message and, when it is present, the throwable.
                    System.out.println("  " + method.getName() + " " + ad.name + " " + ad.type
                            + (args.length > 1 ? " " + args[1] + (args[2] != null ? " " + args[2] : "") : ""));
                    return null;
                });
    }
}
