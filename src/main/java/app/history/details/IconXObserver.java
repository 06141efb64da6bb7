package app.history.details;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.qibla.binding.DetailsBinding;

import com.pelvivex.app.qibla.historyDetails.DetailsFragment;

import kotlin.jvm.internal.Intrinsics;

/** Icon X observer. */
public final class IconXObserver implements Observer {
    /**
     * Shows in iconX the image that fragment.getStatusIcon picks for the status.
     */
    public final DetailsBinding binding;
    public final DetailsFragment fragment;

    public IconXObserver(DetailsBinding binding, DetailsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        DetailsBinding binding = this.binding;
        DetailsFragment fragment = this.fragment;
        Integer status = (Integer) value;
        int index = DetailsFragment.initialIndex;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ImageView icon = binding.fastIcon;
        // A null status throws NullPointerException here, so iconX keeps its previous image.
        Intrinsics.checkNotNull(status);
        icon.setImageResource(fragment.getStatusIcon(status));
    }
}
