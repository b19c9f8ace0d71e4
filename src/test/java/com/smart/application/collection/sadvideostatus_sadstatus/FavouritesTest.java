/*
 * Drives favourites end to end under Robolectric. The player's like icon and a related row's heart
 * both write to DatabaseHelper, and the Favourite page of Video_List reads those rows back. A
 * direct table test checks that favourites and downloads stay in separate tables. The static
 * helper player must call Screens.serve before it builds the video URL, because the base URL comes
 * from the api.base.url property that serve sets. laidOut forces a measure and layout pass, since
 * a RecyclerView creates no child rows until it is laid out.
 */
package com.smart.application.collection.sadvideostatus_sadstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_List;
import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_Play_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.database.DatabaseHelper;

/** Job 7: like / unlike in the player and in lists, the Favourite page, and the table rules under them. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FavouritesTest {

    @Test
    public void playerLikeTogglesFavouriteAndUnlikeOnFavouritePageRemovesRow() {
        Video_Play_Activity player = player("1", "Tanha Raatein");
        // A separate helper on the same context reads the rows the player writes, so the test can
        // check the table right after each click.
        DatabaseHelper db = new DatabaseHelper(player);
        ImageView like = player.findViewById(R.id.lout_like);
        like.performClick();
        assertTrue(db.isFavorite("1"));
        // The icon is checked by the drawable resource it was created from, because the two states
        // differ only in their image.
        assertEquals(R.drawable.ic_icon_like_selected, shadowOf(like.getDrawable()).getCreatedFromResId());
        like.performClick();
        assertFalse(db.isFavorite("1"));
        assertEquals(R.drawable.ic_icon_like_unselected, shadowOf(like.getDrawable()).getCreatedFromResId());
        // A third click likes the video again, so the Favourite page opened next has exactly one
        // row to show.
        like.performClick();

        Video_List list = Robolectric.buildActivity(Video_List.class).setup().get();
        // imgFav switches the list screen to its Favourite page, which the title check below
        // confirms.
        list.findViewById(R.id.imgFav).performClick();
        assertEquals("Favourite", list.titleText.getText().toString());
        RecyclerView rows = laidOut(list.findViewById(R.id.recyclerview_favourite));
        assertEquals(1, rows.getChildCount());
        assertTrue(Screens.texts(rows).contains("Tanha Raatein"));

        // Unliking from the row deletes it from the table, and laying the list out again shows
        // that the adapter dropped the row too.
        rows.getChildAt(0).findViewById(R.id.img_like).performClick();
        assertFalse(db.isFavorite("1"));
        assertEquals(0, laidOut(rows).getChildCount());
    }

    @Test
    public void relatedRowHeartTogglesFavouriteWithTheRowsVideo() {
        Video_Play_Activity player = player("1", "Tanha Raatein");
        RecyclerView related = player.findViewById(R.id.recyclerview_random);
        assertTrue(Screens.runUntil(() -> related.getAdapter() != null, 5000));
        // Child 1 is the related row whose video has id 2, as the assertions below show. The heart
        // must store that row's video and not the video that is playing, which has id 1.
        View row = laidOut(related).getChildAt(1);
        DatabaseHelper db = new DatabaseHelper(player);

        row.findViewById(R.id.img_like).performClick();
        assertTrue(db.isFavorite("2"));
        assertFalse(db.isFavorite("1"));
        // The stored path is the served media URL of the row's video, built the same way that
        // player builds it for an id.
        assertEquals(System.getProperty("api.base.url") + "media/2.mp4", db.getFavouriteList().get(0).filePath);
        row.findViewById(R.id.img_like).performClick();
        assertFalse(db.isFavorite("2"));
    }

    @Test
    public void favouritesAndDownloadsAreSeparateTablesKeyedByVideoId() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // The favourite gets a URL path and the download a file path. Each id is then looked up in
        // both tables to show that it counts only in the table it was added to.
        db.addFavorite("5", "http://host/media/5.mp4", "img", "10", "2", "tag", "Five");
        db.addDownload("6", "/sdcard/Download/Video Status/6VID.mp4", "img", "10", "2", "tag", "Six");
        assertTrue(db.isFavorite("5"));
        assertFalse(db.isDownloaded("5"));
        assertTrue(db.isDownloaded("6"));
        assertFalse(db.isFavorite("6"));
        // Removing the favourite must leave the download row and its stored file path untouched.
        db.removeFavorite("5");
        assertFalse(db.isFavorite("5"));
        assertTrue(db.isDownloaded("6"));
        assertEquals("/sdcard/Download/Video Status/6VID.mp4", db.getDownloadList().get(0).filePath);
    }

    /** Opens the player on a video of category 1 served by the stand-in server. */
    static Video_Play_Activity player(String id, String title) {
        Screens.serve();
        // The base URL is read only after serve has set the property, so the path points at the
        // running server.
        return player(id, title, System.getProperty("api.base.url") + "media/" + id + ".mp4");
    }

    static Video_Play_Activity player(String id, String title, String path) {
        // serve returns at once when the server already runs, so this second call costs nothing
        // when the call comes through the overload above.
        Screens.serve();
        Screens.seedAdUnits();
        // The player fetches its related list for this static category, so it must be set before
        // the activity is built.
        utils.Constant.category = "1";
        // ShadowMediaPlayer prepares only data sources with registered media info; here the
        // duration is 5000 ms and the preparation delay 100 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(5000, 100));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Video_Play_Activity.class);
        // These extra keys are the ones the player reads for the video's id, path and title.
        intent.putExtra("VideoID", id);
        intent.putExtra("VideoPath", path);
        intent.putExtra("VideoTitle", title);
        return Robolectric.buildActivity(Video_Play_Activity.class, intent).setup().get();
    }

    static RecyclerView laidOut(RecyclerView rv) {
        // Exact 1080 by 1920 specs give the list a full screen, so every row fits and is created
        // as a child.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }
}
