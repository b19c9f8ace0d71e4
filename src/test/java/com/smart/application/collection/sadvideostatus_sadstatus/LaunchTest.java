/*
 * Covers Splash_Activity. Online, it fetches ad-unit ids from the server into PrefStore, shows the
 * app-open ad on itself, and after 1.5 s opens Home and finishes. Offline, it toasts and shows
 * Retry, which restarts the splash. When the server cannot be reached, it toasts and stays with no
 * ids stored. AppOpenManager.appOpenAd is static, so the online test clears it first to make sure
 * the ad it checks is the one this splash created.
 */
package com.smart.application.collection.sadvideostatus_sadstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Home_Activity;
import com.smart.application.collection.sadvideostatus_sadstatus.activity.Splash_Activity;
import com.smart.application.collection.sadvideostatus_sadstatus.utils.AppOpenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import utils.PrefStore;

/** Job 1: the splash fetches the ad ids and opens Home; offline it offers Retry; a failed fetch keeps it. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void onlineStoresFetchedAdIdsShowsTheAppOpenAdThenOpensHomeAfterOneAndAHalfSeconds() {
        Screens.serve();
        AppOpenManager.appOpenAd = null;
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // The clock stands still here, so the 1.5 s delay starts when the ids are stored.
        assertTrue(Screens.runUntil(() -> !PrefStore.getString(app, "third_a_banner").isEmpty(), 10000));
        // The three values come from the server's response, one for each stored key.
        assertEquals("local-interstitial-1", PrefStore.getString(app, "first_a_interstitial"));
        assertEquals("local-native-2", PrefStore.getString(app, "second_a_native"));
        assertEquals("local-banner-3", PrefStore.getString(app, "third_a_banner"));
        // The Retry button stays hidden on the online path.
        assertEquals(View.GONE, splash.findViewById(R.id.button).getVisibility());
        assertEquals("local-app-open", AppOpenManager.appOpenAd.adUnitId);
        assertSame(splash, AppOpenManager.appOpenAd.shownOn);
        // Advancing 1499 ms and then 1 ms shows that Home opens exactly 1500 ms after the ids are
        // stored.
        Screens.advance(1499);
        assertNull(Screens.nextStarted());
        Screens.advance(1);
        assertEquals(Home_Activity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineToastsAndRetryRestartsTheSplash() {
        // A null active network makes the splash take its offline path.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        View retry = splash.findViewById(R.id.button);
        assertEquals("Please connect internet", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, retry.getVisibility());
        // Offline, no screen opens even after 2 s of looper time.
        assertNull(Screens.waitForStart(2000));

        retry.performClick();
        Intent again = Screens.nextStarted();
        assertEquals(Splash_Activity.class.getName(), again.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Clicking Retry hides the button as well as finishing the splash and starting a new one.
        assertEquals(View.GONE, retry.getVisibility());
    }

    @Test
    public void unreachableServerToastsFetchFailedAndStays() {
        String base = System.getProperty("api.base.url");
        // Replacing the property redirects the splash's fetch. The finally block restores the old
        // value, or clears the property if there was none, so later tests reach the served base
        // URL again.
        System.setProperty("api.base.url", "http://localhost:1/");
        try {
            Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
            assertTrue(Screens.runUntil(() -> "Fetch failed".equals(ShadowToast.getTextOfLatestToast()), 10000));
            assertNull(Screens.waitForStart(2000));
            // After a failed fetch the splash neither finishes nor starts Home.
            assertFalse(splash.isFinishing());
            assertEquals("", PrefStore.getString(app, "first_a_interstitial"));
        } finally {
            if (base == null) System.clearProperty("api.base.url");
            else System.setProperty("api.base.url", base);
        }
    }
}
