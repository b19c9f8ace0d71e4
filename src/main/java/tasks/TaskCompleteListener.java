/*
 * Completion listener that holds the player activity and its ReviewManager. On success it casts
 * the result to ReviewInfo, passes it to launchReviewFlow and attaches an ActionDispatcher for the
 * player.
 */
package tasks;

import app.callback.ActionDispatcher;
import app.tasks.OnCompleteListener;
import app.tasks.Task;

import com.google.android.play.core.review.ReviewInfo;
import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_Play_Activity;

import com.google.android.play.core.review.ReviewManager;

/**
 * After the player's rate prompt: a granted review request launches the review flow, whose end
 * sends the player to the back (ActionDispatcher kind 6). A failed request is ignored.
 */
public class TaskCompleteListener implements OnCompleteListener {
    public final Video_Play_Activity activity;
    public final ReviewManager manager;

    public TaskCompleteListener(Video_Play_Activity activity, ReviewManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public void onComplete(Task task) {
        // getResult is read only on success, since a failed task throws TaskFailureException from
        // it.
        if (task.isSuccessful()) {
            manager.launchReviewFlow(activity, (ReviewInfo) task.getResult()).addOnCompleteListener(new ActionDispatcher(activity));
        }
    }
}
