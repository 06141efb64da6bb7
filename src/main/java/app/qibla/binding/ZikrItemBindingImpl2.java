/*
 * Fills one tasbih list row from a TasbihPrayer and routes taps on the row to a ClickHandler.
 * setZikrItem and setTasbihViewModel store their value, set a dirty bit and request a rebind.
 * executeBindings then refreshes the row's texts, icon and progress from zikrItem. Taps on
 * rootLayout go through a PositionClickListener into onItemClick, which reads both variables at
 * the moment of the tap.
 */
package app.qibla.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;


import app.common.listeners.PositionClickListener;
import app.prayer.data.TasbihPrayer;
import app.list.ClickHandler;

import com.pelvivex.app.qibla.R;
import androidx.databinding.DataBindingComponent;
import app.binding.AppHelpers;

public class ZikrItemBindingImpl2 extends ZikrItemBinding2 implements PositionClickListener.ItemClickCallback {

    // listeners
    public final View.OnClickListener mCallback1;
    /**
     * The constructor replaces the -1 start value with 0x4; field initializers run after super
     * returns and before the rest of the constructor body.
     */
    public long mDirtyFlags = -1L;

    public ZikrItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // With no id table, mapBindings finds all six views, root included, through their binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ZikrItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.doneIcon.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.zikrNameText.setTag(null);
        this.percentText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback1 = new PositionClickListener(this, 1);
        synchronized (this) {
            // Only the first-bind bit is set, which drives both the field refresh (mask 0x6) and
            // attaching mCallback1 (mask 0x4).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // callback impls
    @Override
    public final void onItemClick(int position, View clickedView) {
        // Both variables are read at click time, so a later setTasbihViewModel takes effect
        // without a rebind. With a handler set, zikrItem has to be non-null, because its tasbihId
        // is passed to the callback.
        ClickHandler tasbihViewModel = this.tasbihViewModel;
        TasbihPrayer zikrItem = this.zikrItem;
        if (tasbihViewModel != null) {
            tasbihViewModel.callback.invoke(zikrItem.tasbihId);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TasbihPrayer zikrItem = this.zikrItem;

        // 0x6 covers a new zikrItem and the first bind. A tasbihViewModel change alone (0x1)
        // updates no view, since the handler is only read in onItemClick. With zikrItem null,
        // every view keeps its previous content.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageView doneIcon = this.doneIcon;
            if (zikrItem != null) {
                int goal = zikrItem.tasbihGoal;
                // the check mark shows once a non-zero goal has been reached
                doneIcon.setVisibility(goal != 0 && zikrItem.tasbihGoalCount == goal ? View.VISIBLE : View.GONE);
            }
            TextView titleText = this.titleText;
            if (zikrItem != null) {
                titleText.setText(AppHelpers.dateTitle(zikrItem.timeMilliStart));
            }
            ProgressBar progressBar = this.progressBar;
            if (zikrItem != null) {
                // Max is the goal and progress is the current count, so a goal of 33 with a count
                // of 11 leaves the bar one third full.
                progressBar.setMax(zikrItem.tasbihGoal);
                progressBar.setProgress(zikrItem.tasbihGoalCount);
                int goal = zikrItem.tasbihGoal;
                // This is the reverse of the done icon: goal 33 with count 33 hides the bar and
                // shows the icon, while goal 0 keeps the bar visible. INVISIBLE keeps the bar's
                // space in the layout.
                progressBar.setVisibility(goal != 0 && zikrItem.tasbihGoalCount == goal ? View.INVISIBLE : View.VISIBLE);
            }
            TextView zikrNameText = this.zikrNameText;
            if (zikrItem != null) {
                zikrNameText.setText(zikrNameText.getContext().getString(R.string.zikr_) + " " + zikrItem.tasbihIn);
            }
            TextView percentText = this.percentText;
            if (zikrItem != null) {
                // Visibility depends on goalPercent returning exactly "100%", which is a separate
                // test from the goal-count check above; any other string is shown as is.
                if (AppHelpers.goalPercent(zikrItem).equals("100%")) {
                    percentText.setVisibility(View.GONE);
                } else {
                    percentText.setVisibility(View.VISIBLE);
                    percentText.setText(AppHelpers.goalPercent(zikrItem));
                }
            }
        }
        // Only the first bind attaches the listener; nothing else in this class replaces it later.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTasbihViewModel(ClickHandler tasbihViewModel) {
        this.tasbihViewModel = tasbihViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setZikrItem(TasbihPrayer zikrItem) {
        this.zikrItem = zikrItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): tasbihViewModel
        flag 1 (0x2L): zikrItem
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
