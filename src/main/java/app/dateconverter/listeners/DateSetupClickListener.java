/*
 * Puts the date converter into the mode that useAltCalendar marks. It sets the year, month and day
 * picker bounds directly, sets useAltCalendar true and gregorianInput false, and styles
 * shamsiButton as selected with gregorianButton and hegriButton plain. Unlike the two toggle
 * listeners it checks neither language nor country and has no early return, so every click redoes
 * the whole setup. All state lives on the fragment; the listener holds only a reference to it.
 */
package app.dateconverter.listeners;

import android.view.View;

import com.pelvivex.app.qibla.R;
import com.pelvivex.app.qibla.dateConverter.DateConverterFragment;

import app.qibla.binding.CalendarConverterBaseBinding;

import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DateSetupClickListener implements View.OnClickListener {
    public final DateConverterFragment fragment;

    public DateSetupClickListener(DateConverterFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View it) {
        // Throws if the listener was built with a null fragment, before any picker is touched.
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        CalendarConverterBaseBinding binding = fragment.binding;
        // fragment.binding is read again before every access; if it is null,
        // throwUninitializedPropertyAccessException throws, the assignment after it never runs,
        // and the click stops with the pickers only partly set.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        // Year bounds are 1228 to 1478 inclusive, which gives 251 selectable values.
        binding.yearPicker.setMinValue(1228);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        binding.yearPicker.setMaxValue(1478);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        // The value is set only after both bounds are in place, so 1378 is checked against the
        // final 1228 to 1478 range.
        binding.yearPicker.setValue(1378);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        // Month bounds are 1 to 12.
        binding.monthPicker.setMaxValue(12);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        binding.monthPicker.setMinValue(1);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        // The day range is a fixed 1 to 31 whatever the month; nothing in this method narrows it.
        binding.dayPicker.setMaxValue(31);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        binding.dayPicker.setMinValue(1);
        // useAltCalendar true with gregorianInput false marks this mode. Both toggle listeners set
        // useAltCalendar back to false.
        fragment.useAltCalendar = true;
        fragment.gregorianInput = false;
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        // shamsiButton gets the selected background card_box_date_converter and, below, the text
        // colour convert_select; the other two buttons get prayer_time_back and settings_icon, the
        // same scheme the toggle listeners use.
        CommonUtils.setButtonBackground(fragment, R.drawable.card_box_date_converter, binding.shamsiButton);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        CommonUtils.setButtonBackground(fragment, R.drawable.prayer_time_back, binding.gregorianButton);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        CommonUtils.setButtonBackground(fragment, R.drawable.prayer_time_back, binding.hegriButton);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        CommonUtils.setButtonTextColor(fragment, R.color.convert_select, binding.shamsiButton);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        CommonUtils.setButtonTextColor(fragment, R.color.settings_icon, binding.gregorianButton);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        CommonUtils.setButtonTextColor(fragment, R.color.settings_icon, binding.hegriButton);
    }
}
