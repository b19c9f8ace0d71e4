/*
 * Robolectric tests for the category screen, each starting from seeded ad units and a screen whose
 * interstitial has loaded. The Screens helpers advance the main looper and report started intents.
 * Each test drives taps and checks which activity starts, when it starts, and what ClickCounter
 * and Constant.category hold.
 */
package com.smart.application.collection.sadvideostatus_sadstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Category_Activity;
import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import utils.ClickCounter;
import utils.Constant;

/** Category screen: the nine tiles, the dialog + interstitial on every other tap, the menu popup and back. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    Category_Activity activity;

    @Before
    public void open() {
        Screens.seedAdUnits();
        activity = Robolectric.buildActivity(Category_Activity.class).setup().get();
        // Waits up to 2 s so each test starts with the interstitial loaded.
        Screens.runUntil(() -> activity.interstitialAd != null, 2000);
    }

    @Test
    public void eachTileStoresItsCategoryAndOpensTheVideoList() {
        // The tile order gives the category ids: tile i stores String.valueOf(i + 1), so Hindi is
        // "1" and Punjabi is "9".
        int[] tiles = {R.id.lout_hindi, R.id.lout_english, R.id.lout_gujarati, R.id.lout_marathi, R.id.lout_telugu,
                R.id.lout_maliyalam, R.id.lout_kannada, R.id.lout_bhojpuri, R.id.lout_punjabi};
        for (int i = 0; i < tiles.length; i++) {
            activity.findViewById(tiles[i]).performClick();
            assertEquals(String.valueOf(i + 1), Constant.category);
            // A 3 s wait covers both the immediate start on odd counts and the delayed start on
            // even counts.
            Intent started = Screens.waitForStart(3000);
            assertNotNull("tile " + (i + 1) + " opened nothing", started);
            assertEquals(Video_List.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void aFailedInterstitialLeavesTheFieldNullAndTheTapStillOpensTheList() {
        // With the interstitial unit id emptied, the second screen's load leaves interstitialAd
        // null.
        utils.PrefStore.put(activity, "second_a_interstitial", "");
        Category_Activity screen = Robolectric.buildActivity(Category_Activity.class).setup().get();
        Screens.runUntil(() -> false, 300);
        assertNull(screen.interstitialAd);
        screen.findViewById(R.id.lout_hindi).performClick();
        // A count of 0 takes the dialog path, so the start comes after the delay; advancing 1100
        // ms passes it.
        Screens.advance(1100);
        assertEquals(Video_List.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void everyOtherTapGoesThroughTheDialogAndInterstitial() {
        // count 0 (even): the dialog shows, the list opens 1 s later, with the interstitial, then the dialog goes
        activity.findViewById(R.id.lout_hindi).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog && dialog.isShowing());
        Screens.advance(900);
        // Nothing has started at 900 ms and a start follows by 1100 ms, which puts the delay
        // between the two.
        assertNull(Screens.nextStarted());
        // Kept to check that the ad shown is later replaced by a newly loaded one.
        Object shownAd = activity.interstitialAd;
        Screens.advance(200);
        assertEquals(Video_List.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertFalse(dialog.isShowing());
        // the shown ad is dismissed and a fresh one is loaded in its place
        assertTrue(Screens.runUntil(() -> activity.interstitialAd != null && activity.interstitialAd != shownAd, 2000));
        // count 1 (odd): at once, no dialog
        activity.findViewById(R.id.lout_english).performClick();
        assertNotNull(Screens.nextStarted());
        assertFalse(dialog.isShowing());
        // Two taps raise the saved count from 0 to 2: the parity is read before each tap's
        // increment.
        assertEquals(2, ClickCounter.get(activity));

        // the count persists: a new screen that finds 3 saved starts at once
        ClickCounter.save(activity, 3);
        Category_Activity again = Robolectric.buildActivity(Category_Activity.class).setup().get();
        again.findViewById(R.id.lout_punjabi).performClick();
        assertNotNull(Screens.nextStarted());
        // No new dialog appeared, so the odd count 3 opened the list at once and was raised to 4.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(4, ClickCounter.get(activity));
    }

    @Test
    public void menuPopupStartsItsIntentAndBackLeaves() {
        // On the first tap a store app is assumed, so the store-app view intent is started.
        clickMenuRate();
        Intent market = Screens.nextStarted();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), market.getDataString());
        // with no store app the web store page opens
        Screens.storeAppMissing();
        clickMenuRate();
        assertEquals(Screens.WEB_STORE, Screens.nextStarted().getDataString());

        activity.findViewById(R.id.back).performClick();
        // The back view finishes the screen instead of starting anything.
        assertTrue(activity.isFinishing());
    }

    void clickMenuRate() {
        activity.findViewById(R.id.lout_menu_item).performClick();
        // Lets the popup show before the latest popup window is read.
        Screens.runUntil(() -> false, 100);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        ListView list = findList(popup.getContentView());
        // Finds the popup row titled Rate; the content view is searched because the list may be
        // wrapped inside other views.
        int rate = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if ("Rate".contentEquals(((MenuItem) list.getAdapter().getItem(i)).getTitle())) rate = i;
        }
        list.performItemClick(list.getChildAt(rate), rate, list.getAdapter().getItemId(rate));
    }

    static ListView findList(View view) {
        // Depth-first search that returns the first ListView found, or null if the tree has none.
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
