package app.calendar.events.model;

/**
 * One day's prayer times, as PrayerTimeCalculator computes them.
 */
public final class PrayerTimes {
    public final Time imsak;
    public final Time fajr;
    public final Time sunrise;
    public final Time dhuhr;
    public final Time asr;
    public final Time sunset;
    public final Time maghrib;
    public final Time isha;
    public final Time midnight;

    public PrayerTimes(Time imsak, Time fajr, Time sunrise, Time dhuhr, Time asr, Time sunset,
                       Time maghrib, Time isha, Time midnight) {
        this.imsak = imsak;
        this.fajr = fajr;
        this.sunrise = sunrise;
        this.dhuhr = dhuhr;
        this.asr = asr;
        this.sunset = sunset;
        this.maghrib = maghrib;
        this.isha = isha;
        this.midnight = midnight;
    }

    /**
     * A time of day: hours as a fraction in [0, 24), and the same as zero-padded 24-hour "HH:mm".
     */
    public static final class Time {
        public final double hours;
        public final String formatedTime;

        public Time(double hours) {
            // rounded to the nearest minute
            double rounded = ((hours + 0.5 / 60) % 24 + 24) % 24;
            int wholeHours = (int) Math.floor(rounded);
            int minutes = (int) Math.floor((rounded - wholeHours) * 60);
            this.hours = rounded;
            this.formatedTime = String.format(java.util.Locale.US, "%02d:%02d", wholeHours, minutes);
        }
    }
}
