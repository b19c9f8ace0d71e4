/*
 * Checks Home_Activity under Robolectric: the in-app update check, the native ad slot, Start,
 * Rate, More and the rate dialog shown on Back. Start leads through a permission check, a
 * connectivity check and a progress dialog into Category_Activity. Tests steer the update check
 * through the static availability and updateIntent fields of AppUpdateManager. noUpdate restores
 * those fields after each test, so one test's update flow never reaches the next. open waits until
 * the first interstitial has loaded, because several tests depend on it. Started screens are read
 * one at a time from the application's queue through Screens.nextStarted.
 */
package com.smart.application.collection.sadvideostatus_sadstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Category_Activity;
import com.smart.application.collection.sadvideostatus_sadstatus.activity.Home_Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.android.play.core.appupdate.AppUpdateManager;

/** Job 2: Home's update check, native ad, Start, Rate, More and Back. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The store URI that Rate is expected to open when a store app can handle it.
     */
    static final String MARKET = "market://details?id=com.smart.application.collection.sadvideostatus_sadstatus";
    /**
     * The developer page that More is expected to open.
     */
    static final String DEVELOPER = "https://play.google.com/store/apps/developer?id=Example+Developer";
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void seed() {
        // Seeding gives every ad load a non-empty unit id before Home is built.
        Screens.seedAdUnits();
    }

    @After
    public void noUpdate() {
        // These values restore the state under which showsNativeAdAndNothingWhenNoUpdate sees no
        // update flow.
        AppUpdateManager.availability = 1;
        AppUpdateManager.updateIntent = null;
    }

    Home_Activity open() {
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        // Tests that compare interstitials need the first one in place, so open waits up to 5 s
        // for it.
        Screens.runUntil(() -> home.interstitialAd != null, 5000);
        return home;
    }

    @Test
    public void showsNativeAdAndNothingWhenNoUpdate() {
        Home_Activity home = open();
        FrameLayout frame = home.findViewById(R.id.google_native_lay1);
        assertTrue(Screens.runUntil(() -> frame.getChildCount() == 1, 5000));
        // The headline equals the seeded value for first_a_native, which shows that the native ad
        // was loaded with that key's unit id.
        assertEquals("test-first_a_native", ((TextView) frame.findViewById(R.id.ad_headline)).getText().toString());
        // With no update available, no intent sender is started.
        assertNull(shadowOf(home).getLastIntentSenderRequest());
        assertNull(Screens.nextStarted());
    }

    @Test
    public void availableUpdateStartsTheFlowAndAFailedOneAsksAgain() {
        // These values make the update check report an update with a flow to start, as the next
        // assertions show.
        AppUpdateManager.availability = 2;
        AppUpdateManager.updateIntent = PendingIntent.getActivity(app, 0, new Intent("update"), PendingIntent.FLAG_IMMUTABLE);
        Home_Activity home = open();
        ShadowActivity.IntentSenderRequest request = shadowOf(home).getLastIntentSenderRequest();
        assertNotNull(request);
        // Home starts the flow with request code 123, and the onActivityResult call below must use
        // the same code to reach its handler.
        assertEquals(123, request.requestCode);

        // A result code of 1 is not RESULT_OK, so Home toasts the failure and runs the check
        // again.
        home.onActivityResult(123, 1, null);
        assertEquals("Update Failed! Result Code: 1", ShadowToast.getTextOfLatestToast());
        // The retry shows up as a new IntentSenderRequest, so the comparison is by identity with
        // the first one.
        assertTrue(Screens.runUntil(() -> shadowOf(home).getLastIntentSenderRequest() != request, 5000));
    }

    @Test
    public void startCardShowsProgressThenOpensCategoryAndShowsInterstitial() {
        // With the storage permission granted, Start skips the permission request and goes to the
        // progress path.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Home_Activity home = open();
        InterstitialAd loaded = home.interstitialAd;
        assertNotNull(loaded);
        home.startCard.performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress == home.progressDialog && progress.isShowing());
        assertTrue(shadowOf(home.progressDialog).getMessage().toString().startsWith("Please Wait"));
        // Nothing is started until the looper clock passes the dialog's delay.
        assertNull(Screens.nextStarted());

        // One second of looper time lets the delayed start run, which also dismisses the progress
        // dialog.
        Screens.advance(1000);
        assertEquals(Category_Activity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertFalse(progress.isShowing());
        // shown, then dismissed: the dismissal loads the next interstitial
        assertTrue(Screens.runUntil(() -> home.interstitialAd != loaded && home.interstitialAd != null, 5000));
    }

    @Test
    public void startWithoutPermissionAsksForItAndOfflineToasts() {
        Home_Activity home = open();
        home.startCard.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // Robolectric records the request with Home's request code 1 and the single permission
        // asked for.
        assertEquals(1, asked.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // The permission request also lands in the started-activity queue, so it is taken off here
        // and cannot be read as a later start.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", Screens.nextStarted().getAction());
        assertFalse(home.progressDialog.isShowing());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A null active network makes Home treat the device as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        home.startCard.performClick();
        assertEquals("Please Connted Internet", ShadowToast.getTextOfLatestToast());
        assertFalse(home.progressDialog.isShowing());
        // Even after 1.5 s of looper time nothing opens, so the offline path never starts
        // Category_Activity.
        assertNull(Screens.waitForStart(1500));
    }

    @Test
    public void iconsActWhenTheirJumpEnds() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Home_Activity home = open();
        // The icons act only when their animation ends, so nothing is started at once and
        // waitForStart advances the clock until the start comes.
        home.rate.performClick();
        assertNull(Screens.nextStarted());
        assertEquals(MARKET, Screens.waitForStart(2000).getDataString());
        home.more.performClick();
        assertEquals(DEVELOPER, Screens.waitForStart(2000).getDataString());
        home.start.performClick();
        // Unlike the Start card, the Start icon opens Category_Activity without showing the
        // progress dialog.
        assertFalse(home.progressDialog.isShowing());
        assertEquals(Category_Activity.class.getName(), Screens.waitForStart(3000).getComponent().getClassName());
    }

    @Test
    public void rateAndMoreCardsOpenStorePages() {
        Home_Activity home = open();
        home.rateCard.performClick();
        Intent rate = Screens.nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(MARKET, rate.getDataString());
        home.moreCard.performClick();
        assertEquals(DEVELOPER, Screens.nextStarted().getDataString());
    }

    @Test
    public void withoutAStoreAppEachRateOpensTheWebStorePage() {
        // Starting the market URI now throws, so every Rate path must fall back to the web store
        // page.
        Screens.storeAppMissing();
        Home_Activity home = open();
        home.rateCard.performClick();
        assertEquals(Screens.WEB_STORE, Screens.nextStarted().getDataString());
        home.rate.performClick();
        assertEquals(Screens.WEB_STORE, Screens.waitForStart(2000).getDataString());
        home.onBackPressed();
        // The rate button in the Back dialog uses the same fallback as the card and the icon.
        ShadowDialog.getLatestDialog().findViewById(R.id.lout_rate).performClick();
        assertEquals(Screens.WEB_STORE, Screens.nextStarted().getDataString());
    }

    @Test
    public void backShowsRateDialogWhoseRateOpensTheStore() {
        Home_Activity home = open();
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(home.isFinishing());
        // Exit is not clicked: its review chain ends in System.exit.
        dialog.findViewById(R.id.lout_rate).performClick();
        assertEquals(MARKET, Screens.nextStarted().getDataString());
        assertFalse(dialog.isShowing());
    }
}
