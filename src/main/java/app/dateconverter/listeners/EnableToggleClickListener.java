/*
 * Switches the date converter to gregorian input when clicked. It calls setGregorianRanges, sets
 * gregorianInput true and useAltCalendar false, and restyles the buttons so gregorianButton shows
 * as selected and the others plain. It mirrors DisableToggleClickListener with the roles of
 * gregorianButton and hegriButton swapped. The fragment's fields are read and written directly,
 * and its binding is fetched again before every button call.
 */
package app.dateconverter.listeners;

import android.view.View;

import com.pelvivex.app.qibla.R;
import com.pelvivex.app.qibla.dateConverter.DateConverterFragment;

import app.qibla.binding.CalendarConverterBaseBinding;

import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class EnableToggleClickListener implements View.OnClickListener {
    public final DateConverterFragment fragment;

    public EnableToggleClickListener(DateConverterFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View it) {
        CalendarConverterBaseBinding binding;
        DateConverterFragment currentFragment;
        // break twoButtons lands on the hegriButton text reset after the inner block and then
        // returns; break threeButtons jumps past that call to the shamsiButton text reset at the
        // end.
        threeButtons:
        {
            twoButtons:
            {
                // Throws on a null fragment before any range or flag is changed.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Two-button path: language is not "2" and country is not "ir". There only
                // gregorianButton and hegriButton are restyled. Otherwise shamsiButton is reset as
                // well.
                if (!Intrinsics.areEqual(fragment.language, "2") && !Intrinsics.areEqual(fragment.country, "ir")) {
                    // When gregorianInput is already true, the two-button path returns with ranges
                    // and styling untouched. The three-button path below has no guard, so a second
                    // click with country "ir" redoes all of the work.
                    if (fragment.gregorianInput) {
                        return;
                    }

                    fragment.setGregorianRanges();
                    fragment.gregorianInput = true;
                    // useAltCalendar is cleared on both paths. A click made in the mode the setup
                    // listener sets (useAltCalendar true, gregorianInput false) passes the guard
                    // above and leaves that mode.
                    fragment.useAltCalendar = false;
                    binding = fragment.binding;
                    // A null binding makes throwUninitializedPropertyAccessException throw, so the
                    // assignment after it never runs. By then the ranges and flags have already
                    // changed, and the buttons keep their old styling.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                    }

                    CommonUtils.setButtonBackground(fragment, R.drawable.card_box_date_converter, binding.gregorianButton);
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

                    CommonUtils.setButtonTextColor(fragment, R.color.convert_select, binding.gregorianButton);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                    }

                    // binding holds the last checked value, and the tail reuses it after the
                    // break.
                    currentFragment = fragment;
                    // Goes on to the hegriButton text reset after the inner block, then returns
                    // before the shamsiButton line.
                    break twoButtons;
                }

                // Reached when language is "2" or country is "ir". All three buttons are restyled
                // on this path.
                fragment.setGregorianRanges();
                fragment.gregorianInput = true;
                fragment.useAltCalendar = false;
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }

                CommonUtils.setButtonBackground(fragment, R.drawable.card_box_date_converter, binding.gregorianButton);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }

                // Only this path resets the shamsiButton background.
                CommonUtils.setButtonBackground(fragment, R.drawable.prayer_time_back, binding.shamsiButton);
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

                CommonUtils.setButtonTextColor(fragment, R.color.convert_select, binding.gregorianButton);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }

                CommonUtils.setButtonTextColor(fragment, R.color.settings_icon, binding.hegriButton);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }

                currentFragment = fragment;
                // Skips the hegriButton text call in the tail, because this path made that call
                // just above.
                break threeButtons;
            }

            // Reached only through break twoButtons.
            CommonUtils.setButtonTextColor(currentFragment, R.color.settings_icon, binding.hegriButton);
            return;
        }

        // Reached only through break threeButtons, and it finishes the three-button path.
        CommonUtils.setButtonTextColor(currentFragment, R.color.settings_icon, binding.shamsiButton);
    }
}
