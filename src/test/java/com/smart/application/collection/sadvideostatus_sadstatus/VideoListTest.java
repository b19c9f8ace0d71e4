/*
 * Robolectric tests of Video_List: its four pager pages, switching pages by icon, swipe and Back,
 * the tap that opens the player, and search. Every test starts the stub server and seeds ad unit
 * ids first, and sets the category before the activity is built. The helpers find, row, title and
 * count reach into fragment views and lay a RecyclerView out at 480 by 800, so rows are bound
 * before they are read. Network and ad results arrive later on the main looper, so each wait is
 * written as Screens.runUntil with a time limit. The last test swaps api.base.url for a second
 * server and restores it in finally.
 */
package com.smart.application.collection.sadvideostatus_sadstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_List;
import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_Play_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import app.database.DatabaseHelper;
import app.fragments.VideoListFragment;
import server.StubServer;
import utils.Constant;

/** Video list: its four pages, the switching by icon, swipe and Back, a tap on a video, and search. */
@RunWith(RobolectricTestRunner.class)
public class VideoListTest {
    /**
     * Set by open() or built directly in a test; pageList reads its pager adapter.
     */
    Video_List activity;

    @Before
    public void setUp() {
        // Serving and seeding happen before every test, since each open() loads lists and ads
        // right away.
        Screens.serve();
        Screens.seedAdUnits();
        // A static field: it keeps its value across tests, so it is reset here each time.
        Constant.category = "1";
    }

    Video_List open() {
        activity = Robolectric.buildActivity(Video_List.class).setup().get();
        return activity;
    }

    /** The list of the page (0 Home, 1 Trending, 2 Favourite, 3 Download). */
    RecyclerView pageList(int page) {
        // Returns null when the fragment's view does not exist yet, because find(null) falls
        // through both type checks.
        return find(activity.pagerFragmentAdapter.getFragment(page).getView());
    }

