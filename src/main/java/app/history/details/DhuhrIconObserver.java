package app.history.details;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.qibla.binding.DetailsBinding;

import com.pelvivex.app.qibla.historyDetails.DetailsFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the dhuhr status icon: sets the icon for the reported status.
 */
public final class DhuhrIconObserver implements Observer {
    public final DetailsBinding binding;
    public final DetailsFragment fragment;

    public DhuhrIconObserver(DetailsBinding binding, DetailsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // The value must be an Integer; any other type throws ClassCastException.
        Integer status = (Integer) value;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ImageView icon = binding.dhuhrIcon;
        // A null status throws NullPointerException here, so binding.dhuhrIcon keeps its previous
        // image.
        Intrinsics.checkNotNull(status);
        icon.setImageResource(fragment.getStatusIcon(status));
    }
}
