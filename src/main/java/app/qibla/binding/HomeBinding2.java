package app.qibla.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivex.app.qibla.utils.SunView;
import com.google.android.gms.ads.AdView;
import com.thz.anaclocklib.AnaClock;

import app.prayer.viewmodel.PrayerViewModel;

/**
 * Base binding for the home screen: prayer time texts and icons, the Hijri and Gregorian dates,
 * the ad view and the sun view. viewModel is assigned through setViewModel in a subclass.
 */
public abstract class HomeBinding2 extends ViewDataBinding {

    public final AdView adView;
    public final TextView hijriDateText;
    public final TextView gregorianDateText;
    public final LottieAnimationView fajrIcon;
    public final TextView fajrTimeText;
    public final ConstraintLayout dhuhrLayout;
    public final TextView dhuhrLabel;
    public final LottieAnimationView dhuhrIcon;
    public final TextView dhuhrTimeText;
    public final LottieAnimationView asrIcon;
    public final LottieAnimationView maghribIcon;
    public final TextView maghribTimeText;
    public final LottieAnimationView ishaIcon;
    public final TextView ishaTimeText;
    public final LottieAnimationView imsakIcon;
    public final TextView imsakTimeText;
    public final TextView sunriseTimeText;
    public final LottieAnimationView sunsetIcon;
    public final TextView sunsetTimeText;
    public final LottieAnimationView midnightIcon;
    public final SunView sunView;
    /**
     * Arguments are matched only by position. Many neighbours share a type, such as the runs of
     * TextView and LottieAnimationView, so two of them passed in swapped order still compile and
     * bind the wrong view. Only the arguments assigned below can be reached from this binding.
     */
    public HomeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                           AdView adView,
                           TextView hijriDateText,
                           TextView gregorianDateText,
                           LottieAnimationView fajrIcon,
                           ConstraintLayout fajrLayout,
                           TextView fajrLabel,
                           TextView fajrCaption,
                           TextView fajrTimeText,
                           ConstraintLayout dhuhrLayout,
                           TextView dhuhrLabel,
                           LottieAnimationView dhuhrIcon,
                           ConstraintLayout asarLayout,
                           TextView asarLabel,
                           TextView dhuhrTimeText,
                           LottieAnimationView asrIcon,
                           ConstraintLayout maghribLayout,
                           TextView maghribLabel,
                           AnaClock anaClock,
                           LottieAnimationView maghribIcon,
                           TextView maghribTimeText,
                           LottieAnimationView ishaIcon,
                           ConstraintLayout ishaLayout,
                           TextView ishaLabel,
                           TextView ishaTimeText,
                           LottieAnimationView imsakIcon,
                           ConstraintLayout imsakLayout,
                           TextView imsakLabel,
                           TextView imsakTimeText,
                           TextView sunriseTimeText,
                           LottieAnimationView sunsetIcon,
                           ConstraintLayout sunsetLayout,
                           TextView sunsetLabel,
                           TextView sunsetTimeText,
                           LottieAnimationView midnightIcon,
                           ConstraintLayout midnightLayout,
                           TextView midnightLabel,
                           TextView midnightTimeText,
                           SunView sunView,
                           TextView sunTimeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.hijriDateText = hijriDateText;
        this.gregorianDateText = gregorianDateText;
        this.fajrIcon = fajrIcon;
        this.fajrTimeText = fajrTimeText;
        this.dhuhrLayout = dhuhrLayout;
        this.dhuhrLabel = dhuhrLabel;
        this.dhuhrIcon = dhuhrIcon;
        this.dhuhrTimeText = dhuhrTimeText;
        this.asrIcon = asrIcon;
        this.maghribIcon = maghribIcon;
        this.maghribTimeText = maghribTimeText;
        this.ishaIcon = ishaIcon;
        this.ishaTimeText = ishaTimeText;
        this.imsakIcon = imsakIcon;
        this.imsakTimeText = imsakTimeText;
        this.sunriseTimeText = sunriseTimeText;
        this.sunsetIcon = sunsetIcon;
        this.sunsetTimeText = sunsetTimeText;
        this.midnightIcon = midnightIcon;
        this.sunView = sunView;
    }
    public PrayerViewModel viewModel;
    public abstract void setViewModel(PrayerViewModel viewModel);

}
