/*
 * Sends a row click to a MixedItemClickListener, passing the position fixed at construction and
 * the clicked view.
 */
package app.videostatus.ui;

import android.view.View;

public class ItemClickForwarder implements View.OnClickListener {
    public final MixedVideoAdapter.MixedItemClickListener listener;
    public final int position;

    public ItemClickForwarder(MixedVideoAdapter.VideoViewHolder videoViewHolder, MixedVideoAdapter.MixedItemClickListener itemClickListener, int position) {
        this.listener = itemClickListener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.listener.onItemClick(this.position, v);
    }
}
