/*
 * Handles the confirm button of the clear dialog. It launches a coroutine in the history view
 * model's scope to clear the given tasbih, then shows a short snackbar right away. launch returns
 * without waiting, so the snackbar can appear before the clearing has finished.
 */
package app.list;

import android.content.DialogInterface;
import android.view.View;

import com.pelvivex.app.qibla.R;
import com.pelvivex.app.qibla.tasbihHistory.TasbihHistoryFragment;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Clears the confirmed tasbih and shows a short snackbar.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
        public final TasbihHistoryFragment fragment;
        public final long tasbihId;

        @Override
        public final void onClick(DialogInterface dialog, int which) {

            // The fragment's view model must already be set, or checkNotNull throws before any
            // work starts.
            HistoryViewModel viewModel = this.fragment.viewModel;
            Intrinsics.checkNotNull(viewModel);

            BuildersKt.launch(viewModel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TasbihHistoryClearItem(viewModel, this.tasbihId, null));
            // Anchoring to android.R.id.content places the snackbar on the activity's content
            // view. requireActivity and requireContext throw if the fragment is no longer attached
            // when the button is pressed.
            Snackbar snackbar = Snackbar.make(this.fragment.requireActivity().findViewById(android.R.id.content), this.fragment.getString(R.string.cleared), Snackbar.LENGTH_SHORT);
            Intrinsics.checkNotNullExpressionValue(snackbar, "make(\n                requireActivity().findViewById(android.R.id.content),\n                getString(R.string.cleared),\n                Snackbar.LENGTH_SHORT)");
            View snackbarView = snackbar.getView();
            Intrinsics.checkNotNullExpressionValue(snackbarView, "snackbar.view");
            // The background is set before show(), before the snackbar appears.
            snackbarView.setBackgroundColor(this.fragment.requireContext().getResources().getColor(R.color.back_item));
            snackbar.show();
        }

        public DeleteConfirmListener(TasbihHistoryFragment fragment, long tasbihId) {
            this.fragment = fragment;
            this.tasbihId = tasbihId;
        }
    }
