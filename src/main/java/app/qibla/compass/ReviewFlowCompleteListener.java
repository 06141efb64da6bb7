package app.qibla.compass;

import android.app.Activity;
import android.content.Intent;

import com.pelvivex.app.qibla.qibla.QiblaFragment;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import java.util.concurrent.Executor;

/**
 * Runs when the review-info request completes. On success it starts the review dialog activity and
 * attaches the listener that stores the don't-show-again flag.
 */
public final class ReviewFlowCompleteListener implements d.d.b.d.a.i.a {
    public final d.d.b.d.a.g.c_2 manager;
    public final QiblaFragment fragment ;



    public ReviewFlowCompleteListener(d.d.b.d.a.g.c_2 manager, QiblaFragment fragment) {
        this.manager = manager;
        this.fragment = fragment;
    }

    @Override
    public final void a(d.d.b.d.a.i.r task) {
        d.d.b.d.a.g.c_2 $manager = manager;
        QiblaFragment this$0 = fragment;
        int i = QiblaFragment.DEFAULT_FLAG;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($manager, "$manager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "task");
        // A failed request starts nothing, so the flag is not written.
        if (task.f()) {
            Object result = task.e();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "task.result");
            ReviewInfo reviewInfo = (ReviewInfo) result;
            Activity requireActivity = this$0.requireActivity();
            Intent intent = new Intent(requireActivity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.a());
            intent.putExtra("window_flags", requireActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
            d.d.b.d.a.i.n taskCompletionSource = new d.d.b.d.a.i.n<>();
            // The result receiver completes taskCompletionSource, and that source's task is the
            // one the flag listener waits on below.
            intent.putExtra("result_receiver", new d.d.b.d.a.g.b_2($manager.b, taskCompletionSource));
            requireActivity.startActivity(intent);
            d.d.b.d.a.i.r task2 = taskCompletionSource.a;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(task2, "manager.launchReviewFlow(\n                        requireActivity(),\n                        reviewInfo\n                    )");
            DontShowAgainListener dontShowAgainListener = new DontShowAgainListener(this$0);
            Executor executor = d.d.b.d.a.i.e_2.a;
            // The flag listener is attached to the task from the result receiver. It fires when
            // that task completes, not when the activity starts.
            task2.b.a(new d.d.b.d.a.i.g_2<>(executor, dontShowAgainListener));
            task2.d();
        }
    }
}
