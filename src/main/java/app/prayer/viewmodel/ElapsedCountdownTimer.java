/*
 * Counts down in one-second ticks and shows the remaining time in the view model's azanNameText,
 * using the localized day string as the day suffix. When it finishes it shows zero, clears
 * isTimerRunning and sets loadingFlag to true so that observers can react.
 */
package app.prayer.viewmodel;

import android.os.CountDownTimer;
import android.text.format.DateUtils;

import com.pelvivex.app.qibla.R;

public final class ElapsedCountdownTimer extends CountDownTimer {
    public final PrayerViewModel viewModel;
    public StringBuilder builder;

    @Override
    public void onTick(long millisUntilFinished) {
        this.viewModel.isTimerRunning = true;
        this.builder.setLength(0);
        long mill = millisUntilFinished;
        if (mill > 86400000L) {
            long day = mill / (long) 86400000;
            this.builder.append(day).append(this.viewModel.application.getResources().getString(R.string.day));
            mill = mill % ((long) 86400000);
        }

        // Seconds are rounded, so 1,500 ms left shows as 00:02, and times under an hour display as
        // minutes and seconds only.
        this.builder.append(DateUtils.formatElapsedTime(Math.round((double) mill / 1000.0D)));
        this.viewModel.azanNameText.setValue(this.builder.toString());
    }

    @Override
    public void onFinish() {
        this.viewModel.azanNameText.setValue(DateUtils.formatElapsedTime(0L));
        // isTimerRunning is cleared here, so it stays true only while ticks are arriving.
        this.viewModel.isTimerRunning = false;
        this.viewModel.loadingFlag.setValue(Boolean.TRUE);
    }

    public ElapsedCountdownTimer(PrayerViewModel viewModel, long interval) {
        super(interval, 1000L);
        this.viewModel = viewModel;
        this.builder = new StringBuilder();
    }
}
