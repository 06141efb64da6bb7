/*
 * Receives the result of a Play Core review request. When the request succeeded, it launches the
 * in-app review flow on the fragment's activity with the returned ReviewInfo and chains
 * DontShowAgainListener onto that flow.
 */
package app.qibla.compass;

import android.app.Activity;

import com.pelvivex.app.qibla.qibla.QiblaFragment;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;
import kotlin.jvm.internal.Intrinsics;


public final class ReviewFlowCompleteListener implements OnCompleteListener<ReviewInfo> {
    /**
     * The same manager that issued the request; it is used again to launch the flow.
     */
    public final ReviewManager manager;
    public final QiblaFragment fragment ;



    public ReviewFlowCompleteListener(ReviewManager manager, QiblaFragment fragment) {
        this.manager = manager;
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        Intrinsics.checkNotNullParameter(manager, "$manager");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed request ends here, so neither the review flow nor the preference write runs.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = task.getResult();
            Intrinsics.checkNotNullExpressionValue(reviewInfo, "task.result");
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the request completes.
            Activity requireActivity = fragment.requireActivity();
            // The flag listener waits on the review flow's task. It fires when that flow
            // completes, not when the activity starts.
            manager.launchReviewFlow(requireActivity, reviewInfo)
                    .addOnCompleteListener(TaskExecutors.MAIN_THREAD, new DontShowAgainListener(fragment));
        }
    }
}
