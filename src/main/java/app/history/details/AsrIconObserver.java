/*
 * Observer that maps each Integer status to a drawable resource through the fragment and applies
 * it to one ImageView. It keeps no state beyond its two references.
 */
package app.history.details;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.qibla.binding.DetailsBinding;

import com.pelvivex.app.qibla.historyDetails.DetailsFragment;

import kotlin.jvm.internal.Intrinsics;

/** Shows the asr status icon. */
public final class AsrIconObserver implements Observer {
    /**
     * Shows in binding.asarIcon the image that fragment.getStatusIcon picks for the status.
     */
    public final DetailsBinding binding;
    /**
     * Supplies getStatusIcon, the status-to-resource mapping.
     */
    public final DetailsFragment fragment;

    public AsrIconObserver(DetailsBinding binding, DetailsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // A value that is not an Integer throws ClassCastException here.
        Integer status = (Integer) value;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ImageView icon = binding.asarIcon;
        // A null status throws before setImageResource runs, so asarIcon keeps the image it had.
        Intrinsics.checkNotNull(status);
        icon.setImageResource(fragment.getStatusIcon(status));
    }
}
