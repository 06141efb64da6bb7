/*
 * Copies each address value pushed by the observed source into the fragment's address text view,
 * and skips null or blank values so the address already shown stays on screen.
 */
package app.prayer.viewmodel;

import androidx.lifecycle.Observer;

import app.qibla.binding.HomeBinding2;
import com.pelvivex.app.qibla.mianView.MainFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AddressTextObserver implements Observer {
    public final MainFragment fragment;

    @Override
    public final void onChanged(Object value) {
        String address = (String) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        boolean blank;
        // A null or whitespace-only string counts as blank. For example, "  " sets blank to true
        // and nothing is written.
        if (address != null && !StringsKt.isBlank(address)) {
            blank = false;
        } else {
            blank = true;
        }

        if (!blank) {
            HomeBinding2 binding = fragment.binding;
            // If the fragment's binding is not yet set, the Kotlin helper throws here, so the null
            // assignment after it is never reached.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }

            binding.addressText.setText(address);
        }
    }

    public AddressTextObserver(MainFragment fragment) {
        this.fragment = fragment;
    }
}
