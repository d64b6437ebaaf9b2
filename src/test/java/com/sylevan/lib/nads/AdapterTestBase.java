/*
 * Base for the adapter tests. Before each test it builds an activity and fills PluginContext as
 * the host does. It gives adapters one listener that only records, in order, which event methods
 * were called, so tests compare that list.
 */
package com.sylevan.lib.nads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.sylevan.lib.nads.adapter.AdAdapter;
import com.sylevan.lib.nads.adapter.AdListener;
import com.sylevan.lib.nads.model.AdSlot;
import com.sylevan.lib.plugin.PluginContext;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Sets the contexts as the host does and hands adapters a listener that records the events' names.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AdapterTestBase {
    protected final List<String> events = new ArrayList<>();
    /**
     * Every AdListener method goes through this one handler; the arguments are ignored, and null
     * suits the void methods.
     */
    protected final AdListener listener = (AdListener) Proxy.newProxyInstance(AdListener.class.getClassLoader(),
            new Class<?>[]{AdListener.class}, (proxy, method, args) -> {
                events.add(method.getName());
                return null;
            });
    protected Activity activity;

    @Before
    public void setUpHost() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        PluginContext.context = RuntimeEnvironment.getApplication();
        PluginContext.activity = activity;
    }

    /**
     * Gives the adapter a fresh slot named after its type, e.g. banner_slot for banner, then sets
     * the ad id and the recording listener and returns the same adapter.
     */
    protected <T extends AdAdapter> T adapter(T adapter, String type, String adId) {
        adapter.ad = new AdSlot(type + "_slot", type);
        adapter.ad.adId = adId;
        adapter.setListener(listener);
        return adapter;
    }

    /** Lets the ad services' answers, which come on the main looper, arrive. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
