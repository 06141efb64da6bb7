/*
 * Abstract base for a layout holding one image view. It passes the root and field count to
 * ViewDataBinding and keeps no view fields, so this class does not expose the image.
 */
package app.qibla.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;


public abstract class IconBinding extends ViewDataBinding {
    public IconBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
