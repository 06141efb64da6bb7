/*
 * Holds final references to the calendar converter's three number pickers, its calendar-choice and
 * convert buttons, and its result text views, filled once by a subclass that locates them in the
 * inflated layout.
 */
package app.qibla.binding;

import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class CalendarConverterBaseBinding extends ViewDataBinding {

    public final TextView ageText;

    public final Button convertButton;

    public final TextView dateText;

    public final TextView dateAnotherText;

    public final TextView dayNameText;

    public final NumberPicker dayPicker;

    public final Button gregorianButton;

    public final Button hegriButton;

    public final NumberPicker monthPicker;

    public final Button shamsiButton;

    public final NumberPicker yearPicker;

    /**
     * Some parameter names differ from the fields they fill; for example, age goes to ageText and
     * btConvert to convertButton. Several TextView and Button parameters sit side by side, so a
     * swapped argument compiles but binds the wrong view.
     */
    public CalendarConverterBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView age, Button btConvert, TextView date, TextView dateAnother, ConstraintLayout dateCard, TextView dayName, NumberPicker dayPicker, TextView dayTxt, Button gregorianBt, Guideline guideline, Button hegriBt, NumberPicker monthPicker, TextView monthTxt, Button shamsiBt, NumberPicker yearPicker, TextView yearTxt) {
        super(bindingComponent, root, localFieldCount);
        this.ageText = age;
        this.convertButton = btConvert;
        this.dateText = date;
        this.dateAnotherText = dateAnother;
        this.dayNameText = dayName;
        this.dayPicker = dayPicker;
        this.gregorianButton = gregorianBt;
        this.hegriButton = hegriBt;
        this.monthPicker = monthPicker;
        this.shamsiButton = shamsiBt;
        this.yearPicker = yearPicker;
    }

}
