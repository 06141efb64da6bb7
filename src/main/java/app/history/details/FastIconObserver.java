package app.history.details;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.qibla.binding.DetailsBinding;

import com.pelvivex.app.qibla.historyDetails.DetailsFragment;

import kotlin.jvm.internal.Intrinsics;

/** Shows the fast status icon. */
public final class FastIconObserver implements Observer {
    /**
     * Shows in binding.fastIcon the image that fragment.getStatusIcon picks for the status.
     */
    public final DetailsBinding binding;
    public final DetailsFragment fragment;

    public FastIconObserver(DetailsBinding binding, DetailsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        Integer status = (Integer) value;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ImageView icon = binding.fastIcon;
        // A null status throws NullPointerException here, so binding.fastIcon keeps its previous
        // image.
        Intrinsics.checkNotNull(status);
        icon.setImageResource(fragment.getStatusIcon(status));
    }
}
