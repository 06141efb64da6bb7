/*
 * Switches the date converter to hegri input when clicked. It calls the fragment's
 * setIslamicRanges, clears gregorianInput and useAltCalendar, and restyles the calendar buttons so
 * hegriButton shows as selected. The fragment's language and country choose between a path that
 * restyles only gregorianButton and hegriButton and a path that also resets shamsiButton. The
 * fragment's fields are read and written directly, and its binding is fetched again before each
 * button call.
 */
package app.dateconverter.listeners;

import android.view.View;

import com.pelvivex.app.qibla.R;
import com.pelvivex.app.qibla.dateConverter.DateConverterFragment;

import app.qibla.binding.CalendarConverterBaseBinding;

import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DisableToggleClickListener implements View.OnClickListener {
    public final DateConverterFragment fragment;

    public DisableToggleClickListener(DateConverterFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View it) {
        CalendarConverterBaseBinding binding;
        DateConverterFragment currentFragment;
        // The labelled blocks route control to a shared tail. break twoButtons lands on the
        // gregorianButton text reset after the inner block and then returns, while break
        // threeButtons skips that call and lands on the shamsiButton text reset.
        threeButtons:
        {
            twoButtons:
            {
                // Throws on a null fragment before any state is changed.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The two-button path runs only when language is not "2" and country is not "ir";
                // country "ir" with any language, or language "2" with any country, goes to the
                // three-button path below.
                if (!Intrinsics.areEqual(fragment.language, "2") && !Intrinsics.areEqual(fragment.country, "ir")) {
                    // On the two-button path a click does nothing while gregorianInput is already
                    // false, so ranges and styling stay as they are. The three-button path has no
                    // such guard and reapplies everything on every click.
                    if (!fragment.gregorianInput) {
                        return;
                    }

                    fragment.setIslamicRanges();
                    fragment.gregorianInput = false;
                    // gregorianInput and useAltCalendar both false mark hegri mode. These flags
                    // change before the binding is checked, so a null binding below leaves them
                    // changed while the buttons keep their old styling.
                    fragment.useAltCalendar = false;
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                    }

                    CommonUtils.setButtonBackground(fragment, R.drawable.card_box_date_converter, binding.hegriButton);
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

                    CommonUtils.setButtonTextColor(fragment, R.color.convert_select, binding.hegriButton);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                    }

                    // binding still holds the value checked just above, and the tail reuses it
                    // after the break.
                    currentFragment = fragment;
                    break twoButtons;
                }

                // A repeated click on this path redoes the range setup and all of the restyling,
                // because nothing returns early here.
                fragment.setIslamicRanges();
                fragment.gregorianInput = false;
                fragment.useAltCalendar = false;
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }

                CommonUtils.setButtonBackground(fragment, R.drawable.card_box_date_converter, binding.hegriButton);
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

                // Only this path touches shamsiButton; the two-button path leaves it as it was.
                CommonUtils.setButtonBackground(fragment, R.drawable.prayer_time_back, binding.shamsiButton);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }

                CommonUtils.setButtonTextColor(fragment, R.color.convert_select, binding.hegriButton);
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

                currentFragment = fragment;
                // Exits both blocks and skips the gregorianButton text reset in the tail, because
                // this path has already made that call above.
                break threeButtons;
            }

            // Reached only through break twoButtons: this call finishes that path, and the return
            // keeps it from reaching the shamsiButton reset.
            CommonUtils.setButtonTextColor(currentFragment, R.color.settings_icon, binding.gregorianButton);
            return;
        }

        // Reached only through break threeButtons, and it completes the three-button path.
        CommonUtils.setButtonTextColor(currentFragment, R.color.settings_icon, binding.shamsiButton);
    }
}
