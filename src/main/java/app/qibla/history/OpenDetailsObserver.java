/*
 * Navigates from the history screen to the details screen when a record id is emitted. The id is
 * passed as the long argument "prayerId". Afterwards the view model's detailsId is reset to null.
 */
package app.qibla.history;

import android.os.Bundle;

import androidx.navigation.NavController;


import com.pelvivex.app.qibla.R;
import com.pelvivex.app.qibla.prayerDataHistory.HistoryFragment;

import java.util.HashMap;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

public final class OpenDetailsObserver implements Observer {
    public final HistoryFragment fragment;

    @Override
    public final void onChanged(Object value) {
        Long id = (Long) value;
        // A null emission, including the reset made below, causes no navigation.
        if (id != null) {
            id.longValue();
            NavController controller = NavHostFragment.findNavController(fragment);
            long prayerId = id;
            // pass the selected prayer id to the details screen
            HashMap map = new HashMap<>();
            map.put("prayerId", prayerId);
            Bundle bundle = new Bundle();
            // The key was put just above, so this check always passes and the bundle always
            // carries prayerId.
            if (map.containsKey("prayerId")) {
                bundle.putLong("prayerId", (Long) map.get("prayerId"));
            }
            controller.navigate(R.id.action_historyFragment_to_detailsFragment, bundle, null);
            HistoryViewModel viewModel = fragment.viewModel;
            // After the reset, anything that reads detailsId later gets null, which this method
            // ignores, instead of the id that was already handled.
            viewModel.detailsId.setValue(null);
        }
    }

    public OpenDetailsObserver(HistoryFragment historyFragment) {
        this.fragment = historyFragment;
    }
}
