/*
 * Abstract data-binding base for a prayer-times screen. It keeps a label and an icon for fajr,
 * dhuhr, asr, maghrib, isha, midnight and imsak, plus a SunView, as public final fields.
 * setPrayerSettings is left abstract for a subclass, and prayerSettings is a plain public field
 * with no logic around it in this class.
 */
package app.qibla.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.azan.alarm.PrayerAlarmViewModel;

import com.pelvivex.app.qibla.utils.SunView;
import androidx.databinding.ViewDataBinding;

public abstract class PrayerTimesBinding3 extends ViewDataBinding {

    public final TextView fajrLabel;
    public final ImageView fajrIcon;

    public final TextView dhuhrLabel;
    public final ImageView dhuhrIcon;

    public final TextView asrLabel;
    public final ImageView asrIcon;

    public final TextView maghribLabel;
    public final ImageView maghribIcon;

    public final TextView ishaLabel;
    public final ImageView ishaIcon;

    public final TextView midnightLabel;
    public final ImageView midnightIcon;

    public final TextView imsakLabel;
    public final ImageView imsakIcon;


    /**
     * Public and mutable; nothing in this class writes it, so its value depends on a subclass
     * setter or on direct assignment.
     */
    public PrayerAlarmViewModel prayerSettings;

    public final SunView sunView;


    public PrayerTimesBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextView fajrLabel, ImageView fajrIcon, ConstraintLayout fajrLayout, TextView fajrTimeText, TextView fajrNameText, TextView dhuhrLabel, ImageView dhuhrIcon, ConstraintLayout dhuhrLayout, TextView dhuhrTimeText, TextView asrLabel, ImageView asrIcon, ConstraintLayout asrLayout, TextView asrTimeText, TextView maghribLabel, ImageView maghribIcon, ConstraintLayout maghribLayout, TextView maghribTimeText, TextView ishaLabel, ImageView ishaIcon, ConstraintLayout ishaLayout, TextView ishaTimeText, TextView midnightLabel, ImageView midnightIcon, ConstraintLayout midnightLayout, TextView midnightTimeText, TextView imsakLabel, ImageView imsakIcon, ConstraintLayout imsakLayout, TextView imsakTimeText, SunView sunView, TextView sunTimeText) {
        // Only the component, root and local field count go to ViewDataBinding; the view
        // references are assigned to this class's own fields below.
        super(_bindingComponent, _root, _localFieldCount);
        this.fajrLabel = fajrLabel;
        this.fajrIcon = fajrIcon;

        this.dhuhrLabel = dhuhrLabel;
        this.dhuhrIcon = dhuhrIcon;

        this.asrLabel = asrLabel;
        this.asrIcon = asrIcon;

        this.maghribLabel = maghribLabel;
        this.maghribIcon = maghribIcon;

        this.ishaLabel = ishaLabel;
        this.ishaIcon = ishaIcon;

        this.midnightLabel = midnightLabel;
        this.midnightIcon = midnightIcon;

        this.imsakLabel = imsakLabel;
        this.imsakIcon = imsakIcon;

        this.sunView = sunView;
    }

    public abstract void setPrayerSettings(PrayerAlarmViewModel prayerSettings);

}
