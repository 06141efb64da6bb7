package app.history.details;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.qibla.binding.DetailsBinding;

import com.pelvivex.app.qibla.historyDetails.DetailsFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Icon V Observer.
 * Sets the icon for the reported status.
 */
public final class IconVObserver implements Observer {
    public final DetailsBinding binding;
    public final DetailsFragment fragment;

    public IconVObserver(DetailsBinding binding, DetailsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        DetailsBinding binding = this.binding;
        DetailsFragment fragment = this.fragment;
        // The value must be an Integer; any other type throws ClassCastException.
        Integer status = (Integer) value;
        int index = DetailsFragment.initialIndex;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ImageView icon = binding.dhuhrIcon;
        // A null status throws NullPointerException here, so iconV keeps its previous image.
        Intrinsics.checkNotNull(status);
        icon.setImageResource(fragment.getStatusIcon(status));
    }
}
