/*
 * Abstract data-binding base for a layout with seven weekday check boxes; the constructor passes
 * only the component, root and local field count on to ViewDataBinding.
 */
package app.qibla.binding;

import android.view.View;
import android.widget.CheckBox;
import androidx.databinding.ViewDataBinding;


public abstract class DayCheckBoxesBinding extends ViewDataBinding {

    public DayCheckBoxesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox friday, CheckBox monday, CheckBox saturday, CheckBox sunday, CheckBox thursday, CheckBox tuesday, CheckBox wednesday) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
