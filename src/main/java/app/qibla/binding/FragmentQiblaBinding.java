package app.qibla.binding;

import android.view.View;

/**
 * The binding of the portrait fragment_qibla, which has the same views as the landscape one.
 */
public class FragmentQiblaBinding extends CompassBinding {
    public FragmentQiblaBinding(c.l.d_2 bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
