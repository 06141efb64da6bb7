/*
 * Binds one TasbihRecord to a list item. It shows a done mark, a title from the record's time, a
 * five-step progress bar, the zikr count and a percent label, and it forwards item clicks to a
 * PrayerClickHandler with the record's prayerId. setPrayer marks the record bit, and
 * executeBindings redraws the views from the record. setViewModel only stores the handler, which
 * is read when a click happens.
 */
package app.qibla.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingUtils;
import app.common.listeners.PositionClickListener;
import app.prayer.data.TasbihRecord;
import app.qibla.history.PrayerClickHandler;

import com.pelvivex.app.qibla.R;

public class ZikrItemBindingImpl extends ZikrItemBinding implements PositionClickListener.ItemClickCallback {

    // listeners
    public final View.OnClickListener clickListener;

    public long mDirtyFlags = -1L;

    public ZikrItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots and no id map, so every view, the root included, is found by its binding tag.
        // Slot 0 is the item layout, 1 the progress bar, 2 the done image, 3 the percent text, 4
        // the zikr text and 5 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ZikrItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (ProgressBar) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.doneImage.setTag(null);
        this.titleText.setTag(null);
        this.itemLayout.setTag(null);
        this.progressBar.setTag(null);
        this.zikrText.setTag(null);
        this.percentText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        synchronized (this) {
            // Only the listener bit is set. The first pass attaches the listener and, since 4 & 5
            // = 4, also draws from the record if one has been set by then.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPrayer(TasbihRecord Prayer) {
        this.prayer = Prayer;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setViewModel(PrayerClickHandler ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // A new handler needs no redraw: bit 1 matches neither mask in executeBindings (2 & 5
            // = 0 and 2 & 4 = 0).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TasbihRecord prayer = this.prayer;

        // Runs for bit 0 (a new record) or bit 2 (the first pass). With a null record every view
        // keeps its previous content, which in a reused list row is the last record shown.
        if ((dirtyFlags & 0x5L) != 0) {
            if (prayer != null) {
                this.doneImage.setVisibility(BindingUtils.isComplete(prayer) ? View.VISIBLE : View.GONE);
            }
            if (prayer != null) {
                this.titleText.setText(BindingUtils.localizedTitle(prayer.timeMilli));
            }
            if (prayer != null) {
                // Worked value: with fajr 1, dhuhr 1, asr 0, maghrib 1 and isha 2, only the fields
                // equal to 1 count, giving 3 of 5.
                this.progressBar.setMax(5);
                // one point for each of the five steps that is done
                this.progressBar.setProgress((prayer.fajr == 1 ? 1 : 0) + (prayer.dhuhr == 1 ? 1 : 0)
                        + (prayer.asr == 1 ? 1 : 0) + (prayer.maghrib == 1 ? 1 : 0)
                        + (prayer.isha != 1 ? 0 : 1));
                // INVISIBLE keeps the bar's space in the layout, whereas doneImage uses GONE when
                // the record is not complete.
                this.progressBar.setVisibility(BindingUtils.isComplete(prayer) ? View.INVISIBLE : View.VISIBLE);
            }
            if (prayer != null) {
                this.zikrText.setText(this.zikrText.getContext().getString(R.string.zikr_) + " " + prayer.tsbih);
            }
            if (prayer != null) {
                // The label is compared as a string: exactly "100%" hides percentText, and any
                // other label is shown.
                if (BindingUtils.progressLabel(prayer).equals("100%")) {
                    this.percentText.setVisibility(View.GONE);
                } else {
                    this.percentText.setVisibility(View.VISIBLE);
                    this.percentText.setText(BindingUtils.progressLabel(prayer));
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set once, since only the constructor sets bit 2.
            this.itemLayout.setOnClickListener(clickListener);
        }
    }

    /**
     * callbackId is not checked, because this binding creates only one listener, with id 1. The
     * record and handler are read at click time, so the latest values from setPrayer and
     * setViewModel are used. With no handler, the click does nothing.
     */
    @Override
    public final void onItemClick(int callbackId, View callbackArg) {
        // localize variables for thread safety
        TasbihRecord prayer = this.prayer;
        PrayerClickHandler viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClick.invoke(prayer.prayerId);
        }
    }
    // flag mapping
    // flag 0 (0x1L): prayer
    // flag 1 (0x2L): viewModel
    // flag 2 (0x4L): initial binding of the click listener

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused; the record and handler are set only through setPrayer and
        // setViewModel.
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
