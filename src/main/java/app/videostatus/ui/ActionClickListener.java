/*
 * Handles clicks for rows of three list adapters through one listener type. Each constructor sets
 * an action code and stores the adapter, the row position and a target, which is a view holder or
 * a dialog. onClick switches on that code. Code 0 toggles a download row's favorite and its icon,
 * and code 1 deletes a download row from the table and the list, then closes the dialog. Code 2
 * removes a home row from favorites and from the list, and any other code toggles a feed row's
 * favorite. Every branch reads the row from the adapter's items when clicked, so the stored
 * position must still index that item.
 */
package app.videostatus.ui;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import app.database.DatabaseHelper;

import com.smart.application.collection.sadvideostatus_sadstatus.R;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick. The overload picked by the argument types fixes it:
     * DownloadAdapter with a holder gives 0, with a dialog gives 1, HomeVideoAdapter gives 2 and
     * VideoListAdapter gives 3.
     */
    public final int action;
    /**
     * Typed as Object so one class serves every adapter. onClick casts adapter and target back to
     * the types that match action, so a pair built any other way would throw ClassCastException.
     */
    public final Object adapter;
    public final int position;
    public final Object target;

    /**
     * Form used by the delete confirmation dialog in MenuClickListener. The dialog is the target
     * and is dismissed once the row is gone.
     */
    public ActionClickListener(DownloadAdapter adapter, int position, Dialog dialog) {
        action = 1;
        this.adapter = adapter;
        this.position = position;
        target = dialog;
    }

    public ActionClickListener(DownloadAdapter adapter, int position, DownloadAdapter.DownloadViewHolder holder) {
        action = 0;
        this.adapter = adapter;
        this.position = position;
        target = holder;
    }

    public ActionClickListener(HomeVideoAdapter adapter, int position, HomeVideoAdapter.HomeViewHolder holder) {
        action = 2;
        this.adapter = adapter;
        this.position = position;
        target = holder;
    }

    public ActionClickListener(VideoListAdapter adapter, int position, VideoListAdapter.VideoViewHolder holder) {
        action = 3;
        this.adapter = adapter;
        this.position = position;
        target = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                DownloadAdapter downloadAdapter = (DownloadAdapter) adapter;
                int downloadPosition = position;
                DownloadAdapter.DownloadViewHolder downloadHolder = (DownloadAdapter.DownloadViewHolder) target;

                // The favorite key is the video id turned into a string. Each read calls items.get
                // again, so position must be below items.size() at click time; a click at position
                // 3 of a 2-item list throws IndexOutOfBoundsException.
                if (downloadAdapter.favorites.isFavorite(
                        String.valueOf(downloadAdapter.items.get(downloadPosition).videoId)))
                {
                    downloadAdapter.favorites.removeFavorite(String.valueOf(downloadAdapter.items.get(downloadPosition).videoId));
                    downloadHolder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
                }
                else
                {
                    // Passes filePath in the slot where the feed branch passes getVideoUrl, so
                    // favorites saved from this branch carry the local file path there.
                    downloadAdapter.favorites.addFavorite(String.valueOf(downloadAdapter.items.get(downloadPosition).videoId),
                            downloadAdapter.items.get(downloadPosition).filePath,
                            downloadAdapter.items.get(downloadPosition).thumbnail,
                            downloadAdapter.items.get(downloadPosition).views,
                            downloadAdapter.items.get(downloadPosition).downloads,
                            downloadAdapter.items.get(downloadPosition).tag,
                            downloadAdapter.items.get(downloadPosition).title);
                    downloadHolder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
                }
            return;
            case 1:
                Dialog dialog = (Dialog) target;
                DownloadAdapter deleteAdapter = (DownloadAdapter) adapter;
                int deletePosition = position;

                DatabaseHelper database = deleteAdapter.favorites;
                String videoId = String.valueOf(deleteAdapter.items.get(deletePosition).videoId);
                SQLiteDatabase db = database.getWritableDatabase();
                // Looks up the download row for this video id to get its id column. The video id
                // is bound as a query argument rather than joined into the SQL.
                Cursor cursor = db.rawQuery("SELECT * FROM tbl_download_video WHERE videoid = ?", new String[]{videoId});
                cursor.moveToNext();


                // moveToFirst rewinds after the moveToNext above, so the key comes from the first
                // matching row. With no match the key is "0", and the delete below runs with that
                // value.
                String rowId = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex("id")) : "0";
                cursor.close();

                // Deletes only the rows whose id equals the key found above, not every row with
                // this video id.
                db.execSQL("DELETE FROM tbl_download_video WHERE id=?", new Object[]{rowId});
                db.close();
                // The list is changed after the table. notifyItemRemoved is followed by
                // notifyDataSetChanged, which rebinds every row, so each row gets new listeners
                // that carry its shifted position.
                deleteAdapter.items.remove(deletePosition);
                deleteAdapter.notifyItemRemoved(deletePosition);
                deleteAdapter.notifyDataSetChanged();
                // The dialog is dismissed last, after both the table and the list are updated.
                dialog.dismiss();
                return;

            case 2:
                HomeVideoAdapter homeVideoAdapter = (HomeVideoAdapter) adapter;
                int homePosition = position;
                HomeVideoAdapter.HomeViewHolder homeHolder = (HomeVideoAdapter.HomeViewHolder) target;

                // Acts only when the video is already a favorite: it deletes the favorite, resets
                // the icon and drops the row. If the video is not a favorite, the click does
                // nothing.
                if (homeVideoAdapter.favorites.isFavorite(String.valueOf(homeVideoAdapter.items.get(homePosition).videoId)))
                {
                    homeVideoAdapter.favorites.removeFavorite(String.valueOf(homeVideoAdapter.items.get(homePosition).videoId));
                    homeHolder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
                    homeVideoAdapter.items.remove(homePosition);
                    // A full rebind is needed because every later row moves up one index and its
                    // old listener still holds the previous position.
                    homeVideoAdapter.notifyDataSetChanged();
                }
    return;


            // Reached for action 3, from the VideoListAdapter constructor. It is the same toggle
            // as case 0, but it reads the item through getters and saves the video URL instead of
            // a file path.
            default: {

                VideoListAdapter feedAdapter = (VideoListAdapter) adapter;
                int feedPosition = position;
                VideoListAdapter.VideoViewHolder feedHolder = (VideoListAdapter.VideoViewHolder) target;

                if (feedAdapter.favorites.isFavorite(String.valueOf(feedAdapter.items.get(feedPosition).getVideoId())))
                {
                    feedAdapter.favorites.removeFavorite(String.valueOf(feedAdapter.items.get(feedPosition).getVideoId()));
                    feedHolder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
                }
                else
                {
                    feedAdapter.favorites.addFavorite(
                            String.valueOf(feedAdapter.items.get(feedPosition).getVideoId()),
                            feedAdapter.items.get(feedPosition).getVideoUrl(),
                            feedAdapter.items.get(feedPosition).getThumbnail(),
                            feedAdapter.items.get(feedPosition).getViews(),
                            feedAdapter.items.get(feedPosition).getDownloads(),
                            feedAdapter.items.get(feedPosition).getTag(),
                            feedAdapter.items.get(feedPosition).getTitle());
                    feedHolder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
                }
            }
            break;
        }
    }
}
