/*
 * Exercises Video_Play_Activity: playback of the video in the intent, the banner, and the
 * category's related list. Switching videos from that list shows a progress dialog on every other
 * switch. Other tests cover fullscreen with Back, the sliding share panel and the rate prompt at a
 * video's end. setUp starts the server, seeds ad ids, registers media info for the eight served
 * videos and sets the static category before any player is created. videoView and mediaController
 * are static members of the activity, so each check reads whichever player was created last. step
 * moves the looper clock 50 ms per round, which delayed work and animations need, whereas
 * Screens.runUntil alone only runs work that is already due.
 */
package com.smart.application.collection.sadvideostatus_sadstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_Play_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.function.BooleanSupplier;

/** Job 6 (player), 8 (share panel) and 10 (rate prompt at the video's end). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PlayerTest {
    String base;

    @Before
    public void setUp() {
        Screens.serve();
        Screens.seedAdUnits();
        base = System.getProperty("api.base.url");
        // Ids 1 to 8 cover category 1's eight videos, asserted later, so any related video tapped
        // can be prepared.
        for (int i = 1; i <= 8; i++) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(base + "media/" + i + ".mp4"), new ShadowMediaPlayer.MediaInfo(5000, 100));
        }
        utils.Constant.category = "1";
    }

    /** Opens the player as the list pages do and waits until the video plays. */
    private Video_Play_Activity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Video_Play_Activity.class);
        intent.putExtra("VideoID", "1");
        intent.putExtra("VideoPath", base + "media/1.mp4");
        intent.putExtra("ImagePath", base + "thumbs/1.png");
        intent.putExtra("VideoTitle", "Tanha Raatein");
        intent.putExtra("VideoView", "1520");
        intent.putExtra("VideoDownload", "210");
        intent.putExtra("Videoliked", "96");
        // Screens.open builds the activity class that the intent's component names, the same way a
        // list page starts the player.
        Video_Play_Activity activity = (Video_Play_Activity) Screens.open(intent);
        assertTrue("video plays", step(() -> Video_Play_Activity.videoView.isPlaying(), 3000));
        return activity;
    }

    /** Lets clock time pass in small steps until the condition holds. */
    private static boolean step(BooleanSupplier done, long maxMillis) {
        return Screens.runUntil(() -> {
            // Each round first moves the clock, so the condition sees the effect of 50 ms more
            // delayed work.
            Screens.advance(50);
            return done.getAsBoolean();
        }, maxMillis);
    }

    private static RecyclerView related(Video_Play_Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerview_random);
        assertTrue("related list", Screens.runUntil(() -> list.getAdapter() != null, 5000));
        return list;
    }

    /** Lays the list out as the screen would and returns its row i. */
    private static View row(RecyclerView list, int i) {
        // Without a layout pass the list has no children, and getChildAt would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(i);
    }

    private static String title(Video_Play_Activity activity) {
        return ((TextView) activity.findViewById(R.id.txt_title)).getText().toString();
    }

    @Test
    public void playsExtrasWithTitleBannerAndCategoryVideos() {
        Video_Play_Activity activity = open();
        assertEquals(DataSource.toDataSource(base + "media/1.mp4"), shadowOf(Video_Play_Activity.videoView.player).getDataSource());
        assertEquals("Tanha Raatein", title(activity));
        // The banner ad is added to adView1 as its single child.
        assertEquals(1, ((android.view.ViewGroup) activity.findViewById(R.id.adView1)).getChildCount());
        RecyclerView list = related(activity);
        assertEquals("category 1 has 8 videos", 8, list.getAdapter().getItemCount());
        // The pp view is gone once the related list has loaded; the unreachable-server test shows
        // it still visible.
        assertEquals(View.GONE, activity.findViewById(R.id.pp).getVisibility());
        // Row 0 holds the video that is playing, so its texts begin with this title, each text
        // followed by " | ".
        assertTrue(Screens.texts(row(list, 0)).startsWith("Tanha Raatein | "));
    }

    @Test
    public void relatedTapSwitchesInPlaceEveryOtherBehindTheDialog() {
        Video_Play_Activity activity = open();
        RecyclerView list = related(activity);
        // Count 0 (even): the switch waits a second behind the progress dialog.
        row(list, 1).performClick();
        assertTrue(step(() -> title(activity).equals("Dil Toota"), 2000));
        // The title has already changed while the dialog still covers the one-second wait before
        // playback.
        assertTrue(activity.progressDialog.isShowing());
        assertTrue(step(() -> Video_Play_Activity.videoView.isPlaying() && !activity.progressDialog.isShowing(), 3000));
        assertEquals(DataSource.toDataSource(base + "media/2.mp4"), shadowOf(Video_Play_Activity.videoView.player).getDataSource());
        // Count 1 (odd): the next switch loads at once.
        row(list, 2).performClick();
        assertTrue(step(() -> title(activity).equals("Yaadein"), 2000));
        assertFalse(activity.progressDialog.isShowing());
        assertTrue(step(() -> Video_Play_Activity.videoView.isPlaying(), 3000));
        // Both taps were counted, and the count's parity is what decides whether the dialog is
        // shown.
        assertEquals(2, utils.ClickCounter.get(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void fullscreenToggleAndBack() {
        Video_Play_Activity activity = open();
        View videoLayout = activity.findViewById(R.id.videolaout);
        View likeRow = activity.findViewById(R.id.lout_like_lay);
        int height = videoLayout.getLayoutParams().height;
        // The fullscreen button belongs to the static media controller, so it is the control of
        // this newest player.
        View toggle = Video_Play_Activity.mediaController.fullscreenButton;

        toggle.performClick();
        // A height of -1 is MATCH_PARENT, so the video fills the screen while the like row is
        // hidden.
        assertEquals(-1, videoLayout.getLayoutParams().height);
        assertEquals(View.GONE, likeRow.getVisibility());
        assertFalse(activity.getSupportActionBar().isShowing());
        toggle.performClick();
        assertEquals(height, videoLayout.getLayoutParams().height);
        assertEquals(View.VISIBLE, likeRow.getVisibility());
        // The action bar comes back only after some looper time, so this check steps the clock
        // instead of reading it at once.
        assertTrue(step(() -> activity.getSupportActionBar().isShowing(), 1000));

        // Back in fullscreen only leaves it; the next Back finishes.
        toggle.performClick();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(height, videoLayout.getLayoutParams().height);
        assertEquals(View.VISIBLE, likeRow.getVisibility());
        assertTrue(step(() -> activity.getSupportActionBar().isShowing(), 1000));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareIconSlidesThePanelInAndOut() {
        Video_Play_Activity activity = open();
        View panel = activity.findViewById(R.id.liner);
        View share = activity.findViewById(R.id.share);
        share.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The condition never holds, so 700 ms of looper time always pass before the next tap.
        step(() -> false, 700);
        share.performClick();
        // The panel turns GONE only after its slide-out has run, hence the stepped wait.
        assertTrue("panel hidden after sliding out", step(() -> panel.getVisibility() == View.GONE, 2000));
        share.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
    }

    @Test
    public void videoEndPromptsUntilRateLocksIt() {
        Video_Play_Activity activity = open();
        // Exit keeps the prompt coming.
        Dialog prompt = end();
        assertNotNull(prompt);
        assertTrue(Screens.texts(prompt.getWindow().getDecorView()).contains("Exit | Rate"));
        prompt.findViewById(R.id.lout_exit).performClick();
        assertFalse(prompt.isShowing());
        // The default is true, so reading false proves that Exit stored an unlocked state rather
        // than leaving the key unset.
        assertFalse(activity.preferences.getBoolean("locked", true));
        assertFalse(shadowOf(activity).isTaskMovedToBack());
        // Rate asks for the review (whose end sends the task back) and locks the prompt.
        prompt = end();
        assertNotNull(prompt);
        prompt.findViewById(R.id.lout_rate).performClick();
        // One idle pass runs the work that the Rate click posted.
        Screens.runUntil(() -> true, 100);
        assertFalse(prompt.isShowing());
        assertTrue(activity.preferences.getBoolean("locked", false));
        assertTrue("review flow ended, task sent back", shadowOf(activity).isTaskMovedToBack());
        // Once the prompt is locked, a further video end shows no dialog.
        assertNull("no prompt while locked", end());
    }

    /** Plays the video to its end; returns the prompt shown then, or null. */
    private static Dialog end() {
        // Resetting first means a dialog from an earlier end can never be returned.
        ShadowDialog.reset();
        // Firing the completion listener acts as the video reaching its end, which is when the
        // player shows the prompt.
        shadowOf(Video_Play_Activity.videoView.player).invokeCompletionListener();
        Screens.runUntil(() -> true, 100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that was created but dismissed counts as no prompt.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void unreachableServerLeavesRelatedListEmptyButPlays() {
        String good = System.getProperty("api.base.url");
        System.setProperty("api.base.url", "http://localhost:1/");
        try {
            Video_Play_Activity activity = open();
            // The condition never holds, so a full second of real time passes for the failed fetch
            // to settle.
            Screens.runUntil(() -> false, 1000);
            assertNull(((RecyclerView) activity.findViewById(R.id.recyclerview_random)).getAdapter());
            // With no related list loaded, pp stays visible while the video still plays.
            assertEquals(View.VISIBLE, activity.findViewById(R.id.pp).getVisibility());
            assertEquals("Tanha Raatein", title(activity));
        } finally {
            System.setProperty("api.base.url", good);
        }
    }
}
