// Stands in for Play Core's in-app review manager: both calls complete at once and show no UI.
package review;

import android.app.Activity;

import app.tasks.Task;
import app.tasks.Tasks;

import com.google.android.play.core.review.ReviewInfo;

public class TaskManager {
    public TaskManager(ContextHolder contextHolder) {
    }

    public Task<ReviewInfo> requestTask() {
        return Tasks.forResult(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
        return Tasks.forResult(null);
    }
}
