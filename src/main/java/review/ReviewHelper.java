package review;

import android.app.Activity;

/**
 * What the review-exit chain needs: the activity to send back and the review manager.
 */
public class ReviewHelper {
    public final Activity activity;
    public final TaskManager reviewManager;

    public ReviewHelper(Activity activity, TaskManager reviewManager) {
        this.activity = activity;
        this.reviewManager = reviewManager;
    }
}
