package app.dateconverter.listeners;

import android.view.View;

import com.pelvivex.app.qibla.R;
import com.pelvivex.app.qibla.dateConverter.DateConverterFragment;

import app.qibla.binding.CalendarConverterBaseBinding;

import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that switches input to Gregorian. Which buttons it restyles depends on the
 * fragment's language and country.
 */
public final class EnableToggleClickListener implements View.OnClickListener {
    public final DateConverterFragment fragment;

    public EnableToggleClickListener(DateConverterFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View it) {
        CalendarConverterBaseBinding binding;
        DateConverterFragment currentFragment;
        threeButtons:
        {
            twoButtons:
            {
                DateConverterFragment this$0 = this.fragment;
                int position = DateConverterFragment.zeroValue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Two-button path: language is not "2" and country is not "ir". There only
                // gregorianButton and hegriButton are restyled. Otherwise shamsiButton is reset as
                // well.
                if (!Intrinsics.areEqual(this$0.language, "2") && !Intrinsics.areEqual(this$0.country, "ir")) {
                    // A repeat click on the two-button path is ignored while Gregorian input is
                    // active. The three-button path has no such check and reapplies every time.
                    if (this$0.gregorianInput) {
                        return;
                    }

                    // The ranges change before the flags and the styling. The pickers are already
                    // bounded for Gregorian once the mode reports Gregorian.
                    this$0.setGregorianRanges();
                    this$0.gregorianInput = true;
                    this$0.useAltCalendar = false;
                    binding = this$0.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                    }

                    CommonUtils.setButtonBackground(this$0, R.drawable.card_box_date_converter, binding.gregorianButton);
                    binding = this$0.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                    }

                    CommonUtils.setButtonBackground(this$0, R.drawable.prayer_time_back, binding.hegriButton);
                    binding = this$0.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                    }

                    CommonUtils.setButtonTextColor(this$0, R.color.convert_select, binding.gregorianButton);
                    binding = this$0.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                    }

                    // Leaves twoButtons holding the last binding read. The code after the block
                    // uses it to set hegriButton text to settings_icon.
                    currentFragment = this$0;
                    break twoButtons;
                }

                // Reached when language is "2" or country is "ir". All three buttons are restyled
                // on this path.
                this$0.setGregorianRanges();
                this$0.gregorianInput = true;
                this$0.useAltCalendar = false;
                binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }

                CommonUtils.setButtonBackground(this$0, R.drawable.card_box_date_converter, binding.gregorianButton);
                binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }

                CommonUtils.setButtonBackground(this$0, R.drawable.prayer_time_back, binding.shamsiButton);
                binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }

                CommonUtils.setButtonBackground(this$0, R.drawable.prayer_time_back, binding.hegriButton);
                binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }

                CommonUtils.setButtonTextColor(this$0, R.color.convert_select, binding.gregorianButton);
                binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }

                CommonUtils.setButtonTextColor(this$0, R.color.settings_icon, binding.hegriButton);
                binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }

                // Leaves threeButtons, so only the final statement runs, resetting the
                // shamsiButton text colour.
                currentFragment = this$0;
                break threeButtons;
            }

            // Only the two-button path reaches this line.
            CommonUtils.setButtonTextColor(currentFragment, R.color.settings_icon, binding.hegriButton);
            return;
        }

        // Only the three-button path reaches this line.
        CommonUtils.setButtonTextColor(currentFragment, R.color.settings_icon, binding.shamsiButton);
    }
}
