package app.qibla.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of the portrait fragment_qibla, which has the same views as the landscape one.
 */
public class FragmentQiblaBinding extends CompassBinding {
    public FragmentQiblaBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
