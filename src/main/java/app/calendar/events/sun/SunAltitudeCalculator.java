package app.calendar.events.sun;

import app.calendar.events.PrayerTimeCalculator;
import java.util.TimeZone;

/**
 * The sun's altitude now, in degrees above the horizon, for a place. The Julian day number is
 * today's (local date, as JulianDay gives it); the current time of day is added here.
 */
public final class SunAltitudeCalculator {
    public final double altitude;

    /**
     * @param hourOffset hours added to the current time (0 for now)
     * @param elevation  the observer's height in metres, which lowers the horizon
     */
    public SunAltitudeCalculator(double julianDayNumber, double latitude, double longitude,
                                 double hourOffset, double elevation) {
        long now = System.currentTimeMillis();
        long localMillis = now + TimeZone.getDefault().getOffset(now);
        double localDayFraction = Math.floorMod(localMillis, 86_400_000L) / 86_400_000.0;
        double utcOffsetDays = TimeZone.getDefault().getOffset(now) / 86_400_000.0;
        double jd = julianDayNumber - 0.5 + localDayFraction - utcOffsetDays + hourOffset / 24;

        double[] position = PrayerTimeCalculator.sunPosition(jd);
        double declination = Math.toRadians(position[0]);
        double siderealDegrees = 280.46061837 + 360.98564736629 * (jd - 2451545.0);
        double hourAngle = Math.toRadians(siderealDegrees + longitude - position[2]);
        double phi = Math.toRadians(latitude);
        double sinAltitude = Math.sin(phi) * Math.sin(declination)
                + Math.cos(phi) * Math.cos(declination) * Math.cos(hourAngle);
        double dip = 0.0347 * Math.sqrt(Math.max(0, elevation));
        altitude = Math.toDegrees(Math.asin(sinAltitude)) + dip;
    }
}
