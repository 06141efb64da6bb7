/*
 * Abstract base for a layout with an icon, a title and a RecyclerView, exposing the three views as
 * final fields. Concrete subclasses must implement setViewModel to accept a HistoryViewModel.
 */
package app.qibla.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.list.HistoryViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ListBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView titleText;
    public final RecyclerView itemList;

    public ListBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView iconImage,
            TextView titleText,
            androidx.recyclerview.widget.RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.itemList = itemList;
    }

    /**
     * Abstract, so each concrete binding decides how the view model's data reaches these views and
     * when a rebind is requested.
     */
    public abstract void setViewModel(HistoryViewModel viewModel);
}
