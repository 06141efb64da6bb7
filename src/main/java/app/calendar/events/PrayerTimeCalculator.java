package app.calendar.events;

import app.calendar.events.model.Coordinates;
import app.calendar.events.model.PrayerTimes;

/**
 * Prayer times from the sun's position: the sun's declination and the equation of time give noon,
 * and each prayer is the time the sun reaches its method's angle below the horizon (or a fixed
 * number of minutes from another time). Where the sun never reaches an angle (high latitudes), the
 * time is kept within half the night from sunrise or sunset.
 */
public class PrayerTimeCalculator {

    public enum CalculationMethod {
        // fajr angle, isha angle (or minutes after maghrib), maghrib angle (or minutes after sunset),
        // whether midnight runs from sunset to fajr, and minute adjustments for sunrise, dhuhr, asr, maghrib
        MWL(18, 17, false, 0, false, false),
        ISNA(15, 15, false, 0, false, false),
        Egypt(19.5, 17.5, false, 0, false, false),
        Makkah(18.5, 90, true, 0, false, false),
        Karachi(18, 18, false, 0, false, false),
        Tehran(17.7, 14, false, 4.5, true, true),
        Jafari(16, 14, false, 4, true, true),
        turkey(18, 17, false, 0, false, false, -7, 5, 4, 7);

        final double fajrAngle;
        final double isha;
        final boolean ishaInMinutes;
        final double maghrib;
        final boolean maghribIsAngle;
        final boolean midnightToFajr;
        final double[] minuteAdjustments;

        CalculationMethod(double fajrAngle, double isha, boolean ishaInMinutes, double maghrib,
                          boolean maghribIsAngle, boolean midnightToFajr, double... minuteAdjustments) {
            this.fajrAngle = fajrAngle;
            this.isha = isha;
            this.ishaInMinutes = ishaInMinutes;
            this.maghrib = maghrib;
            this.maghribIsAngle = maghribIsAngle;
            this.midnightToFajr = midnightToFajr;
            this.minuteAdjustments = minuteAdjustments.length == 0 ? new double[4] : minuteAdjustments;
        }
    }

    private static final double IMSAK_MINUTES = 10;
    private static final double RISE_SET_ANGLE = 0.833;

    private CalculationMethod method = CalculationMethod.MWL;
    private double latitude;
    private double julianDate;

    public void setMethod(CalculationMethod method) {
        this.method = method;
    }

    /**
     * @param date     year, month (1-12) and day
     * @param timeZone hours from UTC
     * @param dst      true adds an hour to timeZone
     */
    public PrayerTimes computeTimes(int[] date, Coordinates coordinates, double timeZone, boolean dst) {
        latitude = coordinates.latitude;
        double longitude = coordinates.longitude;
        julianDate = julian(date[0], date[1], date[2]) - longitude / (15 * 24);
        double zone = timeZone + (dst ? 1 : 0);

        // first guesses, as fractions of the day, refined by one pass
        double fajr = sunAngleTime(method.fajrAngle, 5 / 24.0, true);
        double sunrise = sunAngleTime(RISE_SET_ANGLE, 6 / 24.0, true);
        double dhuhr = midDay(12 / 24.0);
        double asr = asrTime(13 / 24.0);
        double sunset = sunAngleTime(RISE_SET_ANGLE, 18 / 24.0, false);
        double maghrib = method.maghribIsAngle ? sunAngleTime(method.maghrib, 18 / 24.0, false) : sunset;
        double isha = method.ishaInMinutes ? Double.NaN : sunAngleTime(method.isha, 18 / 24.0, false);

        double shift = zone - longitude / 15;
        if (Double.isNaN(sunrise) || Double.isNaN(sunset)) {
            // polar day or night: a 12-hour day around noon
            sunrise = dhuhr - 6;
            sunset = dhuhr + 6;
        }
        if (Double.isNaN(asr)) {
            asr = (dhuhr + sunset) / 2;
        }
        fajr += shift;
        sunrise += shift;
        dhuhr += shift;
        asr += shift;
        sunset += shift;
        maghrib += shift;
        isha += shift;

        double night = difference(sunset, sunrise);
        fajr = keepWithinNight(fajr, sunrise, night, true);
        if (method.maghribIsAngle) {
            maghrib = keepWithinNight(maghrib, sunset, night, false);
        } else {
            maghrib = sunset + method.maghrib / 60;
        }
        if (method.ishaInMinutes) {
            isha = maghrib + method.isha / 60;
        } else {
            isha = keepWithinNight(isha, sunset, night, false);
        }
        double imsak = fajr - IMSAK_MINUTES / 60;

        double[] adjust = method.minuteAdjustments;
        sunrise += adjust[0] / 60;
        dhuhr += adjust[1] / 60;
        asr += adjust[2] / 60;
        maghrib += adjust[3] / 60;

        double midnight = method.midnightToFajr
                ? sunset + difference(sunset, fajr) / 2
                : sunset + difference(sunset, sunrise) / 2;

        return new PrayerTimes(new PrayerTimes.Time(imsak), new PrayerTimes.Time(fajr),
                new PrayerTimes.Time(sunrise), new PrayerTimes.Time(dhuhr), new PrayerTimes.Time(asr),
                new PrayerTimes.Time(sunset), new PrayerTimes.Time(maghrib), new PrayerTimes.Time(isha),
                new PrayerTimes.Time(midnight));
    }

