/*
 * Builds a cancelable dialog from delete_dialog with two handlers. Rate starts a view intent for
 * the store page. Exit starts a review request whose completion goes to an ActionDispatcher
 * wrapping a ReviewHelper. Both handlers dismiss the dialog once their work has started.
 */
package dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.callback.ActionDispatcher;

import com.smart.application.collection.sadvideostatus_sadstatus.R;
import com.smart.application.collection.sadvideostatus_sadstatus.activity.Home_Activity;

import com.google.android.play.core.review.ContextHolder;
import review.ReviewHelper;
import com.google.android.play.core.review.ReviewManager;

/**
 * Home's Back dialog. Rate opens the store page as Home's rate card does; Exit asks for an
 * in-app review, and the chain it starts (ActionDispatcher kind 3, AppActionHandler kind 2)
 * ends the app.
 */
public class RateUsDialog {
    public final Home_Activity activity;

    public RateUsDialog(Home_Activity activity) {
        this.activity = activity;
    }

    public void show() {
        Dialog dialog = new Dialog(activity);
        // delete_dialog is the Rate / Exit prompt (rate_dialog holds the delete confirmation).
        dialog.setContentView(R.layout.delete_dialog);
        // Clears the window's default background so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.findViewById(R.id.lout_rate).setOnClickListener(v -> {
            try {
                // The store-app intent is tried first; when no app can handle it,
                // ActivityNotFoundException falls back to the web store page for the same package.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            }
            dialog.dismiss();
        });
        dialog.findViewById(R.id.lout_exit).setOnClickListener(v -> {
            ReviewManager manager = new ReviewManager(new ContextHolder(activity.getApplicationContext()));
            manager.requestReviewFlow().addOnCompleteListener(new ActionDispatcher(new ReviewHelper(activity, manager)));
            // Dismissed right away; the review result arrives later through the listener, not
            // through this dialog.
            dialog.dismiss();
        });
        dialog.show();
    }
}
