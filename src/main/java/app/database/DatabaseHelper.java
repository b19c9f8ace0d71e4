/*
 * Keeps two SQLite tables of the same shape, favourites and downloads, and gives each a check, an
 * add and a list call. The public methods only choose a table. has, insert and list do the work
 * for either table, so a column change must be made in onCreate and in the names used by insert
 * and list. Every call opens the database through the helper, which creates the file and runs
 * onCreate on first use.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import app.model.VideoItem;

/**
 * Favourite and downloaded videos. Both tables have the same columns; a download row keeps the
 * local file in videourl. Deleting a download row leaves the file.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    static final String DB_NAME = "video_status.db";
    static final String FAVOURITES = "tbl_favourite_video";
    static final String DOWNLOADS = "tbl_download_video";

    public DatabaseHelper(Context context) {
        // Version 1 is passed to the helper; onUpgrade runs only when this number is raised above
        // the one stored on the device.
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // onCreate runs only when the database file does not exist yet, so both tables are made
        // together, once.
        for (String table : new String[]{FAVOURITES, DOWNLOADS}) {
            db.execSQL("CREATE TABLE " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT, videoid TEXT, videourl TEXT,"
                    + " imageurl TEXT, views TEXT, downloads TEXT, tag TEXT, title TEXT)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean isFavorite(String videoId) {
        return has(FAVOURITES, videoId);
    }

    public void addFavorite(String videoId, String videoUrl, String imageUrl, String views, String downloads, String tag, String title) {
        insert(FAVOURITES, videoId, videoUrl, imageUrl, views, downloads, tag, title);
    }

    public void removeFavorite(String videoId) {
        // Deletes every row with this id, so a video that was added twice is gone after one call.
        getWritableDatabase().delete(FAVOURITES, "videoid = ?", new String[]{videoId});
    }

    public ArrayList<VideoItem> getFavouriteList() {
        return list(FAVOURITES);
    }

    public boolean isDownloaded(String videoId) {
        return has(DOWNLOADS, videoId);
    }

    public void addDownload(String videoId, String filePath, String imageUrl, String views, String downloads, String tag, String title) {
        insert(DOWNLOADS, videoId, filePath, imageUrl, views, downloads, tag, title);
    }

    public ArrayList<VideoItem> getDownloadList() {
        return list(DOWNLOADS);
    }

    /**
     * One or more rows with the id gives true. The cursor is closed before the result is returned.
     */
    boolean has(String table, String videoId) {
        Cursor cursor = getReadableDatabase().query(table, null, "videoid = ?", new String[]{videoId}, null, null, null);
        boolean found = cursor.getCount() > 0;
        cursor.close();
        return found;
    }

    /**
     * Adds a row without checking for an existing one, so the same id can be stored twice.
     * SQLiteDatabase.insert reports an error by returning -1 rather than throwing, and that value
     * is not used here.
     */
    void insert(String table, String videoId, String videoUrl, String imageUrl, String views, String downloads, String tag, String title) {
        ContentValues values = new ContentValues();
        values.put("videoid", videoId);
        values.put("videourl", videoUrl);
        values.put("imageurl", imageUrl);
        values.put("views", views);
        values.put("downloads", downloads);
        values.put("tag", tag);
        values.put("title", title);
        getWritableDatabase().insert(table, null, values);
    }

    ArrayList<VideoItem> list(String table) {
        ArrayList<VideoItem> items = new ArrayList<>();
        // Ordering by the AUTOINCREMENT id returns rows oldest first, so a video added third comes
        // third. An empty table gives an empty list, not null.
        Cursor cursor = getReadableDatabase().query(table, null, null, null, null, null, "id");
        while (cursor.moveToNext()) {
            VideoItem item = new VideoItem();
            item.videoId = cursor.getString(cursor.getColumnIndexOrThrow("videoid"));
            // In both tables videourl fills filePath; getColumnIndexOrThrow throws if a column
            // name is missing.
            item.filePath = cursor.getString(cursor.getColumnIndexOrThrow("videourl"));
            item.thumbnail = cursor.getString(cursor.getColumnIndexOrThrow("imageurl"));
            item.views = cursor.getString(cursor.getColumnIndexOrThrow("views"));
            item.downloads = cursor.getString(cursor.getColumnIndexOrThrow("downloads"));
            item.tag = cursor.getString(cursor.getColumnIndexOrThrow("tag"));
            item.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
            items.add(item);
        }
        cursor.close();
        return items;
    }
}
