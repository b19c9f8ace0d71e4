// Stands in for Play Core's in-app review manager: both calls complete at once and show no UI.
package com.google.android.play.core.review;

import android.app.Activity;

import app.tasks.Task;
import app.tasks.Tasks;

public class ReviewManager {
    public ReviewManager(ContextHolder contextHolder) {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        return Tasks.forResult(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
        return Tasks.forResult(null);
    }
}
