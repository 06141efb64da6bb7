package app.history.details;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.qibla.binding.DetailsBinding;

import com.pelvivex.app.qibla.historyDetails.DetailsFragment;

import kotlin.jvm.internal.Intrinsics;

/** Shows the isha status icon. */
public final class IshaIconObserver implements Observer {
    /**
     * Shows in binding.ishaIcon the image that fragment.getStatusIcon picks for the status.
     */
    public final DetailsBinding binding;
    public final DetailsFragment fragment;

    public IshaIconObserver(DetailsBinding binding, DetailsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        Integer status = (Integer) value;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ImageView icon = binding.ishaIcon;
        // A null status throws NullPointerException here, so binding.ishaIcon keeps its previous
        // image.
        Intrinsics.checkNotNull(status);
        icon.setImageResource(fragment.getStatusIcon(status));
    }
}
