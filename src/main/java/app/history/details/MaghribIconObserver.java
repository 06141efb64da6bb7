/*
 * Observer that turns each Integer status into a drawable resource through the fragment and
 * applies it to one ImageView; it keeps nothing but its two references.
 */
package app.history.details;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.qibla.binding.DetailsBinding;

import com.pelvivex.app.qibla.historyDetails.DetailsFragment;

import kotlin.jvm.internal.Intrinsics;

/** Shows the maghrib status icon. */
public final class MaghribIconObserver implements Observer {
    /**
     * Shows in binding.maghribIcon the image that fragment.getStatusIcon picks for the status.
     */
    public final DetailsBinding binding;
    /**
     * Provides getStatusIcon, the status-to-resource mapping.
     */
    public final DetailsFragment fragment;

    public MaghribIconObserver(DetailsBinding binding, DetailsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // A value of another type throws ClassCastException at this cast.
        Integer status = (Integer) value;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ImageView icon = binding.maghribIcon;
        // A null status throws before setImageResource runs, so maghribIcon keeps the image it
        // showed before.
        Intrinsics.checkNotNull(status);
        icon.setImageResource(fragment.getStatusIcon(status));
    }
}
