/*
 * Holds final references to the activity and the ReviewManager, passed as one object into
 * ActionDispatcher when the exit review request completes.
 */
package review;

import com.google.android.play.core.review.ReviewManager;

import android.app.Activity;

/**
 * What the review-exit chain needs: the activity to send back and the review manager.
 */
public class ReviewHelper {
    public final Activity activity;
    public final ReviewManager reviewManager;

    public ReviewHelper(Activity activity, ReviewManager reviewManager) {
        this.activity = activity;
        this.reviewManager = reviewManager;
    }
}
