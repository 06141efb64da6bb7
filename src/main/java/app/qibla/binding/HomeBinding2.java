/*
 * Holds the views of the home screen for a subclass that finds them and passes them in. These are
 * an ad banner, an address text, azan texts, a time card, an analogue clock, a timer animation,
 * next-prayer and hours-left texts, a sun view, and seven entries: asr, dhuhr, fajr, imsak, isha,
 * maghrib and midnight. The constructor only stores what it is given in final fields, with no
 * lookup or null check, so each field is exactly the view passed in that position. A
 * PrayerViewModel is exposed as a public field, and setting it is left to the subclass.
 */
package app.qibla.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivex.app.qibla.utils.SunView;
import com.google.android.gms.ads.AdView;
import com.thz.anaclocklib.AnaClock;

import app.prayer.viewmodel.PrayerViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the Home layout (fragment_main). The constructor takes the views in the order of their ids
 * (as PrayerTimesBindingImpl passes them): the seven time texts, the seven alarm bells with their
 * rows and labels, the next prayer, its countdown, the city, the timer card and the sun path.
 */
public abstract class HomeBinding2 extends ViewDataBinding {

    /**
     * adView is the first argument after the local field count. The field order below mirrors the
     * constructor's parameter order.
     */
    public final AdView adView;
    public final TextView addressText;
    /**
     * asrTimeText, asr, asarLayout and asarLabel form the first of seven four-view groups: a time
     * text, a Lottie animation, a row layout and a label. The same pattern repeats for dhuhr,
     * fajr, imsak, isha, maghrib and midnight, so 28 of the 39 views belong to these groups.
     */
    public final TextView asrTimeText;
    public final LottieAnimationView asr;
    public final ConstraintLayout asarLayout;
    public final TextView asarLabel;
    public final TextView azanText;
    public final TextView azanSobahText;
    public final ConstraintLayout timeCard;
    public final TextView dhuhrTimeText;
    public final LottieAnimationView dhuhr;
    public final ConstraintLayout dhuhrLayout;
    public final TextView dhuhrLabel;
    public final TextView fajrTimeText;
    public final LottieAnimationView fajar;
    public final ConstraintLayout fajrLayout;
    public final TextView fajrLabel;
    /**
     * anaClock and timerAnimation sit between the fajr and imsak groups, both here and in the
     * constructor's parameters.
     */
    public final AnaClock anaClock;
    public final LottieAnimationView timerAnimation;
    public final TextView imsakTimeText;
    public final LottieAnimationView imsak;
    public final ConstraintLayout imsakLayout;
    public final TextView imsakLabel;
    public final TextView ishaTimeText;
    public final LottieAnimationView isha;
    public final ConstraintLayout ishaLayout;
    public final TextView ishaLabel;
    public final TextView hoursLeftText;
    public final TextView maghribTimeText;
    public final LottieAnimationView maghrib;
    public final ConstraintLayout maghribLayout;
    public final TextView maghribLabel;
    public final TextView midnightTimeText;
    public final LottieAnimationView midnight;
    public final ConstraintLayout midnightLayout;
    public final TextView midnightLabel;
    public final TextView nextPrayerText;
    public final SunView ssv2;
    public final TextView sunTimeText;

    /**
     * Takes 39 views after the component, root and local field count, in the same order as the
     * fields above. Many neighbours share a type (TextView, ConstraintLayout or
     * LottieAnimationView), so a caller that swaps two of them still compiles and silently binds
     * the wrong view. Count positions carefully when adding or moving a parameter.
     */
    public HomeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                           AdView adView,
                           TextView addressText,
                           TextView asrTimeText,
                           LottieAnimationView asr,
                           ConstraintLayout asarLayout,
                           TextView asarLabel,
                           TextView azanText,
                           TextView azanSobahText,
                           ConstraintLayout timeCard,
                           TextView dhuhrTimeText,
                           LottieAnimationView dhuhr,
                           ConstraintLayout dhuhrLayout,
                           TextView dhuhrLabel,
                           TextView fajrTimeText,
                           LottieAnimationView fajar,
                           ConstraintLayout fajrLayout,
                           TextView fajrLabel,
                           AnaClock anaClock,
                           LottieAnimationView timerAnimation,
                           TextView imsakTimeText,
                           LottieAnimationView imsak,
                           ConstraintLayout imsakLayout,
                           TextView imsakLabel,
                           TextView ishaTimeText,
                           LottieAnimationView isha,
                           ConstraintLayout ishaLayout,
                           TextView ishaLabel,
                           TextView hoursLeftText,
                           TextView maghribTimeText,
                           LottieAnimationView maghrib,
                           ConstraintLayout maghribLayout,
                           TextView maghribLabel,
                           TextView midnightTimeText,
                           LottieAnimationView midnight,
                           ConstraintLayout midnightLayout,
                           TextView midnightLabel,
                           TextView nextPrayerText,
                           SunView ssv2,
                           TextView sunTimeText
    ) {
        // The super call must come first in Java, so the base receives the root and local field
        // count before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as is, so a null argument gives a null field.
        this.adView = adView;
        this.addressText = addressText;
        this.asrTimeText = asrTimeText;
        this.asr = asr;
        this.asarLayout = asarLayout;
        this.asarLabel = asarLabel;
        this.azanText = azanText;
        this.azanSobahText = azanSobahText;
        this.timeCard = timeCard;
        this.dhuhrTimeText = dhuhrTimeText;
        this.dhuhr = dhuhr;
        this.dhuhrLayout = dhuhrLayout;
        this.dhuhrLabel = dhuhrLabel;
        this.fajrTimeText = fajrTimeText;
        this.fajar = fajar;
        this.fajrLayout = fajrLayout;
        this.fajrLabel = fajrLabel;
        this.anaClock = anaClock;
        this.timerAnimation = timerAnimation;
        this.imsakTimeText = imsakTimeText;
        this.imsak = imsak;
        this.imsakLayout = imsakLayout;
        this.imsakLabel = imsakLabel;
        this.ishaTimeText = ishaTimeText;
        this.isha = isha;
        this.ishaLayout = ishaLayout;
        this.ishaLabel = ishaLabel;
        this.hoursLeftText = hoursLeftText;
        this.maghribTimeText = maghribTimeText;
        this.maghrib = maghrib;
        this.maghribLayout = maghribLayout;
        this.maghribLabel = maghribLabel;
        this.midnightTimeText = midnightTimeText;
        this.midnight = midnight;
        this.midnightLayout = midnightLayout;
        this.midnightLabel = midnightLabel;
        this.nextPrayerText = nextPrayerText;
        this.ssv2 = ssv2;
        this.sunTimeText = sunTimeText;
    }
    /**
     * Public and not final, and nothing in this class assigns it, so it stays null until a
     * subclass or caller sets it.
     */
    public PrayerViewModel viewModel;
    /**
     * This is the route for handing over the screen's PrayerViewModel; what gets stored or bound
     * depends on the subclass.
     */
    public abstract void setViewModel(PrayerViewModel viewModel);

}
