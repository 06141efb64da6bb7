/*
 * Counts down in one-second ticks. On each tick it writes the remaining time into the view model's
 * ramadanDateText and the current month of the view model's islamic calendar into hijriDateText.
 */
package app.prayer.viewmodel;

import android.os.CountDownTimer;
import android.text.format.DateUtils;

import kotlin.jvm.internal.Intrinsics;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.Calendar;

public final class DateCountdownTimer extends CountDownTimer {
    public final PrayerViewModel viewModel;
    public StringBuilder builder;

    @Override
    public void onTick(long millisUntilFinished) {
        this.viewModel.isDayTimerRunning = true;
        // The same builder is reused on every tick, so it is emptied before the new text is built.
        this.builder.setLength(0);
        long mill = millisUntilFinished;
        // Only times strictly above one day get a day prefix. For example, 90,061,000 ms gives "1"
        // plus daysSuffix and leaves 3,661,000 ms, which renders as 1:01:01.
        if (mill > 86400000L) {
            long day = mill / (long) 86400000;
            this.builder.append(day).append(this.viewModel.daysSuffix);
            mill = mill % ((long) 86400000);
        }

        this.builder.append(DateUtils.formatElapsedTime(Math.round((double) mill / 1000.0D)));
        // "MM" yields a two-digit month number taken from the islamic calendar instance.
        Calendar cal = Calendar.getInstance(this.viewModel.islamicCalendar);
        SimpleDateFormat formatter = new SimpleDateFormat("MM", this.viewModel.islamicCalendar);
        String month = formatter.format(cal.getTime());
        this.viewModel.hijriDateText.setValue(month);
        // The result of this month comparison is not used.
        Intrinsics.areEqual(month, "09");
        this.viewModel.ramadanDateText.setValue(this.builder.toString());
    }

    @Override
    public void onFinish() {
        // The final text shows a zero elapsed time.
        this.viewModel.ramadanDateText.setValue(DateUtils.formatElapsedTime(0L));
    }

    public DateCountdownTimer(PrayerViewModel viewModel, long interval) {
        super(interval, 1000L);
        this.viewModel = viewModel;
        this.builder = new StringBuilder();
    }
}