    /** A time that lies more than half the night from its base (or never comes) is set to half the night. */
    private static double keepWithinNight(double time, double base, double night, boolean beforeBase) {
        double portion = night / 2;
        double distance = beforeBase ? difference(time, base) : difference(base, time);
        if (Double.isNaN(time) || distance > portion) {
            return base + (beforeBase ? -portion : portion);
        }
        return time;
    }

    /** Hours from first to second, going forward round the clock. */
    private static double difference(double first, double second) {
        return ((second - first) % 24 + 24) % 24;
    }

    private static double julian(int year, int month, int day) {
        if (month <= 2) {
            year -= 1;
            month += 12;
        }
        double a = Math.floor(year / 100.0);
        double b = 2 - a + Math.floor(a / 4);
        return Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + day + b - 1524.5;
    }

    /** The sun's declination (degrees) and the equation of time (hours) at a Julian date. */
    public static double[] sunPosition(double jd) {
        double d = jd - 2451545.0;
        double g = fixAngle(357.529 + 0.98560028 * d);
        double q = fixAngle(280.459 + 0.98564736 * d);
        double l = fixAngle(q + 1.915 * sin(g) + 0.020 * sin(2 * g));
        double e = 23.439 - 0.00000036 * d;
        double rightAscension = fixHour(Math.toDegrees(Math.atan2(cos(e) * sin(l), cos(l))) / 15);
        double declination = Math.toDegrees(Math.asin(sin(e) * sin(l)));
        double equation = q / 15 - rightAscension;
        return new double[]{declination, equation, rightAscension * 15};
    }

    /** Noon, in hours, for a day fraction. */
    private double midDay(double dayFraction) {
        double equation = sunPosition(julianDate + dayFraction)[1];
        return fixHour(12 - equation);
    }

    /** When the sun is the given angle below the horizon, before noon (ccw) or after it. */
    private double sunAngleTime(double angle, double dayFraction, boolean beforeNoon) {
        double declination = sunPosition(julianDate + dayFraction)[0];
        double noon = midDay(dayFraction);
        double t = Math.toDegrees(Math.acos((-sin(angle) - sin(declination) * sin(latitude))
                / (cos(declination) * cos(latitude)))) / 15;
        return noon + (beforeNoon ? -t : t);
    }

    /** Asr: the shadow is its object's length plus the noon shadow. */
    private double asrTime(double dayFraction) {
        double declination = sunPosition(julianDate + dayFraction)[0];
        double angle = -Math.toDegrees(Math.atan(1 / (1 + Math.tan(Math.toRadians(Math.abs(latitude - declination))))));
        return sunAngleTime(angle, dayFraction, false);
    }

    private static double sin(double degrees) {
        return Math.sin(Math.toRadians(degrees));
    }

    private static double cos(double degrees) {
        return Math.cos(Math.toRadians(degrees));
    }

    private static double fixAngle(double angle) {
        return ((angle % 360) + 360) % 360;
    }

    private static double fixHour(double hours) {
        return ((hours % 24) + 24) % 24;
    }
}
