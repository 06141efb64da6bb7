/*
 * Abstract data-binding base that keeps the two views of a map screen, an ImageView and a MapView,
 * as public final fields for callers to use.
 */
package app.qibla.binding;

import android.view.View;
import android.widget.ImageView;


import com.google.android.gms.maps.MapView;
import androidx.databinding.ViewDataBinding;

public abstract class MapBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final MapView mapView;

    public MapBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView, MapView mapView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.mapView = mapView;
    }

}
