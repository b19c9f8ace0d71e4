/*
 * Handles the delete and share buttons of download rows, chosen by a command fixed at
 * construction. Command 0 opens a confirmation dialog. Its confirm button hands the adapter,
 * position and dialog to ActionClickListener, which does the delete, and its exit button goes to
 * DialogCloseListener. Any other command shares the row's video file through a FileProvider
 * content URI.
 */
package app.videostatus.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import androidx.core.content.FileProvider;

import app.dialogs.DialogCloseListener;

import com.smart.application.collection.sadvideostatus_sadstatus.R;

import java.io.File;

public final class MenuClickListener implements View.OnClickListener {

    /**
     * 0 means delete confirmation; any other value means share.
     */
    public final int kind;
    public final DownloadAdapter owner;
    public final int position;

    public MenuClickListener(DownloadAdapter adapter, int position, int cmd) {
        kind = cmd;
        owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                final Dialog dialog = new Dialog(owner.context);
                dialog.setContentView(R.layout.rate_dialog);
                Window window = dialog.getWindow();
                // Clears the default dialog window background so that only the inflated layout is
                // drawn.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.findViewById(R.id.lout_rate).setOnClickListener(new ActionClickListener(owner, position, dialog));
                dialog.findViewById(R.id.lout_exit).setOnClickListener(new DialogCloseListener(dialog));
                dialog.show();

                return;
            default:
                Context context = owner.context;
                // The package name is used as the FileProvider authority. A provider must be
                // declared with that exact authority, or getUriForFile throws
                // IllegalArgumentException.
                String authority = owner.context.getPackageName();
                File videoFile = new File(owner.items.get(position).filePath);
                Uri contentUri = FileProvider.getUriForFile(context, authority, videoFile);

                // The share text is the app's store page address, built from the package name, and
                // the stream is the content URI.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + owner.context.getPackageName());
                shareIntent.setType("video/*");
                // Grants the receiving app read access to the content URI; without it, the app
                // could not open the file.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                owner.context.startActivity(Intent.createChooser(shareIntent, "Share via"));
                return;
        }
    }

}
