/*
 * Binds the seven prayer-time LiveData strings of a PrayerViewModel to seven TextViews on a
 * scrolling prayer screen. The constructor fills a 40-slot view array and hands it to
 * HomeBinding2. setViewModel and LiveData changes set bits in mDirtyFlags; executeBindings
 * snapshots those bits, re-reads only the affected LiveData and calls
 * TextViewBindingAdapter.setText for the matching views. Bits 0 to 6 stand for the individual
 * LiveData fields, bit 7 for the view model itself and bit 8 for the first bind, so every per-time
 * check includes bits 7 and 8.
 */
package app.qibla.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;


import app.prayer.viewmodel.PrayerViewModel;

import com.pelvivex.app.qibla.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class PrayerTimesBindingImpl extends HomeBinding2 {

    /**
     * Maps view ids to slots 8 to 39 of the array that mapBindings fills. Slots 0 to 7 are not in
     * this table: slot 0 is the root ScrollView, and slots 1 to 7 are views the constructor casts
     * to TextView.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.constraint_layout_time, 8);
        viewIdToIndex.put(R.id.address_name, 9);
        viewIdToIndex.put(R.id.next_prayer, 10);
        viewIdToIndex.put(R.id.azan_sobah, 11);
        viewIdToIndex.put(R.id.img_mosque, 12);
        viewIdToIndex.put(R.id.img_clock, 13);
        viewIdToIndex.put(R.id.left_time, 14);
        viewIdToIndex.put(R.id.adView, 15);
        viewIdToIndex.put(R.id.sun, 16);
        viewIdToIndex.put(R.id.ssv2, 17);
        viewIdToIndex.put(R.id.azan, 18);
        viewIdToIndex.put(R.id.imsak_layout, 19);
        viewIdToIndex.put(R.id.imsak_txt, 20);
        viewIdToIndex.put(R.id.imsak_bell, 21);
        viewIdToIndex.put(R.id.fajar_layout, 22);
        viewIdToIndex.put(R.id.fajar_txt, 23);
        viewIdToIndex.put(R.id.fajar_bell, 24);
        viewIdToIndex.put(R.id.dhuhr_layout, 25);
        viewIdToIndex.put(R.id.dhuhr_txt, 26);
        viewIdToIndex.put(R.id.dhuhr_bell, 27);
        viewIdToIndex.put(R.id.asar_layout, 28);
        viewIdToIndex.put(R.id.asar_txt, 29);
        viewIdToIndex.put(R.id.asar_bell, 30);
        viewIdToIndex.put(R.id.maghrib_layout, 31);
        viewIdToIndex.put(R.id.maghrib_txt, 32);
        viewIdToIndex.put(R.id.maghrib_bell, 33);
        viewIdToIndex.put(R.id.isha_layout, 34);
        viewIdToIndex.put(R.id.isha_txt, 35);
        viewIdToIndex.put(R.id.isha_bell, 36);
        viewIdToIndex.put(R.id.midnight_layout, 37);
        viewIdToIndex.put(R.id.midnight_txt, 38);
        viewIdToIndex.put(R.id.midnight_bell, 39);
    }
    // views
    public final ScrollView scrollView;

    public PrayerTimesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Forty slots: the root, seven bound TextViews and the 32 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, viewIdToIndex));
    }

    private PrayerTimesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count: one observable slot per prayer-time LiveData, numbered 0
        // to 6 in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 7
                , (com.google.android.gms.ads.AdView) bindings[15]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (com.airbnb.lottie.LottieAnimationView) bindings[30]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (com.airbnb.lottie.LottieAnimationView) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[2]
                , (com.airbnb.lottie.LottieAnimationView) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (com.thz.anaclocklib.AnaClock) bindings[13]
                , (com.airbnb.lottie.LottieAnimationView) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (com.airbnb.lottie.LottieAnimationView) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[6]
                , (com.airbnb.lottie.LottieAnimationView) bindings[36]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[5]
                , (com.airbnb.lottie.LottieAnimationView) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[7]
                , (com.airbnb.lottie.LottieAnimationView) bindings[39]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[10]
                , (com.pelvivex.app.qibla.utils.SunView) bindings[17]
                , (android.widget.TextView) bindings[16]
        );
        // Tags on the bound views and the root are cleared once mapBindings has collected them.
        this.asrTimeText.setTag(null);
        this.dhuhrTimeText.setTag(null);
        this.fajrTimeText.setTag(null);
        this.imsakTimeText.setTag(null);
        this.ishaTimeText.setTag(null);
        this.maghribTimeText.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.midnightTimeText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the data-binding library
        // can find it again from that view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 8 (0x100) is the initial-bind bit. Every mask in executeBindings contains it, so
            // the first pass sets all seven texts, each to null while viewModel is still unset.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(PrayerViewModel viewModel) {
        // A view model swap sets bit 7 (0x80), which is part of every per-time mask, so on the
        // next pass all seven LiveData are re-read and re-registered from the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        // requestRebind defers the actual work, so several changes made before it runs are handled
        // in a single executeBindings pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered LiveData changes. localFieldId is the slot given to
        // updateLiveDataRegistration (0 imsak, 1 fajr, 2 dhuhr, 3 isha, 4 midnight, 5 asr, 6
        // maghrib) and sets the dirty bit of the same number. Only fieldId 0 counts as a change;
        // returning true asks for a rebind, and false leaves the flags untouched.
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
        }
        // Slot numbers outside 0 to 6 are not registered anywhere in this class and fall through
        // to false.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. Bits set by another thread while the
        // views are being updated stay in mDirtyFlags and trigger another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImsakTimeGetValue = null;
        java.lang.String viewModelFajrTimeGetValue = null;
        java.lang.String viewModelDhuhrTimeGetValue = null;
        java.lang.String viewModelIshaTimeGetValue = null;
        java.lang.String viewModelMidnightTimeGetValue = null;
        java.lang.String viewModelAsrTimeGetValue = null;
        java.lang.String viewModelMaghribTimeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAsrTime = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelImsakTime = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMaghribTime = null;
        // Read once into a local, so one pass uses one view model even if setViewModel runs in the
        // meantime.
        PrayerViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFajrTime = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelIshaTime = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDhuhrTime = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMidnightTime = null;

        // 0x1ff covers all nine bits; with none set, the whole lookup is skipped and every setText
        // check below fails as well.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 = 0x100 | 0x80 | 0x1: imsak is refreshed on the first bind, on a new view
            // model, or when imsakTime itself changed. The other six blocks follow the same
            // pattern with their own bit; for example, 0x1a0 adds bit 5 (0x20) for asr.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    viewModelImsakTime = viewModel.imsakTime;
                }
                // Registering slot 0 is what routes later imsakTime changes back through
                // onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelImsakTime);
                if (viewModelImsakTime != null) {
                    // getValue is null until the LiveData has been given a value, and setText then
                    // receives null.
                    viewModelImsakTimeGetValue = viewModelImsakTime.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    viewModelFajrTime = viewModel.fajrTime;
                }
                updateLiveDataRegistration(1, viewModelFajrTime);
                if (viewModelFajrTime != null) {
                    viewModelFajrTimeGetValue = viewModelFajrTime.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    viewModelDhuhrTime = viewModel.dhuhrTime;
                }
                updateLiveDataRegistration(2, viewModelDhuhrTime);
                if (viewModelDhuhrTime != null) {
                    viewModelDhuhrTimeGetValue = viewModelDhuhrTime.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    viewModelIshaTime = viewModel.ishaTime;
                }
                updateLiveDataRegistration(3, viewModelIshaTime);
                if (viewModelIshaTime != null) {
                    viewModelIshaTimeGetValue = viewModelIshaTime.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    viewModelMidnightTime = viewModel.midnightTime;
                }
                updateLiveDataRegistration(4, viewModelMidnightTime);
                if (viewModelMidnightTime != null) {
                    viewModelMidnightTimeGetValue = viewModelMidnightTime.getValue();
                }
            }
            // Worked example: asrTime gets a new string, onFieldChange(5, ..., 0) sets 0x20, and
            // on the next pass only this block and the asr setText match, because 0x20 is absent
            // from the other six masks.
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    viewModelAsrTime = viewModel.asrTime;
                }
                updateLiveDataRegistration(5, viewModelAsrTime);
                if (viewModelAsrTime != null) {
                    viewModelAsrTimeGetValue = viewModelAsrTime.getValue();
                }
            }
            // 0x1c0 adds bit 6 (0x40), the slot that maghribTime is registered under just below.
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    viewModelMaghribTime = viewModel.maghribTime;
                }
                updateLiveDataRegistration(6, viewModelMaghribTime);
                if (viewModelMaghribTime != null) {
                    viewModelMaghribTimeGetValue = viewModelMaghribTime.getValue();
                }
            }
        }
        // Each setText uses the same mask as its lookup block, so a view is written exactly when
        // its value was re-read; otherwise its text is left as it was.
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.asrTimeText, viewModelAsrTimeGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.dhuhrTimeText, viewModelDhuhrTimeGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.fajrTimeText, viewModelFajrTimeGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.imsakTimeText, viewModelImsakTimeGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.ishaTimeText, viewModelIshaTimeGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.maghribTimeText, viewModelMaghribTimeGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.midnightTimeText, viewModelMidnightTimeGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imsakTime
        flag 1 (0x2L): viewModel.fajrTime
        flag 2 (0x4L): viewModel.dhuhrTime
        flag 3 (0x8L): viewModel.ishaTime
        flag 4 (0x10L): viewModel.midnightTime
        flag 5 (0x20L): viewModel.asrTime
        flag 6 (0x40L): viewModel.maghribTime
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here; the view model arrives through setViewModel.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Schedules a pass without setting any dirty bit, so executeBindings sees only the bits
        // already pending.
        requestRebind();
    }
}
