/*
 * Binds a detail screen to a DetailsViewModel. It shows the model's dateText LiveData in the date
 * label, and it turns clicks on six status icons into status toggles that are saved through the
 * model. setViewModel marks the binding dirty. executeBindings then reads dateText, registers it
 * as local field 0 so that later changes return through onFieldChange, and sets the label. Click
 * listeners are attached once, on the first pass, and each carries an id that onItemClick uses to
 * choose the status to toggle.
 */
package app.qibla.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.common.listeners.PositionClickListener;
import app.history.details.DetailsViewModel;

import com.pelvivex.app.qibla.R;

public class PrayerTimesBinding2 extends DetailsBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Slots 1 to 7 are not listed here. mapBindings fills them from the binding tags in the
     * layout, and the constructor clears those tags afterwards.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fajar_layout, 8);
        sViewsWithIds.put(R.id.fajar_txt, 9);
        sViewsWithIds.put(R.id.dhuhr_layout, 10);
        sViewsWithIds.put(R.id.dhuhr_txt, 11);
        sViewsWithIds.put(R.id.asar_layout, 12);
        sViewsWithIds.put(R.id.asar_txt, 13);
        sViewsWithIds.put(R.id.maghrib_layout, 14);
        sViewsWithIds.put(R.id.maghrib_txt, 15);
        sViewsWithIds.put(R.id.isha_layout, 16);
        sViewsWithIds.put(R.id.isha_txt, 17);
        sViewsWithIds.put(R.id.fast_layout, 18);
        sViewsWithIds.put(R.id.fast_txt, 19);
        sViewsWithIds.put(R.id.tasbih_layout, 20);
        sViewsWithIds.put(R.id.tasbih_txt, 21);
        sViewsWithIds.put(R.id.tasbih_daily, 22);
    }

    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener fourthClickListener;
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener sixthClickListener;
    public final View.OnClickListener thirdClickListener;
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener fifthClickListener;

    /**
     * Guarded by this binding's monitor. The setters and onFieldChange set bits, and
     * executeBindings reads and clears them in one step. The -1 start value is overwritten in the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    public PrayerTimesBinding2(DataBindingComponent bindingComponent, View root) {
        // 23 slots: one more than the highest index in sViewsWithIds, which is 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private PrayerTimesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the dateText LiveData. The slot order must
        // match DetailsBinding's constructor: icon slots 4, 3, 2, 7, 6 and 5 are each followed by
        // the matching row layout and text, date slot 1 follows the asar group, and the tasbih
        // slots 22, 20 and 21 come last. Swapping two same-typed slots would compile but bind the
        // wrong view.
        super(bindingComponent, root, 1
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[1]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[10]
                , (TextView) bindings[11]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[8]
                , (TextView) bindings[9]
                , (ImageView) bindings[7]
                , (ConstraintLayout) bindings[18]
                , (TextView) bindings[19]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[16]
                , (TextView) bindings[17]
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[22]
                , (ConstraintLayout) bindings[20]
                , (TextView) bindings[21]
        );
        // Clears the lookup tags on the seven tagged views and the root once they have been found.
        // The root then carries this binding under R.id.dataBinding instead.
        this.asarIcon.setTag(null);
        this.dateLabel.setTag(null);
        this.dhuhrIcon.setTag(null);
        this.fajarIcon.setTag(null);
        this.fastIcon.setTag(null);
        this.ishaIcon.setTag(null);
        this.maghribIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        fourthClickListener = new PositionClickListener(this, 4);
        secondClickListener = new PositionClickListener(this, 2);
        sixthClickListener = new PositionClickListener(this, 6);
        thirdClickListener = new PositionClickListener(this, 3);
        firstClickListener = new PositionClickListener(this, 1);
        fifthClickListener = new PositionClickListener(this, 5);
        synchronized(this) {
                // Only bit 2 is set, yet the first pass also refreshes the date, because both date
                // blocks test 0x7: 4 & 7 = 4, which is non-zero.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction, or from a setViewModel call or a dateText change, until the next
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(DetailsViewModel ViewModel) {
        // Setting bit 1 alone re-reads and re-registers dateText (2 & 7 = 2) but does not reattach
        // the listeners (2 & 4 = 0). The listeners read this.viewModel at click time, so they see
        // the new model without a rebind.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the dateText LiveData, is observed. Any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDateText(MutableLiveData<String> ViewModelDateText, int fieldId) {
        // A value change arrives with fieldId 0. Setting bit 0 and returning true makes the base
        // class schedule executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String viewModelDateTextGetValue = null;
        MutableLiveData<String> viewModelDateText = null;
        // The flags are copied and cleared under the lock, so a change that lands while the views
        // are being updated sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailsViewModel viewModel = this.viewModel;

        // Any of the three bits re-reads the date. With no view model, viewModelDateText stays
        // null, so the registration below is dropped and the label is given null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dateText
                    viewModelDateText = viewModel.dateText;
                }
                // Registers dateText as local field 0, replacing any LiveData registered there
                // before, so that its changes call onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelDateText);

                if (viewModelDateText != null) {
                    // read viewModel.dateText.getValue()
                    viewModelDateTextGetValue = viewModelDateText.getValue();
                }
        }
        // Only the constructor sets bit 2, so the listeners are attached on the first pass and
        // left in place afterwards.
        if ((dirtyFlags & 0x4L) != 0) {
            this.asarIcon.setOnClickListener(thirdClickListener);
            this.dhuhrIcon.setOnClickListener(secondClickListener);
            this.fajarIcon.setOnClickListener(firstClickListener);
            this.fastIcon.setOnClickListener(sixthClickListener);
            this.ishaIcon.setOnClickListener(fifthClickListener);
            this.maghribIcon.setOnClickListener(fourthClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.dateLabel, viewModelDateTextGetValue);
        }
    }

    // Each click toggles a status: 0, -1 and a status not loaded yet become 1, any other value
    // becomes 0.
    @Override
    public final void onItemClick(int callbackId, View callbackArg) {
        // An id outside 1 to 6 matches no case and is ignored.
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                DetailsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model the click is dropped: no status changes and nothing is saved.
                if (viewModelJavaLangObjectNull) {
                    // getValue can return null before the status is loaded, which is why null is
                    // tested before intValue().
                    Integer current = viewModel.fajarStatus.getValue();
                    if (current == null || current.intValue() != 0) {
                        // Worked values: a current of 1 reaches this point and becomes 0, while -1
                        // fails the test and becomes 1.
                        if (current != null && current.intValue() != -1) {
                            viewModel.fajarStatus.setValue(0);
                        } else {
                            viewModel.fajarStatus.setValue(1);
                        }
                    } else {
                        viewModel.fajarStatus.setValue(1);
                    }
                    // saveStatus runs after the new value is set, once per click.
                    viewModel.saveStatus();
                }
                break;
            }
            // Same toggle on dhuhrStatus; id 2 comes from secondClickListener on dhuhrIcon.
            case 2: {
                // localize variables for thread safety
                DetailsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    Integer current = viewModel.dhuhrStatus.getValue();
                    if (current == null || current.intValue() != 0) {
                        if (current != null && current.intValue() != -1) {
                            viewModel.dhuhrStatus.setValue(0);
                        } else {
                            viewModel.dhuhrStatus.setValue(1);
                        }
                    } else {
                        viewModel.dhuhrStatus.setValue(1);
                    }
                    viewModel.saveStatus();
                }
                break;
            }
            // Same toggle on asarStatus, via thirdClickListener on asarIcon.
            case 3: {
                // localize variables for thread safety
                DetailsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    Integer current = viewModel.asarStatus.getValue();
                    if (current == null || current.intValue() != 0) {
                        if (current != null && current.intValue() != -1) {
                            viewModel.asarStatus.setValue(0);
                        } else {
                            viewModel.asarStatus.setValue(1);
                        }
                    } else {
                        viewModel.asarStatus.setValue(1);
                    }
                    viewModel.saveStatus();
                }
                break;
            }
            // Same toggle on maghribStatus, via fourthClickListener on maghribIcon.
            case 4: {
                // localize variables for thread safety
                DetailsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    Integer current = viewModel.maghribStatus.getValue();
                    if (current == null || current.intValue() != 0) {
                        if (current != null && current.intValue() != -1) {
                            viewModel.maghribStatus.setValue(0);
                        } else {
                            viewModel.maghribStatus.setValue(1);
                        }
                    } else {
                        viewModel.maghribStatus.setValue(1);
                    }
                    viewModel.saveStatus();
                }
                break;
            }
            // Same toggle on ishaStatus, via fifthClickListener on ishaIcon.
            case 5: {
                // localize variables for thread safety
                DetailsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    Integer current = viewModel.ishaStatus.getValue();
                    if (current == null || current.intValue() != 0) {
                        if (current != null && current.intValue() != -1) {
                            viewModel.ishaStatus.setValue(0);
                        } else {
                            viewModel.ishaStatus.setValue(1);
                        }
                    } else {
                        viewModel.ishaStatus.setValue(1);
                    }
                    viewModel.saveStatus();
                }
                break;
            }
            // Same toggle on fastStatus, via sixthClickListener on fastIcon.
            case 6: {
                // localize variables for thread safety
                DetailsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    Integer current = viewModel.fastStatus.getValue();
                    if (current == null || current.intValue() != 0) {
                        if (current != null && current.intValue() != -1) {
                            viewModel.fastStatus.setValue(0);
                        } else {
                            viewModel.fastStatus.setValue(1);
                        }
                    } else {
                        viewModel.fastStatus.setValue(1);
                    }
                    viewModel.saveStatus();
                }
                break;
            }
        }
    }
    // flag mapping
        // flag 0 (0x1L): viewModel.dateText
        // flag 1 (0x2L): viewModel
        // flag 2 (0x4L): initial binding of the click listeners

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so the view model can be set only by calling setViewModel
        // directly.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Requests a rebind without setting any bit. Once executeBindings has cleared the flags,
        // that pass updates nothing.
        requestRebind();
    }
}
