/*
 * Each emitted count adds a new CountObserver on the target LiveData, tied to the view's lifecycle
 * and carrying that count. Observers added for earlier counts stay registered until that lifecycle
 * is destroyed.
 */
package app.tasbih.details;


import com.pelvivex.app.qibla.tasbihDetails.TsabihDetailsFragment;
import androidx.lifecycle.Observer;

/**
 * Once the count is known, starts observing the target to show both.
 */
public final class DetailsObserver implements Observer {
    public final TasbihDetailsViewModel detailViewModel;
    public final TsabihDetailsFragment fragment;

    @Override
    public final void onChanged(Object o) {
        Integer count = (Integer) o;
        this.detailViewModel.target.observe(this.fragment.getViewLifecycleOwner(), new CountObserver(this.fragment, count));
    }

    public DetailsObserver(TasbihDetailsViewModel detailViewModel, TsabihDetailsFragment fragment) {
        this.detailViewModel = detailViewModel;
        this.fragment = fragment;
    }
}