    /**
     * Depth-first search that returns the first RecyclerView in child order, or null when none is
     * found.
     */
    static RecyclerView find(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    String title(RecyclerView list, int position) {
        // Works only on video rows: an ad row has no txt_title, so getText would throw a
        // NullPointerException.
        return ((TextView) row(list, position).findViewById(R.id.txt_title)).getText().toString();
    }

    /** The row at the position, laid out after scrolling to it. */
    View row(RecyclerView list, int position) {
        // Without the explicit measure and layout, no holder is bound for the position,
        // findViewHolderForAdapterPosition returns null, and .itemView throws.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int count(RecyclerView list) {
        // Gives -1 when no adapter is set, so "no list yet" differs from an empty list; the
        // wrong-token test relies on this.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void pagesFillAndSwitchByIconSwipeAndBack() {
        DatabaseHelper db = new DatabaseHelper(org.robolectric.RuntimeEnvironment.getApplication());
        // Seeded before open(), so the Favourite and Download pages show these rows when they are
        // first built.
        db.addFavorite("3", "v3", "i3", "2310", "340", "miss you", "Yaadein");
        db.addDownload("9", "/sdcard/9VID.mp4", "i9", "760", "95", "alone", "Empty Room");
        open();
        // The stub data gives 8 videos in category 1 and 20 videos in all.
        assertTrue(Screens.runUntil(() -> count(pageList(0)) == 8 && count(pageList(1)) == 20, 5000));
        assertEquals("Tanha Raatein", title(pageList(0), 0));
        // Trending: all videos, most viewed first, a native ad in place of every 6th row
        assertEquals("Last Goodbye", title(pageList(1), 0));
        // Position 6 holds the ad and position 5 a video.
        View adRow = row(pageList(1), 6);
        // The native ad's text appears only after its load callback runs, so the test polls for
        // it.
        assertTrue(Screens.runUntil(() -> Screens.texts(adRow).contains("test-third_a_native"), 2000));
        assertNull(adRow.findViewById(R.id.txt_title));
        assertNotNull(row(pageList(1), 5).findViewById(R.id.txt_title));

        TextView title = activity.findViewById(R.id.txt_action_title);
        // Each icon selects its page in the pager and sets the title.
        activity.findViewById(R.id.imgtranding).performClick();
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals("Trending", title.getText().toString());
        activity.findViewById(R.id.imgFav).performClick();
        assertEquals("Favourite", title.getText().toString());
        assertEquals("Yaadein", title(pageList(2), 0));
        activity.findViewById(R.id.imgDown).performClick();
        assertEquals(3, activity.viewPager.getCurrentItem());
        assertEquals("Download", title.getText().toString());
        assertEquals("Empty Room", title(pageList(3), 0));
        // a swipe selects the page through the page listener
        activity.viewPager.setCurrentItem(1, true);
        Screens.advance(500);
        assertEquals("Trending", title.getText().toString());

        // Back on any other page returns to Home without finishing; only Back on Home finishes the
        // activity.
        activity.onBackPressed();
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertEquals("Home", title.getText().toString());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreatedPagesKeepTheirKindAndContext() {
        new DatabaseHelper(org.robolectric.RuntimeEnvironment.getApplication()).addFavorite("3", "v3", "i3", "2310", "340", "miss you", "Yaadein");
        // recreate() rebuilds the activity. The restored fragments must still list favourites on
        // page 2 and have a context, so they can read the database.
        activity = Robolectric.buildActivity(Video_List.class).setup().recreate().get();
        assertTrue(Screens.runUntil(() -> count(pageList(0)) == 8 && count(pageList(1)) == 20, 5000));
        activity.findViewById(R.id.imgFav).performClick();
        assertEquals("Yaadein", title(pageList(2), 0));
    }

    @Test
    public void aTapOnAVideoOpensThePlayerEveryOtherTimeViaTheDialog() {
        open();
        VideoListFragment home = (VideoListFragment) activity.pagerFragmentAdapter.getFragment(0);
        // Also waits for the interstitial, so the first tap takes the path that shows the dialog
        // and the ad.
        assertTrue(Screens.runUntil(() -> count(pageList(0)) == 8 && home.interstitialAd != null, 5000));
        // Keeps the first ad, so the test can tell that a different one is loaded afterwards.
        Object ad = home.interstitialAd;
        // Row 2 of Home is video 3, which the extras below confirm.
        row(pageList(0), 2).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(Screens.nextStarted());
        // 1100 ms, just past a one-second delay; before it, no activity had started.
        Screens.advance(1100);
        Intent play = Screens.nextStarted();
        assertEquals(Video_Play_Activity.class.getName(), play.getComponent().getClassName());
        assertEquals("3", play.getStringExtra("VideoID"));
        assertEquals("Yaadein", play.getStringExtra("VideoTitle"));
        assertEquals("miss you", play.getStringExtra("VideoTag"));
        assertEquals(System.getProperty("api.base.url") + "media/3.mp4", play.getStringExtra("VideoPath"));
        assertFalse(dialog.isShowing());
        // the interstitial was shown: once dismissed, a new one is loaded
        assertTrue(Screens.runUntil(() -> home.interstitialAd != null && home.interstitialAd != ad, 2000));

        // The next tap starts the player at once, with no advance and no new dialog.
        row(pageList(0), 0).performClick();
        assertEquals("1", Screens.nextStarted().getStringExtra("VideoID"));
        // assertSame shows that no new dialog was created; the existing one stays hidden.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void searchShowsResultsOpensThePlayerAndBackClosesIt() {
        open();
        long now = SystemClock.uptimeMillis();
        // A touch-down on the search field switches to search mode: the pager hides, and the
        // result list and spinner show.
        activity.searchEditText.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(View.GONE, activity.viewPager.getVisibility());
        assertEquals(View.VISIBLE, activity.searchRV.getVisibility());
        assertEquals(View.VISIBLE, activity.progress.getVisibility());

        // the query is the text after the change
        activity.searchEditText.setText("Khamoshi");
        // Only one video matches this query in the stub data.
        assertTrue(Screens.runUntil(() -> count(activity.searchRV) == 1, 5000));
        assertEquals(View.GONE, activity.progress.getVisibility());
        // Removing the adapter means that the search action itself must set a new one to pass the
        // next wait.
        activity.searchRV.setAdapter(null);
        activity.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Screens.runUntil(() -> count(activity.searchRV) == 1, 5000));

        row(activity.searchRV, 0).performClick();
        Intent play = Screens.nextStarted();
        assertEquals(Video_Play_Activity.class.getName(), play.getComponent().getClassName());
        // The search result opens the player with that video's id, 4.
        assertEquals("4", play.getStringExtra("VideoID"));

        // In search mode, Back leaves search, clears the query and keeps the activity open.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.searchRV.getVisibility());
        assertEquals(View.VISIBLE, activity.viewPager.getVisibility());
        assertEquals("", activity.searchEditText.getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aWrongTokenLeavesTheListsAsTheyAre() throws Exception {
        Path data = Files.createTempFile("videos", ".json");
        // A copy of the stub data with its token changed, so every response carries a token other
        // than the one the app expects.
        Files.writeString(data, Files.readString(Paths.get("stubs/server/videos.json")).replace("local-token", "other-token"));
        // Port 0 asks the system for a free port.
        com.sun.net.httpserver.HttpServer other = StubServer.start(0, data);
        String base = System.getProperty("api.base.url");
        // Redirects the app to the other server; the old value is restored in finally, so later
        // tests reach the shared stub.
        System.setProperty("api.base.url", "http://localhost:" + other.getAddress().getPort() + "/");
        try {
            open();
            long now = SystemClock.uptimeMillis();
            activity.searchEditText.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
            activity.searchEditText.setText("sad");
            // status 0: no list is set and the spinners stay
            Screens.runUntil(() -> count(pageList(0)) >= 0 || activity.searchRV.getAdapter() != null, 2000);
            assertNull(pageList(0).getAdapter());
            assertNull(activity.searchRV.getAdapter());
            assertEquals(View.VISIBLE, activity.progress.getVisibility());
            assertEquals(View.VISIBLE, ((VideoListFragment) activity.pagerFragmentAdapter.getFragment(0)).progressBar.getVisibility());
        } finally {
            System.setProperty("api.base.url", base);
            // Stops the server at once, without waiting for open exchanges.
            other.stop(0);
        }
    }
}
