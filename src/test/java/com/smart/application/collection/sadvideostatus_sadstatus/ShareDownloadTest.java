/*
 * Robolectric tests of sharing and downloading a video from the player, and of the rows on the
 * Download page. Each test drives real taps, then checks the intents started, the toasts, the
 * files saved and the database rows. Before each test, storage() gives the app a fresh writable
 * download folder and a working OkDownload provider. The helpers downloaded, install and
 * downloadPage build the other starting states. Downloads fetch the media from the server named by
 * the api.base.url system property, and the first test reads that same URL to compare bytes.
 * Delayed steps, such as the wait before a row plays, run only when the test moves time with
 * Screens.advance or Screens.runUntil.
 */
package com.smart.application.collection.sadvideostatus_sadstatus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.liulishuo.okdownload.OkDownloadProvider;
import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_List;
import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_Play_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import app.database.DatabaseHelper;

/** Jobs 9 and 11: share or download from the player, and the Download page. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ShareDownloadTest {
    static final String PKG = "com.smart.application.collection.sadvideostatus_sadstatus";
    /**
     * Downloads/Video Status under this test's external storage, recreated in storage() before
     * every test; the app saves each video here as id + "VID.mp4".
     */
    File folder;

    @Before
    public void storage() throws Exception {
        // FileProvider caches its roots in a static map; each test has its own storage directory.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        // Grants the permission up front, so any check the app makes for it passes without a
        // request dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // Sets the external storage root explicitly to the directory this run resolves, so the
        // paths the app computes and the folder below lie under one root.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status");
        // Created by the test itself, so downloaded() can write a file before the app has ever
        // run.
        folder.mkdirs();
        // Gives the folder 100000 total, free and available blocks, so a free-space check made on
        // it finds room.
        ShadowStatFs.registerStats(folder, 100000, 100000, 100000);
        // Creates OkDownload's content provider under the app's authority, so the download library
        // has a context before the player starts a download.
        Robolectric.setupContentProvider(OkDownloadProvider.class, PKG + ".com.liulishuo.okdownload");
    }

    @Test
    public void whatsappOnUndownloadedVideoDownloadsRecordsThenButtonShares() throws Exception {
        // With WhatsApp reported as installed, the WhatsApp button proceeds; the second test shows
        // the toast it gives when the app is missing.
        install("com.whatsapp");
        // Video 4 has no download row and no file, so the WhatsApp tap must download the video
        // first.
        Video_Play_Activity player = FavouritesTest.player("4", "Yaadein");
        player.findViewById(R.id.share).performClick();
        player.findViewById(R.id.whatsapp_share).performClick();
        // Two separate advances: callbacks posted during the first second get their own second to
        // run.
        Screens.advance(1000);
        Screens.advance(1000);
        assertTrue(player.downloadDialog.isShowing());
        // The button layout appears only when the download finishes; the test polls for up to 8000
        // ms.
        assertTrue(Screens.runUntil(() -> player.buttonLayout.getVisibility() == View.VISIBLE, 8000));

        assertEquals("100%", player.percentText.getText().toString());
        assertEquals("Download Complete", player.actionTitleText.getText().toString());
        File saved = new File(folder, "4VID.mp4");
        // Reads the same media URL directly, so equal bytes prove the whole file was written.
        try (InputStream in = new URL(System.getProperty("api.base.url") + "media/4.mp4").openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }
        DatabaseHelper db = new DatabaseHelper(player);
        assertTrue(db.isDownloaded("4"));
        // get(0) is the only row, because this test records nothing else.
        assertEquals(saved.getPath(), db.getDownloadList().get(0).filePath);

        // Once the download is complete, the same button shares the saved file instead of
        // downloading it again.
        player.downloadButton.performClick();
        Intent sent = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("video/*", sent.getType());
        assertEquals("com.whatsapp", sent.getPackage());
        // The URI goes through FileProvider: the video_status path maps to the download folder,
        // and the file name is kept.
        assertEquals(Uri.parse("content://" + PKG + "/video_status/4VID.mp4"), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertFalse(player.downloadDialog.isShowing());
    }

    @Test
    public void downloadedVideoSharesAtOnceOrToastsWhenTheAppIsMissing() throws Exception {
        // A recorded download, so each share below goes straight to the file with no download
        // step.
        downloaded("5", "Five");
        install("com.whatsapp");
        Video_Play_Activity player = FavouritesTest.player("5", "Five");

        player.findViewById(R.id.whatsapp_share).performClick();
        Screens.advance(1000);
        Intent sent = shadowOf(player).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals("video/*", sent.getType());
        assertEquals(Uri.parse("content://" + PKG + "/video_status/5VID.mp4"), sent.getParcelableExtra(Intent.EXTRA_STREAM));

        // Instagram was never installed, so the app toasts instead of starting an intent.
        player.findViewById(R.id.instagram_share).performClick();
        Screens.advance(1000);
        assertEquals("Please Install Instagram", ShadowToast.getTextOfLatestToast());

        // The generic share button wraps the send intent in a chooser rather than targeting one
        // package.
        player.findViewById(R.id.fabshare).performClick();
        Screens.advance(1000);
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("video/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        assertFalse(player.downloadDialog.isShowing());
    }

    @Test
    public void failedDownloadToastsClosesDialogAndRecordsNothing() {
        // Nothing listens on port 1, so the media request fails.
        Video_Play_Activity player = FavouritesTest.player("6", "Six", "http://localhost:1/media/6.mp4");
        player.findViewById(R.id.download_share).performClick();
        Screens.advance(1000);
        Screens.advance(1000);
        assertTrue(Screens.runUntil(() -> "Download Failed".equals(ShadowToast.getTextOfLatestToast()), 8000));
        assertFalse(player.downloadDialog.isShowing());
        // A failed download leaves no row, so a later tap would try the download again.
        assertFalse(new DatabaseHelper(player).isDownloaded("6"));
    }

    @Test
    public void downloadRowTapPlaysLocalFileEveryOtherViaDialogAndShareOpensChooser() throws Exception {
        File file = downloaded("7", "Seven");
        RecyclerView rows = downloadPage();
        assertEquals(1, rows.getChildCount());
        assertTrue(Screens.texts(rows).contains("Seven"));

        // Row taps alternate. The first tap starts nothing at once and only starts the player
        // after a one-second advance; the next tap starts it immediately.
        rows.getChildAt(0).performClick();
        assertNull(Screens.nextStarted());
        Screens.advance(1000);
        Intent play = Screens.nextStarted();
        assertEquals(Video_Play_Activity.class.getName(), play.getComponent().getClassName());
        // A downloaded row plays its local file path, not a server URL.
        assertEquals(file.getPath(), play.getStringExtra("VideoPath"));
        assertEquals("7", play.getStringExtra("VideoID"));
        rows.getChildAt(0).performClick();
        assertEquals(file.getPath(), Screens.nextStarted().getStringExtra("VideoPath"));

        // Sharing from a row always opens a chooser; no target package is set.
        rows.getChildAt(0).findViewById(R.id.rel_share).performClick();
        Intent chooser = Screens.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", send.getType());
        // The URI is the same FileProvider form that the player uses.
        assertEquals(Uri.parse("content://" + PKG + "/video_status/7VID.mp4"), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void downloadRowHeartTogglesFavouriteAndDeleteConfirmRemovesRowKeepsFile() throws Exception {
        // Two rows; child 1 is video 9, the second one recorded, as the favourite checks on id 9
        // confirm.
        downloaded("8", "Eight");
        File file = downloaded("9", "Nine");
        RecyclerView rows = downloadPage();
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        View heart = rows.getChildAt(1).findViewById(R.id.img_like);
        heart.performClick();
        assertTrue(db.isFavorite("9"));
        // A second tap clears the favourite, so the heart toggles rather than only adding.
        heart.performClick();
        assertFalse(db.isFavorite("9"));

        rows.getChildAt(1).findViewById(R.id.rel_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(confirm.getWindow().getDecorView()).contains("Delete this video?"));
        // lout_exit closes the confirm dialog without deleting; the row is still recorded.
        confirm.findViewById(R.id.lout_exit).performClick();
        assertTrue(db.isDownloaded("9"));

        rows.getChildAt(1).findViewById(R.id.rel_delete).performClick();
        confirm = ShadowDialog.getLatestDialog();
        // lout_rate confirms the delete and dismisses the dialog.
        confirm.findViewById(R.id.lout_rate).performClick();
        assertFalse(confirm.isShowing());
        // The list refreshes only after this advance, and laidOut re-lays it out so the child
        // count is current.
        Screens.advance(1000);
        assertEquals(1, FavouritesTest.laidOut(rows).getChildCount());
        assertTrue(Screens.texts(rows).contains("Eight"));
        assertFalse(db.isDownloaded("9"));
        assertTrue(db.isDownloaded("8"));
        // Deleting removes only the database row; the file stays on disk.
        assertTrue(file.exists());
    }

    /** A finished download as the app records it: the file in the download folder and its row. */
    File downloaded(String id, String title) throws Exception {
        // Uses the same id + "VID.mp4" name the app gives downloads, as the first test asserts.
        File file = new File(folder, id + "VID.mp4");
        // Three placeholder bytes; no test here reads them back.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        // The title is the last argument, and it is the text the Download row shows.
        new DatabaseHelper(RuntimeEnvironment.getApplication()).addDownload(id, file.getPath(), "img", "10", "2", "tag", title);
        return file;
    }

    static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // The shadow package manager now reports the package, which is what the app's install
        // check sees.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    static RecyclerView downloadPage() {
        // Starts the stub server and seeds ad unit ids, as VideoListTest does before each test.
        Screens.serve();
        Screens.seedAdUnits();
        // A static setting read when Video_List starts, so it must be set before buildActivity.
        utils.Constant.category = "1";
        Video_List list = Robolectric.buildActivity(Video_List.class).setup().get();
        // Switches the pager to the Download page; the title check confirms the switch took place.
        list.findViewById(R.id.imgDown).performClick();
        assertEquals("Download", list.titleText.getText().toString());
        // Laid out, so rows exist as children for getChildAt.
        return FavouritesTest.laidOut(list.findViewById(R.id.recyclerview_download));
    }
}
