/*
 * Shows each observed Long as decimal text in binding.prayerIdText.
 */
package app.history.details;

import androidx.lifecycle.Observer;

import app.qibla.binding.DetailsBinding;


import kotlin.jvm.internal.Intrinsics;

/** Prayer ID text observer. */
public final class PrayerIdTextObserver implements Observer {
    public final DetailsBinding binding;

    public PrayerIdTextObserver(DetailsBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChanged(Object value) {
        Long prayerId = (Long) value;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        // Uses String.valueOf on a Long object, so 42 shows as "42" and a null value shows as the
        // text "null" rather than throwing.
        binding.prayerIdText.setText(String.valueOf(prayerId));
    }
}
