/*
 * Writes a preference once the Play Core task it is attached to completes. The task's outcome is
 * not checked, so success and failure both lead to the write.
 */
package app.qibla.compass;

import android.content.SharedPreferences;

import com.pelvivex.app.qibla.qibla.QiblaFragment;
import app.util.CommonUtils;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import kotlin.jvm.internal.Intrinsics;

// Stores the "dontshowAgain" flag once the review flow has finished.
public final class DontShowAgainListener implements OnCompleteListener<Void> {
    public final QiblaFragment fragment;
    public DontShowAgainListener(QiblaFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Read at completion time, so the fragment must have set sharedPreferences by then; if it
        // is null, the helper throws and no flag is stored.
        SharedPreferences sharedPreferences = fragment.sharedPreferences;
        if (sharedPreferences != null) {
            CommonUtils.putBooleanPref(sharedPreferences, "dontshowAgain", true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
    }
}
