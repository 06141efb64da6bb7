/*
 * Handles the positive button of the delete confirmation dialog. It launches a ClearItemCoroutine
 * in the view model's scope and then shows a short "cleared" snackbar. The snackbar is shown right
 * after launching, without waiting for the delete to finish.
 */
package app.qibla.history;

import android.content.DialogInterface;
import android.view.View;

import com.pelvivex.app.qibla.R;
import com.pelvivex.app.qibla.prayerDataHistory.HistoryFragment;
import com.google.android.material.snackbar.Snackbar;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ClearItemListener implements DialogInterface.OnClickListener {
    public final HistoryFragment fragment;
    public final long prayerId;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        long prayerId = this.prayerId;

        HistoryViewModel viewModel = fragment.viewModel;
        // delete the record off the main thread, inside the view model's coroutine scope
        BuildersKt.launch(viewModel.scope, kotlinx.coroutines.Dispatchers.getIO(), CoroutineStart.DEFAULT, new ClearItemCoroutine(viewModel, prayerId, null));
        // The snackbar is anchored to the activity's content view rather than the fragment's own
        // view.
        Snackbar snackBar = Snackbar.make(fragment.requireActivity().findViewById(android.R.id.content), fragment.getString(R.string.cleared), Snackbar.LENGTH_SHORT);
        View view = snackBar.getView();

        // The default snackbar background is replaced with the back_item color before it is shown.
        view.setBackgroundColor(fragment.requireContext().getResources().getColor(R.color.back_item));
        snackBar.show();
    }

    public ClearItemListener(HistoryFragment fragment, long prayerId) {
        this.fragment = fragment;
        this.prayerId = prayerId;
    }
}
