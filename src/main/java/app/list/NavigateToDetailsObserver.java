/*
 * Turns an emitted tasbih id into navigation to the details screen, passing the id as a long in
 * the bundle under the key that TasbihDetailsFragmentArgs.fromBundle requires. It then sets
 * navigateToDetails back to null, so the same id does not navigate a second time.
 */
package app.list;

import android.os.Bundle;

import androidx.navigation.NavController;


import com.pelvivex.app.qibla.R;
import com.pelvivex.app.qibla.tasbihHistory.TasbihHistoryFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Opens the details screen for the emitted tasbih id, then resets the navigation event.
 */
public final class NavigateToDetailsObserver implements Observer {
    public final TasbihHistoryFragment fragment;

    @Override
    public final void onChanged(Object o) {
        Long id = (Long) o;
        if (id != null) {
            NavController controller = NavHostFragment.findNavController(this.fragment);
            Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
            long tasbihId = id;
            // arguments read back by TasbihDetailsFragmentArgs
            HashMap arguments = new HashMap();
            arguments.put("tasbihId", tasbihId);
            Bundle bundle = new Bundle();
            // The key was put just above, so this check always passes. It is stored with putLong
            // to match getLong on the reading side.
            if (arguments.containsKey("tasbihId")) {
                bundle.putLong("tasbihId", (Long) arguments.get("tasbihId"));
            }
            controller.navigate(R.id.action_tasbihHistoryFragment_to_tsabihDetailsFragment, bundle, null);
            HistoryViewModel viewModel = this.fragment.viewModel;
            Intrinsics.checkNotNull(viewModel);

            // The null set here is emitted to this observer too, and the id check above makes that
            // emission do nothing.
            viewModel.navigateToDetails.setValue(null);
        }

    }

    public NavigateToDetailsObserver(TasbihHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
