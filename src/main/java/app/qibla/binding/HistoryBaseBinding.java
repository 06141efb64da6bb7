/*
 * Holds the views of the history screen (an empty-state image and text plus the list) for
 * subclasses that find these views and pass them up; setting the view model is left to those
 * subclasses.
 */
package app.qibla.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.qibla.history.HistoryViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class HistoryBaseBinding extends ViewDataBinding {

    public final ImageView emptyImage;
    public final TextView emptyText;
    public final RecyclerView historyList;

    public HistoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView emptyImage
            , TextView emptyText
            , RecyclerView historyList
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.historyList = historyList;
    }
    /**
     * Each subclass decides whether the model is kept and bound.
     */
    public abstract void setViewModel(HistoryViewModel viewModel);

}
