/*
 * Binds a compass layout to a QiblaViewModel held by the superclass. A text view follows the view
 * model's distanceText LiveData, and a click on the calibration button sets the view model's
 * isCalibrated to TRUE. Setters and LiveData callbacks set bits in dirtyFlags and request a
 * rebind. executeBindings snapshots and clears those bits under the lock. Depending on which bits
 * were set, it then re-reads the LiveData and sets the text, attaches the click listener, or both.
 */
package app.qibla.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LiveData;

import app.common.listeners.PositionClickListener;
import app.qibla.compass.QiblaViewModel;

import com.pelvivex.app.qibla.R;
import com.google.android.gms.ads.AdView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class CompassBinding extends CompassBaseBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Starting with id += 3 leaves slots 1 and 2 out of the id table. R.id.dirction gets slot 3
     * and R.id.location_name gets slot 16, within the 17 slots requested below.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    // bit 0: distance text, bit 1: view model, bit 2: initial binding
    public long dirtyFlags = -1;
    /**
     * Outer layout taken from slot 0. Its tag is cleared in the constructor.
     */
    public final ConstraintLayout root;

    /**
     * Created once in the constructor with this binding as its ItemClickCallback. It is attached
     * to calibrationButton only on the initial pass.
     */
    public final View.OnClickListener clickCallback;

    static {
        int id = 0;
        viewIds.put(R.id.dirction, id += 3);
        viewIds.put(R.id.back_compass, ++id);
        viewIds.put(R.id.arrow_compass, ++id);
        viewIds.put(R.id.arrow, ++id);
        viewIds.put(R.id.error, ++id);
        viewIds.put(R.id.box_qibla, ++id);
        viewIds.put(R.id.txt_acc, ++id);
        viewIds.put(R.id.progress_horizontal, ++id);
        viewIds.put(R.id.percent_txt, ++id);
        viewIds.put(R.id.guideline, ++id);
        viewIds.put(R.id.qibla_degree, ++id);
        viewIds.put(R.id.adView, ++id);
        viewIds.put(R.id.location_image, ++id);
        viewIds.put(R.id.location_name, ++id);
    }

    public CompassBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, null, viewIds));
    }

    private CompassBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount is 1 because exactly one LiveData, local field 0, is observed.
        super(bindingComponent, view, 1, (AdView) bindings[14], (ImageView) bindings[6],
             (ImageView) bindings[5], (ImageView) bindings[4], (ConstraintLayout) bindings[8],
             (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[7],
             (Guideline) bindings[12], (ImageView) bindings[15], (TextView) bindings[16],
             (ConstraintLayout) bindings[1], (TextView) bindings[11], (ProgressBar) bindings[10],
             (TextView) bindings[13], (TextView) bindings[9]);
        this.distanceText.setTag(null);
        this.calibrationButton.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);

        clickCallback = new PositionClickListener(CompassBinding.this, 1);
        // Only bit 2 is set, so the first pass in executeBindings() both reads the distance text
        // and attaches the click listener.
        synchronized (this) {
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    /**
     * The position is ignored because this binding has a single click callback. When no view model
     * is set, the click does nothing.
     */
    @Override
    public final void onItemClick(int position, View view) {
        QiblaViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        if ((viewModel) != (null)) {
            viewModelJavaLangObjectNull = true;
        }
        if (viewModelJavaLangObjectNull) {
            viewModel.isCalibrated.setValue(Boolean.TRUE);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means any bit set after this point by a
            // setter or LiveData callback survives for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QiblaViewModel viewModel = this.viewModel;
        LiveData androidxLifecycleLiveDataStringViewModelDistanceText = null;
        CharSequence viewModelDistanceTextValue = null;
        // Mask 0x7 covers all three bits, so a LiveData change (0x1), a new view model (0x2) or
        // the initial pass (0x4) each cause a re-read. For example, after setViewModel only 0x2 is
        // set: the text is refreshed, but the listener is not reattached.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.distanceText
                androidxLifecycleLiveDataStringViewModelDistanceText = viewModel.distanceText;
            }
            // Points local field 0 at the current LiveData, which routes its later updates to
            // onFieldChange. When the view model is null, the text below is set to null.
            updateLiveDataRegistration(0, androidxLifecycleLiveDataStringViewModelDistanceText);


            if (androidxLifecycleLiveDataStringViewModelDistanceText != null) {
                viewModelDistanceTextValue = (CharSequence) androidxLifecycleLiveDataStringViewModelDistanceText.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.distanceText, viewModelDistanceTextValue);
        }
        // Only the initial bit attaches the listener. The listener object never changes, so later
        // passes skip this step.
        if ((dirtyFlags & 0x4L) != 0) {

            this.calibrationButton.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the distanceText LiveData registered in executeBindings. No other local
        // field exists, so every other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDistanceText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDistanceText(androidx.lifecycle.LiveData<java.lang.String> ViewModelDistanceText, int fieldId) {
        // fieldId 0 means the whole value changed. Setting bit 0 and returning true makes the
        // library schedule a pass that re-reads the text.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Setting bit 1 forces the next pass to re-read distanceText from the new view model and
     * re-register its LiveData, even when the new view model is null.
     */
    @Override
    public void setViewModel(QiblaViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Generic variable ids are not handled, so the view model has to be supplied through
        // setViewModel.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Leaves dirtyFlags as it is, so the pass requested here applies only the bits already
        // pending.
        requestRebind();
    }
}
