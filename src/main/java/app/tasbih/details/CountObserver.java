/*
 * Writes the count, a slash, then the emitted target into dailyGoalText. The count is fixed when
 * DetailsObserver creates this observer. For example, count 12 and target 33 show "12/33", and a
 * null on either side prints as "null".
 */
package app.tasbih.details;


import com.pelvivex.app.qibla.tasbihDetails.TsabihDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

import app.qibla.binding.TasbihGoalBaseBinding;
import androidx.lifecycle.Observer;

/**
 * Shows "count/target" once the target value arrives.
 */
public final class CountObserver implements Observer {
    public final TsabihDetailsFragment fragment;
    public final Integer count;

    @Override
    public final void onChanged(Object o) {
        Integer it = (Integer) o;
        TasbihGoalBaseBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        binding.dailyGoalText.setText(this.count + "/" + it);
    }

    public CountObserver(TsabihDetailsFragment fragment, Integer count) {
        this.fragment = fragment;
        this.count = count;
    }
}
